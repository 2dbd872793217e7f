/*
 * Shows a list of languages, lets the user pick one, stores its code and applies it as the app
 * locale, then moves on to the home screen or onboarding. onCreate reads ad and onboarding flags
 * from AdSDKPref and the launch extras, then starts the first native ad. init then fills the list
 * and builds the adapter, and addListeners wires the save button. Picks arrive through
 * onLanguageItemClick, which records the code and, on the first pick only, sets up the second ad
 * slot. The languageCode field is the shared state: setAdapter seeds it from preferences, item
 * clicks overwrite it, and the save button reads it.
 */
package com.zennolix.applockermod.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.qtonz.admob.AppOpenManager
import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.ads.wrapper.ApNativeAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.Utils.EPreferences
import com.zennolix.applockermod.activity.onboarding.OnBordingActivity
import com.zennolix.applockermod.adapter.LanguageListAdapter
import com.zennolix.applockermod.databinding.ActivityLanguageBinding
import com.zennolix.applockermod.interfaces.OnLanguageClickInterface
import com.zennolix.applockermod.model.LanguageModel
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Locale

@Suppress("NAME_SHADOWING")
class LanguageActivity : AppCompatActivity(), OnLanguageClickInterface {
    lateinit var binding: ActivityLanguageBinding
    /**
     * Filled by getLanguageDetail during init, and this same list object is handed to the adapter
     * in setAdapter.
     */
    private val languageList = ArrayList<LanguageModel>()
    /**
     * Starts empty, then setAdapter loads the stored code, whose default is a single space; that
     * is why the save check uses isBlank rather than isEmpty.
     */
    private var languageCode = ""
    private var ePreferences: EPreferences? = null
    private var languageListAdapter: LanguageListAdapter? = null
    /**
     * Makes the first language tap the only one that reveals the small ad container and starts the
     * second ad and the onboarding preload; later taps only change the code.
     */
    private var isLangugeSelected = false

    lateinit var frameLayout: FrameLayout
    lateinit var shimmerFrameLayout: ShimmerFrameLayout

    /**
     * These six remote flags are compared as strings in the save handler, and only when all of
     * them are "0" does save skip onboarding.
     */
    private var info_activity: String? = null
    private var show_onb1: String? = null
    private var show_onb2: String? = null
    private var show_onb3: String? = null

    private var native_full_screen_1: String? = null
    private var native_full_screen_2: String? = null

    /**
     * Both are read from the launch intent. The settings flag skips analytics events and
     * onboarding preloads. The splash flag clears the stored choice and makes back leave the whole
     * task.
     */
    private var isOpenFromSetting = false
    private var isOpenFromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        MyApplication.getInstance()!!.hideNavigationBar2(this)
        setContentView(binding.root)

        // The full-screen and welcome flags default to "0" but the onboarding page flags default
        // to "1", so with nothing stored the save button routes to OnBordingActivity.
        native_full_screen_1 = AdSDKPref.getInstance(this).getString("native_full_screen_1", "0")
        native_full_screen_2 = AdSDKPref.getInstance(this).getString("native_full_screen_2", "0")

        info_activity = AdSDKPref.getInstance(this).getString("welcome_screen", "0")

        show_onb1 = AdSDKPref.getInstance(this).getString("show_onb1", "1")
        show_onb2 = AdSDKPref.getInstance(this).getString("show_onb2", "1")
        show_onb3 = AdSDKPref.getInstance(this).getString("show_onb3", "1")


         // Must be read before init, because setAdapter checks this flag when choosing the initial
         // code.
         isOpenFromSplash = intent.getBooleanExtra("isFromSplash", false)

        frameLayout = binding.layoutAdNativeLarge
        shimmerFrameLayout = binding.includeLarge.shimmerContainerNativeLarge

        isOpenFromSetting = intent.getBooleanExtra("languageOpenFromSetting", false)
        // The first ad slot is loaded for every launch origin, unlike the event and preload below,
        // which run only outside the settings flow.
        loadNativeOne()

        if (!isOpenFromSetting) {
            MyApplication.getInstance()?.EventRegister("lfo_view", Bundle())
            MyApplication.getInstance()!!.onBording1Preload(this)

        }

