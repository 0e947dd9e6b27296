package ru.lanritec.features.obnoDex.router;

public final class R {
    private R() {}
}
