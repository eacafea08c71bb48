/*
 * Shows a single system notice passed in as a Serializable extra, and finishes with a toast if
 * none arrives. The notice content is parsed from HTML into styled text, while the title and date
 * are shown as given.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.bean.SystemNotice;
import com.quarevo.user.databinding.SystemMessageDetailActivityBinding;

public class SystemMessageDetailActivity extends BaseActivity<SystemMessageDetailActivityBinding, BasePresenter> {

    private SystemNotice notice;

    private static final String EXTRA_NOTICE = "extra_notice";

    /**
     * Started from the notice list with the tapped item; getIntentData reads it back under the
     * same key.
     */
    public static void goIntent(Context context, SystemNotice notice) {
        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
        intent.putExtra(EXTRA_NOTICE, notice);
        context.startActivity(intent);
    }


    @Override
    public boolean getIntentData() {
        notice = (SystemNotice) getIntent().getSerializableExtra(EXTRA_NOTICE);
        // Without a notice initView would have nothing to show, so the screen closes and returns
        // false.
        if (notice == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.title.setText(notice.getTitle());
        binding.date.setText(notice.getCreateDate());
        // Html.fromHtml turns tags in the content into spans, so markup renders as styling instead
        // of appearing as text.
        binding.content.setText(Html.fromHtml(notice.getContent()));
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("消息详情")
                .showBottomShadow(0)
                .builder();
    }
}
