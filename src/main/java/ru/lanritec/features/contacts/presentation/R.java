package ru.lanritec.features.contacts.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_contact_instagram = 2131165316;

        public static int ic_contact_legal_documents = 2131165317;

        public static int ic_contact_on_cooperation_issues = 2131165318;

        public static int ic_contact_restaurants_on_the_map = 2131165319;

        public static int ic_contact_support = 2131165320;

        public static int ic_contact_telegram = 2131165321;

        public static int ic_contact_vk = 2131165324;
    }

    public static final class string {
        private string() {}

        public static int bottom_bar_contacts = 2131689547;

        public static int top_bar_contacts_agreement = 2131689953;

        public static int top_bar_contacts_bonus = 2131689954;

        public static int top_bar_contacts_promo = 2131689955;

        public static int top_bar_legal_document = 2131689958;
    }
}
