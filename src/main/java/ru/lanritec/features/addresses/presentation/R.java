package ru.lanritec.features.addresses.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_profile_delivery_edit_addresses = 2131165356;

        public static int image_addresess_screen = 2131165372;
    }

    public static final class string {
        private string() {}

        public static int addresses_screen_add_address = 2131689520;

        public static int addresses_screen_add_new_address = 2131689974;

        public static int addresses_screen_addresses_will_be_stored_here = 2131689521;

        public static int addresses_screen_cancel = 2131689522;

        public static int addresses_screen_confirm_address_deleting = 2131689523;

        public static int addresses_screen_delete = 2131689524;

        public static int addresses_screen_navigate_to_menu = 2131689525;

        public static int addresses_screen_to_save_address_make_order = 2131689526;

        public static int addresses_screen_top_bar_title = 2131689527;

        public static int cd_edit = 2131689975;
    }
}
