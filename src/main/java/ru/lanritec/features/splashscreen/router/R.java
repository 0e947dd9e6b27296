package ru.lanritec.features.splashscreen.router;

public final class R {
    private R() {}
}
