/*
 * Maps resource names to int identifiers, sorted by kind into seven nested holder classes:
 * layouts, view ids, strings, styles, drawables, colors and dimensions. No method computes
 * anything. Code that needs a resource reads a field such as
 * R_2.layout.accountsdk_activity_login_layout and uses the int it gets. Every field is public,
 * static and not final, so the values are shared mutable state. Each nested class sets its fields
 * when it is first initialized, and after that a field holds whatever value was last assigned to
 * it.
 */
package com.evmerel.account.base.passport;

/**
 * The outer class is final and has no instance members, only nested groups and a private
 * constructor. It therefore works purely as a namespace that cannot be subclassed.
 */
public final class R_2 {
    /**
     * Only this private constructor exists, and no code in the class calls it. So no R_2 object is
     * ever created, and callers reach every value through a nested group name.
     */
    private R_2() {
    }

    /**
     * This group's fifteen values run without a gap from 2131558428 to 2131558442, since
     * 2131558442 minus 2131558428 is 14, one step per entry after the first. Nothing in the code
     * ties an entry to its position, so a layout should still be looked up by field name, never by
     * offset from the first one.
     */
    public static final class layout {
        /**
         * The field is not final, so javac does not treat it as a compile-time constant. Other
         * code reads the field at run time instead of having 2131558428 copied into it. For the
         * same reason, the field cannot be used as a switch case label or an annotation element
         * value.
         */
        public static int accountsdk_account_custom_editview = 2131558428;
        public static int accountsdk_account_dialog_alert_layout = 2131558429;
        public static int accountsdk_account_dialog_loading_layout = 2131558430;
        public static int accountsdk_account_register_activity = 2131558431;
        public static int accountsdk_activity_bind_phone_layout = 2131558432;
        public static int accountsdk_activity_change_password = 2131558433;
        public static int accountsdk_activity_common_web = 2131558434;
        public static int accountsdk_activity_login_layout = 2131558435;
        public static int accountsdk_activity_login_msg_verify = 2131558436;
        public static int accountsdk_activity_verify_popup = 2131558437;
        public static int accountsdk_activity_verify_popup_rom4 = 2131558438;
        public static int accountsdk_bbkaccount_common_header_view = 2131558439;
        public static int accountsdk_phone_email_verify_activity = 2131558440;
        public static int accountsdk_priv_layout = 2131558441;
        public static int accountsdk_setpwd_msg_register_activity = 2131558442;

        /**
         * The private constructor keeps the layout group a pure holder of static fields. The same
         * pattern repeats in every group below.
         */
        private layout() {
        }
    }

