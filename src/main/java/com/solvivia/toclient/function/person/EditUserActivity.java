/*
 * Profile editing screen that loads the logged-in user's avatar and nickname, lets the user pick a
 * new avatar and saves the changes. Tapping the avatar opens a single-picture selector at once
 * when storage read permission is granted. Otherwise a floating top banner and a dialog lead into
 * an XXPermissions request for camera and storage. A picked picture is compressed to a file whose
 * path is kept in imagePath and shown as a circle. Saving fetches a Qiniu upload token, uploads
 * the picture if there is one, then sends the edit request and finishes with RESULT_OK on success.
 */
package com.solvivia.toclient.function.person;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solvivia.toclient.R;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.dialog.ShowImgPermissionDialog;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.nanchen.compresshelper.CompressHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 编辑用户
 */
public class EditUserActivity extends BaseActivity {

    EditText editNickName;
    ImageView headImage;
    private String imagePath;//本地图片路径
    /**
     * Filled from the token response on each save, then handed to the upload when a picture was
     * picked.
     */
    private String uploadImageToken;//七牛上传凭据
    private LifeCycleApi<Api> homePageApi;
    private static final String TAG = "EditUserActivity";
    /**
     * Set only by a successful upload, as the base URL joined with the returned key, and read by
     * requestEditUser.
     */
    private String uploadImageUrl;
    /**
     * Loaded once in init and used both to prefill the form and to supply the id sent with the
     * edit request.
     */
    private LoginData.User userInfo;
    /**
     * Holds the Base64 text of the last previewed avatar, or an empty string when no path was
     * given.
     */
    private String imageBase64;
    Button btnSave;
    /**
     * The same list is used for the permission request, for the settings page and for the check
     * when the user returns from settings.
     */
    ArrayList<String> permissionList = new ArrayList<>();

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_edit_user);
    }

    @Override
    protected void init() {
        super.init();
        userInfo = LoginManager.getInstance().getUserInfo(this);
        homePageApi = new LifeCycleApi<>(Api.class);
        // Registered here and removed in doRecyle, so the two calls must stay paired.
        getLifecycle().addObserver(homePageApi);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("个人信息");
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        editNickName = findViewById(R.id.editNickName);
        headImage = findViewById(R.id.headImage);
        btnSave = findViewById(R.id.btnSave);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    /**
     * Fills the form once the views exist, since fillContent writes into headImage and
     * editNickName.
     */
    @Override
    protected void onLoad() {
        super.onLoad();
        fillContent();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The save button always starts with the token request, even when no new avatar was
        // picked.
        btnSave.setOnClickListener(view -> {
            requestGetUploadToken();
        });
        // CAMERA and storage read are put in the list requested through XXPermissions. They are
        // added each time setListener runs.
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The direct path depends only on storage read permission; camera permission is asked for
        // only on the other path, together with storage.
        headImage.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showPopWindow();
            } else {
                showCameraPermission();
            }
        });
    }

    /**
     * Shows a draggable floating banner across the top. When its layout is ready, it opens an
     * XPopup dialog without a shadow, which is destroyed on dismiss. The dialog's tab starts the
     * permission request, and dismissing the dialog also closes the banner, so the two appear and
     * vanish together.
     */
    private void showCameraPermission() {
        EasyFloat.with(this)
                .setLayout(R.layout.float_top_permission_camera_dialog, view -> {
                    new XPopup.Builder(this)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // Closes the floating banner so it does not stay on screen
                                    // once the dialog is gone.
                                    EasyFloat.dismiss();
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    // Returning false means the callback does not consume the back
                                    // press.
                                    return false;
                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                            })
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .asCustom(new ShowImgPermissionDialog(this, new ShowImgPermissionDialog.ClickListenerInterface() {
                                @Override
                                public void clickTab() {
                                    // Asks for camera and storage together, using the list filled
                                    // in setListener.
                                    XXPermissions.with(EditUserActivity.this)
                                            .permission(permissionList)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // The all flag is not checked before the selector
                                                    // opens.
                                                    showPopWindow();
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // After the toast, the user is sent to the system
                                                    // settings page for the same permissions.
                                                    toast("请开启照相机和存储权限");
                                                    // onActivityResult checks permissionList again under
                                                    // request code 1025 and opens the selector if the
                                                    // permissions are now granted.
                                                    XXPermissions.startPermissionActivity(EditUserActivity.this, permissionList);
                                                }
                                            });
                                }
                            }))
                            .show();
                })
                .setMatchParent(true, true)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(true)
                .show();
    }

    /**
     * Shows the loader, then gets a token even without a new picture, so the no-picture path also
     * waits on this call.
     */
    private void requestGetUploadToken() {
        showLoading();
        homePageApi.getService().getQiNiuUpToen().enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                // Any other result type ends the flow here and only hides the loader.
                if (result instanceof GetOptResponse && result != null) {
                    uploadImageToken = ((GetOptResponse) result).getData();
                    // A null imagePath means no picture was picked since the screen opened, so the
                    // edit goes out with no upload.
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

            @Override
            public void tokenWithError(String tokenTimeout) {
                // Opens LoginPreActivity while this screen stays on the back stack.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(EditUserActivity.this, LoginPreActivity.class));
            }
        });
    }

    //请求编辑用户
    private void requestEditUser() {
        // Only the nickname is validated here; an empty one shows a toast, hides the loader and
        // stops before any request.
        String nick = editNickName.getText().toString();
        if (TextUtils.isEmpty(nick)) {
            toast("昵称不能为空");
            stopLoading();
            return;
        }

        // Unlike the post-login form, no password is sent, only name, id and the optional avatar
        // URL.
        Map<String, String> paramas = new HashMap<>();
        paramas.put("name", nick);
        // With a picked picture, this method is reached only from upResponseHandler after a
        // successful upload, so uploadImageUrl is already set.
        if (!TextUtils.isEmpty(imagePath)) {
            paramas.put("defaultImg", uploadImageUrl);
        }
        // Concatenating with "" turns the id into text, for example 42 becomes "42".
        paramas.put("id", userInfo.getId() + "");
        homePageApi.getService().editUser(paramas).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                Toast.makeText(EditUserActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();
                // The result is set before finishing so the calling screen can tell the profile
                // changed.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String msg) {
                stopLoading();
                Toast.makeText(EditUserActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            @Override
            public void tokenWithError(String tokenTimeout) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(EditUserActivity.this, LoginPreActivity.class));
            }
        });
    }

    private void fillContent() {
        // With no stored user, the views keep the values from the layout.
        if (userInfo != null) {
            Glide.with(this).load(userInfo.getDefaultImg()).into(headImage);
            editNickName.setText(userInfo.getName());
            editNickName.setSelection(userInfo.getName().length());//光标移动到文字最后
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request code 7, only the first selected item is used. Its real path is
            // compressed by CompressHelper into a new file, whose path replaces imagePath and is
            // previewed. An empty or null list keeps the previous imagePath.
            case 7:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    File file = new File(selectList.get(0).getRealPath());
                    imagePath = CompressHelper.getDefault(this).compressToFile(file).getAbsolutePath();
                    displayImage(imagePath);
                }
                break;
            case 1025:
                // Returning from the settings page: the selector opens only if every permission in
                // permissionList is now granted.
                if (XXPermissions.isGranted(this, permissionList)) {
                    showPopWindow();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request code 2, only the first entry of grantResults decides whether the album
            // opens; an empty array counts as a denial.
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openAlbum(this);
                } else {
                    Toast.makeText(EditUserActivity.this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void displayImage(String path) {
        // Keeps the Base64 text returned by the overload so the preview and its encoding come from
        // the same bitmap.
        imageBase64 = displayImage(path, headImage);
    }

    /**
     * An empty path returns "" and leaves the view alone. Otherwise it decodes the file and
     * shrinks it with BitmapUtils.compressBitmap. It then shows the result circle-cropped and
     * returns its PNG bytes as Base64 text.
     */
    private String displayImage(String path, ImageView headicon) {
        String headBase64 = "";
        if (!TextUtils.isEmpty(path)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            bitmap = BitmapUtils.compressBitmap(bitmap);
            Glide.with(this).load(bitmap).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headicon);
            byte[] bitmapByte = bitmap2byte(bitmap);
            // Base64.DEFAULT inserts line breaks into long output, so the text is not a single
            // line.
            headBase64 = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
        }
        return headBase64;
    }

    private byte[] bitmap2byte(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 20 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 20, baos);
        return baos.toByteArray();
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
                Toast.makeText(EditUserActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
            // Logs the key, the upload info and the raw response after either branch.
            TraceLog.E(TAG, key + ",\r\n " + info + ",\r\n " + response);
        }
    };

    /**
     * Shared entry point once permissions allow it: reached from the avatar tap, from the
     * permission grant and from the return from settings.
     */
    final void showPopWindow() {
        BitmapUtils.selectPictureSingle(this);
    }

}
