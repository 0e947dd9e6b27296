package ru.lanritec.localStore;

public final class R {
    private R() {}
}
