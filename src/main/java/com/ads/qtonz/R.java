package com.ads.qtonz;

public final class R {
    private R() {}
    public static final class array {
        public static int list_id_test = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int SpinKitViewStyle = 2130968578;
        public static int SpinKit_Color = 2130968579;
        public static int SpinKit_Style = 2130968580;
        public static int idBanner = 2130969234;
        public static int layoutCustomNativeAd = 2130969311;
        public static int layoutLoading = 2130969315;
        public static int layoutPlaceHolder = 2130969317;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099750;
        public static int colorAds = 2131099751;
        public static int colorGrayAds = 2131099752;
        public static int colorPrimary = 2131099753;
        public static int colorPrimaryDark = 2131099754;
        public static int colorWhite = 2131099756;
        public static int colorindicator = 2131099760;
        public static int gntAdGreen = 2131099844;
        public static int gntBlack = 2131099845;
        public static int gntBlue = 2131099846;
        public static int gntGray = 2131099847;
        public static int gntGreen = 2131099848;
        public static int gntOutline = 2131099849;
        public static int gntRed = 2131099850;
        public static int gntTestBackgroundColor = 2131099851;
        public static int gntTestBackgroundColor2 = 2131099852;
        public static int gntWhite = 2131099853;
        public static int lightTransparent = 2131099865;
        public static int stockeCard = 2131100620;
        public static int textColor = 2131100629;
        public static int text_exit = 2131100636;
        public static int whiteBlur = 2131100666;

        private color() {
        }
    }

    public static final class dimen {
        public static int banner_height = 2131166038;
        public static int gnt_ad_indicator_bar_height = 2131166152;
        public static int gnt_ad_indicator_bottom_margin = 2131166153;
        public static int gnt_ad_indicator_height = 2131166154;
        public static int gnt_ad_indicator_text_size = 2131166155;
        public static int gnt_ad_indicator_top_margin = 2131166156;
        public static int gnt_ad_indicator_width = 2131166157;
        public static int gnt_default_margin = 2131166158;
        public static int gnt_media_view_weight = 2131166159;
        public static int gnt_medium_cta_button_height = 2131166160;
        public static int gnt_medium_template_bottom_weight = 2131166161;
        public static int gnt_medium_template_top_weight = 2131166162;
        public static int gnt_no_margin = 2131166163;
        public static int gnt_no_size = 2131166164;
        public static int gnt_small_cta_button_height = 2131166165;
        public static int gnt_text_row_weight = 2131166166;
        public static int gnt_text_size_large = 2131166167;
        public static int gnt_text_size_small = 2131166168;
        public static int height_full_ads = 2131166169;
        public static int height_native_ads = 2131166170;
        public static int height_native_small_ads = 2131166171;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ads_bg_lib = 2131230870;
        public static int ads_close = 2131230876;
        public static int ads_icon = 2131230877;
        public static int ads_icon2 = 2131230878;
        public static int bg_card_ads = 2131230938;
        public static int bg_native_ad = 2131230946;
        public static int bg_purchase = 2131230951;
        public static int gnt_outline_shape = 2131231046;
        public static int gnt_rounded_corners_shape = 2131231047;
        public static int ic_app_purchase = 2131231056;
        public static int ic_close = 2131231076;
        public static int ic_ratingbar_staroff = 2131231149;
        public static int ic_ratingbar_staron = 2131231150;
        public static int ic_warning = 2131231181;
        public static int ratingbar_empty = 2131231459;
        public static int ratingbar_filled = 2131231460;
        public static int ratingbar_full = 2131231461;
        public static int selector_bg_button_ads = 2131231482;
        public static int selector_button_exit = 2131231483;
        public static int selector_button_exit_transfer = 2131231484;
        public static int shape_bg_exit_dialog = 2131231486;
        public static int shape_bg_exit_dialog3 = 2131231487;
        public static int shape_bg_native = 2131231488;

        private drawable() {
        }
    }

