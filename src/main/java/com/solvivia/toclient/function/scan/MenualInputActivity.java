/*
 * Screen where the user types a device code by hand. The confirm button rejects an empty entry
 * with a toast; any other text goes unchanged to QueryDeviceResultActivity.Jump for lookup, and
 * this screen stays open underneath.
 */
package com.solvivia.toclient.function.scan;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;

public class MenualInputActivity extends BaseActivity {

    EditText edit;
    private Button btnConfirmCommit;

    @Override
    protected void setContent() {
        super.setContent();

        setContentView(R.layout.activity_menual_input);

    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();


        title.setText("提交洗碗机编码");

    }

    @Override
    protected void findControls() {
        super.findControls();
        edit = findViewById(R.id.edit);
        btnConfirmCommit = findViewById(R.id.btnConfirmCommit);

    }

    @Override
    protected void setListener() {
        super.setListener();
        btnConfirmCommit.setOnClickListener(view -> {
            String dvercieNo = edit.getText().toString();

            // TextUtils.isEmpty treats null and "" alike. Whitespace-only input such as "  " is
            // not empty, so it is passed on as typed.
            if(TextUtils.isEmpty(dvercieNo)){

                Toast.makeText(this,"设备号不能为空",Toast.LENGTH_SHORT).show();
                return;
            }

            QueryDeviceResultActivity.Jump(this,dvercieNo);
            
        });
    }
}
