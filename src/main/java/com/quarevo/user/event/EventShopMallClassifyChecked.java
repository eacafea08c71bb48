/*
 * Event payload holding one final int classify id, fixed at construction; only its class tells it
 * apart from EventCheckClassify.
 */
package com.quarevo.user.event;

public class EventShopMallClassifyChecked {
    private final int classifyId;

    public EventShopMallClassifyChecked(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getClassifyId() {
        return classifyId;
    }

}
