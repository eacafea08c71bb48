/*
 * Shows cities grouped by initial letter, one letter group per row. Each row has a header that
 * appears only where the letter changes from the previous row, above a three-column grid of city
 * names. Rows are tagged FIRST_STICKY_VIEW, HAS_STICKY_VIEW or NONE_STICKY_VIEW, so other code can
 * read from the view whether a row starts a group. A tap on any name in a nested CityNameAdapter
 * is forwarded as the name string to the listener set with setOnCityNameClickListener.
 */
package com.quarevo.user.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.SimpleCityParent;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    /**
     * Tag values that onBindViewHolder stores on each row's itemView.
     */
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW = 2;
    public final static int NONE_STICKY_VIEW = 3;
    private final Context mContext;
    private final List<SimpleCityParent> mSimpleCityList;
    private OnCityNameClickListener onCityNameClickListener;

    public CityAdapter(Context mContext, List<SimpleCityParent> mSimpleCityList) {
        this.mContext = mContext;
        this.mSimpleCityList = mSimpleCityList;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.city_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        // With letters A, A, B, row 0 gets FIRST_STICKY_VIEW and a header, row 1 hides its header
        // and gets NONE_STICKY_VIEW, and row 2 shows B and gets HAS_STICKY_VIEW.
        SimpleCityParent city = mSimpleCityList.get(position);
        if (position == 0) {
            // The first row always shows its header, in the lighter color_999999; later headers
            // use color_333333.
            holder.mLetterTv.setVisibility(View.VISIBLE);
            holder.mLetterTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            holder.mLetterTv.setText(city.getLetter());
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            holder.mLetterTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            if (!TextUtils.equals(city.getLetter(), mSimpleCityList.get(position - 1).getLetter())) {
                holder.mLetterTv.setVisibility(View.VISIBLE);
                holder.mLetterTv.setText(city.getLetter());
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                holder.mLetterTv.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        // The letter doubles as the content description, so each row's group letter can be read
        // back from the view.
        holder.itemView.setContentDescription(city.getLetter());
        // A new layout manager and CityNameAdapter are built on every bind, so a recycled row
        // always shows the current group's names.
        holder.cityNameRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        CityNameAdapter adapter = new CityNameAdapter();
        adapter.addData(city.getName());
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // The listener field is read at tap time, so a listener set after binding still takes
            // effect; when none is set, taps are ignored.
            if (onCityNameClickListener != null) {
                onCityNameClickListener.onItemClick(adapter.getData().get(position1));
            }
        });
        holder.cityNameRv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mSimpleCityList.size();
    }

    public void setOnCityNameClickListener(OnCityNameClickListener onCityNameClickListener) {
        this.onCityNameClickListener = onCityNameClickListener;
    }

    public interface OnCityNameClickListener {
        void onItemClick(String name);
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView mLetterTv;
        RecyclerView cityNameRv;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            mLetterTv = itemView.findViewById(R.id.letter);
            cityNameRv = itemView.findViewById(R.id.cityNameRv);
            // The spacing decoration is added once, when the holder is created; adding it in
            // onBindViewHolder would stack another decoration on every rebind.
            cityNameRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));
        }
    }
}
