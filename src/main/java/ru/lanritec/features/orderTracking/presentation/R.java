package ru.lanritec.features.orderTracking.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_baseline_star_24 = 2131165300;

        public static int ic_icon_back = 2131165331;

        public static int ic_order_tracking_canceled = 2131165349;

        public static int ic_order_tracking_ready = 2131165350;

        public static int ic_order_tracking_status_cancek = 2131165404;

        public static int ic_order_tracking_status_cancel_by_user = 2131165405;
    }

    public static final class string {
        private string() {}

        public static int order_tracking_btn_subscribe = 2131689980;

        public static int order_tracking_cooking_in_live = 2131689816;

        public static int order_tracking_delivery_address = 2131689817;

        public static int order_tracking_empty_resource = 2131689818;

        public static int order_tracking_now_cook_rates_quality = 2131689981;

        public static int order_tracking_order_composition = 2131689819;

        public static int order_tracking_order_date = 2131689820;

        public static int order_tracking_payment = 2131689821;

        public static int order_tracking_payment_type = 2131689822;

        public static int order_tracking_pickup_address = 2131689823;

        public static int order_tracking_status_cancel_by_call_center_title = 2131689982;

        public static int order_tracking_status_cancel_from_bank_title = 2131689983;

        public static int order_tracking_status_cancel_simple_title = 2131689984;

        public static int order_tracking_status_canceled_by_bank_subtitle = 2131689824;

        public static int order_tracking_status_canceled_by_operator_subtitle = 2131689825;

        public static int order_tracking_status_canceled_title = 2131689826;

        public static int order_tracking_status_completed_feedback_expired = 2131689827;

        public static int order_tracking_status_delayed_subtitle = 2131689828;

        public static int order_tracking_status_delayed_title = 2131689829;

        public static int order_tracking_status_on_the_way_subtitle = 2131689830;

        public static int order_tracking_status_on_the_way_title = 2131689831;

        public static int order_tracking_status_order_completed_button_title = 2131689985;

        public static int order_tracking_status_order_completed_expired_subtitle = 2131689986;

        public static int order_tracking_status_order_completed_subtitle = 2131689832;

        public static int order_tracking_status_order_completed_title = 2131689833;

        public static int order_tracking_status_payment_proceeding_subtitle = 2131689834;

        public static int order_tracking_status_payment_proceeding_title = 2131689835;

        public static int order_tracking_status_waiting_for_confirm_subtitle = 2131689836;

        public static int order_tracking_status_waiting_for_confirm_title = 2131689837;

        public static int order_tracking_status_waiting_for_confirmation_subtitle = 2131689838;

        public static int order_tracking_status_waiting_for_confirmation_title = 2131689839;

        public static int order_tracking_status_waiting_for_payment_subtitle = 2131689840;

        public static int order_tracking_status_waiting_for_payment_title = 2131689841;

        public static int order_tracking_status_waiting_for_preparation_subtitle = 2131689842;

        public static int order_tracking_status_waiting_for_preparation_title = 2131689843;

        public static int order_tracking_status_waiting_in_restaurant_title = 2131689844;

        public static int order_tracking_total_sum = 2131689845;

        public static int payment_type_acquiring = 2131689855;

        public static int payment_type_card = 2131689856;

        public static int payment_type_cash = 2131689857;

        public static int payment_type_mixed = 2131689859;

        public static int payment_type_unknow = 2131689860;
    }
}
