/*
 * Sends a star rating for a mall order on behalf of the current user. When it succeeds, it thanks
 * the user, broadcasts a refresh event for the order list, and closes the comment screen.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ShopOrderCommentActivity;
import com.quarevo.user.view.model.CommentModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderCommentPresenter {

    private final ShopOrderCommentActivity mView;
    private final CommentModel commentModel;

    public ShopOrderCommentPresenter(ShopOrderCommentActivity mView) {
        this.mView = mView;
        commentModel = new CommentModel();
    }

    /**
     * The star value is sent as given, with no check on its range.
     */
    public void publishComment(long storeOrderId, int star) {

        Map<String, String> map = new HashMap<>();
        map.put("storeOrderId", String.valueOf(storeOrderId));
        map.put("star", String.valueOf(star));
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        commentModel.publishIntegralComment(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple simple) {

                if (simple.isSuccess()) {
                    mView.showToast("感谢您的评价");
                    // The event is posted before finish so that listeners on other screens reload
                    // the order list while this screen closes.
                    EventBus.getDefault().post("event_refresh_integral_order");
                    mView.finish();
                } else {
                    mView.showToast(simple);
                }
            }
        });

    }

}
