/*
 * Binds each top-level menu entry to a row with its name, a divider and a nested three-column grid
 * of child entries shown by ClassifyChildrenAdapter. A tap in a nested grid is passed to the one
 * listener set through setOnClassifyItemClickListener as the outer row position plus the inner
 * child position. Each ViewHolder gets its spacing decoration once. convert replaces the grid's
 * layout manager and adapter on every bind.
 */
package com.quarevo.user.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;

public class ClassifyAdapter extends BaseQuickAdapter<HomeMenu, ClassifyAdapter.ViewHolder> {
    private OnClassifyItemClickListener onClassifyItemClickListener;

    public ClassifyAdapter() {
        super(R.layout.classify_item_view);
    }

    @Override
    protected void convert(ClassifyAdapter.ViewHolder holder, HomeMenu item) {
        // Entries with isHot equal to 1 show only the child grid, and any other value shows the
        // name and divider. Both branches set visibility explicitly because a recycled holder
        // keeps its last state.
        if (item.getIsHot() == 1) {
            holder.classifyNameTv.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.classifyNameTv.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.classifyNameTv.setText(item.getName());
        holder.childClassifyRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ClassifyChildrenAdapter adapter = new ClassifyChildrenAdapter();
        adapter.addData(item.getChildTypes());
        // The outer position and the listener field are both read when the tap happens, not at
        // bind time. So the position stays current after rows move, and a listener set after
        // binding still gets the event.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onClassifyItemClickListener != null) {
                onClassifyItemClickListener.onClick(holder.getBindingAdapterPosition(), position);
            }
        });
        holder.childClassifyRv.setAdapter(adapter);
    }

    public void setOnClassifyItemClickListener(OnClassifyItemClickListener onClassifyItemClickListener) {
        this.onClassifyItemClickListener = onClassifyItemClickListener;
    }

    public class ViewHolder extends BaseViewHolder {
        TextView classifyNameTv;
        RecyclerView childClassifyRv;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classifyNameTv = itemView.findViewById(R.id.classifyName);
            line = itemView.findViewById(R.id.line);

            childClassifyRv = itemView.findViewById(R.id.children_classify_recycler_view);
            // Added in the constructor rather than in convert, so a reused holder carries one 30dp
            // decoration instead of gaining another on each bind.
            childClassifyRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(30), false));
        }
    }

    public interface OnClassifyItemClickListener {
        void onClick(int pos, int cPos);
    }
}
