package ru.lanritec.backend.utils;

public final class R {
    // Do not allow instantiation.
    private R() {}
}
