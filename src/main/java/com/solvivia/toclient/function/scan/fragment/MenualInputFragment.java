/*
 * Lets the user type a device number by hand and opens the device query screen with it. init
 * inflates the view binding and returns its root. findControls then reads its views from that
 * binding, so it depends on init having run first. The confirm button is the only action on the
 * screen.
 */
package com.solvivia.toclient.function.scan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivia.toclient.databinding.FragmentMenualInputBinding;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.scan.QueryDeviceResultActivity;

public class MenualInputFragment extends BaseFragment {

    private FragmentMenualInputBinding _binding;

    EditText edit;
    private TextView btnConfirmCommit;

    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentMenualInputBinding.inflate(inflater, container, false);
        return _binding.getRoot();
    }

    @Override
    protected void findControls(View inflateView) {
        _binding.topBg.title.setText("添加设备");
        edit = _binding.edit;
        btnConfirmCommit = _binding.btnConfirmCommit;

        btnConfirmCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = edit.getText().toString();
                // Only an empty field is rejected with a toast; a value made of spaces is not
                // empty and goes through.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(mContext, "设备号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The text is passed exactly as typed, without trimming.
                QueryDeviceResultActivity.Jump(mContext, s);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
