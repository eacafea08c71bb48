/*
 * Event payload holding one int classify id, set by the constructor and only read afterwards.
 */
package com.quarevo.user.event;

public class EventCheckClassify {

    private int classifyId;

    public EventCheckClassify(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getClassifyId() {
        return classifyId;
    }
}
