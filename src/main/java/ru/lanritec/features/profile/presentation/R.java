package ru.lanritec.features.profile.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_profile_settings = 2131165358;
        public static int profile_registration_banner = 2131165389;

        private drawable() {}
    }

    public static final class string {
        public static int profile_screen_title = 2131689895;

        private string() {}
    }
}
