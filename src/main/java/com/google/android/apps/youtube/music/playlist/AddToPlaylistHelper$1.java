/*
 * A LinearLayoutManager that always reports it cannot scroll vertically, so a RecyclerView laid
 * out by it will not scroll vertically by itself.
 */
package com.google.android.apps.youtube.music.playlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class AddToPlaylistHelper$1 extends LinearLayoutManager {
    public AddToPlaylistHelper$1(Context context) {
        super(context);
    }

    @Override // android.support.v7.widget.LinearLayoutManager, android.support.v7.widget.RecyclerView.LayoutManager
    public final boolean canScrollVertically() {
        return false;
    }
}
