/*
 * Maps each style name to an int id held in a public static field, every one in the 0x7f13 upper
 * half, with a private constructor so the class cannot be instantiated. Unlike R$string,
 * declaration order here does not follow numeric order, so ids must be compared by value and a
 * field's position never predicts its id.
 */
package com.zennolix.applockermod;

public final class R$style {
  public static int AdAttributionForSongList = 0x7f130000;

  public static int AdAttributionMeta = 0x7f130001;

  public static int AdTheme = 0x7f130002;

  public static int AppAlertDialog = 0x7f13000f;

  public static int AppBaseTheme = 0x7f130010;

  public static int AppBaseThemeLock = 0x7f130011;

  public static int AppBaseThemeMain = 0x7f130012;

  public static int AppCompatAlertDialogStyle = 0x7f130013;

  public static int AppTheme = 0x7f130014;

  public static int AppTheme_AdAttribution = 0x7f130015;

  public static int AppTheme_Ads = 0x7f130016;

  public static int AppTheme_AdsNew = 0x7f130018;

  /**
   * AppTheme_Ads_native is 0x7f130017, one below AppTheme_AdsNew declared just above it at
   * 0x7f130018.
   */
  public static int AppTheme_Ads_native = 0x7f130017;

  public static int AppTheme_AppBarOverlay = 0x7f130019;

  public static int AppTheme_Splash = 0x7f13001a;

  public static int Base = 0x7f13001b;

  public static int BottomSheetDialogTheme = 0x7f130130;

  public static int CustomProgressBar = 0x7f130134;

  public static int DefaultDialogAnimation = 0x7f130135;

  public static int EditText_Login = 0x7f130137;

  public static int ModalStyle = 0x7f13015c;

  public static int MyButtonStyle = 0x7f13015d;

  public static int PauseDialogAnimation = 0x7f13015f;

  public static int RatingBar = 0x7f13016e;

  public static int ShapeAppearanceOverlay_App_CornerSize10Percent = 0x7f1301ab;

  public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 0x7f1301ac;

  public static int SheetDialog = 0x7f1301c0;

  public static int TextLabel = 0x7f13026f;

  public static int ThemeOverlay_MyApp_ActionBar = 0x7f13034f;

  public static int ThemeSpinner = 0x7f130350;

  /**
   * Theme_AppLock at 0x7f130286 lies below both neighbours, ThemeSpinner at 0x7f130350 and
   * Theme_Transparent at 0x7f1302dc, so these ids are not sorted by position.
   */
  public static int Theme_AppLock = 0x7f130286;

  public static int Theme_Transparent = 0x7f1302dc;

  public static int TitleDialogTextStyle = 0x7f130351;

  public static int ToolbarTheme = 0x7f130352;

  public static int TransparentDialog = 0x7f130353;

  public static int TransparentTheme = 0x7f130354;

  public static int Widget_MyApp_ActionBar = 0x7f1304d4;

  public static int bottomDialog = 0x7f1304d6;

  public static int buttonStyle = 0x7f1304d7;

  public static int edt_style = 0x7f1304fb;

  public static int intermediate_small = 0x7f1304fc;

  private R$style() {}
}
