/*
 * Hosts the onboarding flow by showing StartFragment_1 in fragment_container when the activity is
 * created. The navigation bar is hidden before the layout is set.
 */
package com.zennolix.applockermod.activity

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zennolix.applockermod.BaseActivity
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.databinding.ActivityIntroBinding
import com.zennolix.applockermod.onbording.fragment.StartFragment_1

class IntroActivity : BaseActivity() {
    private val context: Context = this
    lateinit var binding: ActivityIntroBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        MyApplication.getInstance()!!.hideNavigationBar2(this)
        setContentView(binding.root)
        init()
        addListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun addListeners() {

    }

    private fun init() {
        // Each onCreate, including after recreation, replaces whatever is in the container, so
        // only one start fragment is shown.
        replaceFragment(StartFragment_1())

    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        transaction.replace(R.id.fragment_container, fragment)
        // commit is asynchronous; the fragment is attached on a later main-thread pass, not before
        // onCreate returns.
        transaction.commit()
    }
}
