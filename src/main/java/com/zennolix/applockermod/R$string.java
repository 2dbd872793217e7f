/*
 * Maps each string resource name to an int id held in a public static field, 333 fields in all,
 * every one in the 0x7f12 upper half, with a private constructor so the class is never
 * instantiated. No text is held here; a field only carries the id that identifies a string. The
 * fields are not final, so javac does not copy their values into callers and they cannot serve as
 * switch case labels, which means code branching on them needs if-else comparisons.
 */
package com.zennolix.applockermod;

/**
 * Declared final, so no subclass can add or shadow fields; every member is static, so all access
 * goes through the class name, as in R$string.ok.
 */
public final class R$string {
  /**
   * 0x7f120001 is 2131886081 in decimal, the number printing this field shows; since the top hex
   * digit is 7, every value in this class is a positive int.
   */
  public static int Locked_App = 0x7f120001;

  /**
   * Distinct from unlock_app further down at 0x7f1202ed: Java names are case-sensitive, so the two
   * fields coexist and a reference must match the case exactly to get this id.
   */
  public static int Unlock_App = 0x7f120002;

  /**
   * Each value in this class is larger than the one declared before it, for example 0x7f120002,
   * then 0x7f120003, then 0x7f12001f, so sorting the values keeps declaration order; R$style does
   * not keep this rule.
   */
  public static int _0_app = 0x7f120003;

  /**
   * Ids one apart need not look alike, and look-alike names need not be one apart: ad is
   * 0x7f12001f and ad_attribution is 0x7f120020, a step of one across the hex carry.
   */
  public static int ad = 0x7f12001f;

  public static int ad_attribution = 0x7f120020;

  public static int addToVault = 0x7f120021;

  /**
   * Like every field here this holds only a resource id, 0x7f120022, not a token; the text it
   * names has to be fetched through a resource lookup, and changing this int only points lookups
   * at another id.
   */
  public static int adjust_token = 0x7f120022;

  public static int admob_app_id = 0x7f120023;

  public static int agreeUser = 0x7f120024;

  public static int all_files_access_permission_required = 0x7f120025;

  public static int allow_app_to_show_notifications = 0x7f120026;

  public static int aoa_resume_id = 0x7f120028;

  public static int app = 0x7f120029;

  public static int appLock = 0x7f12002a;

  public static int appPermissonOverlay = 0x7f12002b;

  public static int appSupport = 0x7f12002c;

  /**
   * Because the fields are not final, an assignment at run time changes what every later read of
   * the field returns, since no caller holds a compiled-in copy of the value.
   */
  public static int app_name = 0x7f12002d;

  public static int app_search = 0x7f12002f;

  public static int apps = 0x7f12003c;

  public static int audio = 0x7f12003e;

  public static int back_button_description = 0x7f12003f;

  public static int backup = 0x7f120040;

  public static int banner_ad_for_splash_screen = 0x7f120041;

  public static int banner_unlock_app = 0x7f120042;

  public static int btnAgree = 0x7f120049;

  public static int btnConfirm = 0x7f12004a;

  public static int calander = 0x7f12004c;

  public static int camera = 0x7f120054;

  /**
   * cancel and the next field cancle are separate ids, 0x7f120058 and 0x7f120059; a lookup with
   * one never returns the resource keyed by the other, and mixing them up still compiles.
   */
  public static int cancel = 0x7f120058;

  public static int cancle = 0x7f120059;

  public static int changeSuccess = 0x7f12005a;

  public static int changeUnlockPassword = 0x7f12005b;

  public static int changeUnlockPattern = 0x7f12005c;

  public static int channelDescription = 0x7f12005d;

  public static int channelName = 0x7f12005e;

  public static int cleaner = 0x7f120063;

  public static int clickToChangeUnlockPassword = 0x7f120065;

  public static int clickToChangeUnlockPattern = 0x7f120066;

  public static int clipbord = 0x7f120067;

  public static int clock = 0x7f120068;

  public static int collapsing_banner_screen_home = 0x7f12006a;

  public static int collapsing_banner_screen_preview = 0x7f12006b;

  public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12006c;

  public static int completed = 0x7f120096;

  public static int congratulation = 0x7f120097;

  public static int connectAtLeast4Dots = 0x7f120098;

  public static int contact = 0x7f120099;

  public static int continue_change_icon = 0x7f12009a;

  public static int continue_lock_app = 0x7f12009b;

  public static int continue_set = 0x7f12009c;

  public static int continue_unlock_app = 0x7f12009d;

  public static int copyRight = 0x7f12009e;

