package ru.lanritec.features.splashscreen.presentation;

public final class R {
    private R() {}

    public static final class color {
        public static int splash_screen_background_color = 2131034213;

        private color() {}
    }

    public static final class drawable {
        public static int splash_bottom_text = 2131165395;
        public static int splash_image = 2131165396;
        public static int splash_screen = 2131165397;

        private drawable() {}
    }
}
