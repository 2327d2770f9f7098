/*
 * Exposes the package's resource identifiers through a second holder class whose nested classes
 * color, dimen, drawable, id, layout, string and style copy each listed entry of the same-named
 * group in R into a public static int field with the same name. The unqualified R resolves to the
 * R class of this same package, because nothing is imported and R_2 declares no member called R.
 * Each nested class is a separate class that the JVM initializes on its first active use; its
 * field initializers then run in textual order, and each one reads its R field once. The outer
 * class holds no fields of its own, so loading it initializes none of the groups. The copies are
 * not final, so the compiler never folds them into callers and none of them is a constant
 * expression.
 */
package com.evmerel.account.base;

/**
 * 提供 R.xxx.yyy 为 R_2.xxx.yyy
 */
public final class R_2 {

  /**
   * The constructor is private and empty, so no code outside this class can create an instance.
   * R_2 only serves as a namespace, which means changing a call site from R.group.name to
   * R_2.group.name changes nothing else about that call.
   */
  private R_2() {
  }

  /**
   * Mirrors R.color in 43 fields. The first read of any field runs all 43 initializers before it
   * returns a value. For example, reading R_2.color.transparent first copies
   * account_common_activity_bg and then each later entry in order. Because the fields are not
   * final, a switch with case labels such as R_2.color.transparent does not compile. A comparison
   * needs an if/else chain, or it must use R.color directly when R's fields are constants.
   */
  public static final class color {

    /**
     * Each right-hand side must name a field that exists in R.color, or this class fails to
     * compile. The left-hand name is an independent identifier that callers compile against, so
     * renaming it breaks those callers even though R stays the same.
     */
    public static int account_common_activity_bg = R.color.account_common_activity_bg;

    public static int account_input_label_text_color = R.color.account_input_label_text_color;

    public static int account_layout_bg = R.color.account_layout_bg;

    public static int account_login_bg_new = R.color.account_login_bg_new;

    public static int account_normal_text_color = R.color.account_normal_text_color;

    public static int account_text_hint_text_color = R.color.account_text_hint_text_color;

    public static int account_tips_text_color = R.color.account_tips_text_color;

    public static int account_title_bg = R.color.account_title_bg;

    public static int account_title_line_bg = R.color.account_title_line_bg;

    public static int account_title_new_bg = R.color.account_title_new_bg;

    public static int account_vsb_name_title = R.color.account_vsb_name_title;

    public static int account_vsb_title_bg_color = R.color.account_vsb_title_bg_color;

    public static int account_vsb_verify_select = R.color.account_vsb_verify_select;

    /**
     * The accountsdk_ prefix here and on nearby entries is part of the field name taken from
     * R.color. R_2 adds no prefix and strips none, so a caller uses exactly the spelling found in
     * R.
     */
    public static int accountsdk_account_other_login_btn_color = R.color.accountsdk_account_other_login_btn_color;

    public static int accountsdk_account_vsb_verify_code_btn_color = R.color.accountsdk_account_vsb_verify_code_btn_color;

    public static int accountsdk_checkbox_part_checked = R.color.accountsdk_checkbox_part_checked;

    public static int accountsdk_checkbox_part_unchecked = R.color.accountsdk_checkbox_part_unchecked;

    public static int accountsdk_vigour_checkbox_part_color = R.color.accountsdk_vigour_checkbox_part_color;

    public static int accountsdk_vivo_theme_blue_color = R.color.accountsdk_vivo_theme_blue_color;

    public static int bind_cancel_color = R.color.bind_cancel_color;

    /**
     * The field holds a color identifier, not a color value. Turning the int into an actual color
     * still requires a lookup through the resource system, just as it would with
     * R.color.common_label_light.
     */
    public static int common_label_light = R.color.common_label_light;

    public static int func_list_item_bg = R.color.func_list_item_bg;

    public static int func_list_item_select_bg = R.color.func_list_item_select_bg;

    public static int func_list_item_space_line_bg = R.color.func_list_item_space_line_bg;

    public static int header_view_middle_title_color = R.color.header_view_middle_title_color;

    public static int input_layout_bg = R.color.input_layout_bg;

    public static int login_onekey_other_way = R.color.login_onekey_other_way;

    public static int login_onekey_pwd_hint = R.color.login_onekey_pwd_hint;

    public static int login_title_new = R.color.login_title_new;

    public static int login_title_sub = R.color.login_title_sub;

    public static int reg_account_bg = R.color.reg_account_bg;

    public static int small_title_text_color = R.color.small_title_text_color;

