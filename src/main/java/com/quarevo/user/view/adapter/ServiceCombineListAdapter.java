/*
 * Top level of a three-level nested list: each row holds a vertical list of filter groups, and
 * each group holds a grid of services. Clicks pass up through the levels, each adding its own
 * position. The listener here therefore gets row, group and service indexes, for example (2, 0, 4)
 * for the fifth service of the first group in the third row.
 */
package com.quarevo.user.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceCombineData;

public class ServiceCombineListAdapter extends BaseQuickAdapter<ServiceCombineData, ServiceCombineListAdapter.ViewHolder> {

    private OnServiceClickListener onServiceClickListener;

    public ServiceCombineListAdapter() {
        super(R.layout.service_combine_list_item_view);
    }

    @Override
    protected void convert(@NonNull ViewHolder baseViewHolder, ServiceCombineData serviceCombineData) {
        // The layout manager and filter adapter are rebuilt on each bind, replacing whatever a
        // recycled holder showed before.
        baseViewHolder.serviceCombineRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ServiceCombineFilterAdapter serviceCombineFilterAdapter = new ServiceCombineFilterAdapter();
        serviceCombineFilterAdapter.addData(serviceCombineData.getServiceCheckVos());
        serviceCombineFilterAdapter.setOnServiceClickListener((filterIndex, serviceIndex) ->
                {
                    if (onServiceClickListener != null) {
                        // Reads the row position when the tap happens, so it stays correct after
                        // items above are added or removed.
                        onServiceClickListener.onClick(baseViewHolder.getBindingAdapterPosition(), filterIndex, serviceIndex);
                    }
                }
        );
        baseViewHolder.serviceCombineRv.setAdapter(serviceCombineFilterAdapter);
    }

    /**
     * Finds the nested list once per holder through the base holder's id lookup.
     */
    public static class ViewHolder extends BaseViewHolder {

        RecyclerView serviceCombineRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceCombineRv = getView(R.id.serviceCombineRv);
        }
    }

    public interface OnServiceClickListener {

        void onClick(int listIndex, int filterIndex, int serviceIndex);
    }

    /**
     * Only one listener is kept; a later call replaces it, and passing null turns the callbacks
     * off.
     */
    public void setOnServiceClickListener(OnServiceClickListener onServiceClickListener) {
        this.onServiceClickListener = onServiceClickListener;
    }
}
