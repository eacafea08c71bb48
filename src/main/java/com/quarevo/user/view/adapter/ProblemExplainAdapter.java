/*
 * Lists common questions with their answer text and supports paged loading through the library's
 * load-more module. The useful and useless views in each row are registered as child click
 * targets, so those taps reach the adapter's child click listener together with the row position.
 */
package com.quarevo.user.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.Question;

public class ProblemExplainAdapter extends BaseQuickAdapter<Question, BaseViewHolder> implements LoadMoreModule {

    public ProblemExplainAdapter() {
        super(R.layout.common_problem_explain_item_view);
        addChildClickViewIds(R.id.useful,R.id.useless);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Question item) {
        helper.setText(R.id.questionName, item.getQuestionName());
        helper.setText(R.id.answer,item.getAnswerWord());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
