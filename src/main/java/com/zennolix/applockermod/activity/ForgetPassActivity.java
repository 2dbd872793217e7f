/*
 * Resets a forgotten lock through a security question. The user picks a question from a spinner
 * and types an answer. If both match the stored "question_number" and "answer" in "MyPreferences",
 * the saved PIN or pattern flag is cleared and the matching setup screen opens. init must run
 * before addListener, because the confirm handler reads the preferences that init loads.
 */
package com.zennolix.applockermod.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.databinding.ActivityAppLockForgetPasswordBinding;

public class ForgetPassActivity extends BaseActivity {
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    Context context;
    /**
     * Holds the selected spinner position. Zero is the disabled prompt row and means no question
     * has been chosen yet.
     */
    int questionsNumber = 0;
    private ActivityAppLockForgetPasswordBinding binding;
    private boolean isPinNumberSet;

    public void addListener() {
        binding.btnConfirm.setOnClickListener(view -> {
            // Both the question and the answer must be present before anything is compared.
            // Otherwise the first missing piece is reported, with the question checked before the
            // answer.
            if (questionsNumber != 0 && !binding.edtAnswer.getText().toString().isEmpty()) {
                // The stored number is a spinner position, so the question array must keep the
                // same order it had when the answer was saved.
                if (sharedPreferences.getInt("question_number", 0) == questionsNumber) {
                    // Answers are compared trimmed, as setup stores them; case counts.
                    if (sharedPreferences.getString("answer", "").equals(binding.edtAnswer.getText().toString().trim())) {

                        loadNextActivity();

                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectQuestionNotMatch), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectQuestionNotMatch), Toast.LENGTH_SHORT).show();
                }

            } else if (questionsNumber == 0) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectQuestion), Toast.LENGTH_SHORT).show();
            } else if (binding.edtAnswer.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Answer", Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnCancel.setOnClickListener(view -> onBackPressed());
        binding.txtEmail.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@mail.example"));
            // The intent starts only when some app can handle mailto, which avoids a crash on
            // devices without an email app.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        });
        binding.rlToolbar.ivBack.setOnClickListener(view -> onBackPressed());
    }

    public void init() {
        binding.rlToolbar.tvTitle.setVisibility(View.GONE);
        binding.rlToolbar.ivBack.setImageResource(R.drawable.ic_white_back_arrow);
        sharedPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Read once here. Whether a PIN is set decides which lock loadNextActivity resets.
        isPinNumberSet = sharedPreferences.getBoolean("is_password_set", false);


        String[] queAnsArray = getResources().getStringArray(R.array.queAnsArray);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                ForgetPassActivity.this,
                R.layout.app_lock_battery_spinner_item2,
                queAnsArray) {
            // Keeps row 0, the prompt, from being chosen, so a valid pick is always 1 or higher.
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // The prompt row is coloured differently from the selectable questions in the open
                // list.
                if (position == 0) {
                    tv.setTextColor(Color.BLUE);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spQuestions.setAdapter(arrayAdapter);
        binding.spQuestions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The closed spinner shows its selected row as child 0, which is recoloured white
                // for the dark background. A selection reported before the rows are laid out (as
                // after a rotation) has no child yet.
                TextView tv = (TextView) adapterView.getChildAt(0);
                if (tv != null) {
                    tv.setTextColor(Color.WHITE);
                }
                questionsNumber = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = ActivityAppLockForgetPasswordBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);

        setContentView(binding.getRoot());
        init();
        addListener();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.setCurrentActivity(this);
    }

    private void loadNextActivity() {
        Intent intent;

        // The PIN flag is cleared and a from-forget marker is set. The changes are committed
        // synchronously before the setup screen starts, so it reads the new values.
        if (isPinNumberSet) {
            editor.putBoolean("is_password_set", false);
            editor.putBoolean("is_pin_set_from_forget", true);
            editor.commit();
            intent = new Intent(this, AppLockPinNumberSetActivity.class);
        } else {
            if (MyApplication.instance() != null) {
                // Native ads for the pattern screen are requested before it opens.
                MyApplication.instance().LoadNativeForPatten(ForgetPassActivity.this);
                MyApplication.instance().LoadNativeForPattenSecond(ForgetPassActivity.this);
            }

            editor.putBoolean("is_pattern_set", false);
            editor.putBoolean("is_pattern_set_from_forget", true);
            editor.commit();
            intent = new Intent(this, AppLockPatternChangeActivity.class);
        }

        overridePendingTransition(0, 0);
        startActivity(intent);
        // finishAffinity clears this task's activities, so Back from the setup screen cannot
        // return to the old lock or recovery screens.
        finishAffinity();
    }


}
