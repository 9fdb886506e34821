/*
 * Binds plain strings into rows holding a name and a divider line.
 */
package com.jallanex.brigadefounding.adapter.main_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.util.StringUtils;

public class AreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item != null) {
            try {
                helper.setText(R.id.tvName, StringUtils.judgeString(item));
                // setGone hides the divider on every row except the last. With three items,
                // positions 0 and 1 hide it and position 2 shows it.
                helper.setGone(R.id.tvLine, !(helper.getAdapterPosition() == getItemCount() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
