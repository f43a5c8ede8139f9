/*
 * Shows a signature-pad screen and hands the drawn signature back to the caller that launched it
 * for a result. Confirm compresses the panel's bitmap to PNG bytes, returns them under the
 * "bitmap" extra with RESULT_OK and closes the screen. Cancel closes without a result, and redo
 * calls the panel's redo.
 */
package com.solvivia.toclient.function.record

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.solvivia.toclient.databinding.ActivitySignWriteBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt

class SignWriteActivity : BaseActivity(), CancelAdapt {
    override fun setContent() {
        super.setContent()
        binding=ActivitySignWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    lateinit var binding:ActivitySignWriteBinding
    override fun findControls() {
        super.findControls()
        initLoading()
    }
    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        // Each button keeps only the first click in any one-second window, so a fast double tap
        // cannot finish the screen or set the result twice.
        super.setListener()
        //确认
        RxView.clicks(binding.btnSignConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // If the panel's bitmap is null, confirm does nothing and the screen stays
                    // open.
                    if(binding.llSignPanel.bitmap!=null){
                    val intent = Intent()
                    val bitmap = binding.llSignPanel.bitmap
                    val stream = ByteArrayOutputStream()
                    // PNG is lossless, so Android ignores the quality value 80 here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
                    // The caller must read this extra under the same "bitmap" key, as a byte
                    // array.
                    intent.putExtra("bitmap", stream.toByteArray())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                }
        //取消
        RxView.clicks(binding.btnSignCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                        // No setResult call is made, so the caller gets RESULT_CANCELED with no
                        // data.
                        finish()
                }
        //重签
        RxView.clicks(binding.btnRedo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    binding.llSignPanel.redo()
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun initControls() {
        super.initControls()

    }

    companion object {

        /**
         * Uses startActivityForResult, so it needs an Activity rather than a plain Context, and
         * the caller must match request code 1000 in its onActivityResult.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, SignWriteActivity::class.java)
            mContext.startActivityForResult(intent,1000)
        }
    }
}