    public static int text_color_login_color = R.color.text_color_login_color;

    public static int text_color_login_color_selected = R.color.text_color_login_color_selected;

    public static int text_color_middle = R.color.text_color_middle;

    public static int text_color_register_color = R.color.text_color_register_color;

    public static int text_color_register_color_selected = R.color.text_color_register_color_selected;

    public static int text_color_small = R.color.text_color_small;

    public static int text_color_title = R.color.text_color_title;

    /**
     * The three title_btn_text_defualt entries keep R's spelling on both sides. If a maintainer
     * corrected only the left name, every caller using the current spelling would stop compiling.
     * If a maintainer corrected only the right side, this initializer would refer to a field R
     * does not have.
     */
    public static int title_btn_text_defualt_disable = R.color.title_btn_text_defualt_disable;

    public static int title_btn_text_defualt_normal = R.color.title_btn_text_defualt_normal;

    public static int title_btn_text_defualt_pressed = R.color.title_btn_text_defualt_pressed;

    /**
     * This is the last initializer in the color group. If the R.color field were ever given a new
     * value after this class initialized, R_2.color.transparent would still return the earlier
     * value, because the copy happens only during class initialization.
     */
    public static int transparent = R.color.transparent;

    /**
     * This constructor blocks instantiation of the color group, like the private constructors of
     * the other six groups, so the group is reachable only through its static fields.
     */
    private color() {
    }
  }

  /**
   * Mirrors R.dimen in 50 fields and initializes independently of color. A first read of
   * R_2.dimen.text_size_small loads and initializes only this class. It runs these 50 initializers
   * and leaves color, drawable and the other groups untouched until each is used.
   */
  public static final class dimen {

    /**
     * The value is a dimension identifier, not a size in pixels. Arithmetic on these ints, such as
     * adding two of them, produces a number that names no resource, so any conversion has to go
     * through the resource system.
     */
    public static int account_activity_title_size = R.dimen.account_activity_title_size;

    public static int account_input_box_hint_width = R.dimen.account_input_box_hint_width;

    public static int account_input_list_height = R.dimen.account_input_list_height;

    public static int account_input_text_size = R.dimen.account_input_text_size;

    public static int account_lable_width = R.dimen.account_lable_width;

    public static int account_layout_page_fore_height = R.dimen.account_layout_page_fore_height;

    public static int account_list_item_height = R.dimen.account_list_item_height;

    public static int account_login_page_content_margin_top = R.dimen.account_login_page_content_margin_top;

    public static int account_page_content_margin_top = R.dimen.account_page_content_margin_top;

    public static int account_page_content_padding = R.dimen.account_page_content_padding;

    public static int account_text_hint_text_size = R.dimen.account_text_hint_text_size;

    public static int account_title_line_height = R.dimen.account_title_line_height;

    public static int account_verification_code_size = R.dimen.account_verification_code_size;

    public static int account_vsb_reg_suc_margin_top = R.dimen.account_vsb_reg_suc_margin_top;

    public static int account_vsb_textsize_14sp = R.dimen.account_vsb_textsize_14sp;

    public static int account_vsb_textsize_19sp = R.dimen.account_vsb_textsize_19sp;

    public static int account_vsb_verify_height_225dip = R.dimen.account_vsb_verify_height_225dip;

    public static int account_vsb_verify_height_257dip = R.dimen.account_vsb_verify_height_257dip;

    public static int account_vsb_verify_height_50dip = R.dimen.account_vsb_verify_height_50dip;

    public static int account_vsb_verify_width_315dip = R.dimen.account_vsb_verify_width_315dip;

    public static int appname_textsize = R.dimen.appname_textsize;

    /**
     * The paddingLeft and paddingRight entries are two unrelated fields here, and each copies its
     * own R.dimen entry. This class adds no link between them and no default for either.
     */
    public static int change_pwd_lable_paddingLeft = R.dimen.change_pwd_lable_paddingLeft;

    public static int change_pwd_lable_paddingRight = R.dimen.change_pwd_lable_paddingRight;

    public static int first_view_marginTop = R.dimen.first_view_marginTop;

    public static int green_btn_hight = R.dimen.green_btn_hight;

    public static int green_btn_marginLeft = R.dimen.green_btn_marginLeft;

    public static int green_btn_marginRight = R.dimen.green_btn_marginRight;

    public static int header_view_left_right_padding = R.dimen.header_view_left_right_padding;

    public static int identify_top_margin = R.dimen.identify_top_margin;

