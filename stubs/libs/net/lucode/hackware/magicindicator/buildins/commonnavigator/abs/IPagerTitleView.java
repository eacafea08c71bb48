/*
 * Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator.buildins.
 * commonnavigator.abs): one tab title, told when it is selected and how far the pager has moved
 * onto it (enter) or away from it (leave).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * leavePercent goes from 0 (still fully this tab) to 1 (fully left).
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * enterPercent goes from 0 (not yet on this tab) to 1 (fully on it).
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
