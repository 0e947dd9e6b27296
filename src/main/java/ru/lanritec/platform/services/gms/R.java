package ru.lanritec.platform.services.gms;

public final class R {
    private R() {}
}
