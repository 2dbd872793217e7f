/*
 * Third onboarding page, built like the second: inflate the layout, wire Next, log a view event.
 * Next logs its own click event and asks the onboarding activity held by MyApplication to show the
 * following page.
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
import com.zennolix.applockermod.databinding.FragmentStart3Binding;

public class StartFragment_3 extends LazyFragment {

    FragmentStart3Binding binding;

    Activity activity;

    public StartFragment_3() {

    }


    /**
     * Dereferences binding, so it must run after inflation in onCreateView.
     */
    private void addListener() {

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().EventRegister("onboarding_3_click_next", new Bundle());
                MyApplication.getInstance().getOnBoardingActivityInstance().setFragment();
            }
        });
    }


    /**
     * Caches the host activity while the fragment is attached.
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

        binding = FragmentStart3Binding.inflate(getLayoutInflater());

        // Runs after inflation so that binding is set before addListener uses it.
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
        // Logged on each view creation, so it repeats if the view is recreated.
        MyApplication.getInstance().EventRegister("onboarding_3_view", new Bundle());
    }
}
