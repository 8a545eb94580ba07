package androidx.drawerlayout;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int alpha = 0x7f030031;

        public static int drawerLayoutStyle = 0x7f0301c3;

        public static int elevation = 0x7f0301cc;

        public static int font = 0x7f03024f;

        public static int fontProviderAuthority = 0x7f030251;

        public static int fontProviderCerts = 0x7f030252;

        public static int fontProviderFetchStrategy = 0x7f030254;

        public static int fontProviderFetchTimeout = 0x7f030255;

        public static int fontProviderPackage = 0x7f030256;

        public static int fontProviderQuery = 0x7f030257;

        public static int fontStyle = 0x7f030259;

        public static int fontVariationSettings = 0x7f03025a;

        public static int fontWeight = 0x7f03025b;

        public static int ttcIndex = 0x7f0305a9;

        private attr() {
        }
    }

    public static final class color {

        public static int androidx_core_ripple_material_light = 0x7f05001b;

        public static int androidx_core_secondary_text_default_material_light = 0x7f05001c;

        public static int notification_action_color_filter = 0x7f0503b6;

        public static int notification_icon_bg_color = 0x7f0503b7;

        private color() {
        }
    }

    public static final class dimen {

        public static int compat_button_inset_horizontal_material = 0x7f060056;

        public static int compat_button_inset_vertical_material = 0x7f060057;

        public static int compat_button_padding_horizontal_material = 0x7f060058;

        public static int compat_button_padding_vertical_material = 0x7f060059;

        public static int compat_control_corner_material = 0x7f06005a;

        public static int compat_notification_large_icon_max_height = 0x7f06005b;

        public static int compat_notification_large_icon_max_width = 0x7f06005c;

        public static int def_drawer_elevation = 0x7f06005d;

        public static int notification_action_icon_size = 0x7f06044d;

        public static int notification_action_text_size = 0x7f06044e;

        public static int notification_big_circle_margin = 0x7f06044f;

        public static int notification_content_margin_start = 0x7f060450;

        public static int notification_large_icon_height = 0x7f060451;

        public static int notification_large_icon_width = 0x7f060452;

        public static int notification_main_column_padding_top = 0x7f060453;

        public static int notification_media_narrow_margin = 0x7f060454;

        public static int notification_right_icon_size = 0x7f060455;

        public static int notification_right_side_padding_top = 0x7f060456;

        public static int notification_small_icon_background_padding = 0x7f060457;

        public static int notification_small_icon_size_as_large = 0x7f060458;

        public static int notification_subtext_size = 0x7f060459;

        public static int notification_top_pad = 0x7f06045a;

        public static int notification_top_pad_large_text = 0x7f06045b;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int notification_action_background = 0x7f07012e;

        public static int notification_bg = 0x7f07012f;

        public static int notification_bg_low = 0x7f070130;

        public static int notification_bg_low_normal = 0x7f070131;

        public static int notification_bg_low_pressed = 0x7f070132;

        public static int notification_bg_normal = 0x7f070133;

        public static int notification_bg_normal_pressed = 0x7f070134;

        public static int notification_icon_background = 0x7f070135;

        public static int notification_template_icon_bg = 0x7f070137;

        public static int notification_template_icon_low_bg = 0x7f070138;

        public static int notification_tile_bg = 0x7f070139;

        public static int notify_panel_notification_icon_bg = 0x7f07013a;

        private drawable() {
        }
    }

    public static final class id {

        public static int accessibility_action_clickable_span = 0x7f080011;

        public static int accessibility_custom_action_0 = 0x7f080012;

        public static int accessibility_custom_action_1 = 0x7f080013;

        public static int accessibility_custom_action_10 = 0x7f080014;

        public static int accessibility_custom_action_11 = 0x7f080015;

        public static int accessibility_custom_action_12 = 0x7f080016;

        public static int accessibility_custom_action_13 = 0x7f080017;

        public static int accessibility_custom_action_14 = 0x7f080018;

        public static int accessibility_custom_action_15 = 0x7f080019;

        public static int accessibility_custom_action_16 = 0x7f08001a;

        public static int accessibility_custom_action_17 = 0x7f08001b;

        public static int accessibility_custom_action_18 = 0x7f08001c;

        public static int accessibility_custom_action_19 = 0x7f08001d;

        public static int accessibility_custom_action_2 = 0x7f08001e;

        public static int accessibility_custom_action_20 = 0x7f08001f;

        public static int accessibility_custom_action_21 = 0x7f080020;

        public static int accessibility_custom_action_22 = 0x7f080021;

        public static int accessibility_custom_action_23 = 0x7f080022;

        public static int accessibility_custom_action_24 = 0x7f080023;

        public static int accessibility_custom_action_25 = 0x7f080024;

        public static int accessibility_custom_action_26 = 0x7f080025;

        public static int accessibility_custom_action_27 = 0x7f080026;

        public static int accessibility_custom_action_28 = 0x7f080027;

        public static int accessibility_custom_action_29 = 0x7f080028;

        public static int accessibility_custom_action_3 = 0x7f080029;

        public static int accessibility_custom_action_30 = 0x7f08002a;

        public static int accessibility_custom_action_31 = 0x7f08002b;

        public static int accessibility_custom_action_4 = 0x7f08002c;

        public static int accessibility_custom_action_5 = 0x7f08002d;

        public static int accessibility_custom_action_6 = 0x7f08002e;

        public static int accessibility_custom_action_7 = 0x7f08002f;

        public static int accessibility_custom_action_8 = 0x7f080030;

        public static int accessibility_custom_action_9 = 0x7f080031;

        public static int action_container = 0x7f08003c;

        public static int action_divider = 0x7f08003e;

        public static int action_image = 0x7f08003f;

        public static int action_text = 0x7f080045;

        public static int actions = 0x7f080046;

        public static int async = 0x7f08005d;

        public static int blocking = 0x7f08006d;

        public static int chronometer = 0x7f080085;

        public static int dialog_button = 0x7f0800ae;

        public static int forever = 0x7f0800e1;

        public static int icon = 0x7f0800f9;

        public static int icon_group = 0x7f0800fa;

        public static int info = 0x7f080106;

        public static int italic = 0x7f08010b;

        public static int line1 = 0x7f080116;

        public static int line3 = 0x7f080117;

        public static int normal = 0x7f08016f;

        public static int notification_background = 0x7f080171;

        public static int notification_main_column = 0x7f080172;

        public static int notification_main_column_container = 0x7f080173;

        public static int right_icon = 0x7f0801ab;

        public static int right_side = 0x7f0801ac;

        public static int tag_accessibility_actions = 0x7f0801f3;

        public static int tag_accessibility_clickable_spans = 0x7f0801f4;

        public static int tag_accessibility_heading = 0x7f0801f5;

        public static int tag_accessibility_pane_title = 0x7f0801f6;

        public static int tag_screen_reader_focusable = 0x7f0801fb;

        public static int tag_transition_group = 0x7f0801fe;

        public static int tag_unhandled_key_event_manager = 0x7f0801ff;

        public static int tag_unhandled_key_listeners = 0x7f080200;

        public static int text = 0x7f080202;

        public static int text2 = 0x7f080203;

        public static int time = 0x7f080213;

        public static int title = 0x7f080214;

        private id() {
        }
    }

    public static final class integer {

        public static int status_bar_notification_info_maxnum = 0x7f09004b;

        private integer() {
        }
    }

    public static final class layout {

        public static int custom_dialog = 0x7f0b0020;

        public static int notification_action = 0x7f0b006d;

        public static int notification_action_tombstone = 0x7f0b006e;

        public static int notification_template_custom_big = 0x7f0b006f;

        public static int notification_template_icon_group = 0x7f0b0070;

        public static int notification_template_part_chronometer = 0x7f0b0071;

        public static int notification_template_part_time = 0x7f0b0072;

        private layout() {
        }
    }

    public static final class string {

        public static int status_bar_notification_info_overflow = 0x7f100132;

        private string() {
        }
    }

    public static final class style {

        public static int TextAppearance_Compat_Notification = 0x7f110239;

        public static int TextAppearance_Compat_Notification_Info = 0x7f11023a;

        public static int TextAppearance_Compat_Notification_Line2 = 0x7f11023b;

        public static int TextAppearance_Compat_Notification_Time = 0x7f11023c;

        public static int TextAppearance_Compat_Notification_Title = 0x7f11023d;

        public static int Widget_Compat_NotificationActionContainer = 0x7f11044c;

        public static int Widget_Compat_NotificationActionText = 0x7f11044d;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x01010647,
                0x7f030031, 0x7f0302d3
        };

        public static int ColorStateListItem_alpha = 0x00000003;

        public static int ColorStateListItem_android_alpha = 0x00000001;

        public static int ColorStateListItem_android_color = 0x00000000;

        public static int ColorStateListItem_android_lStar = 0x00000002;

        public static int ColorStateListItem_lStar = 0x00000004;

        public static int[] DrawerLayout = {
                0x7f0301cc
        };

        public static int DrawerLayout_elevation = 0x00000000;

        public static int[] FontFamily = {
                0x7f030251, 0x7f030252, 0x7f030253,
                0x7f030254, 0x7f030255, 0x7f030256,
                0x7f030257, 0x7f030258
        };

        public static int FontFamily_fontProviderAuthority = 0x00000000;

        public static int FontFamily_fontProviderCerts = 0x00000001;

        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;

        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;

        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;

        public static int FontFamily_fontProviderPackage = 0x00000005;

        public static int FontFamily_fontProviderQuery = 0x00000006;

        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;

        public static int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f,
                0x0101056f, 0x01010570, 0x7f03024f,
                0x7f030259, 0x7f03025a, 0x7f03025b,
                0x7f0305a9
        };

        public static int FontFamilyFont_android_font = 0x00000000;

        public static int FontFamilyFont_android_fontStyle = 0x00000002;

        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;

        public static int FontFamilyFont_android_fontWeight = 0x00000001;

        public static int FontFamilyFont_android_ttcIndex = 0x00000003;

        public static int FontFamilyFont_font = 0x00000005;

        public static int FontFamilyFont_fontStyle = 0x00000006;

        public static int FontFamilyFont_fontVariationSettings = 0x00000007;

        public static int FontFamilyFont_fontWeight = 0x00000008;

        public static int FontFamilyFont_ttcIndex = 0x00000009;

        public static int[] GradientColor = {
                0x0101019d, 0x0101019e, 0x010101a1,
                0x010101a2, 0x010101a3, 0x010101a4,
                0x01010201, 0x0101020b, 0x01010510,
                0x01010511, 0x01010512, 0x01010513
        };

        public static int GradientColor_android_centerColor = 0x00000007;

        public static int GradientColor_android_centerX = 0x00000003;

        public static int GradientColor_android_centerY = 0x00000004;

        public static int GradientColor_android_endColor = 0x00000001;

        public static int GradientColor_android_endX = 0x0000000a;

        public static int GradientColor_android_endY = 0x0000000b;

        public static int GradientColor_android_gradientRadius = 0x00000005;

        public static int GradientColor_android_startColor = 0x00000000;

        public static int GradientColor_android_startX = 0x00000008;

        public static int GradientColor_android_startY = 0x00000009;

        public static int GradientColor_android_tileMode = 0x00000006;

        public static int GradientColor_android_type = 0x00000002;

        public static int[] GradientColorItem = {
                0x010101a5, 0x01010514
        };

        public static int GradientColorItem_android_color = 0x00000000;

        public static int GradientColorItem_android_offset = 0x00000001;

        private styleable() {
        }
    }
}