    /**
     * Unlike the layout group, the view id values leave gaps. For example, account_register_lable
     * is 2131361926 but the next entry, bind_cancel_btn, is 2131362067, a jump of 141. An id
     * therefore cannot be worked out from its neighbour or counted from the first entry.
     */
    public static final class id {
        /**
         * Values rise down the whole list, from 2131361919 here to 2131364649 at webview_layout.
         * No shown code relies on that order, because every lookup goes by field name.
         */
        public static int account_findpassword = 2131361919;
        public static int account_login = 2131361920;
        public static int account_login_layout = 2131361921;
        public static int account_login_pwd_lable = 2131361922;
        public static int account_num_input = 2131361923;
        public static int account_password_input = 2131361924;
        public static int account_register = 2131361925;
        public static int account_register_lable = 2131361926;
        /**
         * This field shares its base name with drawable.accountsdk_bind_cancel_btn and
         * color.bind_cancel_color, but they are separate fields with different values (2131362067,
         * 2131230943 and 2131099701). The group name in the reference decides which one is read.
         */
        public static int bind_cancel_btn = 2131362067;
        public static int bind_commit_verify_code_btn = 2131362068;
        public static int bind_down_arrow = 2131362069;
        public static int bind_get_verify_code_btn = 2131362070;
        public static int bind_phone_number_input = 2131362071;
        public static int bind_region_phone_code_text = 2131362072;
        public static int bind_verify_code_input = 2131362073;
        public static int btn_account_dialog_negative = 2131362094;
        public static int btn_account_dialog_positive = 2131362095;
        public static int btn_login = 2131362116;
        public static int btn_register = 2131362129;
        public static int cet_login_account_input = 2131362186;
        public static int cet_login_verify_input = 2131362187;
        public static int cet_password = 2131362188;
        public static int comm_retry_btn = 2131362225;
        public static int commit_pwd_btn = 2131362226;
        public static int commit_verify_btn = 2131362227;
        public static int confirm_password_input = 2131362257;
        public static int confirm_password_input_label = 2131362258;
        public static int content_main_layout = 2131362271;
        public static int custom_delete_btn = 2131362374;
        public static int custom_switch_pwd_btn = 2131362375;
        /**
         * Java names are case-sensitive, so every reference to edit_Text must match its mixed-case
         * spelling exactly.
         */
        public static int edit_Text = 2131362448;
        public static int get_verify_code = 2131362683;
        public static int identify_tip_text = 2131362830;
        public static int iv_net_error = 2131362941;
        public static int layout_error_page = 2131363068;
        public static int layout_more_login_type = 2131363069;
        public static int left_button = 2131363073;
        public static int left_button_layout = 2131363074;
        public static int left_text = 2131363078;
        public static int login_by_account_pwd = 2131363131;
        public static int login_layout = 2131363132;
        public static int login_msg_layout = 2131363133;
        public static int middle_title = 2131363242;
        public static int new_password_input = 2131363405;
        public static int new_password_input_label = 2131363406;
        public static int oauth_icon_layout = 2131363420;
        /**
         * off and on are two distinct ids, 2131363421 and 2131363425, four apart. Code that tells
         * them apart must compare against both fields; it cannot assume one is the other plus one.
         */
        public static int off = 2131363421;
        public static int on = 2131363425;
        public static int phone_num_verify_input = 2131363601;
        public static int policy_check = 2131363625;
        public static int policy_layout = 2131363626;
        public static int policy_text = 2131363627;
        public static int progressBar = 2131363684;
        public static int region_phone_layout = 2131363730;
        public static int region_phone_text = 2131363731;
        public static int right_button = 2131363751;
        public static int right_button_layout = 2131363752;
        public static int small_title = 2131363942;
        public static int switch_login_acc_btn = 2131364033;
        public static int titleLayout = 2131364134;
        public static int title_bar = 2131364141;
        public static int title_bottom_line = 2131364142;
        public static int tv_account_dialog_message = 2131364186;
        public static int tv_account_dialog_title = 2131364187;
        public static int tv_account_name = 2131364188;
        public static int tv_get_verification_code = 2131364244;
        public static int tv_loading_message = 2131364266;
        public static int tv_login_verify_input_label = 2131364267;
        public static int tv_more_auth_login_type = 2131364273;
        public static int tv_net_error_hint = 2131364287;
        public static int tv_password_label = 2131364299;
        public static int tv_region_phone_code = 2131364315;
        public static int tv_user_agreement = 2131364377;
        public static int verify_code_input_label = 2131364580;
        public static int verify_code_label = 2131364581;
        public static int verify_identify_tip = 2131364582;
        public static int vivo_verify_webview = 2131364633;
        public static int web_progress = 2131364647;
        public static int webview_layout = 2131364649;

        /**
         * Private constructor: the view id group is only a holder of static fields.
         */
        private id() {
        }
    }

