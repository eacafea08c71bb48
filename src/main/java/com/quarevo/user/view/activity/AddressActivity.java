/*
 * Lists the user's service addresses and lets the user add, edit, delete, or in choose mode pick
 * one. getIntentData blocks the screen unless logged in. initView wires an adapter whose child
 * clicks are dispatched by view id, and loadData registers for events and asks the presenter for
 * the list. A sticky refresh string reloads the list, and in choose mode a tapped address is both
 * posted on the EventBus and returned as an activity result.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.databinding.AddressActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.AddressAdapter;
import com.quarevo.user.view.presenter.AddressPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity<AddressActivityBinding, AddressPresenter> {
    public static final String EXTRA_CHOOSE_MODE = "extra_choose_mode";
    /**
     * Result extras carry the picked address and its adapter position.
     */
    public static final String EXTRA_ADDRESS = "extra_address";
    public static final String EXTRA_POSITION = "extra_position";
    /**
     * Read once from the intent; false when the extra is absent.
     */
    private boolean isChooseMode;
    public AddressAdapter addressAdapter;

    /**
     * Starts the screen without asking for a result, so callers that use this helper in choose
     * mode get the pick only through the EventBus post.
     */
    public static void goIntent(Context mContext, boolean isChooseMode) {
        Intent intent = new Intent(mContext, AddressActivity.class);
        intent.putExtra(EXTRA_CHOOSE_MODE, isChooseMode);
        mContext.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // When not logged in, the user is sent to login, this screen finishes, and false is
        // returned instead of the base result.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }

        isChooseMode = getIntent().getBooleanExtra(EXTRA_CHOOSE_MODE, false);

        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.addressRv.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter();
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is fetched before the switch, so the delete dialog's callback, which runs
            // later, still holds this address.
            UserAddress userAddress = addressAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.editAddress:
                    AddressAddActivity.goIntent(AddressActivity.this, addressAdapter.getData().get(position));
                    break;
                case R.id.itemView:
                    if (isChooseMode) {
                        // Posting to the bus and also setting the result serves both event
                        // subscribers and callers waiting for a result.
                        EventBus.getDefault().post(userAddress);

                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_ADDRESS, userAddress);
                        intent.putExtra(EXTRA_POSITION, position);
                        // setResult has to come before finish, or the caller does not receive the
                        // result.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Outside choose mode, tapping a row opens the editor, just like the edit
                        // button.
                        AddressAddActivity.goIntent(AddressActivity.this, addressAdapter.getData().get(position));
                    }
                    break;
                case R.id.delete:
                    OperateConfirmDialog.build(mActivity, "确定删除此服务地址？", null, "取消", "确定", confirm -> {
                        if (confirm) {
                            // Both the address and its row position go to the presenter, and only
                            // after the user confirms.
                            mPresenter.deleteAddress(userAddress, position);
                        }
                    });
                    break;
            }
        });
        binding.addressRv.setAdapter(addressAdapter);

        // Transparent 10dp dividers, also before the first row and after the last one, act as
        // spacing around the cards.
        RecyclerViewDecoration recyclerViewDecoration = new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.addressRv.addItemDecoration(recyclerViewDecoration);

        binding.addAddress.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the editor with no address passed in, for a new entry.
                startActivity(AddressAddActivity.class);
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("服务地址")
                .builder();
    }

    @Override
    public AddressPresenter getPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void loadData() {
        // Registers before loading; this override does not call super.loadData.
        EventBus.getDefault().register(this);
        mPresenter.selectMyAddress();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String msg) {
        // Other strings are ignored. Because the subscription is sticky, a refresh posted before
        // registration reloads the list again, on top of the load in loadData.
        if (TextUtils.equals(msg, "event_refresh_address")) {
            mPresenter.selectMyAddress();
        }
    }
}
