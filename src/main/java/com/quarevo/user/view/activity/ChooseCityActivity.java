/*
 * Shows a searchable city list with a floating letter header and a side letter index, and returns
 * the tapped city to the caller. The search key and loadData both send the current keyword text to
 * the same presenter query. mSimpleCityList is the list instance handed to CityAdapter, and
 * scrollToPosition searches it by letter. The scroll listener keeps the floating header's text and
 * vertical offset in step with the rows beneath it. A city tap puts the name in the result under
 * EXTRA_CHOOSED_CITY with RESULT_OK and finishes.
 */
package com.quarevo.user.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StatusBarUtils;
import com.foin.baselibrary.view.widget.LetterIndexView;
import com.quarevo.user.bean.SimpleCityParent;
import com.quarevo.user.databinding.ChooseCityActivityBinding;
import com.quarevo.user.databinding.ViewStickyHeaderCityBinding;
import com.quarevo.user.view.adapter.CityAdapter;
import com.quarevo.user.view.presenter.ChooseCityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 可切换城市页面
 * <p>
 * ================================================
 */
public class ChooseCityActivity extends BaseActivity<ChooseCityActivityBinding, ChooseCityPresenter> {
    /**
     * Key of the result extra that carries the city text given to the adapter's click listener.
     */
    public static final String EXTRA_CHOOSED_CITY = "extra_choosed_city";
    public ViewStickyHeaderCityBinding stickyHeaderCityBinding;
    /**
     * The same list instance is given to CityAdapter, so whatever is placed in it is what the
     * adapter shows and what scrollToPosition searches; it is created once in initView.
     */
    public List<SimpleCityParent> mSimpleCityList;
    public CityAdapter mCityAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void initTitle() {
        StatusBarUtils.setStatusBarDarkIcon(this, true);
    }

    @Override
    public void initView() {
        // Kept in a field so the scroll listener can read the floating header's measured size and
        // move it.
        stickyHeaderCityBinding = binding.stickyHeader;

        // 搜索城市
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                selectCity();
            }
            // Returns true for every action, so the editor action is consumed even when it is not
            // a search.
            return true;
        });

        //城市名绑定
        linearLayoutManager = new LinearLayoutManager(this);
        binding.cityRv.setLayoutManager(linearLayoutManager);
        mSimpleCityList = new ArrayList<>();
        mCityAdapter = new CityAdapter(this, mSimpleCityList);
        mCityAdapter.setOnCityNameClickListener(text -> {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CHOOSED_CITY, text);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.cityRv.setAdapter(mCityAdapter);
        binding.cityRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滑动时头部文本框更新
                View item = recyclerView.findChildViewUnder((float) stickyHeaderCityBinding.letter.getMeasuredWidth() / 2, 5);
                if (item != null && item.getContentDescription() != null)
                    stickyHeaderCityBinding.letter.setText(String.valueOf(item.getContentDescription()));

                //设置城市列表头部悬浮效果（tag 2 为分组头部，3 为普通条目）
                View underView = recyclerView.findChildViewUnder((float) stickyHeaderCityBinding.letter.getMeasuredWidth() / 2, stickyHeaderCityBinding.letter.getMeasuredHeight() + 1);
                if (underView != null && underView.getTag() != null) {
                    int tag = (Integer) underView.getTag();
                    // Negative while an incoming group header sits inside the floating header's
                    // area: with a 40px header and the group header's top at 30px, dealtY is -10,
                    // so the floating header is pushed up 10px as the next group arrives.
                    int dealtY = underView.getTop() - stickyHeaderCityBinding.letter.getMeasuredHeight();
                    if (tag == 2) {
                        // Once the group header's top reaches 0 or above, the floating header
                        // snaps back to its resting place so it can show that group's letter.
                        if (underView.getTop() > 0) {
                            stickyHeaderCityBinding.letter.setTranslationY(dealtY);
                        } else {
                            stickyHeaderCityBinding.letter.setTranslationY(0);
                        }
                    } else if (tag == 3) {
                        stickyHeaderCityBinding.letter.setTranslationY(0);
                    }
                }
            }
        });

        //字母索引
        binding.letterNavi.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String text) {
                // The tip shows the touched letter while the finger is on the index and is hidden
                // again in onCancel.
                binding.letterNviTip.setVisibility(View.VISIBLE);
                binding.letterNviTip.setText(text);
                scrollToPosition(text);
            }

            @Override
            public void onCancel() {
                binding.letterNviTip.setVisibility(View.INVISIBLE);
            }
        });

        // 返回键
        binding.backIcon.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public ChooseCityPresenter getPresenter() {
        return new ChooseCityPresenter(this);
    }

    @Override
    public void loadData() {
        selectCity();
    }

    /**
     * 滚动到指定位置
     *
     * @param text 点击view绑定的值(滚动到该位置)
     */
    private void scrollToPosition(String text) {
        // Stays 0 when no entry carries the letter, so an unmatched letter scrolls to the top of
        // the list.
        int position = 0;
        //确定滚动位置
        for (int j = 0; j < mSimpleCityList.size(); j++) {
            String itemText = mSimpleCityList.get(j).getLetter();
            if (TextUtils.equals(text, itemText)) {
                position = j;
                break;
            }
        }
        // The loop stops at the first match, and offset 0 puts that entry flush with the list's
        // top edge.
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 获取城市列表
     */
    private void selectCity() {
        // Sends the current keyword text, which may be empty, to the presenter.
        mPresenter.selectCity(binding.keyword.getText().toString());
    }
}
