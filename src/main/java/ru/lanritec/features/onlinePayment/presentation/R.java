package ru.lanritec.features.onlinePayment.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_icon_back = 2131165331;
    }

    public static final class string {
        private string() {}

        public static int payment_top_bar_payment_title = 2131689854;
    }
}
