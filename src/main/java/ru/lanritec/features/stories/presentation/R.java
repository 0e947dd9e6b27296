package ru.lanritec.features.stories.presentation;

public final class R {
    private R() {}
}
