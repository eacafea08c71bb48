/*
 * Holds typed references to the views of a single product item layout: a rounded image, a name, an
 * original-price text and a price text. Both inflate overloads end in bind. bind resolves the four
 * children in declaration order and builds the binding only when all are present; otherwise it
 * throws, naming the first absent id. Each inflate call creates a separate view tree, so a binding
 * belongs to exactly one item view.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class ShopMallGoodItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView goodImage;

    @NonNull
    public final TextView goodName;

    @NonNull
    public final TextView originPriceTv;

    @NonNull
    public final TextView price;

    private ShopMallGoodItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
            @NonNull TextView originPriceTv, @NonNull TextView price) {
        this.rootView = rootView;
        this.goodImage = goodImage;
        this.goodName = goodName;
        this.originPriceTv = originPriceTv;
        this.price = price;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopMallGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopMallGoodItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens separately below, so bind
        // always receives the item's own root.
        View root = inflater.inflate(R.layout.shop_mall_good_item_view, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopMallGoodItemViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below with its id.
        int id;
        // The order of the lookups decides which id is reported. For example, when both
        // originPriceTv and price are missing, the message names originPriceTv.
        missingId: {
            id = R.id.goodImage;
            // RoundedImageView comes from an external library. If the view with this id has
            // another class, the assignment throws ClassCastException instead of breaking out.
            RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
            if (goodImage == null) {
                break missingId;
            }

            id = R.id.goodName;
            TextView goodName = ViewBindings.findChildViewById(rootView, id);
            if (goodName == null) {
                break missingId;
            }

            id = R.id.originPriceTv;
            TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (originPriceTv == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ShopMallGoodItemViewBinding((LinearLayout) rootView, goodImage, goodName, originPriceTv,
                    price);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
