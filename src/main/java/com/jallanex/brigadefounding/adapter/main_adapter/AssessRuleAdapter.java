/*
 * Shows each rule as one numbered line combining its content and scope.
 */
package com.jallanex.brigadefounding.adapter.main_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.bean.AssessRuleBean;

public class AssessRuleAdapter extends BaseQuickAdapter<AssessRuleBean.DataBean, BaseViewHolder> {
    public AssessRuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessRuleBean.DataBean item) {
        if (item != null) {
            try {
                // Evaluation runs left to right, so position+1 is added as an integer before any
                // string joining. Position 0 with content "A" and scope "5" becomes "1、A:5".
                helper.setText(R.id.tvContent, helper.getAdapterPosition()+1 + "、" + item.content + ":" + item.scope);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
