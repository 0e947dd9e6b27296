package ru.lanritec.features.ordersHistory.router;

public final class R {
    private R() {}
}
