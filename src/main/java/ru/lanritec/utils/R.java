package ru.lanritec.utils;

public final class R {
    private R() {}
}
