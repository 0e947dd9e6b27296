package ru.lanritec.platform.services.hms;

public final class R {
    private R() {}
}
