/*
 * Quantity stepper that keeps its current number only as the text of productNum, inflated along
 * with minus and add buttons. Each tap reads that text, parses it, writes back the new value and
 * passes it to the registered callback if one is set. setProductNum changes the text without
 * notifying the callback.
 */
package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvivia.toclient.R;

public class CustomeCounter extends LinearLayout {

    public interface ResultCallBack {
        void onResult(int result);
    }

    private ImageView minus;
    private ImageView add;
    private TextView productNum;

    ResultCallBack mCallBack;

    public CustomeCounter(Context context) {
        super(context);
        init(context);
    }

    public CustomeCounter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomeCounter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomeCounter(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // Parsing throws NumberFormatException if the text is not an integer, such as empty text;
        // there is no upper bound, so adding at Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int number = Integer.parseInt(result) + 1;
        productNum.setText("" + number);
        if(mCallBack!=null){
            mCallBack.onResult(number);
        }
    }

    private void minusNum() {
        String result = productNum.getText().toString();
        int number = Integer.parseInt(result);
        // Tapping never goes below 1: at 1 the text stays 1, yet the callback still receives 1.
        if (number > 1) {
            number = number - 1;
        }
        productNum.setText("" + number);
        if(mCallBack!=null){
            mCallBack.onResult(number);
        }
    }

    public int getCurrentNum() {
        String result = productNum.getText().toString();
        int number = Integer.parseInt(result);
        return number;
    }

    /**
     * Values set here are not range-checked; a 0 or negative value stays unchanged under minus,
     * which only decrements above 1, and non-numeric text makes the next tap or getCurrentNum
     * throw.
     */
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
