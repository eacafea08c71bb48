/*
 * Keyword search screen that hands the keyword to one of two result screens, chosen by an action
 * code. Every goIntent overload ends in the three-argument one: the classifyId-only form uses
 * action "1", and the action-only form uses classifyId 0. Keywords submitted with the keyboard
 * search key are saved as HistorySearch rows through LitePal; goFinish then opens the matching
 * result screen and closes this one. loadData fills the history tags from the database and asks
 * the presenter for hot searches. It uses the lists and adapters created in initView, so it must
 * run after initView.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StatusBarUtils;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.quarevo.user.R;
import com.quarevo.user.bean.HistorySearch;
import com.quarevo.user.databinding.SearchActivityBinding;
import com.quarevo.user.view.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity<SearchActivityBinding,SearchPresenter> {

    private static final String EXTRA_ACTION = "extra_action";
    private static final String EXTRA_CLASSIFY_ID = "extra_classify_id";

    public static void goIntent(Context context , int classifyId) {
        goIntent(context , "1" , classifyId);
    }

    public static void goIntent(Context context , String action) {
        goIntent(context , action , 0);
    }

    public static void goIntent(Context context , String action , int classifyId){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_CLASSIFY_ID,classifyId);
        intent.putExtra(EXTRA_ACTION, action);
        context.startActivity(intent);
    }

    /**
     * Expected to be "1" or "2"; any other value leaves the default hint, and goFinish then only
     * closes the screen without opening results.
     */
    public String action ;
    private int parentId ;

    @Override
    public boolean getIntentData() {
        // Read with a default of 0 and forwarded to SearchResultActivity only when action is "1".
        parentId = getIntent().getIntExtra(EXTRA_CLASSIFY_ID,0);
        action = getIntent().getStringExtra(EXTRA_ACTION);
        // A missing action falls back to "1", the same default the classifyId-only goIntent uses.
        if(action == null){
            action = "1" ;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        // Overrides without calling super, so the only title setup is dark status-bar icons.
        StatusBarUtils.setStatusBarDarkIcon(this,true);
    }

    @Override
    public void initView() {
        if(TextUtils.equals("1" , action)) {
            binding.searchKeywordEt.setHint(R.string.home_search_hint);
        }else if(TextUtils.equals("2" , action)) {
            binding.searchKeywordEt.setHint("搜索商品");
        }

        mInflater = LayoutInflater.from(this);

        // Returns true for every editor action, so the event is always consumed. An empty keyword
        // on the search key is ignored and nothing is saved.
        binding.searchKeywordEt.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                if(TextUtils.isEmpty(binding.searchKeywordEt.getText())){
                    return true;
                }
                insertSearchKeyword(binding.searchKeywordEt.getText().toString());
            }
            return true;
        });

        mHotSearchList = new ArrayList<>();
        mHotSearchAdapter = new TagAdapter<String>(mHotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) mInflater.inflate(R.layout.hot_search_item_view, binding.hotSearchTfl , false);
                textView.setText(s);
                return textView;
            }
        };
        binding.hotSearchTfl.setAdapter(mHotSearchAdapter);
        // Tapping a hot tag goes straight to the results without adding a history row.
        binding.hotSearchTfl.setOnTagClickListener((view, position, parent) -> {
            goFinish(mHotSearchList.get(position));
            return true;
        });

        mHistorySearchList = new ArrayList<>();
        mHistorySearchAdapter = new TagAdapter<HistorySearch>(mHistorySearchList) {
            @Override
            public View getView(FlowLayout parent, int position, HistorySearch s) {
                TextView textView = (TextView) mInflater.inflate(R.layout.hot_search_item_view, binding.searchHistoryTfl , false);
                textView.setText(s.getKeyword());
                return textView;
            }
        };
        binding.searchHistoryTfl.setAdapter(mHistorySearchAdapter);
        // A history tap reuses its stored keyword and does not save another row.
        binding.searchHistoryTfl.setOnTagClickListener((view, position, parent) -> {
            goFinish(mHistorySearchList.get(position).getKeyword());
            return true;
        });

        binding.backIcon.setOnClickListener(new ViewOnClickListener());
        binding.clearHistory.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public SearchPresenter getPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void loadData() {
        mHistorySearchList.addAll(LitePal.findAll(HistorySearch.class));
        mHistorySearchAdapter.notifyDataChanged();
        // The clear button and history tags are hidden when the database holds no history rows.
        if(mHistorySearchList.size() > 0){
            binding.clearView.setVisibility(View.VISIBLE);
            binding.searchHistoryTfl.setVisibility(View.VISIBLE);
        }else{
            binding.clearView.setVisibility(View.GONE);
            binding.searchHistoryTfl.setVisibility(View.GONE);
        }
        mPresenter.selectHotSearch();
    }

    /**
     * The hot-search list starts empty here; loadData only asks the presenter for hot searches and
     * never fills this list itself.
     */
    public TagAdapter<String> mHotSearchAdapter;
    public List<String> mHotSearchList;

    private TagAdapter<HistorySearch> mHistorySearchAdapter ;
    private List<HistorySearch> mHistorySearchList;

    private LayoutInflater mInflater;

    /**
     * Dispatches clicks by view id; both the back icon and the clear button use separate instances
     * of this listener.
     */
    private class ViewOnClickListener extends ViewSingleClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.backIcon:
                    finish();
                    break;
                case R.id.clearHistory:
                    clearHistorySearch();
                    break;
            }
        }
    }

    /**
     * Deletes every stored history row, then hides the section and empties the in-memory list so
     * the screen matches the database.
     */
    private void clearHistorySearch() {
        LitePal.deleteAll(HistorySearch.class);
        binding.clearView.setVisibility(View.GONE);
        binding.searchHistoryTfl.setVisibility(View.GONE);
        mHistorySearchList.clear();
        mHistorySearchAdapter.notifyDataChanged();
    }

    private void insertSearchKeyword(String keyword){
        HistorySearch historySearch = new HistorySearch();
        historySearch.setKeyword(keyword);
        // Stored in milliseconds. Every submission saves a new row, so repeating a keyword stores
        // it again.
        historySearch.setTime(System.currentTimeMillis());
        historySearch.save();
        goFinish(keyword);
    }

    /**
     * Opens the result screen for the current action and always finishes, so this screen never
     * stays on the back stack after a search.
     */
    private void goFinish(String keyword){
        if(TextUtils.equals("1", action)) {
            SearchResultActivity.goIntent(this, keyword ,parentId);
        }else if(TextUtils.equals("2", action)) {
            GoodSearchResultActivity.goIntent(this, keyword);
        }
        finish();
    }
}
