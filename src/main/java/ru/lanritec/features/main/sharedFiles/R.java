package ru.lanritec.features.main.sharedFiles;

public final class R {
    private R() {}
}