    public static int loginLayout_marginTop = R.dimen.loginLayout_marginTop;

    public static int login_find_pwd_top_margin = R.dimen.login_find_pwd_top_margin;

    public static int login_second_view_marginTop = R.dimen.login_second_view_marginTop;

    public static int logintips_marginBottom = R.dimen.logintips_marginBottom;

    public static int logintips_marginTop = R.dimen.logintips_marginTop;

    public static int oauth_title_textsize = R.dimen.oauth_title_textsize;

    public static int one_key_pwd_lable = R.dimen.one_key_pwd_lable;

    public static int one_key_tips_size = R.dimen.one_key_tips_size;

    public static int one_key_title_sub_size = R.dimen.one_key_title_sub_size;

    public static int phone_or_email_verify_intro_marginTop = R.dimen.phone_or_email_verify_intro_marginTop;

    public static int reg_account_height = R.dimen.reg_account_height;

    public static int reg_account_lable_width = R.dimen.reg_account_lable_width;

    /**
     * The irregular spelling comes verbatim from R.dimen. When tracing the uses of this resource,
     * search for the R spelling, because both classes share it.
     */
    public static int reg_account_right_marigin = R.dimen.reg_account_right_marigin;

    public static int reg_btn_top_marigin = R.dimen.reg_btn_top_marigin;

    public static int reg_line_height = R.dimen.reg_line_height;

    public static int reg_verify_btn = R.dimen.reg_verify_btn;

    public static int small_title_text_size = R.dimen.small_title_text_size;

    public static int text_size_button = R.dimen.text_size_button;

    public static int text_size_middle = R.dimen.text_size_middle;

    public static int text_size_small = R.dimen.text_size_small;

    /**
     * Mixed-case names such as titleBarDefaultHeight keep the case used in R. Java identifiers are
     * case-sensitive, so a differently cased field would be a new, separate field that callers
     * would not pick up.
     */
    public static int titleBarDefaultHeight = R.dimen.titleBarDefaultHeight;

    /**
     * This constructor is the instantiation guard for the dimen group. The group has no instance
     * state to set up.
     */
    private dimen() {
    }
  }

  /**
   * Mirrors R.drawable in 45 fields, and like every group it takes a one-time snapshot when it
   * initializes. Reading R_2.drawable.accountsdk_login_btn returns the int that
   * R.drawable.accountsdk_login_btn held at that moment, and later reads return the same stored
   * int.
   */
  public static final class drawable {

    /**
     * Variants that share a stem, such as those ending in _normal, _pressed, _default or
     * _selected, are separate fields, each initialized from its own R.drawable entry. Nothing in
     * this class ties one state to another or picks between them.
     */
    public static int accountsdk_account_delete_all_input = R.drawable.accountsdk_account_delete_all_input;

    public static int accountsdk_account_dialog_background = R.drawable.accountsdk_account_dialog_background;

    public static int accountsdk_account_loading_dialog_progress = R.drawable.accountsdk_account_loading_dialog_progress;

    public static int accountsdk_account_loading_pic = R.drawable.accountsdk_account_loading_pic;

    public static int accountsdk_account_title_bg = R.drawable.accountsdk_account_title_bg;

    public static int accountsdk_account_verify_layout_rom4_bg = R.drawable.accountsdk_account_verify_layout_rom4_bg;

    public static int accountsdk_account_vsb_verify_close = R.drawable.accountsdk_account_vsb_verify_close;

    public static int accountsdk_account_vsb_verify_layout_bg = R.drawable.accountsdk_account_vsb_verify_layout_bg;

    public static int accountsdk_account_webprogress_head = R.drawable.accountsdk_account_webprogress_head;

    public static int accountsdk_account_webprogress_highlight = R.drawable.accountsdk_account_webprogress_highlight;

    public static int accountsdk_account_webprogress_tail = R.drawable.accountsdk_account_webprogress_tail;

    public static int accountsdk_account_webview_connect_fail = R.drawable.accountsdk_account_webview_connect_fail;

    public static int accountsdk_bbk_title_back_black = R.drawable.accountsdk_bbk_title_back_black;

    public static int accountsdk_bbk_title_back_black_normal = R.drawable.accountsdk_bbk_title_back_black_normal;

    public static int accountsdk_bbk_title_back_black_pressed = R.drawable.accountsdk_bbk_title_back_black_pressed;

    public static int accountsdk_bbk_title_back_white = R.drawable.accountsdk_bbk_title_back_white;

    public static int accountsdk_bbk_title_back_white_normal = R.drawable.accountsdk_bbk_title_back_white_normal;

