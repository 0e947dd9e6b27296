package ru.lanritec.features.main.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_cart_selected = 2131165312;

        public static int ic_cart_unselected = 2131165314;

        public static int ic_contacts_selected = 2131165325;

        public static int ic_contacts_unselected = 2131165326;

        public static int ic_menu_selected = 2131165342;

        public static int ic_menu_unselected = 2131165344;

        public static int ic_profile_selected = 2131165357;

        public static int ic_profile_unselected = 2131165359;
    }

    public static final class string {
        private string() {}

        public static int bottom_bar_auth = 2131689544;

        public static int bottom_bar_buzzclub = 2131689545;

        public static int bottom_bar_cart = 2131689546;

        public static int bottom_bar_menu = 2131689548;

        public static int bottom_bar_profile = 2131689549;

        public static int main_bottom_bar_contacts = 2131689714;
    }
}
