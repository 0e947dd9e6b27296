package ru.lanritec.features.galvoVio.presentation;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int address_screen_address_saved = 2131689502;

        public static int address_screen_appartment = 2131689503;

        public static int address_screen_building = 2131689504;

        public static int address_screen_button_cancel = 2131689505;

        public static int address_screen_button_save = 2131689506;

        public static int address_screen_city = 2131689507;

        public static int address_screen_comment = 2131689508;

        public static int address_screen_construction = 2131689509;

        public static int address_screen_floor = 2131689510;

        public static int address_screen_house = 2131689511;

        public static int address_screen_intercom = 2131689512;

        public static int address_screen_porch = 2131689513;

        public static int address_screen_street = 2131689514;

        public static int address_screen_street_not_selected = 2131689515;

        public static int address_screen_top_bar_title = 2131689516;
    }
}