    public static int accountsdk_bbk_title_back_white_pressed = R.drawable.accountsdk_bbk_title_back_white_pressed;

    public static int accountsdk_bbkcloud_btn_bbk_title_back_black = R.drawable.accountsdk_bbkcloud_btn_bbk_title_back_black;

    public static int accountsdk_bbkcloud_btn_bbk_title_back_white = R.drawable.accountsdk_bbkcloud_btn_bbk_title_back_white;

    public static int accountsdk_bbkcloud_title_text = R.drawable.accountsdk_bbkcloud_title_text;

    /**
     * The cancel and commit button drawables sit next to their default and pressed forms only
     * because the listing is alphabetical. Order within a group matters only for the sequence in
     * which the initializers run, not for any value.
     */
    public static int accountsdk_bind_cancel_btn = R.drawable.accountsdk_bind_cancel_btn;

    public static int accountsdk_bind_commit_btn = R.drawable.accountsdk_bind_commit_btn;

    public static int accountsdk_bind_phone_cancel_default = R.drawable.accountsdk_bind_phone_cancel_default;

    public static int accountsdk_bind_phone_cancel_pressed = R.drawable.accountsdk_bind_phone_cancel_pressed;

    public static int accountsdk_bind_phone_commit_default = R.drawable.accountsdk_bind_phone_commit_default;

    public static int accountsdk_bind_phone_commit_pressed = R.drawable.accountsdk_bind_phone_commit_pressed;

    public static int accountsdk_btn_selector = R.drawable.accountsdk_btn_selector;

    public static int accountsdk_checkbox_checked = R.drawable.accountsdk_checkbox_checked;

    public static int accountsdk_checkbox_unchecked = R.drawable.accountsdk_checkbox_unchecked;

    public static int accountsdk_color_cursor = R.drawable.accountsdk_color_cursor;

    public static int accountsdk_common_btn_white_bg = R.drawable.accountsdk_common_btn_white_bg;

    public static int accountsdk_down_arrow = R.drawable.accountsdk_down_arrow;

    public static int accountsdk_login_btn = R.drawable.accountsdk_login_btn;

    public static int accountsdk_login_btn_new = R.drawable.accountsdk_login_btn_new;

    public static int accountsdk_login_color_selector = R.drawable.accountsdk_login_color_selector;

    public static int accountsdk_new_account_login_btn_pressed = R.drawable.accountsdk_new_account_login_btn_pressed;

    public static int accountsdk_new_account_reg_btn_pressed = R.drawable.accountsdk_new_account_reg_btn_pressed;

    public static int accountsdk_new_pwd_hid = R.drawable.accountsdk_new_pwd_hid;

    public static int accountsdk_new_pwd_show = R.drawable.accountsdk_new_pwd_show;

    public static int accountsdk_new_reg_btn = R.drawable.accountsdk_new_reg_btn;

    public static int accountsdk_title_close_btn = R.drawable.accountsdk_title_close_btn;

    public static int accountsdk_title_close_btn_bg_default = R.drawable.accountsdk_title_close_btn_bg_default;

    public static int accountsdk_title_close_btn_bg_selected = R.drawable.accountsdk_title_close_btn_bg_selected;

    /**
     * This is the last drawable field. A new entry added to this group needs a matching field in
     * R.drawable, because the initializer reads R.drawable by name.
     */
    public static int accountsdk_vigour_btn_check_light = R.drawable.accountsdk_vigour_btn_check_light;

    /**
     * This constructor is the instantiation guard for the drawable group.
     */
    private drawable() {
    }
  }

  /**
   * Mirrors R.id in 79 fields that hold view identifiers. None of these fields is a constant
   * expression. Code that branches on a clicked view's id must therefore use if/else comparisons
   * against R_2.id values, not switch case labels.
   */
  public static final class id {

    /**
     * After initialization each field equals its R.id counterpart. So for a view v, the test
     * v.getId() == R_2.id.account_findpassword gives the same true or false as the same test
     * against R.id.account_findpassword.
     */
    public static int account_findpassword = R.id.account_findpassword;

    public static int account_login = R.id.account_login;

    public static int account_login_layout = R.id.account_login_layout;

    public static int account_login_pwd_lable = R.id.account_login_pwd_lable;

    public static int account_num_input = R.id.account_num_input;

    public static int account_password_input = R.id.account_password_input;

    public static int account_register = R.id.account_register;

    public static int account_register_lable = R.id.account_register_lable;

