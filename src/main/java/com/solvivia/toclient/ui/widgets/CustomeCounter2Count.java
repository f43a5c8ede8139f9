/*
 * Variant of the stepper that caps add at 2 and hides the number and minus button once the count
 * reaches zero. The count lives only as productNum's text; each tap parses it, updates text and
 * visibility, and reports through ResultCallBack, whose onToast is called instead of onResult when
 * add would pass the cap. It inflates the same layout as the plain counter.
 */
package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvivia.toclient.R;

public class CustomeCounter2Count extends LinearLayout {

    public interface ResultCallBack {
        void onResult(int result);
        void onToast();
    }

    private ImageView minus;
    private ImageView add;
    private TextView productNum;

    ResultCallBack mCallBack;

    public CustomeCounter2Count(Context context) {
        super(context);
        init(context);
    }

    public CustomeCounter2Count(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomeCounter2Count(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomeCounter2Count(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_custome_counter, this);
        minus = findViewById(R.id.minus);
        add = findViewById(R.id.add);
        productNum = findViewById(R.id.productNum);

        minus.setOnClickListener(view -> minusNum());
        add.setOnClickListener(view -> addNum());
    }

    private void addNum() {
        String result = productNum.getText().toString();
        int number = Integer.parseInt(result) + 1;
        if (number > 0) {
            // The cap holds only when a callback is registered: the callback gets onToast and the
            // text stays; without one the value climbs to 3 and beyond.
            if(number>2){
                if(mCallBack!=null){
                    mCallBack.onToast();
                    return;
                }
            }
            productNum.setText(""+number);
            productNum.setVisibility(View.VISIBLE);
            minus.setVisibility(View.VISIBLE);

            if(mCallBack!=null){
                mCallBack.onResult(number);
            }

        }else{
            // Reached only when the text held a negative number, since add otherwise yields at
            // least 1; the text stays and no callback runs.
            productNum.setVisibility(View.GONE);
            minus.setVisibility(View.GONE);
        }

    }

    private void minusNum() {
        String result = productNum.getText().toString();
        int number = Integer.parseInt(result);
        number = number - 1;
        if (number > 0) {
            productNum.setText(String.valueOf(number));
            minus.setVisibility(View.VISIBLE);
            productNum.setVisibility(View.VISIBLE);
        }else{
            productNum.setVisibility(View.GONE);
            productNum.setText("0");
            minus.setVisibility(View.GONE);
        }

        // Unlike add, every minus tap reports the decremented value, which can be below the shown
        // 0; text 0 reports -1.
        if(mCallBack!=null){
            mCallBack.onResult(number);
        }

    }

    public int getCurrentNum() {
        String result = productNum.getText().toString();
        int number = Integer.parseInt(result);
        return number;
    }

    public void setProductNum(int result){
        productNum.setText(""+result);
    }

    public void setProductNum(String result){
        productNum.setText(result);
    }

    public ResultCallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(ResultCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
