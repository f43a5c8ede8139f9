/*
 * Abstract dialog base whose onCreate runs init, then setListener, then loadData; only init must
 * be implemented, and the other two are empty by default.
 */
package com.solvivia.toclient.function.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solvivia.toclient.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

	public BaseDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		setListener();
		loadData();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * Stretches the window to fill the screen in both directions and applies the dialog style's
	 * window animations.
	 */
	public void setDialogFullScreen() {
		Window window = getWindow();
		window.setWindowAnimations(R.style.dialog);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	protected abstract void init();

	protected void setListener() {

	}

	protected void loadData() {

	}
}
