package ru.lanritec.features.search.presentation;

public final class R {
    private R() {}

    public static final class string {
        public static int menu_search = 2131689728;

        private string() {}
    }
}
