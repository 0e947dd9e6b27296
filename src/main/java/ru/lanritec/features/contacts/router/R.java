package ru.lanritec.features.contacts.router;

public final class R {
    private R() {}
}
