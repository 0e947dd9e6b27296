package ru.lanritec.platform.services.integration;

public final class R {
    private R() {}
}
