package ru.lanritec.features.orderCreation.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_card_jcb = 2131165307;

        public static int ic_card_mastercard = 2131165308;

        public static int ic_card_mir = 2131165309;

        public static int ic_card_unknown = 2131165310;

        public static int ic_card_visa = 2131165311;

        public static int ic_delivery_car_orange = 2131165328;

        public static int ic_in_the_hall = 2131165332;

        public static int ic_payment_card_in_app = 2131165351;

        public static int ic_payment_cash = 2131165352;

        public static int ic_payment_terminal = 2131165353;

        public static int ic_restaurant_orange = 2131165366;

        public static int ic_time = 2131165367;

        public static int ic_with_you = 2131165370;
    }

    public static final class string {
        private string() {}

        public static int SelectAPaymentMethod_TopBarTitle = 2131689973;

        public static int card_in_app_order_creation = 2131689574;

        public static int card_in_store_order_creation = 2131689575;

        public static int cash_in_store_order_creation = 2131689584;

        public static int order_payment_total_clear = 2131689979;

        public static int order_payment_what_price = 2131689792;

        public static int order_payment_without_change_hint = 2131689793;

        public static int time_of_issue_of_orders = 2131689949;

        public static int top_bar_delivery = 2131689956;

        public static int top_bar_delivery_time = 2131689957;

        public static int top_bar_restaurant = 2131689961;
    }
}
