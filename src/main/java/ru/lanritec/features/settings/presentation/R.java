package ru.lanritec.features.settings.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_exit = 2131165329;

        private drawable() {}
    }

    public static final class string {
        public static int top_bar_setting = 2131689962;

        private string() {}
    }
}
