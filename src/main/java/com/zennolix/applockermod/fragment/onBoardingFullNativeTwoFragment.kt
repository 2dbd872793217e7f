/*
 * Shows the second full-screen onboarding page: it inflates its layout, toggles a swipe hint from
 * a stored flag, wires a click on imgAdIcon that picks the next screen, and fills a native ad slot
 * from nativeFull2. onAttach must run first, because mContext is used for the navigation bar, the
 * preference reads and the Intent. addListener and loadNativeAd both run after binding is assigned
 * in onCreateView.
 */
package com.zennolix.applockermod.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.activity.HomeActivity
import com.zennolix.applockermod.databinding.FragmentFullScreenNativeTwoBinding
import com.bumptech.glide.Glide

class onBoardingFullNativeTwoFragment : Fragment() {

    lateinit var binding: FragmentFullScreenNativeTwoBinding

    /**
     * Set in onAttach; since it is lateinit, reading it before attach throws.
     */
    private lateinit var mContext: Activity


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity.
        mContext = context as Activity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        MyApplication.instance?.hideNavigationBar2(mContext)
        binding = FragmentFullScreenNativeTwoBinding.bind(
            inflater.inflate(
                R.layout.fragment_full_screen_native_two, container, false
            )
        )

        // Swipe hint is shown only when the remote flag is "1"
        if (AdSDKPref.getInstance(mContext).getString(
                "point_hand_full_screen",
                "1"
            ) == "1"
        ) {
            // When the key is absent, the default "1" applies, so the hint is shown.
            binding.imgSwipe.visibility = View.VISIBLE
            Glide.with(requireActivity())
                .load(R.drawable.ic_swipe_left)
                .into(binding.imgSwipe)
        } else {
            binding.imgSwipe.visibility = View.GONE
        }

        addListener()

        loadNativeAd()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }


    private fun addListener() {
        // The preference is read on each click, not once, so a value changed later still takes
        // effect.
        binding.imgAdIcon.setOnClickListener {
            Log.d("CLICK___", "<AIN")
            // With a welcome screen enabled, continue onboarding; otherwise go straight home
            when (AdSDKPref.getInstance(mContext).getString(
                "welcome_screen",
                "0"
            ) != "0") {
                true -> {
                    Log.d("CLICK___", "<AIN_IF")
                    // If instance or onBoardingActivityInstance is null, the safe-call chain skips
                    // setFragment and the click does nothing visible.
                    MyApplication.instance?.onBoardingActivityInstance?.setFragment()
                    Log.d("CLICK___", "<AIN_IF__")
                }

                else -> {
                    Log.d("CLICK___", "<AIN_ELSE")
                    // Starts HomeActivity from this fragment without finishing the host activity
                    // here.
                    startActivity(Intent(mContext, HomeActivity::class.java))
                }
            }

        }


    }

    private fun loadNativeAd() {
        // Owner is viewLifecycleOwner, so the observer is removed with the view and re-creating
        // the view leaves one observer on nativeFull2.
        MyApplication.instance?.nativeFull2?.observe(viewLifecycleOwner) { apNativeAd ->
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    requireActivity(), apNativeAd, binding.flAdNative, binding.shimmerContainerNative
                )
            } else {
                // A null value hides only the ad frame; shimmerContainerNative keeps its current
                // visibility.
                binding.flAdNative.visibility = View.GONE
            }
        }
    }


}
