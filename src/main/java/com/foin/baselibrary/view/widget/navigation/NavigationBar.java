package com.foin.baselibrary.view.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.foin.baselibrary.R;

/**
 * The title bar of a screen: a back icon (calls the activity's onBackPressed), a centred title and
 * an optional menu text on the right, with an optional shadow line below. Built through
 * {@link Builder}:
 * <pre>
 * new NavigationBar.Builder(this).setTitle("设置").builder();
 * </pre>
 * With only an activity, the bar is placed above the activity's own layout: the content root (the
 * child of android.R.id.content) is wrapped in a vertical LinearLayout whose first child is the
 * bar. With a parent, the bar is added to that parent instead (for layouts that hold their own
 * title area, e.g. over an image).
 */
public class NavigationBar extends LinearLayout {
    private final View toolbar;
    private final ImageView back;
    private final TextView title;
    private final TextView menu;
    private final View shadow;

    public NavigationBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_navigation_bar, this, true);
        toolbar = findViewById(R.id.base_nav_toolbar);
        back = findViewById(R.id.base_nav_back);
        title = findViewById(R.id.base_nav_title);
        menu = findViewById(R.id.base_nav_menu);
        shadow = findViewById(R.id.base_nav_shadow);
    }

    public static class Builder {
        private final Activity activity;
        private final ViewGroup parent;
        private CharSequence title;
        private Integer titleTextColor;
        private int navigationIcon;
        private int toolbarBack;
        private CharSequence menuText;
        private Integer menuTextColor;
        private View.OnClickListener menuClickListener;
        private int bottomShadowVisibility = View.GONE;

        public Builder(@NonNull Activity activity) {
            this(activity, null);
        }

        /**
         * parent, when not null, receives the bar as its child instead of the activity's content.
         */
        public Builder(@NonNull Activity activity, ViewGroup parent) {
            this.activity = activity;
            this.parent = parent;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int titleRes) {
            this.title = activity.getString(titleRes);
            return this;
        }

        public Builder setTitleTextColor(@ColorInt int color) {
            this.titleTextColor = color;
            return this;
        }

        /**
         * Replaces the default dark back arrow.
         */
        public Builder setNavigationIcon(@DrawableRes int iconRes) {
            this.navigationIcon = iconRes;
            return this;
        }

        /**
         * Background of the bar, a colour or drawable resource (e.g. R.color.transparent).
         */
        public Builder setToolbarBack(int backgroundRes) {
            this.toolbarBack = backgroundRes;
            return this;
        }

        /**
         * Text at the right end of the bar; the menu is shown only when this is set.
         */
        public Builder setMenuText(CharSequence menuText) {
            this.menuText = menuText;
            return this;
        }

        public Builder setMenuTextColor(@ColorInt int color) {
            this.menuTextColor = color;
            return this;
        }

        public Builder setMenuClickListener(View.OnClickListener listener) {
            this.menuClickListener = listener;
            return this;
        }

        /**
         * View.VISIBLE (0) shows the shadow line under the bar; it is hidden by default.
         */
        public Builder showBottomShadow(int visibility) {
            this.bottomShadowVisibility = visibility;
            return this;
        }

        /**
         * Creates the bar and puts it in place; returns it.
         */
        public NavigationBar builder() {
            NavigationBar bar = new NavigationBar(activity);
            bar.title.setText(title);
            if (titleTextColor != null) {
                bar.title.setTextColor(titleTextColor);
            }
            if (navigationIcon != 0) {
                bar.back.setImageResource(navigationIcon);
            }
            bar.back.setOnClickListener(v -> activity.onBackPressed());
            if (toolbarBack != 0) {
                bar.toolbar.setBackgroundResource(toolbarBack);
            }
            if (!TextUtils.isEmpty(menuText)) {
                bar.menu.setVisibility(View.VISIBLE);
                bar.menu.setText(menuText);
                if (menuTextColor != null) {
                    bar.menu.setTextColor(menuTextColor);
                }
                bar.menu.setOnClickListener(menuClickListener);
            }
            bar.shadow.setVisibility(bottomShadowVisibility);

            if (parent != null) {
                parent.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                attachAboveContent(bar);
            }
            return bar;
        }

        private void attachAboveContent(NavigationBar bar) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
            LinearLayout wrapper = new LinearLayout(activity);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(bar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (root != null) {
                content.removeView(root);
                wrapper.addView(root, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            content.addView(wrapper, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
