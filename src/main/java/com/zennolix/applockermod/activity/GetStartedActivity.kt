/*
 * Renders the welcome screen as a fragment inside its host activity: it tints the status bar,
 * inflates the binding, logs a view event, shows a native ad and builds a policy/terms sentence
 * with two tappable links. The host is captured in onAttach and used in onCreateView, so attach
 * must come first. The binding created in onCreateView is then used by showNative, spannedText and
 * the button listener from onViewCreated onward. Tapping the button opens HomeActivity and
 * finishes the host.
 */
package com.zennolix.applockermod.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.AppLockSharedPreference
import com.zennolix.applockermod.Utils.AppLockUtil
import com.zennolix.applockermod.databinding.ActivityGetStartedBinding

class GetStartedActivity : Fragment() {
    private lateinit var binding: ActivityGetStartedBinding
    private lateinit var mContext: Activity
    private lateinit var mPrefe: AppLockSharedPreference
    private lateinit var editor: SharedPreferences.Editor
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mContext = context as Activity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Relies on onAttach having already set mContext, which the fragment lifecycle guarantees
        // before onCreateView.
        val window = mContext.window
        window.statusBarColor = ContextCompat.getColor(mContext, R.color.custom_status_bar_color)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActivityGetStartedBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyApplication.getInstance()?.EventRegister("Welcome_view",Bundle())
        MyApplication.getInstance()?.hideNavigationBar2(requireActivity())
        // showNative runs before init but after onCreateView, so the binding it touches already
        // exists.
        showNative()
        init()
        addListeners()
    }

    private fun init() {
        spannedText()
    }

    private fun addListeners() {
        binding.btnGetStarted.setOnClickListener {
            MyApplication.getInstance()?.EventRegister("Welcome_click_next",Bundle())
            // The host is finished so that pressing Back in HomeActivity does not return to this
            // welcome screen.
            activity?.finish()
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            requireActivity().finish()
        }
    }

    private fun spannedText() {
        val preferences = requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        editor = preferences.edit()
        mPrefe = AppLockSharedPreference.getAppPreferences(requireContext())

        // The full sentence is one string resource; the link words are found inside it by text
        // search rather than fixed offsets.
        val TtermsandPolicy = getString(R.string.privacyTermsText)

        val ss = SpannableString(TtermsandPolicy)

        val TmenuTwo = getString(R.string.menuTwo)
        val TMenuTerms = getString(R.string.menuTerms)

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Each link checks connectivity first; offline, a toast appears instead of
                // launching a browser intent.
                if (AppLockUtil.isConnectingToInternet(requireContext())) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/privacy-policy")
                    )
                    startActivity(intent)
                } else Toast.makeText(
                    requireContext(),
                    getString(R.string.noInternet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the span's default link colour and underline are not
                // applied; the ForegroundColorSpan and UnderlineSpan below set the styling
                // instead.
                ds.isUnderlineText = false // Remove underline
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (AppLockUtil.isConnectingToInternet(requireContext())) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://terms.example/terms-of-service")
                    )
                    startActivity(intent)
                } else Toast.makeText(
                    requireContext(),
                    getString(R.string.noInternet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false // Remove underline
            }
        }

        // indexOf returns the first match only, so the span covers the first occurrence. For
        // example, in "Read Privacy and Terms" with menuTwo "Privacy", the span runs from 5 to 12.
        // If the word is absent (-1), no link is added.
        var startPosition = TtermsandPolicy.indexOf(TmenuTwo)
        if (startPosition != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the clickable range from growing if text is later
            // inserted at its edges.
            ss.setSpan(
                clickableSpan1, startPosition, startPosition + TmenuTwo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_color_blue)),
                startPosition,
                startPosition + TmenuTwo.length,
                0
            )
            ss.setSpan(
                UnderlineSpan(),
                startPosition,
                startPosition + TmenuTwo.length,
                0
            ) // Add underline
        }

        // The same search and styling are applied to the terms word. If the two words overlap in
        // the sentence, both spans apply to the shared characters.
        startPosition = TtermsandPolicy.indexOf(TMenuTerms)
        if (startPosition != -1) {
            ss.setSpan(
                clickableSpan2,
                startPosition,
                startPosition + TMenuTerms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_color_blue)),
                startPosition,
                startPosition + TMenuTerms.length,
                0
            )
            ss.setSpan(
                UnderlineSpan(),
                startPosition,
                startPosition + TMenuTerms.length,
                0
            ) // Add underline
        }

        // Without LinkMovementMethod the TextView does not send touch events to ClickableSpan, so
        // the links would not respond.
        binding.tvPrivacyPolicyAndTermsOfService.setMovementMethod(LinkMovementMethod.getInstance()) // Make the TextView clickable
        binding.tvPrivacyPolicyAndTermsOfService.text = ss
    }

      fun showNative(){
          // The activity, not the fragment's view, is the lifecycle owner, so the observer stays
          // registered as long as the host activity. The !! throws if there is no application
          // instance.
          MyApplication.getInstance()!!.nativeWelcome.observe(requireActivity()) { ad ->
              if (ad == null) {

                  // A null ad hides both the ad container and its shimmer placeholder, so no empty
                  // slot is left on screen.
                  binding.layoutAdNativeLarge.visibility = View.GONE
                  binding.includeLarge.shimmerContainerNativeLarge.visibility = View.GONE

              } else {
                  QtonzAd.getInstance().populateNativeAdView(
                      activity,
                      ad,
                      binding.layoutAdNativeLarge,
                      binding.includeLarge.shimmerContainerNativeLarge
                  )
              }
          }
       }
}
