package ru.lanritec.features.onlinePayment.router;

public final class R {
    private R() {}
}
