/*
 * Sets up a RecyclerView that lays items out in a four-column grid and keeps that grid manager in
 * a public field for callers to adjust.
 */
package com.google.android.libraries.youtube.creation.videoeffects.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class StickerCatalogRecyclerView extends RecyclerView {
    public final GridLayoutManager gridLayoutManager;

    public StickerCatalogRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        this.gridLayoutManager = gridLayoutManager;
        setLayoutManager(gridLayoutManager);
        // A null item animator turns off add, remove and change animations, so updates show
        // immediately.
        setItemAnimator(null);
    }
}