  /**
   * The identifier ends in an underscore; every reference, including a reflective lookup by field
   * name, must spell it default_ exactly.
   */
  public static int default_ = 0x7f1200a0;

  public static int delete = 0x7f1200a2;

  public static int dialogGrant = 0x7f1200a3;

  public static int displayOverOtherApps = 0x7f1200a4;

  public static int displayPopup = 0x7f1200a5;

  public static int done = 0x7f1200a6;

  public static int download = 0x7f1200a7;

  public static int drawPattern = 0x7f1200a8;

  public static int drawUnlockPattern = 0x7f1200a9;

  public static int effortlessly_unlock_your_apps_with_ease_and_reliability = 0x7f1200bb;

  /**
   * Despite the sentence-length name this is still just the int 0x7f1200bc and carries no text of
   * its own.
   */
  public static int enable_permissions_in_the_system_settings_please_follow_these_steps_setting_permissions_notification_to_give_access = 0x7f1200bc;

  public static int enterAnswer = 0x7f1200bd;

  public static int enterPin = 0x7f1200be;

  public static int enterValidEmail = 0x7f1200bf;

  public static int exit = 0x7f1200c2;

  public static int exitDialogDetails = 0x7f1200c3;

  public static int exitDialogTitle = 0x7f1200c4;

  public static int facebook_app_id = 0x7f1200c8;

  public static int facebook_client_token = 0x7f1200c9;

  public static int fakeIcon = 0x7f1200ca;

  public static int fb_login_protocol_scheme = 0x7f1200ce;

  public static int files = 0x7f1200d0;

  public static int find_app_lock_and_turn_it_on = 0x7f1200d1;

  public static int finish = 0x7f1200d2;

  public static int folders_rack = 0x7f1200d3;

  public static int followBellowStepForAppLock = 0x7f1200d4;

  public static int fontfamilyMedium = 0x7f1200d5;

  public static int fontfamilyThin = 0x7f1200d6;

  public static int fontthin = 0x7f1200d7;

  public static int forgetPassword = 0x7f1200d8;

  public static int forgetPin = 0x7f1200d9;

  public static int game = 0x7f1200da;

  public static int gcm_defaultSenderId = 0x7f1200db;

  public static int getStarted = 0x7f1200dc;

  public static int getStartedDetails = 0x7f1200dd;

  public static int goToSet = 0x7f1200de;

  public static int go_to_settings = 0x7f1200df;

  public static int google_api_key = 0x7f1200e0;

  public static int google_app_id = 0x7f1200e1;

  public static int google_crash_reporting_api_key = 0x7f1200e2;

  public static int google_storage_bucket = 0x7f1200e3;

  public static int grant = 0x7f1200e4;

  public static int grantFileAccess = 0x7f1200e5;

  public static int grantFileAccessDescription = 0x7f1200e6;

  public static int helloBlankFragment = 0x7f1200e7;

  public static int inter_question = 0x7f1200ea;

  public static int inter_splash = 0x7f1200eb;

  public static int introAppLockDetails = 0x7f1200ec;

  public static int introAppLockTitle = 0x7f1200ed;

  public static int introPatternLockTitle = 0x7f1200ee;

  public static int introVaultDetails = 0x7f1200ef;

  public static int introVaultTitle = 0x7f1200f0;

  public static int intropatternLockDetails = 0x7f1200f1;

  public static int it_seems_all_apps_are_locked_at_the_moment_please_explore_the_option_to_unlock_apps = 0x7f1200f2;

  /**
   * language at 0x7f1200f4 and the 29 language_ fields after it take 30 consecutive ids, so
   * language_bangla is language plus one and language_zulu is 0x7f120111; that run holds only as
   * long as no field is inserted among them, so no id should be computed from another by adding an
   * offset.
   */
  public static int language = 0x7f1200f4;

  public static int language_bangla = 0x7f1200f5;

  public static int language_chinese = 0x7f1200f6;

  public static int language_danish = 0x7f1200f7;

  public static int language_dutch = 0x7f1200f8;

  public static int language_english_uk = 0x7f1200f9;

  public static int language_english_us = 0x7f1200fa;

  public static int language_french = 0x7f1200fb;

  public static int language_german = 0x7f1200fc;

  public static int language_hindi = 0x7f1200fd;

  public static int language_indonesian = 0x7f1200fe;

  public static int language_irish = 0x7f1200ff;

  public static int language_italian = 0x7f120100;

  public static int language_japanese = 0x7f120101;

  public static int language_korean = 0x7f120102;

  public static int language_marathi = 0x7f120103;

