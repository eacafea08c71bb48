/*
 * Binds a layout whose root is itself a single TextView, so rootView and className are the same
 * object. bind does no child lookup: it only null-checks and casts the view it is given. Changing
 * the text or appearance of className therefore changes the root view directly.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.user.R;

public final class ShopMallSecondClassifyItemViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView className;

    private ShopMallSecondClassifyItemViewBinding(@NonNull TextView rootView, @NonNull TextView className) {
        this.rootView = rootView;
        this.className = className;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopMallSecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopMallSecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_mall_second_classify_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopMallSecondClassifyItemViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently and produce a binding with null fields. This check
        // makes a null root fail at once, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView, for example when bind is handed
        // a wrapper around the text.
        TextView className = (TextView) rootView;

        return new ShopMallSecondClassifyItemViewBinding((TextView) rootView, className);
    }
}
