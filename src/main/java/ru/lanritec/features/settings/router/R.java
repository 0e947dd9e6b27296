package ru.lanritec.features.settings.router;

public final class R {
    private R() {}
}
