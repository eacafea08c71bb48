/*
 * Callback for image clicks, given a group position and a position.
 */
package com.quarevo.user.listener;

public interface OnCircleImageClickListener {
    void onImageClick(int groupPosition, int position);
}