    public static int bind_cancel_btn = R.id.bind_cancel_btn;

    public static int bind_commit_verify_code_btn = R.id.bind_commit_verify_code_btn;

    public static int bind_down_arrow = R.id.bind_down_arrow;

    public static int bind_get_verify_code_btn = R.id.bind_get_verify_code_btn;

    public static int bind_phone_number_input = R.id.bind_phone_number_input;

    public static int bind_region_phone_code_text = R.id.bind_region_phone_code_text;

    public static int bind_verify_code_input = R.id.bind_verify_code_input;

    public static int btn_account_dialog_negative = R.id.btn_account_dialog_negative;

    public static int btn_account_dialog_positive = R.id.btn_account_dialog_positive;

    public static int btn_login = R.id.btn_login;

    public static int btn_register = R.id.btn_register;

    public static int cet_login_account_input = R.id.cet_login_account_input;

    public static int cet_login_verify_input = R.id.cet_login_verify_input;

    public static int cet_password = R.id.cet_password;

    public static int comm_retry_btn = R.id.comm_retry_btn;

    public static int commit_pwd_btn = R.id.commit_pwd_btn;

    public static int commit_verify_btn = R.id.commit_verify_btn;

    public static int confirm_password_input = R.id.confirm_password_input;

    public static int confirm_password_input_label = R.id.confirm_password_input_label;

    public static int content_main_layout = R.id.content_main_layout;

    public static int custom_delete_btn = R.id.custom_delete_btn;

    public static int custom_switch_pwd_btn = R.id.custom_switch_pwd_btn;

    /**
     * The mixed case in edit_Text is kept exactly as R.id has it. A lowercase edit_text would be a
     * different identifier and would not compile unless R also had one.
     */
    public static int edit_Text = R.id.edit_Text;

    public static int get_verify_code = R.id.get_verify_code;

    public static int identify_tip_text = R.id.identify_tip_text;

    public static int iv_net_error = R.id.iv_net_error;

    public static int layout_error_page = R.id.layout_error_page;

    public static int layout_more_login_type = R.id.layout_more_login_type;

    public static int left_button = R.id.left_button;

    public static int left_button_layout = R.id.left_button_layout;

    public static int left_text = R.id.left_text;

    public static int login_by_account_pwd = R.id.login_by_account_pwd;

    public static int login_layout = R.id.login_layout;

    public static int login_msg_layout = R.id.login_msg_layout;

    public static int middle_title = R.id.middle_title;

    public static int new_password_input = R.id.new_password_input;

    public static int new_password_input_label = R.id.new_password_input_label;

    public static int oauth_icon_layout = R.id.oauth_icon_layout;

    /**
     * The brief names off and on are ordinary identifiers copied verbatim from R.id.off and
     * R.id.on. A comparison against them behaves exactly like one against R.id, because only the
     * int is copied.
     */
    public static int off = R.id.off;

    public static int on = R.id.on;

    public static int phone_num_verify_input = R.id.phone_num_verify_input;

    public static int policy_check = R.id.policy_check;

    public static int policy_layout = R.id.policy_layout;

    public static int policy_text = R.id.policy_text;

    /**
     * progressBar keeps its camel case from R.id, alongside the snake-case names around it.
     * Callers must use the exact spelling, because no alias is provided.
     */
    public static int progressBar = R.id.progressBar;

    public static int region_phone_layout = R.id.region_phone_layout;

    public static int region_phone_text = R.id.region_phone_text;

    public static int right_button = R.id.right_button;

    public static int right_button_layout = R.id.right_button_layout;

    public static int small_title = R.id.small_title;

    public static int switch_login_acc_btn = R.id.switch_login_acc_btn;

    public static int titleLayout = R.id.titleLayout;

    public static int title_bar = R.id.title_bar;

    public static int title_bottom_line = R.id.title_bottom_line;

    public static int tv_account_dialog_message = R.id.tv_account_dialog_message;

    public static int tv_account_dialog_title = R.id.tv_account_dialog_title;

    public static int tv_account_name = R.id.tv_account_name;

    public static int tv_get_verification_code = R.id.tv_get_verification_code;

    public static int tv_loading_message = R.id.tv_loading_message;

    public static int tv_login_verify_input_label = R.id.tv_login_verify_input_label;

    public static int tv_more_auth_login_type = R.id.tv_more_auth_login_type;

    public static int tv_net_error_hint = R.id.tv_net_error_hint;

    public static int tv_password_label = R.id.tv_password_label;

    public static int tv_region_phone_code = R.id.tv_region_phone_code;

