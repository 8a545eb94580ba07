package androidx.core.locationbutton;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int backgroundColor = 0x7f03004d;

        public static int cornerRadius = 0x7f03017b;

        public static int iconTint = 0x7f030291;

        public static int locationButtonStyle = 0x7f03034b;

        public static int locationButtonTextType = 0x7f03034c;

        public static int pressedCornerRadius = 0x7f030427;

        public static int strokeColor = 0x7f0304c0;

        public static int strokeWidth = 0x7f0304c1;

        private attr() {
        }
    }

    public static final class drawable {

        public static int ic_location_button_my_location = 0x7f0700ac;

        private drawable() {
        }
    }

    public static final class id {

        public static int near_my_precise_location = 0x7f080167;

        public static int near_your_precise_location = 0x7f080168;

        public static int none = 0x7f08016e;

        public static int precise_location = 0x7f08019d;

        public static int share_precise_location = 0x7f0801c8;

        public static int use_precise_location = 0x7f08022e;

        private id() {
        }
    }

    public static final class string {

        public static int location_button_near_my_precise_location = 0x7f100058;

        public static int location_button_near_your_precise_location = 0x7f100059;

        public static int location_button_precise_location = 0x7f10005a;

        public static int location_button_share_precise_location = 0x7f10005b;

        public static int location_button_use_precise_location = 0x7f10005c;

        private string() {
        }
    }

    public static final class style {

        public static int Widget_AndroidXCore_LocationButton = 0x7f110402;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] LocationButton = {
                0x01010098, 0x010100ab, 0x010100d4,
                0x01010153, 0x0101015f, 0x0101038c,
                0x01010448, 0x7f03004d, 0x7f03017b,
                0x7f030291, 0x7f03034c, 0x7f030427,
                0x7f0304c0, 0x7f0304c1
        };

        public static int LocationButton_android_background = 0x00000002;

        public static int LocationButton_android_ellipsize = 0x00000001;

        public static int LocationButton_android_includeFontPadding = 0x00000004;

        public static int LocationButton_android_maxLines = 0x00000003;

        public static int LocationButton_android_stateListAnimator = 0x00000006;

        public static int LocationButton_android_textAllCaps = 0x00000005;

        public static int LocationButton_android_textColor = 0x00000000;

        public static int LocationButton_backgroundColor = 0x00000007;

        public static int LocationButton_cornerRadius = 0x00000008;

        public static int LocationButton_iconTint = 0x00000009;

        public static int LocationButton_locationButtonTextType = 0x0000000a;

        public static int LocationButton_pressedCornerRadius = 0x0000000b;

        public static int LocationButton_strokeColor = 0x0000000c;

        public static int LocationButton_strokeWidth = 0x0000000d;

        private styleable() {
        }
    }
}
