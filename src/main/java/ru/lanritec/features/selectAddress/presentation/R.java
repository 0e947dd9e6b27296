package ru.lanritec.features.selectAddress.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_alarm_delivery_is_restricted = 2131165295;
        public static int ic_no_addresses_available = 2131165345;

        private drawable() {}
    }

    public static final class string {
        public static int address_select_add_address = 2131689517;
        public static int address_select_delivery_address = 2131689518;
        public static int address_select_product_unavailable_on_delivery = 2131689519;

        private string() {}
    }
}
