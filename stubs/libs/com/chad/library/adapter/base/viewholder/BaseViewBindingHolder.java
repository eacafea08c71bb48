/*
 * Stand-in for BRVAH's BaseViewBindingHolder (com.chad.library.adapter.base.viewholder), which the
 * served BaseRecyclerViewAdapterHelper 3.0.14 lacks: a BaseViewHolder that also holds the row's
 * ViewBinding, set once by the adapter in onItemViewHolderCreated and read through the field
 * binding. (A getBinding() returning the binding cannot be declared here: the served
 * BaseViewHolder already has a generic getBinding() for data binding, which it would clash with.)
 */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {
    public VB binding;

    /**
     * The constructor BaseQuickAdapter calls by reflection for each new row view.
     */
    public BaseViewBindingHolder(View view) {
        super(view);
    }

    public void setViewBinding(VB binding) {
        this.binding = binding;
    }
}
