package ru.lanritec.features.menuFilter.presentation;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int filter_screen_apply_filters = 2131689676;

        public static int filter_screen_button_clear_filters = 2131689977;

        public static int filter_screen_button_save_filters = 2131689978;

        public static int filter_screen_reset_filters = 2131689677;

        public static int filter_screen_show_dishes_with_ingredients = 2131689678;

        public static int filter_screen_top_bar_title = 2131689679;
    }
}
