/*
 * Shows the detail entries for one common-problem dictionary value as a paged list and lets the
 * user vote each entry useful or useless. goIntent puts the value in the intent as a serializable
 * extra, and getIntentData reads it back into dictValue. The first load and every load-more then
 * pass that value to the presenter together with the current page. A vote sends the tapped item's
 * id to the presenter with 1 or 0.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.SystemDictValue;
import com.quarevo.user.view.adapter.ProblemExplainAdapter;
import com.quarevo.user.view.presenter.CommonProblemDetailPresenter;

public class CommonProblemDetailActivity extends BaseActivity<RecyclerViewPageBinding, CommonProblemDetailPresenter>{
    /**
     * Public, but only created in initView, so it is null until that method has run.
     */
    public ProblemExplainAdapter explainAdapter;
    /**
     * Starts at 1, the first page (the one the presenter clears the list for). Each load-more
     * raises it by one before asking for the next page.
     */
    private int page = 1;
    private static final String EXTRA_DICT_VALUES = "extra_dict_values";
    private SystemDictValue dictValue;

    /**
     * A null dictValue arrives in getIntentData as a missing extra, and the page then closes
     * itself at once.
     */
    public static void goIntent(Context context,SystemDictValue dictValue){
        Intent intent = new Intent(context,CommonProblemDetailActivity.class);
        intent.putExtra(EXTRA_DICT_VALUES,dictValue);
        context.startActivity(intent);
    }

    @Override
    public CommonProblemDetailPresenter getPresenter() {
        return new CommonProblemDetailPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // loadData and the load-more listener both use dictValue, so a missing extra ends the page
        // here: it toasts, finishes and returns false instead of the base result.
        dictValue = (SystemDictValue) getIntent().getSerializableExtra(EXTRA_DICT_VALUES);
        if (dictValue == null){
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("问题详情")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        explainAdapter = new ProblemExplainAdapter();
        explainAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request, so after the first load (page 1) the next
            // scroll asks for page 2, then page 3.
            page++;
            mPresenter.selectQuestionDetail(page,dictValue);
        });
        explainAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                // The useful button sends 1 and the useless button sends 0, each with the row
                // item's id; taps on any other child view are ignored.
                case R.id.useful:
                    mPresenter.questionHelp(explainAdapter.getItem(position).getId(),1);
                    break;
                case R.id.useless:
                    mPresenter.questionHelp(explainAdapter.getItem(position).getId(),0);
                    break;
            }
        });
        binding.recyclerView.setAdapter(explainAdapter);
    }

    @Override
    public void loadData() {
        // On the first load this sends page 1 along with the dictionary value read from the
        // intent.
        mPresenter.selectQuestionDetail(page,dictValue);
    }
}
