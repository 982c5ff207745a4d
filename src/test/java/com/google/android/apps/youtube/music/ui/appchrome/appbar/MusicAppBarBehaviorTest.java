package com.google.android.apps.youtube.music.ui.appchrome.appbar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app bar's behavior: a list scroll that starts while the app bar still flings stops the fling. */
@RunWith(RobolectricTestRunner.class)
public class MusicAppBarBehaviorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MusicAppBarBehavior behavior = new MusicAppBarBehavior();
    private final CoordinatorLayout coordinator = new CoordinatorLayout(context);
    private final View list = new View(context);

    /**
     * An app bar that neither lifts nor scrolls. AppBarLayout's constructor insists on the app's AppCompat theme,
     * which tests run without, so it is allocated bare: the pre-scroll only asks whether it lifts on scroll.
     */
    private static AppBarLayout appBar() throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return (AppBarLayout) unsafeClass.getMethod("allocateInstance", Class.class)
                .invoke(theUnsafe.get(null), AppBarLayout.class);
    }

    /** Starts a fling the way the material behavior's fling() does: on its scroller field, made by the first fling. */
    private OverScroller fling() throws Exception {
        OverScroller scroller = new OverScroller(context);
        scroller.fling(0, 0, 0, 4000, 0, 0, -1000, 0);
        Field field = Class.forName("com.google.android.material.appbar.HeaderBehavior").getDeclaredField("scroller");
        field.setAccessible(true);
        field.set(behavior, scroller);
        return scroller;
    }

    @Test
    public void aNestedPreScrollStopsTheRunningFling() throws Exception {
        OverScroller scroller = fling();
        assertFalse(scroller.isFinished());

        behavior.onNestedPreScroll(coordinator, appBar(), list, 0, 0, new int[2], 0);

        assertTrue(scroller.isFinished());
    }

    @Test
    public void aScrollerMadeAfterAnEarlierPreScrollIsStillFound() throws Exception {
        AppBarLayout appBar = appBar();
        // No fling yet: nothing to stop.
        behavior.onNestedPreScroll(coordinator, appBar, list, 0, 0, new int[2], 0);

        OverScroller scroller = fling();
        behavior.onNestedPreScroll(coordinator, appBar, list, 0, 0, new int[2], 0);

        assertTrue(scroller.isFinished());
    }
}
