package ru.lanritec.features.orderCreation.router;

public final class R {
    private R() {}
}
