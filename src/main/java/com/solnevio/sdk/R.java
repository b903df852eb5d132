package com.solnevio.sdk;

public final class R {
    public static final class anim {
        public static int pj_loading_anim = 2130968576;
    }

    public static final class array {
        public static int hot_key_color = 2131099648;
    }

    public static final class attr {
        public static int dividerWidth = 2130771970;
        public static int image = 2130771968;
        public static int mask = 2130771969;
    }

    public static final class color {
        public static int action_menu_background = 2131034126;
        public static int action_opinion_normal = 2131034127;
        public static int action_opinion_press = 2131034128;
        public static int alert = 2131034123;
        public static int black = 2131034114;
        public static int confirm = 2131034124;
        public static int darkgray = 2131034118;
        public static int gray = 2131034112;
        public static int gray_background = 2131034130;
        public static int info = 2131034125;
        public static int lightgray = 2131034117;
        public static int pj_sdk_color_account_background = 2131034133;
        public static int pj_sdk_color_background = 2131034132;
        public static int pj_sdk_color_background_above = 2131034139;
        public static int pj_sdk_color_background_bottom = 2131034140;
        public static int pj_sdk_color_black = 2131034134;
        public static int pj_sdk_color_blue = 2131034136;
        public static int pj_sdk_color_dark_red = 2131034141;
        public static int pj_sdk_color_red = 2131034131;
        public static int pj_sdk_color_tab_background = 2131034137;
        public static int pj_sdk_color_tab_selected = 2131034138;
        public static int pj_sdk_color_white = 2131034135;
        public static int possible_result_points = 2131034121;
        public static int red = 2131034115;
        public static int result_view = 2131034122;
        public static int text_red = 2131034116;
        public static int ucenter_info = 2131034129;
        public static int viewfinder_frame = 2131034119;
        public static int viewfinder_mask = 2131034120;
        public static int white = 2131034113;
    }

    public static final class drawable {
        public static int btn_toggle = 2130837504;
        public static int btn_toggle_bg = 2130837505;
        public static int btn_toggle_no = 2130837506;
        public static int btn_toggle_yes = 2130837507;
        public static int pj_background_acount = 2130837508;
        public static int pj_background_avatar = 2130837509;
        public static int pj_background_black = 2130837510;
        public static int pj_background_black_normal = 2130837511;
        public static int pj_background_black_press = 2130837512;
        public static int pj_background_blue = 2130837513;
        public static int pj_background_blue_normal = 2130837514;
        public static int pj_background_blue_press = 2130837515;
        public static int pj_background_dialog = 2130837516;
        public static int pj_background_dialog_message = 2130837517;
        public static int pj_background_flash = 2130837518;
        public static int pj_background_flash_logo = 2130837519;
        public static int pj_background_float_icon = 2130837520;
        public static int pj_background_head = 2130837521;
        public static int pj_background_input = 2130837522;
        public static int pj_background_red = 2130837523;
        public static int pj_background_red_normal = 2130837524;
        public static int pj_background_red_press = 2130837525;
        public static int pj_background_tab = 2130837526;
        public static int pj_background_web_back = 2130837527;
        public static int pj_background_yellow = 2130837528;
        public static int pj_background_yellow_normal = 2130837529;
        public static int pj_background_yellow_press = 2130837530;
        public static int pj_corner_background_above = 2130837531;
        public static int pj_corner_background_bottom = 2130837532;
        public static int pj_default_avatar_icon = 2130837533;
        public static int pj_drawable_progress_bar = 2130837534;
        public static int pj_icon_sign_in = 2130837535;
        public static int pj_icon_signed = 2130837536;
        public static int pj_icon_vip_logo = 2130837537;
        public static int pj_image_choice = 2130837538;
        public static int pj_image_choice_normal = 2130837539;
        public static int pj_image_choice_press = 2130837540;
        public static int pj_image_delet_account = 2130837541;
        public static int pj_image_dialog_close = 2130837542;
        public static int pj_image_float_background = 2130837543;
        public static int pj_image_float_background_h = 2130837544;
        public static int pj_image_float_logo_normal = 2130837545;
        public static int pj_image_float_logo_press = 2130837546;
        public static int pj_image_float_msg_background = 2130837547;
        public static int pj_image_float_notify_icon = 2130837548;
        public static int pj_image_icon_acount_choice = 2130837549;
        public static int pj_image_icon_acount_choiced = 2130837550;
        public static int pj_image_icon_password = 2130837551;
        public static int pj_image_icon_username = 2130837552;
        public static int pj_image_line = 2130837553;
        public static int pj_image_login_welcome = 2130837554;
        public static int pj_image_logo = 2130837555;
        public static int pj_image_title_logo = 2130837556;
        public static int pj_image_web_back_normal = 2130837557;
        public static int pj_image_web_back_press = 2130837558;
        public static int pj_image_web_back_space = 2130837559;
        public static int pj_msg_item_icon = 2130837560;
        public static int pj_spinner = 2130837561;
        public static int pj_spinner_outer = 2130837562;
        public static int translucent_background = 2130837563;
    }

