package ru.lanritec.features.orderTracking.router;

public final class R {
    private R() {}
}
