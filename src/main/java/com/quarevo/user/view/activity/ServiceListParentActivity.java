/*
 * Routes a classification id to the matching service list screen without showing any layout of its
 * own. It reads the id from the intent and asks the presenter for that classification's details.
 * onGetClassifySuccess then opens the vertical, horizontal or combined list according to showType
 * and closes this activity.
 */
package com.quarevo.user.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.view.presenter.ServiceListParentPresenter;

public class ServiceListParentActivity extends AppCompatActivity {

    public static final String EXTRA_CLASSIFY_ID = "extra_classify_id";

    private String classifyId;

    private ServiceListParentPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    protected void getIntentData() {
        classifyId = getIntent().getStringExtra(EXTRA_CLASSIFY_ID);
        // A null or empty id closes the screen at once; the presenter is created only when an id
        // is present.
        if (TextUtils.isEmpty(classifyId)) {
            finish();
        } else {
            mPresenter = new ServiceListParentPresenter(this);
            mPresenter.selectClassifyDetail(classifyId);
        }
    }

    public void onGetClassifySuccess(HomeMenu result) {
        if (result == null) {
            finish();
            return;
        }
        // showType 1, 2 and 3 each pick a screen; any other value opens nothing, but the activity
        // still finishes below.
        switch (result.getShowType()) {
            case 1:
                ServiceListVerticalActivity.goIntent(this, result.getId());
                break;
            case 2:
                ServiceListHorizontalActivity.goIntent(this, result.getId());
                break;
            case 3:
                ServiceListCombineActivity.goIntent(this, result.getId());
                break;
        }
        finish();
    }
}
