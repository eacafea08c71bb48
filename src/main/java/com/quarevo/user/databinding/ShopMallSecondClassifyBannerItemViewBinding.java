/*
 * Holds typed references to a banner page layout: a FrameLayout root containing one required
 * RecyclerView. inflate builds R.layout.shop_mall_second_classify_banner_item_view and passes its
 * root to bind. bind looks up the RecyclerView and either constructs the binding or throws, naming
 * the missing id. Both fields are final, so a binding stays tied to the view tree it was created
 * from.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ShopMallSecondClassifyBannerItemViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView integralMallMenuRv;

    private ShopMallSecondClassifyBannerItemViewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView integralMallMenuRv) {
        this.rootView = rootView;
        this.integralMallMenuRv = integralMallMenuRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopMallSecondClassifyBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopMallSecondClassifyBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call passes false so that the layout's root, not the parent, reaches bind.
        // The parent only supplies layout params.
        View root = inflater.inflate(R.layout.shop_mall_second_classify_banner_item_view, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopMallSecondClassifyBannerItemViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below with its id.
        int id;
        // This layout has a single lookup, so when the block breaks, id always names
        // integralMallMenuRv.
        missingId: {
            id = R.id.integralMallMenuRv;
            RecyclerView integralMallMenuRv = ViewBindings.findChildViewById(rootView, id);
            if (integralMallMenuRv == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root and throws ClassCastException otherwise.
            return new ShopMallSecondClassifyBannerItemViewBinding((FrameLayout) rootView, integralMallMenuRv);
        }
        // The resource name of the missing id goes into the message. getResourceName throws
        // Resources.NotFoundException if that id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