    /**
     * This group has eighty-seven entries with contiguous values from 2131886170 to 2131886256,
     * since the difference is 86. Each value is an id that names a string resource; none of the
     * text itself is stored in this class.
     */
    public static final class string {
        /**
         * Like every field here, this one can be reassigned by any code, because it is public and
         * not final. Such a write changes the value seen by every later reader of
         * R_2.string.accountsdk_account_agreement_title.
         */
        public static int accountsdk_account_agreement_title = 2131886170;
        public static int accountsdk_account_findpassword = 2131886171;
        public static int accountsdk_account_locked_tip = 2131886172;
        public static int accountsdk_account_login = 2131886173;
        public static int accountsdk_account_login_by_pwd = 2131886174;
        public static int accountsdk_account_loginempty_wrong = 2131886175;
        public static int accountsdk_account_net_work_not_connect_info = 2131886176;
        public static int accountsdk_account_num_label = 2131886177;
        public static int accountsdk_account_password_label = 2131886178;
        public static int accountsdk_account_reget_verify_code = 2131886179;
        public static int accountsdk_account_vsb_network_error_tips = 2131886180;
        public static int accountsdk_account_vsb_phone_hint = 2131886181;
        public static int accountsdk_account_vsb_verify_code = 2131886182;
        public static int accountsdk_account_vsb_verify_code_empty_toast = 2131886183;
        public static int accountsdk_account_vsb_verify_code_get = 2131886184;
        public static int accountsdk_account_vsb_verify_code_toast = 2131886185;
        public static int accountsdk_account_vsb_verify_title = 2131886186;
        public static int accountsdk_bbk_account = 2131886187;
        public static int accountsdk_bind_cancel_text = 2131886188;
        public static int accountsdk_bind_msg_tips = 2131886189;
        public static int accountsdk_bind_msg_tips_email = 2131886190;
        public static int accountsdk_bind_phone_tips = 2131886191;
        public static int accountsdk_bind_phone_title = 2131886192;
        public static int accountsdk_cancel = 2131886193;
        public static int accountsdk_chose_region_name = 2131886194;
        public static int accountsdk_chose_region_phone = 2131886195;
        public static int accountsdk_confim_pwd_is_null = 2131886196;
        public static int accountsdk_confirm_password_label = 2131886197;
        public static int accountsdk_cue = 2131886198;
        public static int accountsdk_email_name_login = 2131886199;
        public static int accountsdk_email_vivo_id_login = 2131886200;
        public static int accountsdk_email_vivoid_login_hint = 2131886201;
        public static int accountsdk_finish_label = 2131886202;
        public static int accountsdk_input_email_name_hint = 2131886203;
        public static int accountsdk_loading = 2131886204;
        public static int accountsdk_login_one_key_set_pwd_commit = 2131886205;
        public static int accountsdk_login_one_key_set_pwd_hint = 2131886206;
        public static int accountsdk_login_one_key_title = 2131886207;
        public static int accountsdk_login_title_skip = 2131886208;
        public static int accountsdk_more_login_ways = 2131886209;
        public static int accountsdk_msg_login_phone_error = 2131886210;
        public static int accountsdk_msg_login_phone_hint = 2131886211;
        public static int accountsdk_net_work_not_connect_title = 2131886212;
        public static int accountsdk_new_password_label = 2131886213;
        public static int accountsdk_oauth_bind_register_account_tip = 2131886214;
        public static int accountsdk_oauth_login_wait = 2131886215;
        public static int accountsdk_ok_label = 2131886216;
        public static int accountsdk_password_complex_condition = 2131886217;
        public static int accountsdk_password_to_long = 2131886218;
        public static int accountsdk_password_to_short = 2131886219;
        public static int accountsdk_permission_contacts_tips = 2131886220;
        public static int accountsdk_permission_phone_tips = 2131886221;
        public static int accountsdk_permission_set = 2131886222;
        public static int accountsdk_permission_sms_tips = 2131886223;
        public static int accountsdk_permission_storage_tips = 2131886224;
        public static int accountsdk_permission_tips = 2131886225;
        public static int accountsdk_phone_num_login = 2131886226;
        public static int accountsdk_phone_number_hint = 2131886227;
        public static int accountsdk_policy_not_check_tips = 2131886228;
        public static int accountsdk_policy_text = 2131886229;
        public static int accountsdk_pwd_is_not_same = 2131886230;
        public static int accountsdk_register = 2131886231;
        public static int accountsdk_register_account_verify = 2131886232;
        public static int accountsdk_register_account_verify_input = 2131886233;
        public static int accountsdk_register_title = 2131886234;
        public static int accountsdk_register_user_agreement = 2131886235;
        public static int accountsdk_set_network = 2131886236;
        public static int accountsdk_set_password_label = 2131886237;
        public static int accountsdk_set_pwd_tips = 2131886238;
        public static int accountsdk_sim_pwd_dialog_content = 2131886239;
        public static int accountsdk_sim_pwd_dialog_logout = 2131886240;
        public static int accountsdk_sim_pwd_dialog_reset = 2131886241;
        public static int accountsdk_sim_pwd_dialog_skip = 2131886242;
        public static int accountsdk_sim_pwd_dialog_title = 2131886243;
        public static int accountsdk_toast_input_password = 2131886244;
        public static int accountsdk_unlock_more_function = 2131886245;
        public static int accountsdk_verify_identify_num_label = 2131886246;
        public static int accountsdk_verify_identify_num_label_tip = 2131886247;
        public static int accountsdk_verify_identify_tips = 2131886248;
        public static int accountsdk_vivo_account_login = 2131886249;
        /**
         * The four web_ssl_error entries hold consecutive values, 2131886250 to 2131886253. They
         * are still four independent ids and are read one by one by name.
         */
        public static int accountsdk_vivo_account_web_ssl_error_content = 2131886250;
        public static int accountsdk_vivo_account_web_ssl_error_continue = 2131886251;
        public static int accountsdk_vivo_account_web_ssl_error_exit = 2131886252;
        public static int accountsdk_vivo_account_web_ssl_error_title = 2131886253;
        public static int accountsdk_vsb_app_name = 2131886254;
        public static int accountsdk_webview_error_hint = 2131886255;
        public static int accountsdk_webview_refresh = 2131886256;

