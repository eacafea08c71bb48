/*
 * A search keyword saved through LitePal with its time as a long; LitePalSupport supplies the save
 * and delete calls, which need LitePal initialized first, as App.initThirtyPlugins does.
 */
package com.quarevo.user.bean;

import org.litepal.crud.LitePalSupport;

public class HistorySearch extends LitePalSupport {
    private String keyword;
    private long time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