    public static final class id {
        public static int ChasingDots = 2131361798;
        public static int Circle = 2131361799;
        public static int CubeGrid = 2131361800;
        public static int DoubleBounce = 2131361802;
        public static int FadingCircle = 2131361804;
        public static int FoldingCube = 2131361805;
        public static int MultiplePulse = 2131361809;
        public static int MultiplePulseRing = 2131361810;
        public static int Pulse = 2131361812;
        public static int PulseRing = 2131361813;
        public static int RotatingCircle = 2131361814;
        public static int RotatingPlane = 2131361815;
        public static int ThreeBounce = 2131361824;
        public static int WanderingCubes = 2131361826;
        public static int Wave = 2131361827;
        public static int ad_advertiser = 2131361887;
        public static int ad_app_icon = 2131361888;
        public static int ad_body = 2131361889;
        public static int ad_call_to_action = 2131361890;
        public static int ad_choices_container = 2131361891;
        public static int ad_choices_container_load = 2131361892;
        public static int ad_headline = 2131361895;
        public static int ad_media = 2131361896;
        public static int ad_price = 2131361899;
        public static int ad_rating_text = 2131361900;
        public static int ad_stars = 2131361901;
        public static int ad_unit = 2131361902;
        public static int banner_container = 2131361957;
        public static int button2 = 2131362007;
        public static int fl_adplaceholder = 2131362159;
        public static int fl_shimemr = 2131362160;
        public static int imageView2 = 2131362201;
        public static int iv_close = 2131362292;
        public static int line1 = 2131362308;
        public static int linearLayout2 = 2131362312;
        public static int linearLayout3 = 2131362313;
        public static int ll_ads = 2131362345;
        public static int loading_dialog_tv = 2131362349;
        public static int native_ad_body = 2131362614;
        public static int native_ad_call_to_action = 2131362615;
        public static int native_ad_icon = 2131362616;
        public static int native_ad_icon_load = 2131362617;
        public static int native_ad_media = 2131362619;
        public static int native_ad_social_context = 2131362620;
        public static int native_ad_sponsored_label = 2131362621;
        public static int native_ad_sponsored_label_load = 2131362622;
        public static int native_ad_title = 2131362623;
        public static int native_icon_view = 2131362630;
        public static int relativeLayout = 2131362715;
        public static int relativeLayout2 = 2131362716;
        public static int shimmer_container_banner = 2131362801;
        public static int shimmer_container_native = 2131362802;
        public static int spin_kit = 2131362824;
        public static int textView = 2131362877;
        public static int textView3 = 2131362879;
        public static int textView4 = 2131362880;
        public static int tv_old_price = 2131362987;
        public static int tv_price = 2131362988;
        public static int tv_purchase = 2131362989;
        public static int txtContinuePurchase = 2131362992;
        public static int txtDescription = 2131362993;
        public static int txtId = 2131362995;
        public static int txtPrice = 2131363001;
        public static int txtRate = 2131363002;
        public static int txtTitle = 2131363004;
        public static int view_split = 2131363017;

        private id() {
        }
    }

    public static final class layout {
        public static int custom_native_admob_free_size = 2131558489;
        public static int custom_native_admob_medium = 2131558491;
        public static int custom_native_admob_medium2 = 2131558492;
        public static int custom_native_admob_medium_rate = 2131558493;
        public static int custom_native_admob_small = 2131558494;
        public static int dialog_inapp = 2131558515;
        public static int dialog_prepair_loading_ads = 2131558517;
        public static int dialog_resume_loading = 2131558518;
        public static int dialog_reward_loading_ads = 2131558519;
        public static int fb_native_ad = 2131558522;
        public static int fb_native_ad_small = 2131558523;
        public static int layout_banner_control = 2131558543;
        public static int layout_banner_size_medium_control = 2131558544;
        public static int layout_inline_banner_control = 2131558547;
        public static int layout_native_control = 2131558548;
        public static int layout_native_fan = 2131558549;
        public static int layout_native_free_size = 2131558550;
        public static int layout_native_medium = 2131558551;
        public static int layout_native_small = 2131558552;
        public static int load_fb_banner = 2131558554;
        public static int load_fb_banner_size_medium = 2131558555;
        public static int load_fb_inline_banner = 2131558556;
        public static int load_fb_native = 2131558557;
        public static int load_native_fan = 2131558558;
        public static int loading_native_free_size = 2131558561;
        public static int loading_native_medium = 2131558562;
        public static int loading_native_small = 2131558563;
        public static int view_billing_test = 2131558735;

        private layout() {
        }
    }

    public static final class raw {
        public static int resume_loading = 2131820554;

        private raw() {
        }
    }

    public static final class string {
        public static int app_open_test = 2131886126;
        public static int are_you_sure_you_want_to_exit = 2131886141;
        public static int buy_now = 2131886155;
        public static int cancel = 2131886168;
        public static int close = 2131886185;
        public static int exit = 2131886274;
        public static int loading_ads = 2131886355;
        public static int remove_ads = 2131886642;
        public static int remove_all_annoying_ads_forever_by_just = 2131886643;
        public static int reward_loading_ads = 2131886648;
        public static int well_comeback = 2131886844;

