/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator.
 * buildins.commonnavigator.abs): supplies the navigator's titles and indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /**
     * The title view, which must be a View implementing IPagerTitleView.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * The indicator view (a View implementing IPagerIndicator), or null for none.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Space in pixels between two titles when the navigator is not in adjust mode.
     */
    public int getTitleSpace() {
        return 0;
    }

    /**
     * A drawable resource drawn behind each title, under the indicator (in the selected state for
     * the selected title), or 0 for none.
     */
    public int getTitleBackViewRes() {
        return 0;
    }
}
