package ru.lanritec.domain.impl;

public final class R {
    private R() {}
}
