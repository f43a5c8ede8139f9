/*
 * Full-screen code scanner that places a RemoteView inside the rim FrameLayout and can also decode
 * a picture chosen from the gallery. Camera and picture results go through the same routing on the
 * first decoded value. With an expressCode extra of "1002" or "1005", the raw value is posted on
 * EventBus as an ExpressEvent or a MallReturnScanEvent. Otherwise, http values containing
 * "download/index.html" send the text after the first "=" to QueryDeviceResultActivity, other http
 * values open WebViewActivity, and anything else goes straight to QueryDeviceResultActivity. Each
 * routed result finishes the scanner, and the activity's lifecycle callbacks are forwarded to the
 * RemoteView.
 */
package com.solvivia.toclient.function.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.rxbus.event.ExpressEvent;
import com.solvivia.toclient.rxbus.event.MallReturnScanEvent;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class ScanCodeActivity extends Activity {

    private static final String TAG = "DefinedActivity";
    private RemoteView remoteView;

    /**
     * Index 0 is shown after the light is switched on, index 1 after it is switched off.
     */
    private int[] img = new int[]{R.drawable.flashlight_on, R.drawable.flashlight_off};

    private ImageView flushBtn;
    /**
     * Side of the square scan area in dp; onCreate multiplies it by the display density to get
     * pixels.
     */
    final int SCAN_FRAME_SIZE = 240;

    private FrameLayout frameLayout;
    private ImageView menualInput;

    int mScreenWidth = 0;
    int mScreenHeight = 0;

    /**
     * Request code for the gallery pick; onActivityResult ignores results with any other code.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;

    private ImageView imgBtn, backBtn;

    /**
     * Replaced by the "expressCode" extra, which is null when absent. The comparisons are written
     * as "1002".equals(expressCode), so null simply selects the default routing.
     */
    private String expressCode = "";
    public static final String SCAN_RESULT = "scanResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView installs the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_scan_code);

        frameLayout = (FrameLayout) findViewById(R.id.rim);

        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Intent intent = getIntent();
        if (intent != null) {
            expressCode = intent.getStringExtra("expressCode") ;
        }

        // Centres the square on the screen. With density 3.0 the side is 720 px; on a 1080×2340
        // screen that gives left 180, right 900, top 810 and bottom 1530.
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * density);
        Rect rect = new Rect();
        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = mScreenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2;

        // Restricts recognition to the centred rectangle and accepts every code format the kit
        // supports.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        flushBtn = findViewById(R.id.flush_btn);
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // Only ever sets the flash button visible, so once shown it stays on screen.
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Empty, null or blank results are ignored and the camera keeps scanning. Only the
                // first code in the array is used.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    String codeParameter = result[0].getOriginalValue();

                    if("1002".equals(expressCode)){
                        EventBus.getDefault().post(new ExpressEvent(codeParameter));
                        finish();
                    }else if ("1005".equals(expressCode)){
                        EventBus.getDefault().post(new MallReturnScanEvent(codeParameter));
                        finish();
                    } else {
                        // The test matches "http" anywhere, so https values also take this branch.
                        if (codeParameter.contains("http")){
                          if(codeParameter.contains("download/index.html")){
                              // For a value ending in "download/index.html?no=A12" this yields
                              // "A12". With no "=" present, indexOf returns -1 and the whole value
                              // is passed on.
                              String deviceCode = codeParameter.substring(codeParameter.indexOf("=") + 1);
                              QueryDeviceResultActivity.Jump(ScanCodeActivity.this, deviceCode);
                              finish();
                          }else {
                              WebViewActivity.JumpToWeb(ScanCodeActivity.this, codeParameter);
                              finish();
                          }
                        }
                        else{
                            QueryDeviceResultActivity.Jump(ScanCodeActivity.this, codeParameter);
                            finish();
                        }

                    }
                }
            }


        });


        menualInput = findViewById(R.id.menualInput);
        TextView tv_input = findViewById(R.id.tv_input);
        // Opens manual entry on top without finishing, so backing out returns to a live scanner.
        menualInput.setOnClickListener(view -> startActivity(new Intent(this, MenualInputActivity.class)));


        // The RemoteView must receive onCreate before it is attached and before the forwarded
        // start and resume calls.
        remoteView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        // Fills the rim layout so the camera preview covers the whole frame.
        frameLayout.addView(remoteView, params);

        setBackOperation();
        setPictureScanOperation();
        setFlashOperation();

        // Manual entry always leads to a device lookup, so it is hidden in the two modes that
        // report results through EventBus.
        if("1002".equals(expressCode) || "1005".equals(expressCode)){
            menualInput.setVisibility(View.GONE);
            tv_input.setVisibility(View.GONE);
        }


    }

    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks one image from external storage; the result returns to onActivityResult
                // under REQUEST_CODE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });
    }

    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // getLightStatus reports the state before the toggle. When it is true, the switch
                // turns the light off and the off icon is shown.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }
            }
        });
    }

    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards each lifecycle step so the camera preview starts, pauses and releases with the
        // activity.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or another request code does nothing and leaves the scanner open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {

            Bitmap bitmap = null;
            try {
                // A failed bitmap load throws IOException, which is only printed. The scanner
                // stays open with no message to the user.
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), intent.getData());
                // 导入照片图片扫码输入参数
                HmsScanAnalyzerOptions.Creator options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true);
                HmsScan[] hmsScan = ScanUtil.decodeWithBitmap(this, bitmap, options.create());
                if (hmsScan != null && hmsScan.length > 0 && hmsScan[0] != null && !TextUtils.isEmpty(hmsScan[0].getOriginalValue())) {
                    String codeParameter = hmsScan[0].getOriginalValue();

                    // Same routing as the camera callback, so both paths must be changed together.
                    if("1002".equals(expressCode)){
                        EventBus.getDefault().post(new ExpressEvent(codeParameter));
                        finish();
                    }else if ("1005".equals(expressCode)){
                        EventBus.getDefault().post(new MallReturnScanEvent(codeParameter));
                        finish();
                    }else if (codeParameter.contains("http")){
                        if(codeParameter.contains("download/index.html")){
                            String deviceCode = codeParameter.substring(codeParameter.indexOf("=") + 1);
                            QueryDeviceResultActivity.Jump(ScanCodeActivity.this, deviceCode);
                            finish();
                        }else {
                            WebViewActivity.JumpToWeb(ScanCodeActivity.this, codeParameter);
                            finish();
                        }
                    }else{
                        QueryDeviceResultActivity.Jump(ScanCodeActivity.this, codeParameter);
                        finish();
                    }

                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
