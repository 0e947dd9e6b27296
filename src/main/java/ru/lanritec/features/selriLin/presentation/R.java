package ru.lanritec.features.selriLin.presentation;

public final class R {
    private R() {}
}
