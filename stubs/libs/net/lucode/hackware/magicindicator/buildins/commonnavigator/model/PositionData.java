/*
 * Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator.buildins.
 * commonnavigator.model): where a title sits in the navigator, and where its text sits.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
