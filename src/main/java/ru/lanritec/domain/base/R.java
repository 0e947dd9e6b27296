package ru.lanritec.domain.base;

public final class R {

  public static final class string {
    public static int menu_category_combo = 2131689716;
    public static int menu_category_desserts = 2131689717;
    public static int menu_category_drinks = 2131689718;
    public static int menu_category_for_children = 2131689719;
    public static int menu_category_goods = 2131689720;
    public static int menu_category_rolls = 2131689721;
    public static int menu_category_salads_and_snacks = 2131689722;
    public static int menu_category_sushi_and_sashimi = 2131689723;
    public static int menu_category_woks_ans_soups = 2131689724;
    public static int order_state_canceled_delivery = 2131689794;
    public static int order_state_canceled_restaurant = 2131689795;
    public static int order_state_completed_delivery = 2131689796;
    public static int order_state_completed_restaurant = 2131689797;
    public static int order_state_delayed_delivery = 2131689798;
    public static int order_state_delayed_restaurant = 2131689799;
    public static int order_state_delivered_delivery = 2131689800;
    public static int order_state_empty = 2131689801;
    public static int order_state_taken_by_courier_delivery = 2131689803;
    public static int order_state_under_preparation_delivery = 2131689806;
    public static int order_state_under_preparation_restaurant = 2131689807;
    public static int order_state_waiting_delivery_delivery = 2131689808;
    public static int order_state_waiting_delivery_restaurant = 2131689809;
    public static int order_state_waiting_for_confirm_delivery = 2131689810;
    public static int order_state_waiting_for_confirm_restaurant = 2131689811;
    public static int order_state_waiting_for_payment_delivery = 2131689812;
    public static int order_state_waiting_for_payment_restaurant = 2131689813;
    public static int order_state_waiting_for_preparation_delivery = 2131689814;
    public static int order_state_waiting_for_preparation_restaurant = 2131689815;
    public static int product_category_combo = 2131689870;
    public static int product_category_desserts = 2131689871;
    public static int product_category_drinks = 2131689872;
    public static int product_category_favorite = 2131689873;
    public static int product_category_for_children = 2131689874;
    public static int product_category_garnishes = 2131689875;
    public static int product_category_goods = 2131689876;
    public static int product_category_rolls = 2131689877;
    public static int product_category_rolls_fav = 2131689878;
    public static int product_category_salads = 2131689879;
    public static int product_category_sashimi = 2131689880;
    public static int product_category_sushi = 2131689881;
    public static int product_category_woks = 2131689882;

    private string() {
    }
  }

  private R() {
  }
}
