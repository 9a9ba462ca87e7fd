/*
 * Callback the ticket adapters call when scrolling nears the list's end.
 */
package com.quamevan.app2.Adapter;

public interface OnLoadMoreListener {
    public void onLoadMore();
}