    public static int tv_user_agreement = R.id.tv_user_agreement;

    public static int verify_code_input_label = R.id.verify_code_input_label;

    public static int verify_code_label = R.id.verify_code_label;

    public static int verify_identify_tip = R.id.verify_identify_tip;

    public static int vivo_verify_webview = R.id.vivo_verify_webview;

    public static int web_progress = R.id.web_progress;

    /**
     * This is the last id field. The first access to any id field runs all 79 initializers before
     * returning, and this one runs last.
     */
    public static int webview_layout = R.id.webview_layout;

    /**
     * This constructor is the instantiation guard for the id group.
     */
    private id() {
    }
  }

  /**
   * Mirrors R.layout in 15 fields. A caller can pass any of these values wherever the matching
   * R.layout value is accepted and get the same result, because the ints are identical once this
   * class has initialized.
   */
  public static final class layout {

    /**
     * Each entry is read from R.layout by name when the class initializes. If the matching layout
     * entry were absent from R, this class would not compile, and so neither would its callers.
     */
    public static int accountsdk_account_custom_editview = R.layout.accountsdk_account_custom_editview;

    public static int accountsdk_account_dialog_alert_layout = R.layout.accountsdk_account_dialog_alert_layout;

    public static int accountsdk_account_dialog_loading_layout = R.layout.accountsdk_account_dialog_loading_layout;

    public static int accountsdk_account_register_activity = R.layout.accountsdk_account_register_activity;

    public static int accountsdk_activity_bind_phone_layout = R.layout.accountsdk_activity_bind_phone_layout;

    public static int accountsdk_activity_change_password = R.layout.accountsdk_activity_change_password;

    public static int accountsdk_activity_common_web = R.layout.accountsdk_activity_common_web;

    public static int accountsdk_activity_login_layout = R.layout.accountsdk_activity_login_layout;

    public static int accountsdk_activity_login_msg_verify = R.layout.accountsdk_activity_login_msg_verify;

    /**
     * The plain verify_popup layout and its rom4 variant are two independent fields. This class
     * does nothing to choose between them, so the caller decides which identifier it reads.
     */
    public static int accountsdk_activity_verify_popup = R.layout.accountsdk_activity_verify_popup;

    public static int accountsdk_activity_verify_popup_rom4 = R.layout.accountsdk_activity_verify_popup_rom4;

    public static int accountsdk_bbkaccount_common_header_view = R.layout.accountsdk_bbkaccount_common_header_view;

    public static int accountsdk_phone_email_verify_activity = R.layout.accountsdk_phone_email_verify_activity;

    public static int accountsdk_priv_layout = R.layout.accountsdk_priv_layout;

    public static int accountsdk_setpwd_msg_register_activity = R.layout.accountsdk_setpwd_msg_register_activity;

    /**
     * This constructor is the instantiation guard for the layout group.
     */
    private layout() {
    }
  }

  /**
   * Mirrors R.string in 87 fields. The lowercase class name string is distinct from
   * java.lang.String because Java names are case-sensitive, so R_2.string always means this holder
   * and never the String type.
   */
  public static final class string {

    /**
     * The field holds a string identifier, not text. The same int is resolved to text at lookup
     * time, so the displayed wording depends on the resources in effect then, while this field
     * keeps the value copied at initialization.
     */
    public static int accountsdk_account_agreement_title = R.string.accountsdk_account_agreement_title;

    public static int accountsdk_account_findpassword = R.string.accountsdk_account_findpassword;

    public static int accountsdk_account_locked_tip = R.string.accountsdk_account_locked_tip;

    public static int accountsdk_account_login = R.string.accountsdk_account_login;

    public static int accountsdk_account_login_by_pwd = R.string.accountsdk_account_login_by_pwd;

    public static int accountsdk_account_loginempty_wrong = R.string.accountsdk_account_loginempty_wrong;

    public static int accountsdk_account_net_work_not_connect_info = R.string.accountsdk_account_net_work_not_connect_info;

    public static int accountsdk_account_num_label = R.string.accountsdk_account_num_label;

    public static int accountsdk_account_password_label = R.string.accountsdk_account_password_label;

    public static int accountsdk_account_reget_verify_code = R.string.accountsdk_account_reget_verify_code;

    public static int accountsdk_account_vsb_network_error_tips = R.string.accountsdk_account_vsb_network_error_tips;

    public static int accountsdk_account_vsb_phone_hint = R.string.accountsdk_account_vsb_phone_hint;