    public static final class id {
        public static int bt_cus_login = 2131361861;
        public static int jh_frag_tv = 2131361842;
        public static int layout_AutoPlay = 2131361869;
        public static int linearLayout1 = 2131361852;
        public static int linearLayoutBottom = 2131361859;
        public static int msg_content_tv = 2131361844;
        public static int msg_icon_iv = 2131361843;
        public static int pb_loading = 2131361867;
        public static int pj_account_delet_button = 2131361794;
        public static int pj_account_nicename_textView = 2131361793;
        public static int pj_account_username_textView = 2131361792;
        public static int pj_avatar_icon_iv = 2131361872;
        public static int pj_bind_back = 2131361795;
        public static int pj_bind_code_editText = 2131361800;
        public static int pj_bind_form = 2131361798;
        public static int pj_bind_get_code_button = 2131361801;
        public static int pj_bind_mobile_textview = 2131361799;
        public static int pj_bind_status = 2131361796;
        public static int pj_bind_status_message = 2131361797;
        public static int pj_bind_to_bind_button = 2131361802;
        public static int pj_float_view = 2131361832;
        public static int pj_float_view_icon_imageView = 2131361833;
        public static int pj_float_view_icon_notify = 2131361834;
        public static int pj_float_view_menu_cus = 2131361857;
        public static int pj_login_account_listView = 2131361815;
        public static int pj_login_back = 2131361803;
        public static int pj_login_choice_button = 2131361809;
        public static int pj_login_do_button = 2131361813;
        public static int pj_login_forget_pwd_textView = 2131361814;
        public static int pj_login_form = 2131361807;
        public static int pj_login_password_editText = 2131361810;
        public static int pj_login_quick_reg_button = 2131361812;
        public static int pj_login_status = 2131361805;
        public static int pj_login_status_message = 2131361806;
        public static int pj_login_to_reg_button = 2131361804;
        public static int pj_login_username_textview = 2131361808;
        public static int pj_login_welcome_textView = 2131361851;
        public static int pj_msg_listview = 2131361856;
        public static int pj_points_tv = 2131361866;
        public static int pj_register_back = 2131361818;
        public static int pj_register_do_button = 2131361827;
        public static int pj_register_email_editText = 2131361825;
        public static int pj_register_form = 2131361821;
        public static int pj_register_nickname_editText = 2131361826;
        public static int pj_register_password2_editText = 2131361824;
        public static int pj_register_password_editText = 2131361823;
        public static int pj_register_status = 2131361819;
        public static int pj_register_status_message = 2131361820;
        public static int pj_register_username_editText = 2131361822;
        public static int pj_sign_in_iv = 2131361831;
        public static int pj_sign_in_tips_tv = 2131361830;
        public static int pj_simple_dialog_close_button = 2131361846;
        public static int pj_simple_dialog_message_textView = 2131361847;
        public static int pj_simple_dialog_nagtive_button = 2131361848;
        public static int pj_simple_dialog_positive_button = 2131361849;
        public static int pj_simple_dialog_tips_textView = 2131361850;
        public static int pj_simple_dialog_title_textView = 2131361845;
        public static int pj_sliver_tv = 2131361864;
        public static int pj_strings_ime_login = 2131361811;
        public static int pj_tips_coin_tv = 2131361863;
        public static int pj_tips_points_tv = 2131361865;
        public static int pj_toggle_login = 2131361871;
        public static int pj_user_name_tv = 2131361862;
        public static int pj_vip_iv = 2131361854;
        public static int pj_vip_layout = 2131361853;
        public static int pj_vip_tips = 2131361855;
        public static int pj_web_back_button = 2131361838;
        public static int pj_web_frag_container = 2131361828;
        public static int pj_web_head = 2131361835;
        public static int pj_web_load_progressBar = 2131361836;
        public static int pj_web_load_status_progressBar = 2131361837;
        public static int pj_web_main_webView = 2131361841;
        public static int pj_web_tabs = 2131361829;
        public static int pj_web_title_textView = 2131361839;
        public static int pj_web_to_game_button = 2131361840;
        public static int seperator02 = 2131361858;
        public static int seperator03 = 2131361860;
        public static int textView1 = 2131361816;
        public static int textView2 = 2131361817;
        public static int tv_auto_login = 2131361870;
        public static int tv_loading = 2131361868;
    }

