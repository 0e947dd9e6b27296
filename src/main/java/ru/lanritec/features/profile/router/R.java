package ru.lanritec.features.profile.router;

public final class R {
    private R() {}
}
