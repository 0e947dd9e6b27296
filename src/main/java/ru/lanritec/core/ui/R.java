package ru.lanritec.core.ui;

public final class R {

  public static final class color {
    public static int grey = 2131034180;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_baseline_check_24 = 2131165296;
    public static int ic_baseline_close_24 = 2131165297;
    public static int ic_baseline_favorite_24 = 2131165298;
    public static int ic_baseline_favorite_border_24 = 2131165299;
    public static int ic_contact_terms_delivery = 2131165322;
    public static int ic_icon_back = 2131165331;
    public static int ic_info_icon = 2131165333;
    public static int ic_like_item_menu = 2131165337;
    public static int ic_no_wifi_connection = 2131165346;
    public static int ic_profile_delivery_add_addresses = 2131165354;
    public static int ic_profile_delivery_addresses = 2131165355;
    public static int ic_replacing_roll_gray = 2131165361;
    public static int ic_replacing_roll_pink = 2131165362;
    public static int ic_replacing_roll_yellow = 2131165363;
    public static int ic_settings_1 = 2131165406;
    public static int ic_unavailable_server = 2131165368;
    public static int menu_img_placeholder = 2131165375;

    private drawable() {
    }
  }

  public static final class font {
    public static int notosans_bold = 2131230720;
    public static int notosans_light = 2131230721;
    public static int notosans_medium = 2131230722;

    private font() {
    }
  }

  public static final class string {
    public static int add_address_button_title = 2131689500;
    public static int button_to_pay_delivery_price = 2131689563;
    public static int button_to_pay_discount_from_promotions = 2131689564;
    public static int button_to_pay_place_an_order = 2131689565;
    public static int products_amount_few = 2131689883;
    public static int products_amount_many = 2131689884;
    public static int products_amount_one = 2131689885;

    private string() {
    }
  }

  private R() {
  }
}
