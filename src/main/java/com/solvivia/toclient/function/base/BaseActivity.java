/*
 * Base activity for the app's screens. onCreate registers the activity on the application's stack,
 * then calls a fixed chain of overridable hooks; onDestroy removes it again through doRecyle.
 * setHeader, which runs inside that chain, lets the window lay out behind the status bar and wires
 * an optional back arrow and title found by id. The class also offers helpers for status bar
 * styling, an optional empty-state layout, a loading popup that initLoading must build before use,
 * and toasts posted to the UI thread.
 */
package com.solvivia.toclient.function.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.disposables.CompositeDisposable;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener  {

	protected SolviviaApplication mApplication;

	protected ImageView backArrow;
	protected TextView title;

	private ToastDialog toastDialog;

	private SpinKitView loadingView;
	protected TextView loadingTextView;
	private View loadingBg;
	private LoadingPopupView loadingDialog;

	public CompositeDisposable mCompositeDisposable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast throws ClassCastException unless the app's Application class is
		// SolviviaApplication.
		mApplication = (SolviviaApplication) getApplication();
		mApplication.pushStack(this);

		// Hooks run in this order. setHeader looks up views by id, so a subclass must set its
		// layout in init or setContent for the back arrow and title to be found.
		init();
		setContent();
		setHeader();
		setFooter();
		findControls();
		initControls();
		setListener();
		onLoad();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the activity from the application stack; a subclass that overrides doRecyle must
		// call super to keep that removal.
		doRecyle();
	}

	protected void init() {}
	protected void findControls() {}
	protected void initControls() {}
	protected void setContent() {}
	protected void setFooter() {}
	protected void setListener() {}
	protected void onLoad() {}

	@Override
	public void onClick(View v) {}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void setActionBarTitle() {};

	protected void setHeader() {
		// setDarkStatusBar replaces the visibility flags with the same two flags, and the status
		// bar color set by setFullScreen stays.
		setFullScreen();
		setDarkStatusBar();

		this.backArrow =  ((ImageView)findViewById(R.id.backArrow));

		this.title = ((TextView)findViewById(R.id.title));
		// setActionBarTitle is called only when the layout has a title view.
		if(this.title != null){
			setActionBarTitle();
		}

		if(this.backArrow != null){
			// The back arrow simply finishes the activity without going through onBackPressed.
			View.OnClickListener TitleClick = view -> {
				finish();
			};
			this.backArrow.setOnClickListener(TitleClick);
		}
	}

	protected void doRecyle() {
		mApplication.popupStack(this);
	}

	public void setFullScreen(){
		getWindow().getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		getWindow().setStatusBarColor(Color.parseColor("#FFF8F9FD"));
	}

	public void setWhiteStatusBar(){
		getWindow().getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
	}

	protected void setLightStatusBar(){
		getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	protected void setDarkStatusBar(){
		getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	}

	/**
	 * Each view is optional and any id missing from the layout is skipped, so on a layout without
	 * the empty-state views this does nothing.
	 */
	protected void showEmpty(int resImgId, int resStrId) {
		View emptyLayout = findViewById(R.id.normalEmptyLayout);
		if (emptyLayout != null) {
			emptyLayout.setVisibility(View.VISIBLE);
		}
		ImageView emptyImage = findViewById(R.id.emptyImage);
		if (emptyImage != null) {
			emptyImage.setImageResource(resImgId);
		}
		TextView emptyContent = findViewById(R.id.emptyContent);
		if (emptyContent != null) {
			emptyContent.setText(resStrId);
		}
	}

	protected void showEmpty(int resImgId, int resStrId, int resStrBtnId) {
		showEmpty(resImgId, resStrId);

		Button emptyBtn = (Button) findViewById(R.id.emptyBtn);
		if (emptyBtn != null) {
			emptyBtn.setText(resStrBtnId);
		}
	}

	protected void setEmptyBtnClickListener(View.OnClickListener listener) {
		Button emptyBtn = (Button) findViewById(R.id.emptyBtn);
		if (emptyBtn != null) {
			// This is the only place the button is made visible, when a listener is attached.
			emptyBtn.setVisibility(View.VISIBLE);
			emptyBtn.setOnClickListener(listener);
		}
	}

	protected void hideEmpty() {
		View emptyLayout = findViewById(R.id.normalEmptyLayout);
		if (emptyLayout != null) {
			emptyLayout.setVisibility(View.GONE);
		}
	}

	protected void initLoading() {
		// Until this runs, loadingDialog is null: showLoading and stopLoading then do nothing,
		// while setLoadText throws NullPointerException.
		loadingDialog = new XPopup.Builder(this)
				.dismissOnTouchOutside(false)
				.dismissOnBackPressed(false)
				.hasShadowBg(false)
				.isRequestFocus(false)
				.asLoading("");
	}

	protected void showToastDialog(String msg){
		if(toastDialog == null){
			toastDialog = new ToastDialog(this);
		}
		if(!toastDialog.isShowing()){
			toastDialog.myshow(msg);
		}
	}

	public void setLoadText(String text){
		loadingDialog.setTitle(text);
	}

	public void showLoading() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Posted to the UI thread so background work can call it; it is skipped when the
				// popup is already showing or the activity is finishing.
				if (loadingDialog != null && !loadingDialog.isShow() && !BaseActivity.this.isFinishing()) loadingDialog.show();
			}
		});
	}

	protected LoadingPopupView getLoadingDialog(){
		return loadingDialog;
	}

	public void stopLoading(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (loadingDialog != null && loadingDialog.isShow() && !BaseActivity.this.isFinishing()) loadingDialog.dismiss();
			}
		});
	}

	public void toast(String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastUtils.showToast(BaseActivity.this, msg);
			}
		});
	}

	protected void setBackGround() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		WindowManager.LayoutParams wl = this.getWindow().getAttributes();
		// 设置昏暗度为0.2f,以体现其具有透明效果
		wl.dimAmount = 0.2f;
		getWindow().setAttributes(wl);
		// Anchors the window to the bottom of the screen, with the lighter dim set above.
		getWindow().setGravity(Gravity.BOTTOM);
	}

}
