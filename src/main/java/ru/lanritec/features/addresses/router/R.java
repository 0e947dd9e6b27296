package ru.lanritec.features.addresses.router;

public final class R {
    private R() {}
}