    public static int accountsdk_account_vsb_verify_code = R.string.accountsdk_account_vsb_verify_code;

    public static int accountsdk_account_vsb_verify_code_empty_toast = R.string.accountsdk_account_vsb_verify_code_empty_toast;

    public static int accountsdk_account_vsb_verify_code_get = R.string.accountsdk_account_vsb_verify_code_get;

    public static int accountsdk_account_vsb_verify_code_toast = R.string.accountsdk_account_vsb_verify_code_toast;

    public static int accountsdk_account_vsb_verify_title = R.string.accountsdk_account_vsb_verify_title;

    public static int accountsdk_bbk_account = R.string.accountsdk_bbk_account;

    public static int accountsdk_bind_cancel_text = R.string.accountsdk_bind_cancel_text;

    public static int accountsdk_bind_msg_tips = R.string.accountsdk_bind_msg_tips;

    public static int accountsdk_bind_msg_tips_email = R.string.accountsdk_bind_msg_tips_email;

    public static int accountsdk_bind_phone_tips = R.string.accountsdk_bind_phone_tips;

    public static int accountsdk_bind_phone_title = R.string.accountsdk_bind_phone_title;

    public static int accountsdk_cancel = R.string.accountsdk_cancel;

    public static int accountsdk_chose_region_name = R.string.accountsdk_chose_region_name;

    public static int accountsdk_chose_region_phone = R.string.accountsdk_chose_region_phone;

    /**
     * The spelling confim comes from R.string and has to stay on the right side as written. This
     * entry sits next to accountsdk_confirm_password_label, but it is a separate field with its
     * own id.
     */
    public static int accountsdk_confim_pwd_is_null = R.string.accountsdk_confim_pwd_is_null;

    public static int accountsdk_confirm_password_label = R.string.accountsdk_confirm_password_label;

    public static int accountsdk_cue = R.string.accountsdk_cue;

    public static int accountsdk_email_name_login = R.string.accountsdk_email_name_login;

    public static int accountsdk_email_vivo_id_login = R.string.accountsdk_email_vivo_id_login;

    public static int accountsdk_email_vivoid_login_hint = R.string.accountsdk_email_vivoid_login_hint;

    public static int accountsdk_finish_label = R.string.accountsdk_finish_label;

    public static int accountsdk_input_email_name_hint = R.string.accountsdk_input_email_name_hint;

    public static int accountsdk_loading = R.string.accountsdk_loading;

    public static int accountsdk_login_one_key_set_pwd_commit = R.string.accountsdk_login_one_key_set_pwd_commit;

    public static int accountsdk_login_one_key_set_pwd_hint = R.string.accountsdk_login_one_key_set_pwd_hint;

    public static int accountsdk_login_one_key_title = R.string.accountsdk_login_one_key_title;

    public static int accountsdk_login_title_skip = R.string.accountsdk_login_title_skip;

    public static int accountsdk_more_login_ways = R.string.accountsdk_more_login_ways;

    public static int accountsdk_msg_login_phone_error = R.string.accountsdk_msg_login_phone_error;

    public static int accountsdk_msg_login_phone_hint = R.string.accountsdk_msg_login_phone_hint;

    public static int accountsdk_net_work_not_connect_title = R.string.accountsdk_net_work_not_connect_title;

    public static int accountsdk_new_password_label = R.string.accountsdk_new_password_label;

    public static int accountsdk_oauth_bind_register_account_tip = R.string.accountsdk_oauth_bind_register_account_tip;

    public static int accountsdk_oauth_login_wait = R.string.accountsdk_oauth_login_wait;

    public static int accountsdk_ok_label = R.string.accountsdk_ok_label;

    /**
     * The password_complex_condition, password_to_long and password_to_short entries are three
     * independent identifiers. Any rule about password length or content lives elsewhere, not in
     * this class.
     */
    public static int accountsdk_password_complex_condition = R.string.accountsdk_password_complex_condition;

    public static int accountsdk_password_to_long = R.string.accountsdk_password_to_long;

    public static int accountsdk_password_to_short = R.string.accountsdk_password_to_short;

    public static int accountsdk_permission_contacts_tips = R.string.accountsdk_permission_contacts_tips;

    public static int accountsdk_permission_phone_tips = R.string.accountsdk_permission_phone_tips;

    public static int accountsdk_permission_set = R.string.accountsdk_permission_set;

    public static int accountsdk_permission_sms_tips = R.string.accountsdk_permission_sms_tips;

    public static int accountsdk_permission_storage_tips = R.string.accountsdk_permission_storage_tips;

