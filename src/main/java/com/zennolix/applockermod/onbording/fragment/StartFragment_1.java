/*
 * First onboarding page: a layout with a Next button and a native ad slot fed from a LiveData held
 * by MyApplication. Each time its view is created it logs a view event, attaches a lifecycle
 * observer to that view, and starts observing the shared ad. The observer ignores the first resume
 * and, on later resumes, sets a loading flag when the network is available. Next logs a click
 * event and asks the onboarding activity to show the following page.
 */
package com.zennolix.applockermod.onbording.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ads.qtonz.ads.QtonzAd;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.Utils.EPreferences;
import com.zennolix.applockermod.databinding.FragmentStart1Binding;

public class StartFragment_1 extends LazyFragment {

    private EPreferences ePreferences;
    FragmentStart1Binding binding;


    /**
     * Starts true so that the resume following the first view creation is ignored, since
     * loadNativeAd has already started observing by then.
     */
    private boolean isFirstResume = true;
    /**
     * While true, later resumes only log a warning and take no other action.
     */
    private boolean isHomeFragNativeAdisLoading;


    private void handleFragNativeAdLoading() {

        // Added on every onViewCreated to that view's lifecycle; the observer removes itself when
        // the view is destroyed.
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Compares target states rather than events: ON_RESUME targets RESUMED and
                // ON_DESTROY targets DESTROYED.
                if (event.getTargetState() == Lifecycle.State.RESUMED) {
                    if (isFirstResume()) {
                        setFirstResume(false);

                    } else {
                        if (isHomeFragNativeAdisLoading()) {
                            Log.w("boardingFrag1", "onStateChanged: NativeAdisLoading....");
                        } else {
                            Log.d("boardingFrag1", "onStateChanged: RESUMED loadNativeAd frag1");
                            // The flag is set only when the network check passes, so a resume
                            // while offline leaves it false and the next resume checks again.
                            if (AppLockUtil.isNetworkAvailable(requireActivity())) {
                                setHomeFragNativeAdisLoading(true);
                            }
                        }
                    }

                } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    Log.d("boardingFrag1", "onStateChanged: DESTROYED");
                    // The observer removes itself here; a fresh one is added if the view is
                    // created again.
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }


    private void loadNativeAd() {

        // Bound to the view lifecycle, so updates stop once the view is destroyed and binding is
        // not touched after that; LiveData also hands its current value to each new observer.
        MyApplication.instance().nativeonbord1.observe(getViewLifecycleOwner(), nativeAd -> {
            if (nativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(getActivity(), nativeAd, binding.layoutAdNative, binding.layouinclude.shimmerContainerNativeLarge);
            } else {
                // A null ad hides both the ad container and the shimmer placeholder, collapsing
                // the slot.
                binding.layoutAdNative.setVisibility(View.GONE);
                binding.layouinclude.shimmerContainerNativeLarge.setVisibility(View.GONE);
            }
        });

    }


    public StartFragment_1() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // container is not used, so the root is inflated unattached and the fragment manager adds
        // it.
        binding = FragmentStart1Binding.inflate(getLayoutInflater());
        ePreferences = EPreferences.getInstance(getActivity());

        binding.btnNext.setOnClickListener(v -> {
            MyApplication.getInstance().EventRegister("onboarding_1_click_next", new Bundle());
            MyApplication.getInstance().getOnBoardingActivityInstance().setFragment();
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MyApplication.getInstance().EventRegister("onboarding_1_view", new Bundle());
        if (isAdded()) {
            handleFragNativeAdLoading();
            // onViewCreated runs on the main thread, so runOnUiThread executes the lambda at once
            // rather than posting it.
            getActivity().runOnUiThread(() -> loadNativeAd());
        }
    }


    public final boolean isFirstResume() {
        return this.isFirstResume;
    }


    public final void setFirstResume(boolean isFirstResume) {
        this.isFirstResume = isFirstResume;
    }


    public final boolean isHomeFragNativeAdisLoading() {
        return this.isHomeFragNativeAdisLoading;
    }


    public final void setHomeFragNativeAdisLoading(boolean isHomeFragNativeAdisLoading) {
        this.isHomeFragNativeAdisLoading = isHomeFragNativeAdisLoading;
    }


}
