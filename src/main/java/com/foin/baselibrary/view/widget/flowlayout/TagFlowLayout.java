package com.foin.baselibrary.view.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.foin.baselibrary.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} filled from a {@link TagAdapter}, whose tags can be tapped and selected.
 * tfl_max_select sets how many tags may be selected at once: -1 (the default) any number, 1 a
 * single choice (tapping another tag moves the selection), 0 none. A selected tag is in the
 * checked state, so a tag view with a state_checked selector background or text colour shows it.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter<?> adapter;
    private final int maxSelect;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout, defStyleAttr, 0);
        maxSelect = a.getInt(R.styleable.TagFlowLayout_tfl_max_select, -1);
        a.recycle();
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        buildTags();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Positions of the selected tags (a copy).
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    /**
     * Told the whole selected set after every change of the selection.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Told of every tap on a tag, after the selection has been updated.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public void onChanged() {
        selected.clear();
        buildTags();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void buildTags() {
        removeAllViews();
        TagAdapter raw = adapter;
        for (int i = 0; i < raw.getCount(); i++) {
            View tag = raw.getView(this, i, raw.getItem(i));
            TagView container = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            if (lp != null) {
                // The tag's own margins space the tags, so they go to its container.
                container.setLayoutParams(generateLayoutParams(lp));
                tag.setLayoutParams(new FrameLayout.LayoutParams(lp.width, lp.height));
            }
            // The tag draws the container's checked and pressed state.
            tag.setDuplicateParentStateEnabled(true);
            container.addView(tag);
            if (raw.setSelected(i, raw.getItem(i))) {
                container.setChecked(true);
                selected.add(i);
            }
            final int position = i;
            container.setOnClickListener(v -> onTagTapped(container, position));
            addView(container);
        }
    }

    private void onTagTapped(TagView container, int position) {
        if (maxSelect != 0) {
            boolean changed = true;
            if (container.isChecked()) {
                container.setChecked(false);
                selected.remove(position);
            } else if (maxSelect == 1 && selected.size() == 1) {
                int previous = selected.iterator().next();
                ((TagView) getChildAt(previous)).setChecked(false);
                selected.clear();
                container.setChecked(true);
                selected.add(position);
            } else if (maxSelect > 0 && selected.size() >= maxSelect) {
                changed = false;
            } else {
                container.setChecked(true);
                selected.add(position);
            }
            if (changed && onSelectListener != null) {
                onSelectListener.onSelected(new HashSet<>(selected));
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(container, position, this);
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        /**
         * @return true when the tap was handled
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Checkable holder of one tag view.
     */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
