package ru.lanritec.features.phoneSms.presentation;

public final class R {
    private R() {}

    public static final class string {
        public static int code_verifying_error = 2131689591;
        public static int entrance = 2131689976;
        public static int exception_captured = 2131689672;
        public static int fill_code_from_sms = 2131689674;
        public static int get_sms_code = 2131689684;
        public static int info_loading_error = 2131689699;
        public static int privacy_policy_link = 2131689869;
        public static int repeat_of_sending_in_seconds = 2131689906;
        public static int resending_error_toast = 2131689907;
        public static int send_again = 2131689988;
        public static int send_sms_again = 2131689924;
        public static int send_sms_once_in_minute = 2131689925;
        public static int top_bar_auth_input = 2131689952;
        public static int we_sent_sms_on_your_number = 2131689967;
        public static int when_you_enter_you_accept = 2131689969;
        public static int with_privacy_policy = 2131689970;
        public static int your_phone_number = 2131689972;

        private string() {}
    }
}
