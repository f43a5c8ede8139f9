/*
 * Edits a text description and hands it back to the caller as an activity result. init reads
 * existing text from the "detail" extra, initControls shows it with the cursor at its end, and
 * onLoad focuses the field and opens the keyboard after 100 ms. The finish button stores the
 * edited text under "detail" and returns RESULT_OK, while the back arrow finishes without calling
 * setResult.
 */
package com.solvivia.toclient.function.repair

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solvivia.toclient.databinding.ActivityEtDetailBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class EtDetailActivity: BaseActivity() {
    companion object {
        fun jump(mContext: Context) {
            val intent = Intent(mContext, EtDetailActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEtDetailBinding
    private var desption = ""
    override fun setContent() {
        super.setContent()
        binding = ActivityEtDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        if (intent != null){
            // A missing extra returns early and leaves desption empty, so initControls skips
            // filling the field.
            desption = intent.getStringExtra("detail")?:return
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "问题描述"
        binding.topBg.tvFinish.visibility = View.VISIBLE
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        if (!TextUtils.isEmpty(desption)){
            binding.editProblemDetail.setText(desption)
            binding.editProblemDetail.setSelection(desption.length)
        }
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // post the result twice.
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
            // Reuses the launching intent as the result data, so any other extras it carried are
            // returned too.
            intent.putExtra("detail", binding.editProblemDetail.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        backArrow.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.hideSoftInputFromWindow(binding.editProblemDetail.windowToken, 0)
            finish()
        }
    }

    override fun onLoad() {
        super.onLoad()
        binding.editProblemDetail.postDelayed({
            binding.editProblemDetail.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.showSoftInput(binding.editProblemDetail,0)
        },100)
    }
}