    public static int accountsdk_permission_tips = R.string.accountsdk_permission_tips;

    public static int accountsdk_phone_num_login = R.string.accountsdk_phone_num_login;

    public static int accountsdk_phone_number_hint = R.string.accountsdk_phone_number_hint;

    public static int accountsdk_policy_not_check_tips = R.string.accountsdk_policy_not_check_tips;

    public static int accountsdk_policy_text = R.string.accountsdk_policy_text;

    public static int accountsdk_pwd_is_not_same = R.string.accountsdk_pwd_is_not_same;

    public static int accountsdk_register = R.string.accountsdk_register;

    public static int accountsdk_register_account_verify = R.string.accountsdk_register_account_verify;

    public static int accountsdk_register_account_verify_input = R.string.accountsdk_register_account_verify_input;

    public static int accountsdk_register_title = R.string.accountsdk_register_title;

    public static int accountsdk_register_user_agreement = R.string.accountsdk_register_user_agreement;

    public static int accountsdk_set_network = R.string.accountsdk_set_network;

    public static int accountsdk_set_password_label = R.string.accountsdk_set_password_label;

    public static int accountsdk_set_pwd_tips = R.string.accountsdk_set_pwd_tips;

    /**
     * The five sim_pwd_dialog entries are separate fields, as the shared prefix suggests. This
     * class itself treats them no differently from any other string entry.
     */
    public static int accountsdk_sim_pwd_dialog_content = R.string.accountsdk_sim_pwd_dialog_content;

    public static int accountsdk_sim_pwd_dialog_logout = R.string.accountsdk_sim_pwd_dialog_logout;

    public static int accountsdk_sim_pwd_dialog_reset = R.string.accountsdk_sim_pwd_dialog_reset;

    public static int accountsdk_sim_pwd_dialog_skip = R.string.accountsdk_sim_pwd_dialog_skip;

    public static int accountsdk_sim_pwd_dialog_title = R.string.accountsdk_sim_pwd_dialog_title;

    public static int accountsdk_toast_input_password = R.string.accountsdk_toast_input_password;

    public static int accountsdk_unlock_more_function = R.string.accountsdk_unlock_more_function;

    public static int accountsdk_verify_identify_num_label = R.string.accountsdk_verify_identify_num_label;

    public static int accountsdk_verify_identify_num_label_tip = R.string.accountsdk_verify_identify_num_label_tip;

    public static int accountsdk_verify_identify_tips = R.string.accountsdk_verify_identify_tips;

    public static int accountsdk_vivo_account_login = R.string.accountsdk_vivo_account_login;

    public static int accountsdk_vivo_account_web_ssl_error_content = R.string.accountsdk_vivo_account_web_ssl_error_content;

    public static int accountsdk_vivo_account_web_ssl_error_continue = R.string.accountsdk_vivo_account_web_ssl_error_continue;

    public static int accountsdk_vivo_account_web_ssl_error_exit = R.string.accountsdk_vivo_account_web_ssl_error_exit;

    public static int accountsdk_vivo_account_web_ssl_error_title = R.string.accountsdk_vivo_account_web_ssl_error_title;

    public static int accountsdk_vsb_app_name = R.string.accountsdk_vsb_app_name;

    public static int accountsdk_webview_error_hint = R.string.accountsdk_webview_error_hint;

    /**
     * This is the last string field. It is initialized after the other 86, so the whole group has
     * been copied before any string value is returned.
     */
    public static int accountsdk_webview_refresh = R.string.accountsdk_webview_refresh;

    /**
     * This constructor is the instantiation guard for the string group.
     */
    private string() {
    }
  }

  /**
   * Mirrors R.style and is the smallest group, with 4 fields. Its initialization is just as lazy
   * and just as independent, so style ids are copied only when a caller first reads one of them.
   */
  public static final class style {

    /**
     * The field holds a style identifier. Passing it where a dialog or view expects a style id
     * gives the same result as passing R.style.accountsdk_account_dialog.
     */
    public static int accountsdk_account_dialog = R.style.accountsdk_account_dialog;

    public static int accountsdk_checkbox = R.style.accountsdk_checkbox;

    public static int accountsdk_theme = R.style.accountsdk_theme;

    public static int accountsdk_verify_dialog = R.style.accountsdk_verify_dialog;

    /**
     * This is the final instantiation guard. Together with the private constructors of the other
     * groups and of R_2 itself, it leaves static field access as the only way to use this class.
     */
    private style() {
    }
  }
}
