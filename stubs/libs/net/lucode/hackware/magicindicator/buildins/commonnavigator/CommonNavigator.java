/*
 * Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator.buildins.
 * commonnavigator): a row of titles from a CommonNavigatorAdapter with its indicator under them.
 * In adjust mode the titles share the width equally; otherwise they keep their own widths,
 * spaced by the adapter's title space, and the row scrolls to keep the current title centred.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private BackLayer backLayer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();

    private int totalCount;
    private int currentIndex;
    private int lastPosition;
    private float lastOffset;
    /**
     * How much each title is currently "on": 1 for the selected one, 0 for the others, in between
     * while the pager moves.
     */
    private float[] selectedFractions = new float[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * A new adapter is used only at the next onAttachToMagicIndicator, and its later data changes
     * are not observed, whereas the library's navigator rebuilds its titles when the adapter is
     * set or reports a change.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds the titles and indicator; called by MagicIndicator.setNavigator.
     */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        positions.clear();
        scrollView = null;
        indicator = null;
        backLayer = null;
        totalCount = adapter == null ? 0 : adapter.getCount();
        selectedFractions = new float[totalCount];
        currentIndex = 0;
        lastPosition = 0;
        lastOffset = 0;

        FrameLayout content = new FrameLayout(getContext());
        if (adjustMode) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (adapter == null) {
            return;
        }

        int backRes = adapter.getTitleBackViewRes();
        if (backRes != 0) {
            backLayer = new BackLayer(getContext(), backRes);
            content.addView(backLayer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int space = adapter.getTitleSpace();
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams params;
            if (adjustMode) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            } else {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (i > 0) {
                    params.leftMargin = space;
                }
            }
            titleContainer.addView((View) title, params);
        }
        onPageSelected(0);
        onPageScrolled(0, 0, 0);
    }

    public void onDetachFromMagicIndicator() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View view = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = titleContainer.getLeft() + view.getLeft();
            data.top = titleContainer.getTop() + view.getTop();
            data.right = titleContainer.getLeft() + view.getRight();
            data.bottom = titleContainer.getTop() + view.getBottom();
            // Content bounds come only from SimplePagerTitleView, centred in the title, where the
            // library takes them from any title that implements IMeasurablePagerTitleView.
            if (view instanceof SimplePagerTitleView) {
                SimplePagerTitleView title = (SimplePagerTitleView) view;
                int contentWidth = Math.min(view.getWidth(), title.getContentWidth());
                int contentHeight = Math.min(view.getHeight(), title.getContentHeight());
                data.contentLeft = data.left + (view.getWidth() - contentWidth) / 2;
                data.contentRight = data.contentLeft + contentWidth;
                data.contentTop = data.top + (view.getHeight() - contentHeight) / 2;
                data.contentBottom = data.contentTop + contentHeight;
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(lastPosition, lastOffset, 0);
        }
        if (backLayer != null) {
            backLayer.invalidate();
        }
        scrollToCurrent();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastPosition = position;
        lastOffset = positionOffset;
        for (int i = 0; i < totalCount; i++) {
            float fraction;
            if (i == position) {
                fraction = 1 - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            } else {
                fraction = 0;
            }
            IPagerTitleView title = titleAt(i);
            if (title != null) {
                boolean leftToRight = i == position;
                if (fraction >= selectedFractions[i]) {
                    title.onEnter(i, totalCount, fraction, leftToRight);
                } else {
                    title.onLeave(i, totalCount, 1 - fraction, leftToRight);
                }
            }
            selectedFractions[i] = fraction;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToCurrent();
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, totalCount);
            } else {
                title.onDeselected(i, totalCount);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (backLayer != null) {
            backLayer.invalidate();
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    /**
     * Keeps the title under the moving indicator in the middle of a scrolling row.
     */
    private void scrollToCurrent() {
        if (scrollView == null || positions.isEmpty()) {
            return;
        }
        int position = Math.min(Math.max(lastPosition, 0), positions.size() - 1);
        int next = Math.min(position + 1, positions.size() - 1);
        float center = positions.get(position).horizontalCenter()
                + (positions.get(next).horizontalCenter() - positions.get(position).horizontalCenter()) * lastOffset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }

    /**
     * Draws the adapter's title back drawable behind each title, under the indicator.
     */
    private class BackLayer extends View {
        private final int res;
        private final List<Drawable> drawables = new ArrayList<>();

        BackLayer(Context context, int res) {
            super(context);
            this.res = res;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < positions.size(); i++) {
                if (drawables.size() <= i) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), res);
                    drawables.add(drawable == null ? null : drawable.mutate());
                }
                Drawable drawable = drawables.get(i);
                if (drawable == null) {
                    continue;
                }
                PositionData data = positions.get(i);
                drawable.setBounds(data.left, data.top, data.right, data.bottom);
                drawable.setState(i == currentIndex ? new int[]{android.R.attr.state_selected} : new int[0]);
                drawable.draw(canvas);
            }
        }
    }
}
