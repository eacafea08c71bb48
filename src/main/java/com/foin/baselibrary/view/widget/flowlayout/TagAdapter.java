package com.foin.baselibrary.view.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tags of a {@link TagFlowLayout}: one view per item of the list it was given. The
 * list is read live, so after changing it call {@link #notifyDataChanged()}.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Builds the view of one tag; inflate it with parent as the root (not attached) so its layout
     * margins are kept.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Whether the tag at position is selected when the layout builds it; none is by default.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /**
     * Rebuilds every tag of the layout showing this adapter; the selection is cleared.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
