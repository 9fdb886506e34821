/*
 * Dialog that shows the given area names in a vertical list and reports the one tapped. The caller
 * passes the names to a constructor and registers a listener with setOnClickListener before the
 * dialog is shown. Tapping an item sends that name with type 1 to the listener and closes the
 * dialog. The cancel button only closes it.
 */
package com.jallanex.brigadefounding.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.adapter.main_adapter.AreaAdapter;

import java.util.List;

public class AreaSelectDia extends Dialog implements View.OnClickListener {
    private TextView mBtnCancel;
    private Context mContext;
    private onClickListener mOnClickListener;
    private RecyclerView areaRec;
    /**
     * The same list reference the caller passed; it is read when the view is built and again on
     * each tap.
     */
    private List<String> areaList;

    public AreaSelectDia(Context context, List<String> areas) {
        super(context);
        this.mContext = context;
        this.areaList = areas;

    }

    public AreaSelectDia(Context context, int themeResId, List<String> areas) {
        super(context, themeResId);
        this.mContext = context;
        this.areaList = areas;

    }

    protected AreaSelectDia(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, List<String> areas) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.areaList = areas;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_area_layout);
        initView();
    }

    /**
     * Runs from onCreate, so the list is read when the dialog is first created, not at
     * construction.
     */
    private void initView() {
        areaRec = findViewById(R.id.area_rec);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        areaRec.setLayoutManager(new LinearLayoutManager(mContext));
        AreaAdapter areaAdapter = new AreaAdapter(R.layout.item_arae);
        areaRec.setAdapter(areaAdapter);

        // With a null list the adapter stays empty and no item listener is set, so only cancel
        // does anything.
        if (areaList != null) {
            areaAdapter.setNewData(areaList);
            areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes areaList directly, e.g. a tap on the third row sends
                    // areaList.get(2).
                    mOnClickListener.onItemClickListener(areaList.get(position), 1);
                    dismiss();
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel: {
                dismiss();
            }
        }
    }

    public void setOnClickListener(AreaSelectDia.onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    //接口回调
    public interface onClickListener {
        void onItemClickListener(String item, int type);
    }
}