  public static int language_oman = 0x7f120104;

  public static int language_polish = 0x7f120105;

  public static int language_portuguese = 0x7f120106;

  public static int language_portuguese_brazil = 0x7f120107;

  public static int language_russian = 0x7f120108;

  public static int language_saudi_arabia = 0x7f120109;

  public static int language_spanish = 0x7f12010a;

  public static int language_tamil = 0x7f12010b;

  public static int language_telugu = 0x7f12010c;

  public static int language_thai = 0x7f12010d;

  public static int language_tunisia = 0x7f12010e;

  public static int language_turkish = 0x7f12010f;

  public static int language_vietnamese = 0x7f120110;

  public static int language_zulu = 0x7f120111;

  /**
   * later follows language_zulu at 0x7f120112, one past the end of the language run, so a range
   * check from 0x7f1200f5 to 0x7f120111 admits exactly the 29 language_ fields and nothing else.
   */
  public static int later = 0x7f120112;

  public static int lock = 0x7f120114;

  public static int lockType = 0x7f120115;

  public static int lockYourImagesAndPhotosInPhotoVault = 0x7f120116;

  public static int lockYourVideosInVideoVault = 0x7f120117;

  /**
   * lock_app here (0x7f120118) and lock_app_string just below (0x7f120119) are separate ids; the
   * suffix does not make one derive from the other.
   */
  public static int lock_app = 0x7f120118;

  public static int lock_app_string = 0x7f120119;

  public static int lock_success = 0x7f12011a;

  public static int lockedApps = 0x7f12011b;

  /**
   * mAdmobHomeInterId, mAdmobLockInterId and mAdmobLockNativeIdApp hold consecutive ids 0x7f12012c
   * to 0x7f12012e; the m prefix is part of the name only, as all three are static like every field
   * here.
   */
  public static int mAdmobHomeInterId = 0x7f12012c;

  public static int mAdmobLockInterId = 0x7f12012d;

  public static int mAdmobLockNativeIdApp = 0x7f12012e;

  public static int makePasswordVisible = 0x7f120135;

  public static int makePatterVisible = 0x7f120136;

  public static int manage_external_storage_permission_details = 0x7f120137;

  public static int mb = 0x7f12014e;

  public static int megaphone = 0x7f12017a;

  public static int menuTerms = 0x7f12017b;

  public static int menuTwo = 0x7f12017c;

  public static int message = 0x7f12017d;

  public static int moreFeatures = 0x7f12017f;

  /**
   * native_app_lock (0x7f1201be) and native_lock_app (0x7f1201d0) differ only in word order and
   * are separate ids, so swapping them in a call picks a different resource without any compile
   * error.
   */
  public static int native_app_lock = 0x7f1201be;

  public static int native_change_pattern_1 = 0x7f1201c0;

  public static int native_change_pattern_2 = 0x7f1201c1;

  public static int native_change_pin_1 = 0x7f1201c2;

  public static int native_change_pin_2 = 0x7f1201c3;

  public static int native_fake_icon = 0x7f1201c4;

  public static int native_fake_icon_click = 0x7f1201c5;

  public static int native_full_onboarding_1 = 0x7f1201c6;

  public static int native_full_onboarding_1_high = 0x7f1201c7;

  public static int native_full_onboarding_2 = 0x7f1201c8;

  public static int native_full_onboarding_2_high = 0x7f1201c9;

  public static int native_home = 0x7f1201cb;

  public static int native_language_1 = 0x7f1201cc;

  public static int native_language_1_high = 0x7f1201cd;

  public static int native_language_2 = 0x7f1201ce;

  public static int native_language_2_high = 0x7f1201cf;

  public static int native_lock_app = 0x7f1201d0;

  public static int native_lock_type = 0x7f1201d1;

  public static int native_onboarding_pattern_1 = 0x7f1201d3;

  public static int native_onboarding_pattern_2 = 0x7f1201d4;

  public static int native_onboarding_question = 0x7f1201d5;

  public static int native_pattern_lock = 0x7f1201d6;

  public static int native_photo = 0x7f1201d7;

  public static int native_pin_lock = 0x7f1201d8;

  public static int native_result_lock_app = 0x7f1201d9;

  public static int native_result_unlock_app = 0x7f1201da;

  public static int native_result_vault = 0x7f1201db;

  public static int native_resume = 0x7f1201dc;

  public static int native_select_photo = 0x7f1201dd;

  public static int native_select_photo_click = 0x7f1201de;

  public static int native_select_video = 0x7f1201df;

  public static int native_select_video_click = 0x7f1201e0;

