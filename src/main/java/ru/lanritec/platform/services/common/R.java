package ru.lanritec.platform.services.common;

public final class R {
    private R() {}
}
