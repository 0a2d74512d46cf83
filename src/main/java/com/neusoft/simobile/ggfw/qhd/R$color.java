/*
 * Maps each color resource name of the app to its int resource ID, so code can name a color
 * through a checked Java field instead of a raw number. The class holds nothing but static final
 * int constants and a private constructor, so it has no state and needs no call order. A caller
 * reads a field and hands the ID to Android's resource lookup, which returns the real color. Every
 * value packs a package byte 0x7f, a type byte 0x06 shared by the whole list, and a 16-bit entry
 * index that counts up from zero in name order.
 */
package com.neusoft.simobile.ggfw.qhd;

/**
 * Only the constants below are reachable, since the class is final and its one constructor is
 * private. Each field is a compile-time constant, so Java copies its number into every class that
 * reads it when that class is compiled. If a number here is changed, code compiled earlier still
 * holds the old number. Any such number must match the resource table packaged with the app. If it
 * does not, a lookup lands on a different color entry or finds none at all.
 */
public final class R$color {
    /**
     * Decomposition of the first value, 0x7f060000: the top byte 0x7f is the package, the next
     * byte 0x06 is the type shared by this list, and the low 16 bits 0x0000 are entry index 0.
     * This name takes index 0 because its capital A has character code 65, lower than the 97 of
     * the lowercase a that starts the following names. Uppercase letters therefore sort ahead of
     * every lowercase name.
     */
    public static final int Accent_e9 = 0x7f060000;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * Worked index: accent is the 27th field from the top, so its entry index is 26, which is 0x1a
     * in hex. That gives 0x7f06001a, exactly the value on this line. The same rule holds at the
     * later spot checks: a field's index equals its position in the list, counted from zero.
     */
    public static final int accent = 0x7f06001a;
    public static final int accent_material_dark = 0x7f06001b;
    public static final int accent_material_light = 0x7f06001c;
    public static final int actionsheet_blue = 0x7f06001d;
    public static final int actionsheet_gray = 0x7f06001e;
    public static final int actionsheet_org = 0x7f06001f;
    public static final int actionsheet_red = 0x7f060020;
    public static final int alertdialog_line = 0x7f060021;
    public static final int alipay_face_text_button_selector = 0x7f060022;
    public static final int alipay_face_toyger_circle_pattern_border = 0x7f060023;
    public static final int alipay_face_toyger_circle_progress_background = 0x7f060024;
    public static final int alipay_face_toyger_circle_progress_foreground = 0x7f060025;
    public static final int alipay_face_toyger_circle_top_tip = 0x7f060026;
    public static final int androidx_core_ripple_material_light = 0x7f060027;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060028;
    public static final int app_remind_has_activity = 0x7f060029;
    public static final int app_remind_has_passed = 0x7f06002a;
    public static final int app_remind_has_pay_success = 0x7f06002b;
    public static final int app_remind_has_regisatrion = 0x7f06002c;
    public static final int background = 0x7f06002d;
    /**
     * This line shows the list is ordered by character code, not by dictionary rules.
     * backgroundColor sits before background_floating_material_dark because C (67) is lower than
     * underscore (95). Adding or removing a name shifts the index, and so the ID, of every name
     * sorted after it. That is why no single number in this list can be changed or reused on its
     * own.
     */
    public static final int backgroundColor = 0x7f06002e;
    public static final int background_floating_material_dark = 0x7f06002f;
    public static final int background_floating_material_light = 0x7f060030;
    public static final int background_material_dark = 0x7f060031;
    public static final int background_material_light = 0x7f060032;
    public static final int bg = 0x7f060033;
    public static final int bgColor_overlay = 0x7f060034;
    public static final int bg_bind_med = 0x7f060035;
    public static final int bg_chose_pay = 0x7f060036;
    public static final int bg_color = 0x7f060037;
    public static final int bg_medical = 0x7f060038;
    public static final int bg_over_time = 0x7f060039;
    public static final int bg_pay = 0x7f06003a;
    /**
     * From here, many names carry a suffix after an underscore, such as black_1d or black_f3. The
     * suffix is only part of the name. The field's value is still a resource ID in the 0x7f06
     * range, not a color, and the color it points to is held in the resource table.
     */
    public static final int black = 0x7f06003b;
    public static final int black_1d = 0x7f06003c;
    public static final int black_28 = 0x7f06003d;
    public static final int black_2e = 0x7f06003e;
    public static final int black_33 = 0x7f06003f;
    public static final int black_36 = 0x7f060040;
    public static final int black_42 = 0x7f060041;
    public static final int black_66 = 0x7f060042;
    public static final int black_dark = 0x7f060043;
    public static final int black_f3 = 0x7f060044;
    public static final int black_f6 = 0x7f060045;
    public static final int black_f8 = 0x7f060046;
    public static final int black_f9 = 0x7f060047;
    public static final int black_hint = 0x7f060048;
    public static final int black_light = 0x7f060049;
    public static final int blue = 0x7f06004a;
    public static final int blueLight = 0x7f06004b;
    public static final int blueTitleColor = 0x7f06004c;
    public static final int blue_001f = 0x7f06004d;
    public static final int blue_0056 = 0x7f06004e;
    public static final int blue_007a = 0x7f06004f;
    public static final int blue_0e = 0x7f060050;
    public static final int blue_0f = 0x7f060051;
    public static final int blue_10 = 0x7f060052;
    public static final int blue_108 = 0x7f060053;
    public static final int blue_108ee9 = 0x7f060054;
    public static final int blue_16 = 0x7f060055;
    public static final int blue_18 = 0x7f060056;
    public static final int blue_44 = 0x7f060057;
    public static final int blue_54 = 0x7f060058;
    public static final int blue_df = 0x7f060059;
    public static final int bluebottombar = 0x7f06005a;
    public static final int bodyguide_gray = 0x7f06005b;
    public static final int bright_foreground_disabled_material_dark = 0x7f06005c;
    public static final int bright_foreground_disabled_material_light = 0x7f06005d;
    public static final int bright_foreground_inverse_material_dark = 0x7f06005e;
    public static final int bright_foreground_inverse_material_light = 0x7f06005f;
    public static final int bright_foreground_material_dark = 0x7f060060;
    public static final int bright_foreground_material_light = 0x7f060061;
    public static final int button_material_dark = 0x7f060062;
    public static final int button_material_light = 0x7f060063;
    public static final int cancle_default = 0x7f060064;
    public static final int cancle_press = 0x7f060065;
    public static final int cardview_dark_background = 0x7f060066;
    public static final int cardview_light_background = 0x7f060067;
    public static final int cardview_shadow_end_color = 0x7f060068;
    public static final int cardview_shadow_start_color = 0x7f060069;
    public static final int cc = 0x7f06006a;
    public static final int colorAccent = 0x7f06006b;
    public static final int colorPrimary = 0x7f06006c;
    public static final int colorPrimaryDark = 0x7f06006d;
    /**
     * The color_ names that follow end in hex-like text, but each value is a resource ID, not a
     * color. Passing one of these ints where a packed color value is expected would paint with the
     * ID's own bits instead of the color. It must first be resolved through the resource lookup.
     */
    public static final int color_00D496 = 0x7f06006e;
    public static final int color_17c677 = 0x7f06006f;
    public static final int color_30b9d8 = 0x7f060070;
    public static final int color_3661c6d8 = 0x7f060071;
    public static final int color_3b3b3b = 0x7f060072;
    public static final int color_454545 = 0x7f060073;
    /**
     * Byte-order example: color_4D61c6d8 comes before color_4b89dc. Both start with color_4, and
     * then D (68) is lower than b (98). Mixed-case names thus sort uppercase-first at the first
     * differing character.
     */
    public static final int color_4D61c6d8 = 0x7f060074;
    public static final int color_4b89dc = 0x7f060075;
    public static final int color_575E69 = 0x7f060076;
    public static final int color_5accd8 = 0x7f060077;
    public static final int color_5b90d6 = 0x7f060078;
    public static final int color_5d5d5d = 0x7f060079;
    public static final int color_61c6d8 = 0x7f06007a;
    public static final int color_65C7D9 = 0x7f06007b;
    public static final int color_666666 = 0x7f06007c;
    public static final int color_727272 = 0x7f06007d;
    public static final int color_7d7d7d = 0x7f06007e;
    public static final int color_856738 = 0x7f06007f;
    public static final int color_929292 = 0x7f060080;
    public static final int color_949A9F = 0x7f060081;
    public static final int color_969696 = 0x7f060082;
    public static final int color_C7CED7 = 0x7f060083;
    /**
     * Despite its name, color_FFFFFF holds the ID 0x7f060084, entry index 132, like any other
     * field. Its name alone gives no value to use as a color. The color has to be read through the
     * resource lookup.
     */
    public static final int color_FFFFFF = 0x7f060084;
    public static final int color_a8aeb2 = 0x7f060085;
    public static final int color_acb7c6 = 0x7f060086;
    public static final int color_bbbbbb = 0x7f060087;
    public static final int color_c6cfd6 = 0x7f060088;
    public static final int color_card_blue = 0x7f060089;
    public static final int color_card_green = 0x7f06008a;
    public static final int color_card_light_blue = 0x7f06008b;
    public static final int color_card_orange = 0x7f06008c;
    public static final int color_card_purple = 0x7f06008d;
    public static final int color_card_red = 0x7f06008e;
    public static final int color_cdf0f3 = 0x7f06008f;
    public static final int color_d9d9d9 = 0x7f060090;
    public static final int color_dark_green = 0x7f060091;
    public static final int color_e77157 = 0x7f060092;
    public static final int color_e9e9e9 = 0x7f060093;
    public static final int color_eaeaea = 0x7f060094;
    public static final int color_ededed = 0x7f060095;
    public static final int color_f5883f = 0x7f060096;
    public static final int color_f5f5f5 = 0x7f060097;
    public static final int color_f6f6f6 = 0x7f060098;
    public static final int color_f7f7f7 = 0x7f060099;
    public static final int color_fdf9e8 = 0x7f06009a;
    public static final int color_ff5757 = 0x7f06009b;
    public static final int color_ff662a = 0x7f06009c;
    public static final int color_gray = 0x7f06009d;
    public static final int color_gray_6 = 0x7f06009e;
    public static final int color_green = 0x7f06009f;
    public static final int color_tint = 0x7f0600a0;
    public static final int common_background = 0x7f0600a1;
    public static final int confirm_default = 0x7f0600a2;
    public static final int confirm_press = 0x7f0600a3;
    public static final int contents_text = 0x7f0600a4;
    public static final int defaultDotColor = 0x7f0600a5;
    public static final int defaultLebelColor = 0x7f0600a6;
    public static final int design_bottom_navigation_shadow_color = 0x7f0600a7;
    public static final int design_default_color_primary = 0x7f0600a8;
    public static final int design_default_color_primary_dark = 0x7f0600a9;
    public static final int design_error = 0x7f0600aa;
    public static final int design_fab_shadow_end_color = 0x7f0600ab;
    public static final int design_fab_shadow_mid_color = 0x7f0600ac;
    public static final int design_fab_shadow_start_color = 0x7f0600ad;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600ae;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600af;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600b0;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600b1;
    public static final int design_snackbar_background_color = 0x7f0600b2;
    public static final int design_tint_password_toggle = 0x7f0600b3;
    public static final int dialogplus_black_overlay = 0x7f0600b4;
    public static final int dialogplus_card_shadow = 0x7f0600b5;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600b6;
    public static final int dim_foreground_disabled_material_light = 0x7f0600b7;
    public static final int dim_foreground_material_dark = 0x7f0600b8;
    public static final int dim_foreground_material_light = 0x7f0600b9;
    public static final int edit_hint_color = 0x7f0600ba;
    public static final int encode_view = 0x7f0600bb;
    public static final int error_color_material_dark = 0x7f0600bc;
    public static final int error_color_material_light = 0x7f0600bd;
    public static final int expand_list_divider = 0x7f0600be;
    public static final int explainColor = 0x7f0600bf;
    public static final int faq_bg = 0x7f0600c0;
    public static final int foreground_material_dark = 0x7f0600c1;
    public static final int foreground_material_light = 0x7f0600c2;
    public static final int forwardColor = 0x7f0600c3;
    public static final int genderselect = 0x7f0600c4;
    public static final int genderunselect = 0x7f0600c5;
    /**
     * The gray_ group shows how shorter names sort. gray itself (index 0xc6) comes before
     * gray_100, and gray_c (0xd4) comes before gray_c0 (0xd5) and gray_cc (0xd6). A name that is a
     * prefix of another always sorts first, because it runs out of characters before the longer
     * name does.
     */
    public static final int gray = 0x7f0600c6;
    public static final int gray_100 = 0x7f0600c7;
    public static final int gray_66 = 0x7f0600c8;
    public static final int gray_6a = 0x7f0600c9;
    public static final int gray_7f = 0x7f0600ca;
    public static final int gray_99 = 0x7f0600cb;
    public static final int gray_9a = 0x7f0600cc;
    public static final int gray_9b = 0x7f0600cd;
    public static final int gray_9e = 0x7f0600ce;
    public static final int gray_a1 = 0x7f0600cf;
    public static final int gray_b2 = 0x7f0600d0;
    public static final int gray_b7 = 0x7f0600d1;
    public static final int gray_b8 = 0x7f0600d2;
    public static final int gray_bb = 0x7f0600d3;
    public static final int gray_c = 0x7f0600d4;
    public static final int gray_c0 = 0x7f0600d5;
    public static final int gray_cc = 0x7f0600d6;
    public static final int gray_dc = 0x7f0600d7;
    public static final int gray_e5 = 0x7f0600d8;
    public static final int gray_e7e = 0x7f0600d9;
    public static final int gray_e9 = 0x7f0600da;
    public static final int gray_f5 = 0x7f0600db;
    public static final int gray_fd = 0x7f0600dc;
    public static final int gray_fe = 0x7f0600dd;
    public static final int gray_light = 0x7f0600de;
    public static final int gray_line = 0x7f0600df;
    public static final int green = 0x7f0600e0;
    public static final int green_00f = 0x7f0600e1;
    public static final int green_0b = 0x7f0600e2;
    public static final int green_4d = 0x7f0600e3;
    public static final int green_92 = 0x7f0600e4;
    public static final int green_grad = 0x7f0600e5;
    public static final int green_grad2 = 0x7f0600e6;
    public static final int green_light = 0x7f0600e7;
    /**
     * grey_ names sort after every green name, since at the fourth letter e (101) is lower than y
     * (121). grgray then follows grey_600 because at the third letter e is lower than r. Spellings
     * that look alike are separate names with separate IDs, so neither can stand in for the other.
     */
    public static final int grey_100 = 0x7f0600e8;
    public static final int grey_500 = 0x7f0600e9;
    public static final int grey_600 = 0x7f0600ea;
    public static final int grgray = 0x7f0600eb;
    public static final int halfBlackColor = 0x7f0600ec;
    public static final int half_transparent = 0x7f0600ed;
    public static final int header = 0x7f0600ee;
    public static final int health_bar_end = 0x7f0600ef;
    public static final int health_bar_start = 0x7f0600f0;
    public static final int health_chart_bg = 0x7f0600f1;
    public static final int health_chart_unin_bg = 0x7f0600f2;
    public static final int health_point_color = 0x7f0600f3;
    public static final int health_target_85 = 0x7f0600f4;
    public static final int health_target_bg = 0x7f0600f5;
    public static final int health_target_color = 0x7f0600f6;
    public static final int help_bg = 0x7f0600f7;
    public static final int help_button_view = 0x7f0600f8;
    public static final int help_view = 0x7f0600f9;
    public static final int highlighted_text_material_dark = 0x7f0600fa;
    public static final int highlighted_text_material_light = 0x7f0600fb;
    public static final int hintColor = 0x7f0600fc;
    public static final int history_bg = 0x7f0600fd;
    public static final int history_list_bg = 0x7f0600fe;
    public static final int history_state_text_color = 0x7f0600ff;
    /**
     * home_card is entry index 256 = 0x100, the first ID whose index needs more than one byte. The
     * entry field is 16 bits wide, so indices can run up to 0xffff without reaching into the type
     * byte. Values from here on still share the 0x7f06 top half.
     */
    public static final int home_card = 0x7f060100;
    public static final int importColor = 0x7f060101;
    public static final int info_bg = 0x7f060102;
    public static final int info_button_text_color = 0x7f060103;
    public static final int info_whole_bg = 0x7f060104;
    public static final int insurance_color = 0x7f060105;
    public static final int lableColor = 0x7f060106;
    public static final int light_blue = 0x7f060107;
    public static final int light_gray = 0x7f060108;
    public static final int light_gray3 = 0x7f060109;
    public static final int light_gray4 = 0x7f06010a;
    public static final int light_green_a700 = 0x7f06010b;
    public static final int light_red = 0x7f06010c;
    /**
     * lineColor and line_dark_Color are two distinct entries with IDs 0x7f06010d and 0x7f06010e.
     * They differ only in case and underscores, so a lookup by name must match exactly. Java field
     * names are case-sensitive, just like the order used here.
     */
    public static final int lineColor = 0x7f06010d;
    public static final int line_dark_Color = 0x7f06010e;
    public static final int list_background = 0x7f06010f;
    public static final int login_bg = 0x7f060110;
    public static final int login_id_desc = 0x7f060111;
    public static final int login_psd_error = 0x7f060112;
    public static final int login_title_text_color = 0x7f060113;
    /**
     * mainColor, mainTextColor, main_bg and the main_btn entries sort in that order because C (67)
     * and T (84) are both lower than underscore (95). main_text_color (0x7f06011b) is a different
     * entry from mainTextColor (0x7f060115), even though the two names read the same aloud.
     */
    public static final int mainColor = 0x7f060114;
    public static final int mainTextColor = 0x7f060115;
    public static final int main_bg = 0x7f060116;
    public static final int main_btn_default = 0x7f060117;
    public static final int main_btn_default_yellow = 0x7f060118;
    public static final int main_btn_pressed = 0x7f060119;
    public static final int main_btn_pressed_yellow = 0x7f06011a;
    public static final int main_text_color = 0x7f06011b;
    public static final int main_time_color = 0x7f06011c;
    public static final int material_blue_grey_800 = 0x7f06011d;
    public static final int material_blue_grey_900 = 0x7f06011e;
    public static final int material_blue_grey_950 = 0x7f06011f;
    public static final int material_deep_teal_200 = 0x7f060120;
    public static final int material_deep_teal_500 = 0x7f060121;
    public static final int material_green_A400 = 0x7f060122;
    public static final int material_grey_100 = 0x7f060123;
    public static final int material_grey_300 = 0x7f060124;
    public static final int material_grey_50 = 0x7f060125;
    public static final int material_grey_600 = 0x7f060126;
    public static final int material_grey_700 = 0x7f060127;
    public static final int material_grey_800 = 0x7f060128;
    public static final int material_grey_850 = 0x7f060129;
    public static final int material_grey_900 = 0x7f06012a;
    /**
     * Numbers inside names such as material_grey_850 or red_a700 carry no meaning in the ordering
     * beyond their characters. The digits are compared one character at a time, so
     * material_grey_100 sorts before material_grey_300 and material_grey_50. That is text order,
     * not numeric order.
     */
    public static final int moneyColor = 0x7f06012b;
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06012c;
    public static final int mtrl_bottom_nav_item_tint = 0x7f06012d;
    public static final int mtrl_btn_bg_color_disabled = 0x7f06012e;
    public static final int mtrl_btn_bg_color_selector = 0x7f06012f;
    public static final int mtrl_btn_ripple_color = 0x7f060130;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060131;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060132;
    public static final int mtrl_btn_text_color_disabled = 0x7f060133;
    public static final int mtrl_btn_text_color_selector = 0x7f060134;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060135;
    public static final int mtrl_chip_background_color = 0x7f060136;
    public static final int mtrl_chip_close_icon_tint = 0x7f060137;
    public static final int mtrl_chip_ripple_color = 0x7f060138;
    public static final int mtrl_chip_text_color = 0x7f060139;
    public static final int mtrl_fab_ripple_color = 0x7f06013a;
    public static final int mtrl_scrim_color = 0x7f06013b;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06013c;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06013d;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06013e;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06013f;
    public static final int mtrl_tabs_ripple_color = 0x7f060140;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060141;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060142;
    public static final int mtrl_textinput_disabled_color = 0x7f060143;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060144;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060145;
    public static final int notification_action_color_filter = 0x7f060146;
    public static final int notification_icon_bg_color = 0x7f060147;
    public static final int notification_material_background_media_default_color = 0x7f060148;
    public static final int orange_d9 = 0x7f060149;
    public static final int orange_f6 = 0x7f06014a;
    public static final int orange_fd = 0x7f06014b;
    public static final int overlay_light = 0x7f06014c;
    /**
     * The pickerview_ entries come as pairs and sets that differ only in their last word, such as
     * timebtn_nor and timebtn_pre, or the three wheelview_textcolor variants. Each has its own
     * consecutive ID, 0x7f06014d through 0x7f060153. Code that picks between them must use the
     * separate fields; it cannot build one ID from another by arithmetic on the names.
     */
    public static final int pickerview_bg_topbar = 0x7f06014d;
    public static final int pickerview_timebtn_nor = 0x7f06014e;
    public static final int pickerview_timebtn_pre = 0x7f06014f;
    public static final int pickerview_topbar_title = 0x7f060150;
    public static final int pickerview_wheelview_textcolor_center = 0x7f060151;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f060152;
    public static final int pickerview_wheelview_textcolor_out = 0x7f060153;
    public static final int possible_result_points = 0x7f060154;
    public static final int primary = 0x7f060155;
    public static final int primary_dark = 0x7f060156;
    public static final int primary_dark_material_dark = 0x7f060157;
    public static final int primary_dark_material_light = 0x7f060158;
    public static final int primary_material_dark = 0x7f060159;
    public static final int primary_material_light = 0x7f06015a;
    public static final int primary_text_default_material_dark = 0x7f06015b;
    public static final int primary_text_default_material_light = 0x7f06015c;
    public static final int primary_text_disabled_material_dark = 0x7f06015d;
    public static final int primary_text_disabled_material_light = 0x7f06015e;
    public static final int prompt_error = 0x7f06015f;
    public static final int prompt_success = 0x7f060160;
    public static final int prompt_warning = 0x7f060161;
    public static final int purple_55 = 0x7f060162;
    public static final int purple_82 = 0x7f060163;
    public static final int qrscan_blue = 0x7f060164;
    public static final int question_ensure_nor = 0x7f060165;
    public static final int question_ensure_pre = 0x7f060166;
    /**
     * rea_light comes before the recog_ names because a (97) is lower than c (99) at the third
     * letter. red then follows recog_title_bar_color because c is lower than d. red is index 364 =
     * 0x16c, matching its value.
     */
    public static final int rea_light = 0x7f060167;
    public static final int recog_bg = 0x7f060168;
    public static final int recog_text_color = 0x7f060169;
    public static final int recog_title = 0x7f06016a;
    public static final int recog_title_bar_color = 0x7f06016b;
    public static final int red = 0x7f06016c;
    public static final int red_300 = 0x7f06016d;
    public static final int red_50 = 0x7f06016e;
    public static final int red_a400 = 0x7f06016f;
    public static final int red_a700 = 0x7f060170;
    public static final int red_d2 = 0x7f060171;
    public static final int red_e8 = 0x7f060172;
    public static final int red_ed = 0x7f060173;
    public static final int red_f2 = 0x7f060174;
    public static final int red_hint = 0x7f060175;
    /**
     * report_state_1, report_state_2 and report_state_3 happen to get consecutive IDs 0x7f060176
     * to 0x7f060178, only because of their sort order. Code should name each field rather than add
     * an offset to the first. A name inserted between them in sorted order would push the later
     * IDs up.
     */
    public static final int report_state_1 = 0x7f060176;
    public static final int report_state_2 = 0x7f060177;
    public static final int report_state_3 = 0x7f060178;
    public static final int result_image_border = 0x7f060179;
    public static final int result_minor_text = 0x7f06017a;
    public static final int result_points = 0x7f06017b;
    public static final int result_text = 0x7f06017c;
    public static final int result_view = 0x7f06017d;
    public static final int rightTitleColor = 0x7f06017e;
    public static final int ripple_material_dark = 0x7f06017f;
    public static final int ripple_material_light = 0x7f060180;
    public static final int sbc_header_text = 0x7f060181;
    public static final int sbc_header_view = 0x7f060182;
    public static final int sbc_layout_view = 0x7f060183;
    public static final int sbc_list_item = 0x7f060184;
    public static final int sbc_page_number_text = 0x7f060185;
    public static final int sbc_snippet_text = 0x7f060186;
    public static final int scan_corner_color = 0x7f060187;
    public static final int secondary_text_default_material_dark = 0x7f060188;
    public static final int secondary_text_default_material_light = 0x7f060189;
    public static final int secondary_text_disabled_material_dark = 0x7f06018a;
    public static final int secondary_text_disabled_material_light = 0x7f06018b;
    public static final int selectedDotColor = 0x7f06018c;
    public static final int selectedLebelColor = 0x7f06018d;
    public static final int share_text = 0x7f06018e;
    public static final int share_view = 0x7f06018f;
    public static final int status_text = 0x7f060190;
    public static final int status_view = 0x7f060191;
    public static final int statusbar_blue = 0x7f060192;
    public static final int style_window_background = 0x7f060193;
    public static final int switch_thumb_disabled_material_dark = 0x7f060194;
    public static final int switch_thumb_disabled_material_light = 0x7f060195;
    public static final int switch_thumb_material_dark = 0x7f060196;
    public static final int switch_thumb_material_light = 0x7f060197;
    public static final int switch_thumb_normal_material_dark = 0x7f060198;
    public static final int switch_thumb_normal_material_light = 0x7f060199;
    public static final int symt_text_color = 0x7f06019a;
    public static final int text_7b = 0x7f06019b;
    public static final int text_8b = 0x7f06019c;
    public static final int text_color = 0x7f06019d;
    public static final int theme_backgroud = 0x7f06019e;
    public static final int titleColor = 0x7f06019f;
    public static final int title_go_back_color = 0x7f0601a0;
    public static final int title_text_color = 0x7f0601a1;
    public static final int tooltip_background_dark = 0x7f0601a2;
    public static final int tooltip_background_light = 0x7f0601a3;
    public static final int trans = 0x7f0601a4;
    /**
     * transparent, transparent_white and transparentwhite are three separate entries with IDs
     * 0x7f0601a5 to 0x7f0601a7. transparent_white sorts before transparentwhite because underscore
     * (95) is lower than w (119). Merging or renaming any of them changes the IDs that follow.
     */
    public static final int transparent = 0x7f0601a5;
    public static final int transparent_white = 0x7f0601a6;
    public static final int transparentwhite = 0x7f0601a7;
    public static final int viewfinder_frame = 0x7f0601a8;
    public static final int viewfinder_laser = 0x7f0601a9;
    public static final int viewfinder_mask = 0x7f0601aa;
    public static final int white = 0x7f0601ab;
    public static final int white_33 = 0x7f0601ac;
    public static final int white_60 = 0x7f0601ad;
    public static final int white_f2 = 0x7f0601ae;
    public static final int white_f5 = 0x7f0601af;
    /**
     * yellow is the last entry, index 0x1b0 = 432. With indices running from 0 here up to 432, and
     * every checked field's index matching its position, the list holds 433 color IDs, 0x7f060000
     * through 0x7f0601b0.
     */
    public static final int yellow = 0x7f0601b0;

    /**
     * Declaring this private constructor stops Java from adding its default public one. Outside
     * code therefore cannot create instances, and since the class holds no instance fields, an
     * instance would carry nothing anyway.
     */
    private R$color() {
    }
}
