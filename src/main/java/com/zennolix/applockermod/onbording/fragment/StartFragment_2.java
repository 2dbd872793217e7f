/*
 * Second onboarding page: it inflates its layout and logs a view event once the view exists. Next
 * logs a click event and asks the onboarding activity held by MyApplication to advance.
 */
package com.zennolix.applockermod.onbording.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.databinding.FragmentStart2Binding;

public class StartFragment_2 extends LazyFragment {

    FragmentStart2Binding binding;

    Activity activity;

    public StartFragment_2() {

    }


    /**
     * Needs binding to be inflated already; onCreateView calls it only after inflation.
     */
    private void addListener() {

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().EventRegister("onboarding_2_click_next", new Bundle());
                MyApplication.getInstance().getOnBoardingActivityInstance().setFragment();
            }
        });
    }


    /**
     * Caches the host activity, read while the fragment is attached during onCreateView.
     */
    private void init() {
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentStart2Binding.inflate(getLayoutInflater());

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

        // Both calls run after inflation because addListener dereferences binding.
        init();
        addListener();


        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fires on every view creation, so a recreated view logs the event again.
        MyApplication.getInstance().EventRegister("onboarding_2_view", new Bundle());
    }
}