    public static final class layout {
        public static int pj_account_item = 2130903040;
        public static int pj_layout_act_bind_mobile = 2130903041;
        public static int pj_layout_act_login = 2130903042;
        public static int pj_layout_act_msg_detail = 2130903043;
        public static int pj_layout_act_register = 2130903044;
        public static int pj_layout_act_web = 2130903045;
        public static int pj_layout_custom_sign_in_bt = 2130903046;
        public static int pj_layout_float_view = 2130903047;
        public static int pj_layout_frag_web = 2130903048;
        public static int pj_layout_menu = 2130903049;
        public static int pj_layout_msg_item = 2130903050;
        public static int pj_layout_simple_dialog = 2130903051;
        public static int pj_layout_splash = 2130903052;
        public static int pj_layout_toast = 2130903053;
        public static int pj_layout_user_center_dialog = 2130903054;
        public static int pj_layout_user_details = 2130903055;
        public static int pj_progress_dialog = 2130903056;
        public static int pj_toggle_auto = 2130903057;
        public static int pj_user_profile = 2130903058;
    }

    public static final class string {
        public static int app_name = 2131230768;
        public static int pj_signdays_after = 2131230767;
        public static int pj_signdays_before = 2131230766;
        public static int pj_smwindow_niceName = 2131230763;
        public static int pj_smwindow_pjMoney = 2131230764;
        public static int pj_smwindow_pjPoint = 2131230765;
        public static int pj_strings_action_bind = 2131230732;
        public static int pj_strings_action_forgot_password = 2131230724;
        public static int pj_strings_action_normal_register = 2131230751;
        public static int pj_strings_action_register = 2131230731;
        public static int pj_strings_action_sign_in_short = 2131230723;
        public static int pj_strings_bind_code_hint = 2131230728;
        public static int pj_strings_bind_get_code = 2131230730;
        public static int pj_strings_bind_mobile_hint = 2131230726;
        public static int pj_strings_bind_mobile_right_now = 2131230735;
        public static int pj_strings_bind_mobile_some_times = 2131230736;
        public static int pj_strings_bind_progress_label = 2131230722;
        public static int pj_strings_error_confirm_password = 2131230741;
        public static int pj_strings_error_field_required = 2131230746;
        public static int pj_strings_error_incorrect_password = 2131230743;
        public static int pj_strings_error_invalid_UserName = 2131230738;
        public static int pj_strings_error_invalid_email = 2131230742;
        public static int pj_strings_error_invalid_long_password = 2131230740;
        public static int pj_strings_error_invalid_short_password = 2131230739;
        public static int pj_strings_error_network_disable = 2131230747;
        public static int pj_strings_error_user_exist = 2131230745;
        public static int pj_strings_error_user_no_exist = 2131230744;
        public static int pj_strings_get_account_progress_label = 2131230760;
        public static int pj_strings_get_info_failed = 2131230734;
        public static int pj_strings_i_get_it = 2131230733;
        public static int pj_strings_loading = 2131230749;
        public static int pj_strings_login_password_hint = 2131230727;
        public static int pj_strings_login_progress_label = 2131230721;
        public static int pj_strings_login_quick_reg = 2131230729;
        public static int pj_strings_login_timeout = 2131230737;
        public static int pj_strings_login_username_hint = 2131230725;
        public static int pj_strings_notice_bind_mobile = 2131230748;
        public static int pj_strings_register_email_hint = 2131230757;
        public static int pj_strings_register_lable_1 = 2131230752;
        public static int pj_strings_register_name_digits = 2131230750;
        public static int pj_strings_register_name_hint = 2131230754;
        public static int pj_strings_register_nickname_hint = 2131230758;
        public static int pj_strings_register_password2_hint = 2131230756;
        public static int pj_strings_register_password_hint = 2131230755;
        public static int pj_strings_register_progress_label = 2131230759;
        public static int pj_strings_register_succeed = 2131230753;
        public static int pj_strings_unlogged = 2131230720;
        public static int pj_strings_web_back_to_game = 2131230761;
        public static int pj_vip_tips = 2131230762;
    }

    public static final class style {
        public static int AppBaseTheme = 2131296264;
        public static int AppTheme = 2131296260;
        public static int PJButton = 2131296257;
        public static int PJDialog = 2131296256;
        public static int PJSpinner = 2131296258;
        public static int PJTabs = 2131296259;
        public static int Theme_dialog = 2131296263;
        public static int Widget_Button_Toggle = 2131296265;
        public static int seperator = 2131296261;
        public static int seperator_vertical = 2131296262;
    }

    public static final class styleable {
        public static final int[] HorizontalListView = {16842976, 16843049, 16843685, 2130771970};
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidth = 3;
        public static final int[] MaskImage = {2130771968, 2130771969};
        public static final int MaskImage_image = 0;
        public static final int MaskImage_mask = 1;
    }
}