        private string() {
        }
    }

    public static final class style {
        public static int AdTheme = 2131951618;
        public static int AdsAppTheme = 2131951619;
        public static int AppTheme = 2131951636;
        public static int AppTheme_Ads = 2131951638;
        public static int NoTitleDialog = 2131951966;
        public static int RatingBar = 2131951982;
        public static int SpinKitView = 2131952066;
        public static int SpinKitView_ChasingDots = 2131952067;
        public static int SpinKitView_Circle = 2131952068;
        public static int SpinKitView_CubeGrid = 2131952069;
        public static int SpinKitView_DoubleBounce = 2131952070;
        public static int SpinKitView_FadingCircle = 2131952071;
        public static int SpinKitView_FoldingCube = 2131952072;
        public static int SpinKitView_Large = 2131952073;
        public static int SpinKitView_Large_ChasingDots = 2131952074;
        public static int SpinKitView_Large_Circle = 2131952075;
        public static int SpinKitView_Large_CubeGrid = 2131952076;
        public static int SpinKitView_Large_DoubleBounce = 2131952077;
        public static int SpinKitView_Large_FadingCircle = 2131952078;
        public static int SpinKitView_Large_FoldingCube = 2131952079;
        public static int SpinKitView_Large_MultiplePulse = 2131952080;
        public static int SpinKitView_Large_MultiplePulseRing = 2131952081;
        public static int SpinKitView_Large_Pulse = 2131952082;
        public static int SpinKitView_Large_PulseRing = 2131952083;
        public static int SpinKitView_Large_RotatingCircle = 2131952084;
        public static int SpinKitView_Large_RotatingPlane = 2131952085;
        public static int SpinKitView_Large_ThreeBounce = 2131952086;
        public static int SpinKitView_Large_WanderingCubes = 2131952087;
        public static int SpinKitView_Large_Wave = 2131952088;
        public static int SpinKitView_MultiplePulse = 2131952089;
        public static int SpinKitView_MultiplePulseRing = 2131952090;
        public static int SpinKitView_Pulse = 2131952091;
        public static int SpinKitView_PulseRing = 2131952092;
        public static int SpinKitView_RotatingCircle = 2131952093;
        public static int SpinKitView_RotatingPlane = 2131952094;
        public static int SpinKitView_Small = 2131952095;
        public static int SpinKitView_Small_ChasingDots = 2131952096;
        public static int SpinKitView_Small_Circle = 2131952097;
        public static int SpinKitView_Small_CubeGrid = 2131952098;
        public static int SpinKitView_Small_DoubleBounce = 2131952099;
        public static int SpinKitView_Small_FadingCircle = 2131952100;
        public static int SpinKitView_Small_FoldingCube = 2131952101;
        public static int SpinKitView_Small_MultiplePulse = 2131952102;
        public static int SpinKitView_Small_MultiplePulseRing = 2131952103;
        public static int SpinKitView_Small_Pulse = 2131952104;
        public static int SpinKitView_Small_PulseRing = 2131952105;
        public static int SpinKitView_Small_RotatingCircle = 2131952106;
        public static int SpinKitView_Small_RotatingPlane = 2131952107;
        public static int SpinKitView_Small_ThreeBounce = 2131952108;
        public static int SpinKitView_Small_WanderingCubes = 2131952109;
        public static int SpinKitView_Small_Wave = 2131952110;
        public static int SpinKitView_ThreeBounce = 2131952111;
        public static int SpinKitView_WanderingCubes = 2131952112;
        public static int SpinKitView_Wave = 2131952113;

        private style() {
        }
    }

    public static final class styleable {
        public static int QtonzBannerAdView_idBanner = 0;
        public static int QtonzNativeAdView_layoutCustomNativeAd = 0;
        public static int QtonzNativeAdView_layoutLoading = 1;
        public static int QtonzNativeAdView_layoutPlaceHolder = 2;
        public static int SpinKitView_SpinKit_Color = 0;
        public static int SpinKitView_SpinKit_Style = 1;
        public static int[] QtonzBannerAdView = {2130969234};
        public static int[] QtonzNativeAdView = {2130969311, 2130969315, 2130969317};
        public static int[] SpinKitView = {2130968579, 2130968580};

        private styleable() {
        }
    }

    public static final class xml {
        public static int my_rules = 2132082695;
        public static int network_security_config = 2132082696;

        private xml() {
        }
    }
}
