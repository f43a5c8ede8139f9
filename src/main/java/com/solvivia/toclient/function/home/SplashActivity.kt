package com.solvivia.toclient.function.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.solvivia.toclient.databinding.ActivitySplashBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.utils.SharedPreferencesUtils

/**
 * The launcher: a first run (the guide never finished) goes to the guide, later starts to the
 * home screen.
 */
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun setContent() {
        super.setContent()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onLoad() {
        super.onLoad()
        // One-second delay before routing; doRecyle removes the pending post so a closed splash
        // does not start the next screen.
        handler.postDelayed({
            // GuideFragment3 writes FirstRun=true when the guide ends.
            val guided = SharedPreferencesUtils.getBoolean(this, "login_config", "FirstRun", false)
            // A missing key reads false, so a fresh install opens the guide.
            startActivity(Intent(this, if (guided) MainHomeActivity::class.java else GuideActivity::class.java))
            finish()
        }, 1000)
    }

    override fun doRecyle() {
        super.doRecyle()
        handler.removeCallbacksAndMessages(null)
    }
}
