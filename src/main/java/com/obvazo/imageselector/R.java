package com.obvazo.imageselector;

public final class R {
    public static final class color {
        public static final int default_text_color = 2131624153;
        public static final int folder_text_color = 2131624156;
        public static final int textColorPrimary = 2131624091;
        public static final int transparent = 2131624099;
        public static final int transparent_pressed = 2131624102;
        public static final int white = 2131624119;
    }

    public static final class dimen {
        public static final int actionBarSize = 2131361882;
        public static final int folder_cover_size = 2131362387;
        public static final int normal_text_size = 2131362405;
        public static final int space_size = 2131362424;
    }

    public static final class drawable {
        public static final int provider_complete_bg = 2130838073;
        public static final int transparent_pressed = 2130838195;
    }

    public static final class id {
        public static final int back = 2131689989;
        public static final int btn_complete = 2131689991;
        public static final int cameraItem = 2131690980;
        public static final int category_btn = 2131690459;
        public static final int checkbox = 2131689601;
        public static final int container = 2131689992;
        public static final int cover = 2131690981;
        public static final int cropImageView = 2131690436;
        public static final int footer = 2131690458;
        public static final int grid = 2131690456;
        public static final int image = 2131689581;
        public static final int listView = 2131690795;
        public static final int mask = 2131690983;
        public static final int name = 2131690867;
        public static final int preview = 2131690460;
        public static final int radioButton = 2131690546;
        public static final int size = 2131690982;
        public static final int timeline_area = 2131690457;
        public static final int toolbar = 2131689990;
    }

    public static final class layout {
        public static final int activity_image = 2130968670;
        public static final int fragment_crop = 2130968806;
        public static final int fragment_image = 2130968814;
        public static final int list_item_camera = 2130968985;
        public static final int list_item_folder = 2130968986;
        public static final int list_item_image = 2130968987;
        public static final int popup_folder = 2130969039;
    }

    public static final class mipmap {
        public static final int asv = 2130903040;
        public static final int asy = 2130903041;
        public static final int back = 2130903042;
        public static final int default_error = 2130903048;
        public static final int text_indicator = 2130903056;
    }

    public static final class string {
        public static final int SDCard_not_authorization = 2131296331;
        public static final int all_image = 2131296371;
        public static final int camera_not_authorization = 2131296444;
        public static final int cancel = 2131296445;
        public static final int folder_all = 2131296594;
        public static final int function = 2131296601;
        public static final int go_setting = 2131296605;
        public static final int image = 2131296629;
        public static final int msg_no_camera = 2131296679;
        public static final int only_choice_max = 2131296700;
        public static final int open_sdcard_permission = 2131296702;
        public static final int page = 2131296738;
        public static final int page_image = 2131296739;
        public static final int permission_apply = 2131296747;
        public static final int preview = 2131296804;
        public static final int setting_application = 2131296858;
    }
}
