/*
 * Drives a camera code scanner and routes each decoded text either to the device query screen or
 * to a web page. findControls builds a RemoteView whose scan box is a centered square and adds it
 * to the rim layout. It also wires the result callback, the manual-input popup, the photo picker,
 * the back button and a looping laser line. The lifecycle overrides pass every stage to that
 * RemoteView, so they need findControls to have created it first. A picked photo comes back
 * through onActivityResult, is decoded in photo mode and routed by the same text rules as a camera
 * result, and each routed result finishes the host activity.
 */
package com.solvivia.toclient.function.scan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvivia.toclient.databinding.FragmentScanCodeBinding;
import com.solvivia.toclient.dialog.ShowScanMsgDialog;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.scan.QueryDeviceResultActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.rxbus.event.ExpressEvent;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class ScanCodeFragment extends BaseFragment {
    public static final String SCAN_RESULT = "scanResult";

    private FragmentScanCodeBinding _binding;
    /**
     * Side of the square scan box in dp; findControls multiplies it by the display density to get
     * pixels.
     */
    final int SCAN_FRAME_SIZE = 240; // dp
    private RemoteView remoteView;
    private ImageView ivPhoto;
    private FrameLayout frameLayout;
    private LinearLayout inputLayout;
    private ImageView imgBtn;
    private ImageView backBtn;

    /**
     * 入口标记
     */
    private String expressCode = "";

    /**
     * Request code for the gallery pick; onActivityResult decodes only results that carry this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_PHOTO = 4371;

    int mScreenWidth, mScreenHeight;


    /**
     * Slides the laser image from the top of its parent down to 90% of the parent's height over
     * 1.5 seconds, at constant speed and without end, jumping back to the top on each repeat; the
     * X position stays fixed.
     */
    private void startLaserAnimation() {
        ImageView laserImage = _binding.laserImage;
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.90f);
        animation.setDuration(1500);
        // -1 is Animation.INFINITE, so the sweep never stops on its own.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        laserImage.setAnimation(animation);
    }


    private void setBackOperation() {
        backBtn = _binding.backImg;
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
    }

    /**
     * Each lifecycle override calls super first and then the RemoteView method of the same name,
     * passing the stage on to the scanner view.
     */
    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; a cancelled pick or any other
        // request is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), data.getData());
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                        .setPhotoMode(true)
                        .create();
                // Photo mode decodes a still bitmap rather than camera frames. Only the first code
                // found is used, and a missing or empty value leaves the screen open.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(mContext, bitmap, options);
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    String s = hmsScans[0].getOriginalValue();
                    if (s.contains("http")) {

                        // For a link to download/index.html the device number is everything after
                        // the first "=". For text ending in "index.html?id=A1" the substring is
                        // "A1"; with no "=", indexOf gives -1 and the whole text is kept.
                        if (s.contains("download/index.html")) {
                            int indexOf = s.indexOf("=");
                            String substring = s.substring(indexOf + 1);
                            QueryDeviceResultActivity.Jump(mContext, substring);
                            requireActivity().finish();
                        } else {
                            // Any other link opens in the in-app web view unchanged.
                            WebViewActivity.JumpToWeb(mContext, s);
                            requireActivity().finish();
                        }
                    } else {
                        // Text without "http" is treated as a device number.
                        QueryDeviceResultActivity.Jump(mContext, s);
                        requireActivity().finish();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentScanCodeBinding.inflate(inflater, container, false);
        // Kept so findControls can hand the same bundle to remoteView.onCreate.
        this.savedInstanceState = savedInstanceState;
        return _binding.getRoot();
    }

    @Override
    protected void findControls(View inflateView) {
        frameLayout = _binding.rim;

        final float scale = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // Worked example: at density 3.0 the box is 720 px. On a 1080 x 2340 screen that gives
        // left 180, right 900, top 810 and bottom 1530.
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * scale);

        // Set the scanning area in the center of the screen.
        Rect rect = new Rect();
        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = mScreenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2;

        // Initialize the RemoteView instance and set callback for the scanning result.
        remoteView = new RemoteView.Builder().setContext(mContext).setBoundingBox(rect).setFormat(0).build();
        // When the light is dim, this method is called back.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            public void onVisibleChanged(boolean visible) {
            }
        });

        inputLayout = _binding.itemManualInput;
        ivPhoto = _binding.ivPhoto;

        // Subscribe to the scanning result callback event.
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Same guard as the photo path: the callback may deliver nothing usable, and only
                // the first result's text counts.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    //设备编码返回
                    String msg = result[0].getOriginalValue();
                    // When expressCode is "1002", the text is not routed to a screen but posted as
                    // an ExpressEvent on the default EventBus, and the host activity closes.
                    if ("1002".equals(expressCode)) {
                        ExpressEvent event = new ExpressEvent(msg);
                        EventBus.getDefault().post(event);
                        requireActivity().finish();
                    } else if (msg.contains("http")) {

                        // Same link split as in onActivityResult, but launched with getContext()
                        // as the context.
                        if (msg.contains("download/index.html")) {
                            int indexOf = msg.indexOf("=");
                            String substring = msg.substring(indexOf + 1);
                            QueryDeviceResultActivity.Jump(getContext(), substring);
                            requireActivity().finish();
                        } else {
                            WebViewActivity.JumpToWeb(getContext(), msg);
                            requireActivity().finish();
                        }
                    } else {
                        //跳转设备详情
                        QueryDeviceResultActivity.Jump(getContext(), msg);
                        requireActivity().finish();
                    }


                }
            }
        });

        inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manual-input tap opens ShowScanMsgDialog as a popup that closes on an
                // outside touch or on back and is destroyed on dismiss.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                        .asCustom(new ShowScanMsgDialog(mContext)).show();
            }
        });

        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // REQUEST_CODE_PHOTO tags this pick, and onActivityResult decodes only results
                // with that code.
                mContext.startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });


        // Load the customized view to the activity.
        remoteView.onCreate(savedInstanceState);
        // Set layout parameters.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Add the customized view to the layout.
        frameLayout.addView(remoteView, params);

        setBackOperation();

        startLaserAnimation();
    }
}
