package ru.lanritec.features.stories.router;

public final class R {
    private R() {}
}
