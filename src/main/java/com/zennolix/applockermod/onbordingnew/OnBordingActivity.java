/*
 * Sets up the onboarding screen. It inflates the view binding, hides the navigation bar, then
 * reads two ad-config string flags to pick how many onboarding pages to use, stored in fragSize.
 * The pause and resume overrides only call the superclass.
 */
package com.zennolix.applockermod.onbordingnew;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.databinding.ActivityOnBordingBinding;

public class OnBordingActivity extends AppCompatActivity {

    ActivityOnBordingBinding binding;
    private int fragSize = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnBordingBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        String native_full_screen_1 = AdSDKPref.getInstance(this).getString("native_full_screen_1","1");
        String native_full_screen_2 = AdSDKPref.getInstance(this).getString("native_full_screen_2","1");
        // A flag counts as on only when it equals "1", and a missing key reads as "1". Both on
        // gives 5, exactly one gives 4 (for example "1" and "0"), and neither gives 3.
        if (native_full_screen_1.equals("1") && native_full_screen_2.equals("1")){
            fragSize = 5;
        }else if (native_full_screen_1.equals("1")){
            fragSize = 4;
        }else if (native_full_screen_2.equals("1")){
            fragSize = 4;
        }else{
            fragSize = 3;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
