/*
 * Shows four feedback-type tabs, and tapping any one opens AddSuggestionActivity and closes this
 * screen. Every tab starts the same Intent with no extras, so the next screen gets no record of
 * which tab was tapped.
 */
package com.solvivia.toclient.function.setting

import android.content.Intent

import com.solvivia.toclient.databinding.ActivityChooseProblemBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class ChooseProblemActivity : BaseActivity() {
    private lateinit var binding: ActivityChooseProblemBinding

    override fun setContent() {
        super.setContent()
        // binding is assigned in init, so init must run before setContent or the lateinit read
        // throws.
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "请选择反馈类型"
    }

    override fun init() {
        super.init()
        binding = ActivityChooseProblemBinding.inflate(layoutInflater)
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst passes the first click and drops the rest for one second, so a quick
        // double tap starts only one AddSuggestionActivity.
        RxView.clicks(binding.ccTab1).throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                startActivity(Intent(this, AddSuggestionActivity::class.java))
                // finish removes this chooser from the back stack, so Back from the feedback form
                // does not return here.
                finish()
            }
        RxView.clicks(binding.ccTab2).throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                startActivity(Intent(this, AddSuggestionActivity::class.java))
                finish()
            }
        RxView.clicks(binding.ccTab3).throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                startActivity(Intent(this, AddSuggestionActivity::class.java))
                finish()
            }
        RxView.clicks(binding.ccTab4).throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                startActivity(Intent(this, AddSuggestionActivity::class.java))
                finish()
            }
    }

    override fun onLoad() {
        super.onLoad()
    }

}
