/*
 * Collects a feedback entry with a contact, a problem description and an optional image, and posts
 * it through Api.addSuggestion. On load it asks for an upload token. An image picked from the
 * album is shown at once and, if the token has arrived, uploaded with the Qiniu SDK, whose
 * callback stores the resulting address in uploadImageUrl. Commit checks both text fields and
 * sends that address only when one is set, and the delete button clears the preview and the
 * address.
 */
package com.solvivia.toclient.function.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.solvivia.toclient.common.Constant
import com.solvivia.toclient.databinding.ActivityAddSuggestionBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.BaseResponse
import com.solvivia.toclient.http.response.GetOptResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.utils.BitmapUtils
import com.solvivia.toclient.utils.TraceLog
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

class AddSuggestionActivity : BaseActivity() {
    private val TAG = "AddSuggestionActivity"
    /**
     * Assigned in init and read in setContent, so init must run first or the lateinit read throws.
     */
    private lateinit var binding : ActivityAddSuggestionBinding
    private lateinit var homePageApi: LifeCycleApi<Api>
    /**
     * Set only when the picker returns a non-null path, so it stays uninitialized if no image was
     * ever picked.
     */
    private lateinit var imagePath : String
    /**
     * Checked with isInitialized before each upload, because it is set only by a successful token
     * request.
     */
    private lateinit var uploadImageToken : String
    /**
     * Null until an upload succeeds, reset to null by the delete button, and sent as imgUrl only
     * when non-empty.
     */
    private var uploadImageUrl : String? = null

    override fun setContent() {
        super.setContent()
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "请选择反馈类型"
    }

    override fun init() {
        super.init()
        binding = ActivityAddSuggestionBinding.inflate(layoutInflater)
        // Registered as a lifecycle observer here and removed in doRecyle, so the two calls must
        // stay paired.
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun setListener() {
        super.setListener()
        binding.selectImage.setOnClickListener(View.OnClickListener { BitmapUtils.selectPictureFromAlbum(this) })
        binding.btnCommit.setOnClickListener(View.OnClickListener { requestAddSuggestion() })
        // Clearing uploadImageUrl keeps a deleted image out of the next commit, even if it had
        // already uploaded.
        binding.selectDel.setOnClickListener(View.OnClickListener {
            binding.selectImage.setImageDrawable(null)
            binding.selectDel.visibility = View.GONE
            uploadImageUrl = null
        })
    }

    override fun onLoad() {
        super.onLoad()
        // The upload token is fetched on load, because onActivityResult reads uploadImageToken;
        // picking an image before the token arrives skips the upload.
        requestGetUploadToken()
    }

    /**
     * 检查权限申请回调结果
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 2 is also the code onActivityResult matches for the picker result; an empty
            // result array counts as a denial.
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){ // 表示授权结果合法
                BitmapUtils.openAlbum(this)
            }else{
                Toast.makeText(this,"请允许权限！",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 处理选图返回的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            2 -> if (resultCode == RESULT_OK){
                // displayImage runs before the null check, so a failed pick shows its toast and
                // then the next line returns.
                val path = BitmapUtils.handleImageOnKitKat(this, data)
                displayImage(path) // 展示图片
                imagePath = path ?: return
                //请求上传图片
                if (::uploadImageToken.isInitialized) {
                    BitmapUtils.requestUploadImage(imagePath,uploadImageToken, upResponseHandler)
                } else {
                    Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show()
                }
            }
            else->{}
        }
    }

    /**
     * 七牛云回调
     */
    private val upResponseHandler =
        UpCompletionHandler { s, info, obj ->
            if (info.isOK()) { //上传成功
                TraceLog.E(TAG, "Upload Success")
                try {
                    // The address is Constant.BASE_URL followed by the key in the response JSON,
                    // so a key of abc.jpg gives BASE_URL plus abc.jpg. A missing key throws
                    // JSONException, which is only printed and leaves uploadImageUrl as it was.
                    uploadImageUrl = Constant.BASE_URL + obj.getString("key")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                // On failure uploadImageUrl is not set, so a commit made afterwards goes out
                // without an image.
                stopLoading()
                TraceLog.E(TAG, "Upload Fail")
                Toast.makeText(this@AddSuggestionActivity, "图片上传失败", Toast.LENGTH_SHORT).show()
            }
            TraceLog.E(TAG, s + ",\r\n " + info + ",\r\n " + obj)
        }

    /**
     * 展示被选中的图
     */
    private fun displayImage(imagePath: String?){
        if (imagePath != null){
            // The file is decoded to a full bitmap on the main thread before Glide gets it.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            Glide.with(this).load(bitmap).into(binding.selectImage)
            binding.selectDel.visibility = View.VISIBLE
        }else{
            Toast.makeText(this,"failed to get image",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 获取上传图片的token
     */
    private fun requestGetUploadToken() {
        val call = homePageApi.service.qiNiuUpToen
        call.enqueue(object : BaseRequestCallBack<GetOptResponse>(TAG) {
            override fun dealWithSuccess(result: Any) {
                if (result is GetOptResponse) {
                    // Only a GetOptResponse result sets the token; any other result type leaves it
                    // uninitialized.
                    uploadImageToken = result.data
                }
            }

            override fun onFailure(call: Call<GetOptResponse>?, t: Throwable) {
                super.onFailure(call, t)
            }

            // Server errors are dropped silently, so a later image pick finds no token and skips
            // the upload.
            override fun dealWithError(message: String) {}
            // Opens LoginActivity without finishing this screen, so Back returns to the form.
            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@AddSuggestionActivity, LoginActivity::class.java))
            }
        })
    }

    /**
     *请求提交反馈
     */
    private fun requestAddSuggestion(){
        // Both fields are checked before any request is built, and the first empty one stops the
        // commit with its own toast.
        if (TextUtils.isEmpty( binding.editContact.text)){
            Toast.makeText(this,"联系方式不能为空",Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty( binding.editProblemDetail.text)){
            Toast.makeText(this,"问题描述不能为空",Toast.LENGTH_SHORT).show()
            return
        }
        val map = HashMap<String, Any>()
        map["contactInfo"] = (binding.editContact.text.toString())
        // For example, contact x, remark y and no uploaded image give a map with only contactInfo,
        // userId and remark.
        map["userId"] = (LoginManager.getInstance().getUserFormatInt(this))
        map["remark"] = (binding.editProblemDetail.text.toString())
        if (!TextUtils.isEmpty(uploadImageUrl)) {
            map["imgUrl"] = (uploadImageUrl!!)
        }
        // stopLoadingInEnd below hides this loader on every outcome, so the user can commit again
        // after an error.
        showLoading()

        val call = homePageApi.service.addSuggestion(map)
        call.enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                toast("已反馈！")
                // The screen closes only when the server reports success; an error shows its
                // message and keeps the form filled.
                finish()
            }
            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@AddSuggestionActivity, LoginActivity::class.java))
            }
        })
    }
}
