/*
 * A three-column GridLayoutManager that scrolls vertically only when both its own flag and the
 * superclass allow it; the only constructor sets the flag to true. An
 * ArrayIndexOutOfBoundsException thrown during child layout is logged as a warning with its cause
 * instead of propagating.
 */
package com.google.android.libraries.youtube.creation.mediapicker;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.Optional;

import unnamed.SharedHelpers;
import com.google.common.flogger.GoogleLogger;

import android.support.v7.widget.RecyclerView;

public class MediaGridLayoutManager extends GridLayoutManager {
    final Optional pendingValue = Optional.empty();
    /**
     * Final and set only in the constructor, so it never changes after construction.
     */
    private final boolean scrollingEnabled;

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/mediapicker/MediaGridLayoutManager");

    public MediaGridLayoutManager(Context context) {
        super(context, 3);
        this.scrollingEnabled = true;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Catching here means a layout pass that hits inconsistent view holders ends without
            // crashing the RecyclerView.
            super.onLayoutChildren(recycler, state);
        } catch (ArrayIndexOutOfBoundsException e) {
            GoogleLogger logger = MediaGridLayoutManager.logger;
            String className = "com/google/android/libraries/youtube/creation/mediapicker/MediaGridLayoutManager";
            String methodName = "onLayoutChildren";
            SharedHelpers.logDebugWithCause(logger.atWarning(), "Error for invalid view holders in Recycler View", className, methodName, '+', "MediaGridLayoutManager.java", e);
            this.pendingValue.isPresent();
        }

    }
}