  public static int native_unlock_app = 0x7f1201e1;

  public static int native_vault = 0x7f1201e2;

  public static int native_video = 0x7f1201e3;

  public static int native_welcome = 0x7f1201e4;

  public static int native_welcome_high = 0x7f1201e5;

  public static int newPattern = 0x7f1201e6;

  public static int next = 0x7f1201e7;

  /**
   * no at 0x7f1201e8 and no_ at 0x7f1201f0 are separate ids; a slip between them compiles and
   * returns the other resource.
   */
  public static int no = 0x7f1201e8;

  public static int noAnyLockedAppFound = 0x7f1201e9;

  public static int noAppFound = 0x7f1201ea;

  public static int noAppStores = 0x7f1201eb;

  public static int noInternet = 0x7f1201ec;

  public static int noMusicFound = 0x7f1201ed;

  public static int noPgotosFound = 0x7f1201ee;

  public static int noVideosFound = 0x7f1201ef;

  public static int no_ = 0x7f1201f0;

  public static int no_matching_app_found = 0x7f1201f1;

  public static int note = 0x7f1201f2;

  public static int notebook = 0x7f1201f3;

  public static int notificationAccess = 0x7f1201f4;

  public static int notificationMessage = 0x7f1201f5;

  public static int notification_access = 0x7f1201f6;

  public static int notifications_disabled = 0x7f1201f7;

  public static int ok = 0x7f120203;

  public static int onboarding_screen_id_one = 0x7f120204;

  public static int onboarding_screen_id_one_high = 0x7f120205;

  public static int passwordLock = 0x7f120206;

  public static int passwordRecovery = 0x7f120207;

  public static int pattern = 0x7f12020d;

  public static int patternLength = 0x7f12020e;

  public static int patternLock = 0x7f12020f;

  public static int pemissionText = 0x7f120210;

  public static int permission = 0x7f120211;

  public static int permissionOne = 0x7f120212;

  public static int permissionRequired = 0x7f120213;

  public static int permissionTwo = 0x7f120214;

  public static int permissonApplicationUsage = 0x7f120215;

  public static int permissonPopup = 0x7f120216;

  public static int phone = 0x7f120217;

  public static int photos = 0x7f120218;

  public static int player = 0x7f120219;

  public static int pleaseFindAndEnableChangPuLauncherForProperWorkingOfApplock_ = 0x7f12021a;

  public static int pleaseWait = 0x7f12021b;

  public static int please_complete_drawing_the_pattern_and_setting_the_security_question_otherwise_the_app_cannot_be_locked = 0x7f12021c;

  public static int please_enable_notification_access = 0x7f12021d;

  public static int popupMsgForLock = 0x7f12021e;

  public static int post_notification = 0x7f12021f;

  public static int preview = 0x7f120220;

  public static int privacyPolicy = 0x7f120221;

  public static int privacyPolicyAgree = 0x7f120222;

  public static int privacyTermsText = 0x7f120223;

  public static int project_id = 0x7f120224;

  public static int protectYourLockedApps = 0x7f120225;

  public static int protect_your_privacy_with_patterns_passwords = 0x7f120226;

  public static int rateOption1 = 0x7f120227;

  public static int rateTitleOne = 0x7f120228;

  public static int rateTitleTwo = 0x7f120229;

  public static int rate_us = 0x7f12022a;

  public static int reDrawPattern = 0x7f12022b;

  public static int reEnterText = 0x7f12022c;

  public static int recommended = 0x7f12022d;

  /**
   * recommendedApps and recommended_apps are separate ids, 0x7f12022e and 0x7f12022f, as are
   * notificationAccess and notification_access at 0x7f1201f4 and 0x7f1201f6; each pair differs
   * only in how the words are joined.
   */
  public static int recommendedApps = 0x7f12022e;

  public static int recommended_apps = 0x7f12022f;

  public static int reentrPin = 0x7f120230;

  public static int referFriend = 0x7f120231;

  public static int reset = 0x7f120234;

  public static int restore = 0x7f120235;

  public static int result = 0x7f120236;

  public static int resume = 0x7f120237;

  public static int reward_lock_app = 0x7f120239;

  public static int reward_unlock_app = 0x7f12023a;

  public static int save = 0x7f120242;

  public static int search_app = 0x7f120243;

  public static int search_icon = 0x7f120244;

  /**
   * securityQue (0x7f120249) and security_question (0x7f12024a) are adjacent but separate ids, so
   * neither stands in for the other.
   */
  public static int securityQue = 0x7f120249;

  public static int security_question = 0x7f12024a;

