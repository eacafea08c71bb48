/*
 * Stand-in for the banner's BaseBannerAdapter (com.zhpan.bannerview): supplies the banner's pages
 * from a list. The subclass names the page layout, makes the holder from the inflated view and
 * binds one item to it; when the banner loops, page positions wrap round the list.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * Times the list repeats while looping, so the banner can go on in either direction.
     */
    static final int LOOP_ROUNDS = 1000;

    private final List<T> data = new ArrayList<>();

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    int getListSize() {
        return data.size();
    }

    boolean isLooping() {
        return data.size() > 1;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder<T> holder = createViewHolder(parent, itemView, viewType);
        // A banner page always fills the banner.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = position % data.size();
        bindData(holder, data.get(realPosition), realPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_ROUNDS : data.size();
    }

    public abstract int getLayoutId(int viewType);

    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType);

    /**
     * position is the item's index in the list, pageSize the list's size.
     */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);
}