        /**
         * Private constructor: the string group cannot be instantiated.
         */
        private string() {
        }
    }

    /**
     * The style group is the smallest, with four contiguous values from 2131953536 to 2131953539.
     * These are also the highest values in the class, above the string group, which ends at
     * 2131886256.
     */
    public static final class style {
        public static int accountsdk_account_dialog = 2131953536;
        public static int accountsdk_checkbox = 2131953537;
        public static int accountsdk_theme = 2131953538;
        public static int accountsdk_verify_dialog = 2131953539;

        /**
         * Private constructor: the style group is only a holder.
         */
        private style() {
        }
    }

    /**
     * This group's forty-five values are contiguous from 2131230922 through 2131230966, a
     * difference of 44.
     */
    public static final class drawable {
        public static int accountsdk_account_delete_all_input = 2131230922;
        public static int accountsdk_account_dialog_background = 2131230923;
        public static int accountsdk_account_loading_dialog_progress = 2131230924;
        public static int accountsdk_account_loading_pic = 2131230925;
        public static int accountsdk_account_title_bg = 2131230926;
        public static int accountsdk_account_verify_layout_rom4_bg = 2131230927;
        public static int accountsdk_account_vsb_verify_close = 2131230928;
        public static int accountsdk_account_vsb_verify_layout_bg = 2131230929;
        public static int accountsdk_account_webprogress_head = 2131230930;
        public static int accountsdk_account_webprogress_highlight = 2131230931;
        public static int accountsdk_account_webprogress_tail = 2131230932;
        public static int accountsdk_account_webview_connect_fail = 2131230933;
        /**
         * The _normal and _pressed variants sit right after their base name. For example,
         * accountsdk_bbk_title_back_black is 2131230934, its _normal variant is 2131230935 and its
         * _pressed variant is 2131230936. Each is its own id, and nothing in this class links them
         * beyond the shared prefix.
         */
        public static int accountsdk_bbk_title_back_black = 2131230934;
        public static int accountsdk_bbk_title_back_black_normal = 2131230935;
        public static int accountsdk_bbk_title_back_black_pressed = 2131230936;
        public static int accountsdk_bbk_title_back_white = 2131230937;
        public static int accountsdk_bbk_title_back_white_normal = 2131230938;
        public static int accountsdk_bbk_title_back_white_pressed = 2131230939;
        public static int accountsdk_bbkcloud_btn_bbk_title_back_black = 2131230940;
        public static int accountsdk_bbkcloud_btn_bbk_title_back_white = 2131230941;
        public static int accountsdk_bbkcloud_title_text = 2131230942;
        /**
         * Despite the matching name, this drawable id differs from id.bind_cancel_btn (2131230943
         * against 2131362067). Passing one where the other is expected compiles, because both are
         * plain ints.
         */
        public static int accountsdk_bind_cancel_btn = 2131230943;
        public static int accountsdk_bind_commit_btn = 2131230944;
        public static int accountsdk_bind_phone_cancel_default = 2131230945;
        public static int accountsdk_bind_phone_cancel_pressed = 2131230946;
        public static int accountsdk_bind_phone_commit_default = 2131230947;
        public static int accountsdk_bind_phone_commit_pressed = 2131230948;
        public static int accountsdk_btn_selector = 2131230949;
        public static int accountsdk_checkbox_checked = 2131230950;
        public static int accountsdk_checkbox_unchecked = 2131230951;
        public static int accountsdk_color_cursor = 2131230952;
        public static int accountsdk_common_btn_white_bg = 2131230953;
        public static int accountsdk_down_arrow = 2131230954;
        public static int accountsdk_login_btn = 2131230955;
        public static int accountsdk_login_btn_new = 2131230956;
        public static int accountsdk_login_color_selector = 2131230957;
        public static int accountsdk_new_account_login_btn_pressed = 2131230958;
        public static int accountsdk_new_account_reg_btn_pressed = 2131230959;
        public static int accountsdk_new_pwd_hid = 2131230960;
        public static int accountsdk_new_pwd_show = 2131230961;
        public static int accountsdk_new_reg_btn = 2131230962;
        public static int accountsdk_title_close_btn = 2131230963;
        public static int accountsdk_title_close_btn_bg_default = 2131230964;
        public static int accountsdk_title_close_btn_bg_selected = 2131230965;
        public static int accountsdk_vigour_btn_check_light = 2131230966;

