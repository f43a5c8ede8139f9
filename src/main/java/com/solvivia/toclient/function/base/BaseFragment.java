/*
 * Abstract fragment base. onCreateView delegates to createView, which stores the host activity and
 * runs a fixed chain of hooks on the view returned by init. The fragment is registered with
 * AppManager while visible: added on start and when shown, removed when hidden or destroyed.
 * initEmpty caches the empty-state views and initLoading builds the loading popup, and the
 * matching helpers do nothing until those have run. The status bar helpers act on the host
 * activity's window.
 */
package com.solvivia.toclient.function.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.AppManager;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

	protected Bundle savedInstanceState;
	/**
	 * Set from getActivity() in createView; the loading and toast helpers use it, so they need
	 * createView to have run.
	 */
	public Activity mContext;
	private View mRoot;

	private SpinKitView loadingView;
	private LoadingPopupView loadingDialog;
	private View loadingBg;

	private Button emptyBtn;
	private TextView emptyContent;
	private ImageView emptyImage;
	private View emptyLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return createView(inflater, container, savedInstanceState);
	}

	@Override
	public void onClick(View v) {
	}

	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		getArguments();

		// init must return the root view. findControls, setHeader, initControls and setListener
		// then run on it in this order, followed by preLoad and onLoad.
		View view = init(inflater, container, savedInstanceState);
		mRoot = view;
		findControls(view);

		setHeader(view);

		initControls();

		setListener(view);

		preLoad();

		onLoad();

		return mRoot;
	}

	protected abstract View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected abstract void findControls(View view);

	protected void initControls() {}

	protected void setListener(View root) {

	}

	protected void setHeader(View view) {

	}

	protected void preLoad() {
		return;
	}

	protected void onLoad() {
		return;
	}

	@Override
	public void onStart() {
		super.onStart();
		AppManager.getInstance().addFragment(this);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// A hidden fragment leaves AppManager and rejoins it when shown again.
		if (hidden) {
			AppManager.getInstance().removeFragment(this);
		} else {
			AppManager.getInstance().addFragment(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppManager.getInstance().removeFragment(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs when the view is torn down, which can happen without onDestroy, so view-bound
		// cleanup belongs in doRecyle.
		doRecyle();
	}

	protected void doRecyle() {

	}

	protected void setLightStatusBar(){
		FragmentActivity activity = getActivity();
		// getActivity() returns null once the fragment is detached, and nothing is changed then.
		if (activity == null) {
			return;
		}
		activity.getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	protected void setDarkStatusBar(){
		if (getActivity() == null) {
			return;
		}
		getActivity().getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	}

	/**
	 * Must be called with a view that holds the empty-state ids. Until then the fields stay null,
	 * and showEmpty, setEmptyBtnClickListener and hideEmpty do nothing.
	 */
	protected void initEmpty(View view) {
		emptyImage = view.findViewById(R.id.emptyImage);
		emptyContent = view.findViewById(R.id.emptyContent);
		emptyBtn = view.findViewById(R.id.emptyBtn);
		emptyLayout = view.findViewById(R.id.normalEmptyLayout);
	}

	protected void showEmpty(int resImgId, int resStrId) {
		if (emptyLayout != null) {
			emptyLayout.setVisibility(View.VISIBLE);
		}
		if (emptyImage != null) {
			emptyImage.setImageResource(resImgId);
		}
		if (emptyContent != null) {
			emptyContent.setText(resStrId);
		}
	}

	protected void showEmpty(int resImgId, int resStrId, int resStrBtnId) {
		showEmpty(resImgId, resStrId);

		if (emptyBtn != null) {
			emptyBtn.setText(resStrBtnId);
		}
	}

	protected void setEmptyBtnClickListener(View.OnClickListener listener) {
		if (emptyBtn != null) {
			emptyBtn.setVisibility(View.VISIBLE);
			emptyBtn.setOnClickListener(listener);
		}
	}

	protected void hideEmpty() {
		if (emptyLayout != null) {
			emptyLayout.setVisibility(View.GONE);
		}
	}

	protected void initLoading(View view) {
		// Built with mContext, so it must be called from init or a later hook, after createView
		// has set it.
		loadingDialog = new XPopup.Builder(mContext)
				.dismissOnTouchOutside(false)
				.dismissOnBackPressed(false)
				.isRequestFocus(false)
				.hasShadowBg(false)
				.asLoading("");
	}

	public void showLoading() {
		// Posted to the host activity's UI thread. A null mContext, before createView, throws
		// here; the popup is skipped when it is already showing or the activity is finishing.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (loadingDialog != null && !loadingDialog.isShow() && !BaseFragment.this.mContext.isFinishing()) loadingDialog.show();
			}
		});
	}

	public void stopLoading(){
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (loadingDialog != null && loadingDialog.isShow() && !BaseFragment.this.mContext.isFinishing()) loadingDialog.dismiss();
			}
		});
	}

	public void toast(String msg) {
		// Unlike BaseActivity.toast, this is not posted with runOnUiThread, so it runs on the
		// caller's thread.
		ToastUtils.showToast(mContext, msg);
	}

}