        // init creates ePreferences before building the adapter; setAdapter dereferences it with
        // !!, and the save listener added next writes through it.
        init()
        addListeners()


    }

    private fun addListeners() {

        binding.txtSave.setOnClickListener {

            // Save is refused while no language is picked, that is while the code is still the
            // blank default from setAdapter.
            if (languageCode.isBlank()) {
                Toast.makeText(this, "Please Languge Select", Toast.LENGTH_SHORT).show()
            } else {
                // The code is saved first, so a later launch reads it back in setAdapter.
                ePreferences?.setPreferencesStr("language_code", languageCode)
                Log.e("LanguageActivity-> languageCode->", languageCode)

                val resources = resources
                val dm = resources.displayMetrics
                val conf = resources.configuration
                // The whole code is lowercased and passed as the single language argument, for
                // example "en-US" becomes Locale("en-us"); MyApplication.setLanguage below
                // receives the code as stored, not lowercased.
                val locale = Locale(languageCode.lowercase(Locale.getDefault()))
                conf.locale = locale
                // Updates this activity's resources before any navigation, so the next screen is
                // started after the new configuration is set.
                resources.updateConfiguration(conf, dm)

                MyApplication.getInstance()?.setLanguage(this,languageCode)

                // From settings, the user returns to a new HomeActivity and this screen closes.
                if (isOpenFromSetting) {

                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                } else {

                    // First-run path: log the click, preload the second full-screen onboarding
                    // page, and set the tracker string to "AdClose" before leaving.
                    MyApplication.getInstance()?.EventRegister("lfo_click_next", Bundle())
                    if (!isOpenFromSetting) {
                        MyApplication.getInstance()?.loadFullScreenNativeSecondOnBoarding(this)

                    }
                    ActivityTracker.setCurrentString("AdClose")


                    // Onboarding is skipped only when all six flags equal "0" exactly. For
                    // example, show_onb2 = "1" with everything else "0" still opens
                    // OnBordingActivity.
                    if (show_onb1 == "0" && show_onb2 == "0" && show_onb3 == "0" && info_activity == "0" && native_full_screen_1 == "0" &&
                        native_full_screen_2 == "0"
                    ) {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    } else {

                        startActivity(Intent(this, OnBordingActivity::class.java))
                    }

                    finish()
                }
            }
        }
    }

    /**
     * Appends 29 entries in a fixed order, each with a display name from string resources, a flag
     * drawable and the code that save stores. Several entries share ic_hindi_flag. The list is
     * never cleared, so a second call would add duplicates.
     */
    private fun getLanguageDetail() {
        languageList.add(
            LanguageModel(
                getString(R.string.language_english_us), R.drawable.ic_english_flag_us,
                "en-US"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_english_uk), R.drawable.ic_english_flag,
                "en-rGB"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_hindi), R.drawable.ic_hindi_flag,
                "hi"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_bangla), R.drawable.ic_bangla_flag,
                "bn"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_portuguese_brazil), R.drawable.ic_brazil_flag,
                "pt-rBR"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_saudi_arabia), R.drawable.ic_arabic_flag,
                "ar-rSA"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_tunisia),
                R.drawable.ic_tunisia_flag, "ar-rTN"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_oman), R.drawable.ic_oman_flag,
                "ar-rOM"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_indonesian),
                R.drawable.ic_indonesian_flag, "in"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_portuguese),
                R.drawable.ic_portuguese_flag, "pt"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_spanish),
                R.drawable.ic_spanish_flag, "es-rES"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_marathi), R.drawable.ic_hindi_flag,
                "mr"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_telugu), R.drawable.ic_hindi_flag,
                "te"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_tamil), R.drawable.ic_hindi_flag,
                "ta-rIN"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_russian),
                R.drawable.ic_russinan_flag, "ru-rRU"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_french), R.drawable.ic_french_flag,
                "fr"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_vietnamese), R.drawable.ic_viet_flag,
                "vi"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_german), R.drawable.ic_german_flag,
                "de-rDE"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_korean), R.drawable.ic_korean_flag,
                "ko-rKR"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_japanese), R.drawable.ic_japanes_flag,
                "ja"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_turkish), R.drawable.ic_turkish_flag,
                "tr"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_chinese), R.drawable.ic_chinese_flag,
                "zh"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_italian), R.drawable.ic_italian_flag,
                "it"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_thai), R.drawable.ic_thai_flag,
                "th"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_dutch), R.drawable.ic_duch_flag,
                "nl"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_danish), R.drawable.ic_danish_flag,
                "da"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_irish), R.drawable.ic_iaris_flag,
                "ga"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_polish), R.drawable.ic_polis_flag,
                "pl"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.language_zulu), R.drawable.ic_zulu_flag,
                "zu"
            )
        )


    }

    /**
     * ePreferences has to be assigned before setAdapter runs, since that method reads the stored
     * code through it with !!.
     */
    private fun init() {

        ePreferences = EPreferences.getInstance(this)

        getLanguageDetail()

        setAdapter()

    }

    /**
     * Slot one is driven by "native_language_1", which defaults to "0". "0" hides both the large
     * and small ad containers with their shimmers, "1" shows the large one, and any other value
     * hides it. When a value other than "0" is set, the nativeLangueg1 LiveData is observed with
     * this activity as lifecycle owner. A non-null ad fills the large container with its shimmer,
     * and a null one hides it.
     */
    private fun loadNativeOne() {
        if (AdSDKPref.getInstance(this).getString("native_language_1", "0").equals("0")) {
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarge.shimmerContainerNativeLarge.visibility = View.GONE
            binding.layoutAdNative.visibility = View.GONE
            binding.layouinclude.shimmerContainerNative.visibility = View.GONE
        } else {
            if (AdSDKPref.getInstance(this).getString("native_language_1", "0")
                    .equals("1", ignoreCase = true)
            ) {
                binding.layoutAdNativeLarge.visibility = View.VISIBLE
            } else {
                binding.layoutAdNativeLarge.visibility = View.GONE
            }
            val nativeAd = MyApplication.getInstance()?.nativeLangueg1
            nativeAd?.observe(this) { apNativeAd: ApNativeAd? ->
                if (apNativeAd != null) {
                    QtonzAd.getInstance().populateNativeAdView(
                        this, apNativeAd, binding.layoutAdNativeLarge, binding.includeLarge
                            .shimmerContainerNativeLarge
                    )
                } else {
                    binding.layoutAdNativeLarge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Works like loadNativeOne but reads "native_language_2", which defaults to "1", so with
     * nothing stored the large container is shown. It populates the same large container as slot
     * one, so a slot-two ad takes that space. It is only reached from the first language tap
     * outside the settings flow.
     */
    private fun loadSecondAd() {

        if (AdSDKPref.getInstance(this).getString("native_language_2", "1").equals("0")) {
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarge.shimmerContainerNativeLarge.visibility = View.GONE
            binding.layoutAdNative.visibility = View.GONE
            binding.layouinclude.shimmerContainerNative.visibility = View.GONE
        } else {
            if (AdSDKPref.getInstance(this).getString("native_language_2", "1")
                    .equals("1", ignoreCase = true)
            ) {
                binding.layoutAdNativeLarge.visibility = View.VISIBLE
            } else {
                binding.layoutAdNativeLarge.visibility = View.GONE
            }

            // Observation is set up only when the application supplies a non-null
            // getNativeLangueg2 value; otherwise the container keeps the visibility set just
            // above.
            if (MyApplication.getInstance()?.getNativeLangueg2() != null) {
                MyApplication.getInstance()?.getNativeLangueg2()?.observe(this) {
                    if (it != null) {
                        QtonzAd.getInstance().populateNativeAdView(
                            this,
                            it,
                            binding.layoutAdNativeLarge,
                                binding.includeLarge
                                    ?.shimmerContainerNativeLarge
                        )
                    } else {
                        binding.layoutAdNativeLarge?.visibility = View.GONE
                    }
                }
            }


        }
    }

    private fun setAdapter() {
        // The default is a single space, which counts as blank for the save check when no code has
        // been stored yet.
        languageCode = ePreferences!!.getPreferencesStr("language_code", " ")

        // Coming from the splash screen, the stored code is cleared to that blank default before
        // the adapter is built, so no language is marked and one must be picked.
        if (isOpenFromSplash) {
            Log.d("isOpenFromSplash", isOpenFromSplash.toString())
            ePreferences?.setPreferencesStr("language_code", " ")
            languageCode = " "
        }

        binding.rvLanguage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives this activity together with the current code and the shared list.
        languageListAdapter = LanguageListAdapter(this, languageCode, languageList)
        binding.rvLanguage.adapter = languageListAdapter
    }

    /**
     * Each tap replaces the stored field, so save uses whichever language was tapped last. Only
     * the first tap shows the small ad container, clears its shimmer placeholder's child views
     * and, outside the settings flow, loads slot two and preloads the first full-screen onboarding
     * page.
     */
    override fun onLanguageItemClick(languageCode: String) {
        this.languageCode = languageCode
        if (!isLangugeSelected) {
            binding.layoutAdNative.visibility = View.VISIBLE
            binding.layouinclude.shimmerContainerNative.removeAllViews()
            isLangugeSelected = true
            if (!isOpenFromSetting) {
                loadSecondAd()
                MyApplication.getInstance()?.loadFullScreenNativeOneOnBoarding(this)

            }
        }
    }

    /**
     * When opened from the splash screen, finishAffinity closes every activity in the task, so
     * back exits instead of returning to the splash. Otherwise only this screen closes.
     */
    override fun onBackPressed() {
        if (isOpenFromSplash) {
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground: registers this screen with ActivityTracker and
        // calls disableAppResume on the app-open ad manager.
        ActivityTracker.setCurrentActivity(this)
        AppOpenManager.getInstance().disableAppResume()
    }
}
