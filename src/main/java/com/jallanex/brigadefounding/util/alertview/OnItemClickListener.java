package com.jallanex.brigadefounding.util.alertview;

/**
 * Called with the AlertView and the tapped item's index; the cancel button reports -1.
 */
public interface OnItemClickListener {
    /**
     * AlertView sends only -1 for cancel or 0 for the first other item.
     */
    void onItemClick(Object o, int position);
}
