package com.google.android.apps.youtube.music.watchpage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PlayerDockState;
import unnamed.PlayerLayoutController;

/**
 * The sheet under the player that holds the watch tabs (up next, lyrics, related): a header with
 * the tab strip, an optional drag handle and the tab content. The player's layout controller fades
 * the header, handle and content from the drag fraction; the sheet reports tab taps to its
 * listeners.
 */
public class PlayerBottomSheet extends FrameLayout {
    /**
     * Told when a tab of the header is tapped. reselected is true when the tab was already the
     * selected one.
     */
    public interface Listener {
        void onTabChanged(int index, boolean reselected);
    }

    /** The header row: the strip of watch tabs. */
    public static final class Header {
        public TabLayout tabs;
    }

    public final Header header = new Header();
    private final List listeners = new CopyOnWriteArrayList();
    /** Set by the owner of the sheet; decides whether the handle or the tabs show. */
    public PlayerLayoutController layoutController;
    /** The dock state of the player the sheet belongs to, kept by the owner. */
    public PlayerDockState playerState = PlayerDockState.DISMISSED;
    /** The tab content; its alpha is fadeFactor times the fade. */
    public View contentView;
    public float fadeFactor = 1.0f;
    /** Placeholder: the drag handle's view id is not shown in the code; NO_ID finds no handle. */
    public int handleViewId = View.NO_ID;
    /** Placeholder: nothing in the code shows where sliding gets enabled. */
    public boolean slidingEnabled;
    private float slideOffset;

    public PlayerBottomSheet(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Finds the tab strip and the content among the inflated children and forwards tab taps to the
     * listeners. The content is the last child.
     */
    public final void setUp() {
        header.tabs = findTabs(this);
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(getChildCount() - 1);
        }
        if (header.tabs != null) {
            header.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    notifyTabChanged(tab.getPosition(), false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    notifyTabChanged(tab.getPosition(), true);
                }
            });
        }
    }

    private static TabLayout findTabs(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TabLayout tabs = findTabs(group.getChildAt(i));
                if (tabs != null) {
                    return tabs;
                }
            }
        }
        return null;
    }

    private void notifyTabChanged(int index, boolean reselected) {
        for (Object listener : listeners) {
            ((Listener) listener).onTabChanged(index, reselected);
        }
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** The view that fades with the sheet: the sheet itself when it has no children. */
    public final View getSheetView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    /** True once the sheet has slid fully open. */
    public final boolean isExpanded() {
        return slideOffset >= 1.0f;
    }

    public final boolean isSlidingEnabled() {
        return slidingEnabled;
    }

    /** How far the sheet has slid open, from 0 (closed) to 1 (open). */
    public final void setSlideOffset(float offset) {
        slideOffset = offset;
        invalidate();
    }

    /**
     * Fades the content by progress (0 hidden, 1 shown); 1 clears a fade left by a drag.
     */
    public final void setProgress(float value) {
        if (contentView != null) {
            contentView.setAlpha(fadeFactor * value);
        }
    }
}
