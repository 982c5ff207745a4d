package com.google.android.apps.youtube.music.ui.appchrome.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class MusicAppBarBehavior extends AppBarLayout.Behavior {
    // Not named scroller: the lookup from the runtime class would find this cache instead of the
    // superclass field it is meant to read.
    private OverScroller flingScroller;
    /**
     * Looked up once per instance, starting at the runtime class; null when no class in the chain
     * declares a field named scroller.
     */
    private final Field scrollerField = findScrollerField(getClass());

    public MusicAppBarBehavior() {
    }

    public MusicAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Finds the "scroller" field in the class or one of its superclasses.
    private final Field findScrollerField(Class<?> cls) {
        try {
            Field declaredField = cls.getDeclaredField("scroller");
            declaredField.setAccessible(true);
            return declaredField;
        } catch (NoSuchFieldException e) {
            Object superclass = cls.getSuperclass();
            if (superclass != null) {
                return findScrollerField((Class<?>) superclass);
            }
            return null;
        }
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
            View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        try {
            // Cached on the first read that returns non-null; until then every call reads the
            // field again, and an access failure leaves it null.
            if ((this.flingScroller == null) && (this.scrollerField != null)) {
                this.flingScroller = (OverScroller) this.scrollerField.get(this);
            }
        } catch (IllegalAccessException e) {/* intentionally empty */}
        // Stops any fling still running on the behavior's scroller.
        if (this.flingScroller != null) {
            this.flingScroller.abortAnimation();
        }
    }
}
