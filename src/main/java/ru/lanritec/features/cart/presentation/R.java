package ru.lanritec.features.cart.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_cart_serving_present = 2131165313;

        public static int ic_deleted_order_cart = 2131165327;

        public static int ic_replacement_element = 2131165360;

        public static int ic_warning = 2131165369;

        public static int image_empty_cart = 2131165373;
    }

    public static final class string {
        private string() {}

        public static int additional_menu_add_to_order = 2131689501;

        public static int any_products_is_unavailable = 2131689529;

        public static int cart_products_amount_few = 2131689579;

        public static int cart_products_amount_many = 2131689580;

        public static int cart_products_amount_one = 2131689581;

        public static int cart_screen_top_app_bar_field = 2131689582;

        public static int error_auth_before_you_chack_promocode = 2131689650;

        public static int fill_your_cart_with_purchases = 2131689675;

        public static int navigate_to_menu = 2131689735;

        public static int your_cart_is_empty = 2131689971;
    }
}
