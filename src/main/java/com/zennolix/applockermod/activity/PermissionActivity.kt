/*
 * Shows a transparent-background screen with an animated guide image that Glide loads from a
 * drawable into apply_permission_icon. Tapping imgClose finishes it.
 */
package com.zennolix.applockermod.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.zennolix.applockermod.R
import com.bumptech.glide.Glide

class PermissionActivity : AppCompatActivity() {
    lateinit var imgClose:ImageView
    lateinit var apply_permission_icon:ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.activity_permission)
        apply_permission_icon = findViewById(R.id.apply_permission_icon)
        imgClose = findViewById(R.id.imgClose)
        Glide.with(this).load(R.drawable.switch_gif).into(apply_permission_icon)
        imgClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns false without calling super, so touches reaching the activity are never consumed,
     * and the annotation silences the lint warning about the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