        /**
         * Private constructor: the drawable group cannot be instantiated.
         */
        private drawable() {
        }
    }

    /**
     * The color values begin at 2131099676, the lowest of any group, and are not contiguous. After
     * the first nineteen entries, which run to 2131099694, the sequence jumps, so a color id
     * cannot be found by counting from the first.
     */
    public static final class color {
        public static int account_common_activity_bg = 2131099676;
        public static int account_input_label_text_color = 2131099677;
        public static int account_layout_bg = 2131099678;
        public static int account_login_bg_new = 2131099679;
        public static int account_normal_text_color = 2131099680;
        public static int account_text_hint_text_color = 2131099681;
        public static int account_tips_text_color = 2131099682;
        public static int account_title_bg = 2131099683;
        public static int account_title_line_bg = 2131099684;
        public static int account_title_new_bg = 2131099685;
        public static int account_vsb_name_title = 2131099686;
        public static int account_vsb_title_bg_color = 2131099687;
        public static int account_vsb_verify_select = 2131099688;
        public static int accountsdk_account_other_login_btn_color = 2131099689;
        public static int accountsdk_account_vsb_verify_code_btn_color = 2131099690;
        public static int accountsdk_checkbox_part_checked = 2131099691;
        public static int accountsdk_checkbox_part_unchecked = 2131099692;
        public static int accountsdk_vigour_checkbox_part_color = 2131099693;
        public static int accountsdk_vivo_theme_blue_color = 2131099694;
        /**
         * bind_cancel_color skips from 2131099694 on the previous line to 2131099701, a gap of 7.
         */
        public static int bind_cancel_color = 2131099701;
        public static int common_label_light = 2131099747;
        public static int func_list_item_bg = 2131099807;
        public static int func_list_item_select_bg = 2131099808;
        public static int func_list_item_space_line_bg = 2131099809;
        public static int header_view_middle_title_color = 2131099811;
        public static int input_layout_bg = 2131099814;
        public static int login_onekey_other_way = 2131099818;
        public static int login_onekey_pwd_hint = 2131099819;
        public static int login_title_new = 2131099820;
        public static int login_title_sub = 2131099821;
        /**
         * reg_account_bg moves from 2131099821 at login_title_sub to 2131101344, a jump of 1523.
         * Values here still rise in list order, but the step between neighbours is not fixed.
         */
        public static int reg_account_bg = 2131101344;
        public static int small_title_text_color = 2131101354;
        public static int text_color_login_color = 2131101366;
        public static int text_color_login_color_selected = 2131101367;
        public static int text_color_middle = 2131101368;
        public static int text_color_register_color = 2131101369;
        public static int text_color_register_color_selected = 2131101370;
        public static int text_color_small = 2131101371;
        public static int text_color_title = 2131101372;
        public static int title_btn_text_defualt_disable = 2131101373;
        public static int title_btn_text_defualt_normal = 2131101374;
        public static int title_btn_text_defualt_pressed = 2131101375;
        /**
         * transparent, at 2131101378, is the highest color value. It stays below the dimen group's
         * lowest value, 2131165265, so no color id here equals any dimen id.
         */
        public static int transparent = 2131101378;

