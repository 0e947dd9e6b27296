package ru.lanritec.features.obnoDex.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_cart_solid = 2131165403;
        public static int ic_rest_non_select = 2131165364;
        public static int ic_rest_select = 2131165365;

        private drawable() {}
    }

    public static final class string {
        public static int top_bar_map_restaurants = 2131689959;

        private string() {}
    }
}
