/*
 * Shows one full-screen onboarding page that inflates its layout, shows or hides a swipe hint
 * according to a stored flag, and fills a native ad slot from an application-wide observable.
 * onAttach keeps the host Activity, which onCreateView then uses to hide the navigation bar and
 * read the flag. Once binding exists, loadNativeAd subscribes to nativeFull1 and either populates
 * the ad frame or hides it when the emitted value is null.
 */
package com.zennolix.applockermod.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.databinding.FragmentOnBoardingFullNativeOneBinding
import com.bumptech.glide.Glide

class onBoardingFullNativeOneFragment : Fragment() {

    lateinit var binding: FragmentOnBoardingFullNativeOneBinding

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
        // Inflated with attachToRoot false; the fragment manager adds the returned root to
        // container itself.
        binding = FragmentOnBoardingFullNativeOneBinding.bind(
            inflater.inflate(
                R.layout.fragment_on_boarding_full_native_one, container, false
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

        // Must run after binding is assigned, because the observer callback reads binding.
        loadNativeAd()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }


    private fun loadNativeAd() {
        // Observes with the view as owner, so the observer goes with this view and an emission
        // after it is destroyed reaches neither binding nor requireActivity.
        MyApplication.instance?.nativeFull1?.observe(viewLifecycleOwner) { apNativeAd ->
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    requireActivity(), apNativeAd, binding.flAdNative, binding.includeShimmer.shimmerContainerNative
                )
            } else {
                // A null value hides only the ad frame; the shimmer container is left untouched
                // here.
                binding.flAdNative.visibility = View.GONE
            }
        }
    }


}
