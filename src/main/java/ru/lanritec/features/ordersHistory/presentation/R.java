package ru.lanritec.features.ordersHistory.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static int image_empty_order_history = 2131165374;

        private drawable() {}
    }

    public static final class string {
        public static int repeat = 2131689987;

        public static int top_bar_orders_history = 2131689960;

        private string() {}
    }
}
