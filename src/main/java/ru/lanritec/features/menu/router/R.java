package ru.lanritec.features.menu.router;

public final class R {
    private R() {}
}
