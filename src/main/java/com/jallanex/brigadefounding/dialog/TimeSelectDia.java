/*
 * Dialog offering three period choices, year, quarter and month, plus a cancel button. A tap on a
 * choice sends that view's displayed text and a type code to the listener set through
 * setOnClickListener, then dismisses. Cancel only dismisses.
 */
package com.jallanex.brigadefounding.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jallanex.brigadefounding.R;

public class TimeSelectDia extends Dialog implements View.OnClickListener {
    private TextView mBtnCancel;
    private TextView mYear;
    private TextView mQuarter;
    private TextView mMonth;
    private Context mContext;
    /**
     * Set through setOnClickListener and called from onClick for each of the three choices.
     */
    private onClickListener mOnClickListener;

    public TimeSelectDia(Context context) {
        super(context);
        this.mContext = context;
    }

    public TimeSelectDia(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected TimeSelectDia(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_time_layout);
        initView();
    }

    /**
     * Called from onCreate after setContentView, so findViewById can reach the four views of
     * dia_time_layout.
     */
    private void initView() {
        mYear = findViewById(R.id.tv_year);
        mYear.setOnClickListener(this);
        mQuarter = findViewById(R.id.tv_quarter);
        mQuarter.setOnClickListener(this);
        mMonth = findViewById(R.id.tv_month);
        mMonth.setOnClickListener(this);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The type codes are 1 for year, 2 for quarter and 3 for month, sent together with the
        // label the view currently shows.
        switch (view.getId()) {
            case R.id.btn_cancel: {
                dismiss();
            }
            break;
            case R.id.tv_year: {
                mOnClickListener.onItemClickListener(mYear.getText().toString(), 1);
                dismiss();
            }
            break;
            case R.id.tv_quarter: {
                mOnClickListener.onItemClickListener(mQuarter.getText().toString(), 2);
                dismiss();
            }
            break;
            case R.id.tv_month: {
                mOnClickListener.onItemClickListener(mMonth.getText().toString(), 3);
                dismiss();
            }
            break;
            default:
        }
    }

    /**
     * Must be called before a choice is tapped, because onClick calls the listener without a null
     * check.
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    //接口回调
    public interface onClickListener {
        void onItemClickListener(String item, int type);
    }
}
