package ru.lanritec.features.phoneSms.router;

public final class R {
    private R() {}
}
