package ru.lanritec.platform.services.fallback;

public final class R {
    private R() {}
}
