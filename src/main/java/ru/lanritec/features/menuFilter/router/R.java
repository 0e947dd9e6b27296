package ru.lanritec.features.menuFilter.router;

public final class R {
    private R() {}
}
