package com.calnelio.app.server;

public final class R {
    private R () {}

    public static final class string {
        private string () {}
        public static final int abc_action_bar_home_description = 0x7f120018;
        public static final int abc_action_bar_up_description = 0x7f120019;
        public static final int abc_action_menu_overflow_description = 0x7f12001a;
        public static final int abc_action_mode_done = 0x7f12001b;
        public static final int abc_activity_chooser_view_see_all = 0x7f12001c;
        public static final int abc_activitychooserview_choose_application = 0x7f12001d;
        public static final int abc_capital_off = 0x7f12001e;
        public static final int abc_capital_on = 0x7f12001f;
        public static final int abc_menu_alt_shortcut_label = 0x7f120020;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f120021;
        public static final int abc_menu_delete_shortcut_label = 0x7f120022;
        public static final int abc_menu_enter_shortcut_label = 0x7f120023;
        public static final int abc_menu_function_shortcut_label = 0x7f120024;
        public static final int abc_menu_meta_shortcut_label = 0x7f120025;
        public static final int abc_menu_shift_shortcut_label = 0x7f120026;
        public static final int abc_menu_space_shortcut_label = 0x7f120027;
        public static final int abc_menu_sym_shortcut_label = 0x7f120028;
        public static final int abc_prepend_shortcut_label = 0x7f120029;
        public static final int abc_search_hint = 0x7f12002a;
        public static final int abc_searchview_description_clear = 0x7f12002b;
        public static final int abc_searchview_description_query = 0x7f12002c;
        public static final int abc_searchview_description_search = 0x7f12002d;
        public static final int abc_searchview_description_submit = 0x7f12002e;
        public static final int abc_searchview_description_voice = 0x7f12002f;
        public static final int abc_shareactionprovider_share_with = 0x7f120030;
        public static final int abc_shareactionprovider_share_with_application = 0x7f120031;
        public static final int abc_toolbar_collapse_description = 0x7f120032;
        public static final int search_menu_title = 0x7f12023b;
        public static final int status_bar_notification_info_overflow =  0x7f120261;
    }
}