        /**
         * Private constructor: the color group is only a holder.
         */
        private color() {
        }
    }

    /**
     * The dimension values also leave gaps. account_vsb_verify_width_315dip is 2131165284, then
     * appname_textsize is 2131165296, twelve higher. Later, first_view_marginTop is 2131165796,
     * 494 above change_pwd_lable_paddingRight at 2131165302.
     */
    public static final class dimen {
        public static int account_activity_title_size = 2131165265;
        public static int account_input_box_hint_width = 2131165266;
        public static int account_input_list_height = 2131165267;
        public static int account_input_text_size = 2131165268;
        public static int account_lable_width = 2131165269;
        public static int account_layout_page_fore_height = 2131165270;
        public static int account_list_item_height = 2131165271;
        public static int account_login_page_content_margin_top = 2131165272;
        public static int account_page_content_margin_top = 2131165273;
        public static int account_page_content_padding = 2131165274;
        public static int account_text_hint_text_size = 2131165275;
        public static int account_title_line_height = 2131165276;
        public static int account_verification_code_size = 2131165277;
        public static int account_vsb_reg_suc_margin_top = 2131165278;
        public static int account_vsb_textsize_14sp = 2131165279;
        public static int account_vsb_textsize_19sp = 2131165280;
        /**
         * The number in names such as account_vsb_verify_height_225dip belongs to the name only.
         * The field holds an id (2131165281 here), and no size in dip or sp is stored anywhere in
         * this class.
         */
        public static int account_vsb_verify_height_225dip = 2131165281;
        public static int account_vsb_verify_height_257dip = 2131165282;
        public static int account_vsb_verify_height_50dip = 2131165283;
        public static int account_vsb_verify_width_315dip = 2131165284;
        public static int appname_textsize = 2131165296;
        public static int change_pwd_lable_paddingLeft = 2131165301;
        public static int change_pwd_lable_paddingRight = 2131165302;
        /**
         * The gap before this entry means dimen ids, like view ids, must always be taken from
         * their fields and never computed from an earlier entry.
         */
        public static int first_view_marginTop = 2131165796;
        public static int green_btn_hight = 2131165799;
        public static int green_btn_marginLeft = 2131165800;
        public static int green_btn_marginRight = 2131165801;
        public static int header_view_left_right_padding = 2131165802;
        public static int identify_top_margin = 2131165810;
        public static int loginLayout_marginTop = 2131165825;
        public static int login_find_pwd_top_margin = 2131165826;
        public static int login_second_view_marginTop = 2131165827;
        public static int logintips_marginBottom = 2131165828;
        public static int logintips_marginTop = 2131165829;
        public static int oauth_title_textsize = 2131166501;
        public static int one_key_pwd_lable = 2131166502;
        public static int one_key_tips_size = 2131166503;
        public static int one_key_title_sub_size = 2131166504;
        public static int phone_or_email_verify_intro_marginTop = 2131168463;
        public static int reg_account_height = 2131168471;
        public static int reg_account_lable_width = 2131168472;
        public static int reg_account_right_marigin = 2131168473;
        public static int reg_btn_top_marigin = 2131168474;
        public static int reg_line_height = 2131168475;
        public static int reg_verify_btn = 2131168476;
        public static int small_title_text_size = 2131168523;
        public static int text_size_button = 2131168559;
        public static int text_size_middle = 2131168560;
        public static int text_size_small = 2131168561;
        /**
         * titleBarDefaultHeight is camelCase, unlike the snake_case names around it. References
         * must match that exact spelling, since Java names are case-sensitive.
         */
        public static int titleBarDefaultHeight = 2131168563;

        /**
         * Like every other group, the dimen group has only this private constructor. So none of
         * the eight classes in this file can be instantiated from outside, and all access goes
         * through static fields.
         */
        private dimen() {
        }
    }
}
