package ru.lanritec.features.galvoVio.router;

public final class R {
    private R() {}
}
