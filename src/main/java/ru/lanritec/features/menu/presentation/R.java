package ru.lanritec.features.menu.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_contact_terms_restaurant = 2131165323;

        public static int ic_menu_filter = 2131165339;

        public static int ic_menu_search = 2131165340;

        public static int ic_menu_selected_city = 2131165343;
    }

    public static final class string {
        private string() {}

        public static int order_type_delivery = 2131689847;

        public static int order_type_pickup = 2131689848;

        public static int order_type_restaurant = 2131689849;
    }
}
