/*
 * Binds groups of services. Each row shows a group name above a three-column grid of services that
 * has its own nested adapter. A tap in a grid is reported through OnServiceClickListener as the
 * group's position plus the index of the tapped service within that group.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceCombineFilterData;

public class ServiceCombineFilterAdapter extends BaseQuickAdapter<ServiceCombineFilterData, BaseViewHolder> {

    private OnServiceClickListener onServiceClickListener;

    public ServiceCombineFilterAdapter() {
        super(R.layout.service_combine_filter_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ServiceCombineFilterData serviceCombineFilterData) {
        baseViewHolder.setText(R.id.filterName, serviceCombineFilterData.getFilterItemName());
        RecyclerView serviceRv = baseViewHolder.getView(R.id.serviceRv);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // shows the previous group's services.
        serviceRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ServiceCombineServiceAdapter serviceAdapter = new ServiceCombineServiceAdapter();
        serviceAdapter.addData(serviceCombineFilterData.getServerVos());
        serviceAdapter.setOnItemClickListener((adapter, view, index) ->
                {
                    if (onServiceClickListener != null) {
                        // The row position is read when the tap happens, not when the row binds,
                        // so it matches the row's current place in the list.
                        onServiceClickListener.onClick(baseViewHolder.getBindingAdapterPosition(), index);
                    }
                }
        );
        serviceRv.setAdapter(serviceAdapter);
    }

    public interface OnServiceClickListener {

        /**
         * filterIndex is this adapter's row position; serviceIndex is the position inside that
         * row's grid.
         */
        void onClick(int filterIndex, int serviceIndex);
    }

    public void setOnServiceClickListener(OnServiceClickListener onServiceClickListener) {
        this.onServiceClickListener = onServiceClickListener;
    }
}
