package ru.lanritec.features.main.router;

public final class R {
    private R() {}
}
