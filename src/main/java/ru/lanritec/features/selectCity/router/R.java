package ru.lanritec.features.selectCity.router;

public final class R {
    private R() {}
}
