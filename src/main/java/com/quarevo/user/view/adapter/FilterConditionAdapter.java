/*
 * Renders each filter project as a name plus a tag flow of its options, keeping the selection in
 * the FilterProjectItem models rather than in the views. The tag adapter takes each option's
 * checked flag as its starting selection, and the select listener writes taps back into those
 * flags. getCondition later reads the flags to build the result.
 */
package com.quarevo.user.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.user.R;
import com.quarevo.user.bean.FilterProject;
import com.quarevo.user.bean.FilterProjectItem;

import java.util.ArrayList;
import java.util.List;

public class FilterConditionAdapter extends BaseQuickAdapter<FilterProject, BaseViewHolder> {
    public FilterConditionAdapter() {
        super(R.layout.filter_condition_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterProject item) {
        TagFlowLayout conditionsTfl = (TagFlowLayout) holder.getView(R.id.conditionsTfl);
        holder.setText(R.id.conditionsName, item.getName());
        conditionsTfl.setAdapter(new TagAdapter<FilterProjectItem>(item.getRemarkList()) {
            @Override
            public View getView(FlowLayout parent, int position, FilterProjectItem itemObj) {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.filter_condition_tag_item_view, conditionsTfl, false);
                textView.setText(itemObj.getItemName());
                return textView;
            }

            @Override
            public boolean setSelected(int position, FilterProjectItem itemObj) {
                return itemObj.isChecked();
            }
        });

        // The listener receives the full set of selected positions. So every option in this
        // project is rewritten, clearing any that are no longer selected.
        conditionsTfl.setOnSelectListener(selectPosSet -> {
            List<Integer> checkedItemIndex = new ArrayList<>(selectPosSet);
            for (int i = 0; i < item.getRemarkList().size(); i++) {
                if (checkedItemIndex.contains(i)) {
                    item.getRemarkList().get(i).setChecked(true);
                } else {
                    item.getRemarkList().get(i).setChecked(false);
                }
            }
        });
    }

    /**
     * Joins the names of all checked options across every project, in list order, with commas. For
     * example, with A and C checked the buffer holds "A,C," and is trimmed to "A,C". Returns null,
     * not an empty string, when nothing is checked.
     */
    public String getCondition() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < getData().get(i).getRemarkList().size(); j++) {
                if (getData().get(i).getRemarkList().get(j).isChecked()) {
                    stringBuffer.append(getData().get(i).getRemarkList().get(j).getItemName()).append(",");
                }
            }
        }

        if (!TextUtils.isEmpty(stringBuffer)) {
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        return null;
    }
}
