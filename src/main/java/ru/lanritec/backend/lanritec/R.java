package ru.lanritec.backend.lanritec;

public final class R {
    // Do not allow instantiation.
    private R() {}
}
