package ru.lanritec.features.search.router;

public final class R {
    private R() {}
}
