package ru.lanritec.features.cart.router;

public final class R {
    private R() {}
}