  public static int selectQuestion = 0x7f12024b;

  public static int selectQuestionNotMatch = 0x7f12024c;

  public static int select_language = 0x7f12024d;

  public static int select_photos = 0x7f12024e;

  public static int send = 0x7f12024f;

  public static int setSelectPin = 0x7f120250;

  public static int setUpPinText = 0x7f120251;

  public static int set_unlock_pattern = 0x7f120252;

  public static int settings = 0x7f120253;

  public static int share = 0x7f120254;

  public static int showThePasswordWhenDrawing = 0x7f120255;

  public static int showThePatternWhenDrawing = 0x7f120256;

  public static int skip = 0x7f120259;

  public static int splashText = 0x7f12025a;

  public static int splash_open_ads = 0x7f12025b;

  public static int start = 0x7f12025c;

  public static int startAppLock = 0x7f12025d;

  public static int startAppLockDetails = 0x7f12025e;

  public static int start_locking_to_protect_your_apps_now = 0x7f12025f;

  public static int storage_permission_is_required = 0x7f120261;

  public static int supportMail = 0x7f120262;

  public static int supportUs = 0x7f120263;

  public static int telephone = 0x7f120264;

  public static int thankUFeedbackSubmited = 0x7f120265;

  public static int tiktok_token = 0x7f120266;

  public static int touchVibrate = 0x7f120267;

  /**
   * unLock (0x7f1202e2), lock (0x7f120114) and unlock_app (0x7f1202ed) are three unrelated ids;
   * none is derived from another.
   */
  public static int unLock = 0x7f1202e2;

  public static int unistall = 0x7f1202e3;

  /**
   * unlockQue and the six fields after it run from 0x7f1202e4 to 0x7f1202ea, ordered by name
   * rather than by the number words: unlockQueOne is 0x7f1202e7, while unlockQue plus one is
   * 0x7f1202e5, which is unlockQueFive. Code that wants the nth question must list the fields in
   * its own order instead of adding n to a base id.
   */
  public static int unlockQue = 0x7f1202e4;

  public static int unlockQueFive = 0x7f1202e5;

  public static int unlockQueFour = 0x7f1202e6;

  public static int unlockQueOne = 0x7f1202e7;

  public static int unlockQueSix = 0x7f1202e8;

  public static int unlockQueThree = 0x7f1202e9;

  public static int unlockQueTwo = 0x7f1202ea;

  public static int unlockYourAnyAppByNpatterLock = 0x7f1202eb;

  public static int unlockYourAnyAppByPasswordLock = 0x7f1202ec;

  public static int unlock_app = 0x7f1202ed;

  public static int unlock_success = 0x7f1202ee;

  public static int unlockedApps = 0x7f1202ef;

  public static int unusedApps = 0x7f1202f0;

  public static int usageAccess = 0x7f1202f1;

  public static int usageAccessDetails = 0x7f1202f2;

  public static int user = 0x7f1202f3;

  public static int userCommentNewHint = 0x7f1202f4;

  public static int vault = 0x7f1202f5;

  public static int vibrateWhenDrawPattern = 0x7f1202f6;

  public static int videoPlayer = 0x7f1202f7;

  public static int videos = 0x7f1202f8;

  public static int vpn = 0x7f1202f9;

  public static int welcomeTo = 0x7f1202fb;

  public static int wether = 0x7f1202fd;

  public static int why_does_app_lock_need_this_permission = 0x7f1202fe;

  public static int why_manage_external_storage_permission = 0x7f1202ff;

  public static int why_permission_details_text1 = 0x7f120300;

  public static int why_permission_details_text2 = 0x7f120301;

  public static int why_permission_details_text3 = 0x7f120302;

  public static int why_permission_details_text4 = 0x7f120303;

  public static int why_permission_details_text_more_details = 0x7f120304;

  public static int wrongPattern = 0x7f120305;

  public static int wrongPin = 0x7f120306;

  public static int yes = 0x7f120307;

  public static int yes_exit = 0x7f120308;

  public static int yourLockEnable = 0x7f120309;

  public static int your_document_has_been_securely_locked = 0x7f12030a;

  public static int your_pattern_has_been_change_successfully = 0x7f12030b;

  public static int your_photo_has_been_securely_locked = 0x7f12030c;

  /**
   * your_video_has_been_securely_locked holds 0x7f12030d, 2131886861 in decimal, the largest id in
   * this class and the last in declaration order.
   */
  public static int your_video_has_been_securely_locked = 0x7f12030d;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance; the fields are reached through the class alone.
   */
  private R$string() {}
}
