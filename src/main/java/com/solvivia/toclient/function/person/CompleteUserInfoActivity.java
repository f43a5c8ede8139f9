/*
 * Screen shown after login where the user sets a nickname and password and may add an avatar; the
 * skip link just closes it. Commit always fetches a Qiniu upload token first. With no picked
 * picture, it sends the edit request at once. Otherwise it uploads the picked file through
 * BitmapUtils, and upResponseHandler sends the edit request once the upload returns a key. On
 * success the activity finishes with RESULT_OK, and validation errors, server errors and network
 * failures hide the loading indicator.
 */
package com.solvivia.toclient.function.person;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.utils.BitmapUtils;
import com.solvivia.toclient.utils.TraceLog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

//登录后的头像填写页
public class CompleteUserInfoActivity extends BaseActivity {

    private TextView jump;//跳过填写
    private EditText nickName;
    private EditText passwd;
    private Button btnCommit;//提交
    ImageView headImage;//填头像
    private String imagePath;//本地图片路径
    /**
     * Filled from the token response on each commit, then passed to the upload when a picture was
     * picked.
     */
    private String uploadImageToken;//七牛上传凭据
    private LoginData.User userInfo;
    /**
     * Set only by a successful upload, as the base URL joined with the returned key, and read by
     * requestEditUser.
     */
    private String uploadImageUrl;
    private static final String TAG = "CompleteUserInfoActivity";
    /**
     * Registered as a lifecycle observer in init and unregistered in doRecyle, so the two calls
     * must stay paired.
     */
    private LifeCycleApi<Api> homePageApi;


    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_complete_user_info);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        // Loaded once here, and its id is sent with every edit request.
        userInfo = LoginManager.getInstance().getUserInfo(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("填写昵称");
    }

    @Override
    protected void setHeader() {
        super.setHeader();
        setDarkStatusBar();
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void findControls() {
        super.findControls();

        initLoading();
        nickName = findViewById(R.id.nickName);
        passwd = findViewById(R.id.passwd);
        btnCommit = findViewById(R.id.btnCommit);
        jump = findViewById(R.id.jump);
        headImage = findViewById(R.id.headImage);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED, which
        // tells it nothing was saved.
        jump.setOnClickListener(view -> {
            finish();
        });
        btnCommit.setOnClickListener(view -> {
            requestGetUploadToken();
        });
        headImage.setOnClickListener(view -> {
            BitmapUtils.selectPictureFromAlbum(this);
        });
    }

    /**
     * Shows the loader, then gets a token even when no picture was picked, so the no-picture path
     * also waits on this call.
     */
    private void requestGetUploadToken() {
        showLoading();
        homePageApi.getService().getQiNiuUpToen().enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                // Any other result type ends the flow here and only hides the loader.
                if (result instanceof GetOptResponse && result != null) {
                    uploadImageToken = ((GetOptResponse) result).getData();
                    // A null imagePath means the album result never ran, so there is nothing to
                    // upload.
                    if (imagePath == null) {//没选头像
                        requestEditUser();
                    } else {
                        BitmapUtils.requestUploadImage(imagePath, uploadImageToken, upResponseHandler);
                    }
                } else {
                    stopLoading();
                }

            }

            @Override
            public void dealWithError(String msg) {
                stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            // Opens LoginPreActivity while this screen stays on the back stack.
            @Override
            public void tokenWithError(String tokenTimeout) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(CompleteUserInfoActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * For request code 2, only the first entry of grantResults decides whether the album opens; an
     * empty array counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openAlbum(this);
                } else {
                    Toast.makeText(CompleteUserInfoActivity.this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * For request code 2, handleImageOnKitKat turns the returned intent into a local path, which
     * is kept for the next commit and previewed in headImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                imagePath = BitmapUtils.handleImageOnKitKat(this, data);
                Glide.with(this).load(imagePath).into(headImage);
                break;
            default:
                break;
        }
    }

    //请求编辑用户
    private void requestEditUser() {
        // The nickname is checked before the password; each failed check shows a toast, hides the
        // loader and stops before any request.
        String nick = nickName.getText().toString();
        if (TextUtils.isEmpty(nick)) {
            Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            stopLoading();
            return;
        }
        String passWd = passwd.getText().toString();
        if (TextUtils.isEmpty(passWd)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            stopLoading();
            return;
        }

        // The server gets name, id and password as strings, and defaultImg only when an avatar was
        // picked.
        Map<String, String> paramas = new HashMap<>();
        paramas.put("name", nick);
        // With a picked picture, this method is reached only from upResponseHandler after a
        // successful upload, so uploadImageUrl has already been set.
        if (!TextUtils.isEmpty(imagePath)) {
            paramas.put("defaultImg", uploadImageUrl);
        }

        // Concatenating with "" turns the id into text, for example 42 becomes "42".
        paramas.put("id", userInfo.getId() + "");
        paramas.put("password", passWd);
        homePageApi.getService().editUser(paramas).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                Toast.makeText(CompleteUserInfoActivity.this, "填写成功！", Toast.LENGTH_SHORT).show();
                // The result is set before finishing so the calling screen can tell the profile
                // was saved.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String msg) {
                // Shows the server's message text to the user before hiding the loader.
                Toast.makeText(CompleteUserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            @Override
            public void tokenWithError(String tokenTimeout) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(CompleteUserInfoActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * Runs when the Qiniu upload ends. If it succeeded, it builds the avatar URL and continues to
     * the edit request. If it failed, it hides the loader and shows an upload-failure toast.
     */
    private UpCompletionHandler upResponseHandler = new UpCompletionHandler() {

        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            if (info.isOK()) {
                TraceLog.E(TAG, "Upload Success");
                try {
                    // Example: a returned key "a.jpg" gives Constant.BASE_URL + "a.jpg". If the
                    // response has no key, the exception is printed and no edit request is sent.
                    uploadImageUrl = Constant.BASE_URL + response.getString("key");
                    requestEditUser();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                stopLoading();
                TraceLog.E(TAG, "Upload Fail");
                Toast.makeText(CompleteUserInfoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
            // Logs the key, the upload info and the raw response after either branch.
            TraceLog.E(TAG, key + ",\r\n " + info + ",\r\n " + response);
        }
    };

}
