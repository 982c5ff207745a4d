/*
 * Tests that the gallery root asks its parent not to intercept a touch that starts on or below its
 * overlay or edit composer. A Parent frame records any requestDisallowInterceptTouchEvent(true) it
 * receives. setUp lays out the root at 100 by 1000 with the overlay at 600 to 800 and the composer
 * at 900 to 1000, and down dispatches a single ACTION_DOWN at x 50. In every test,
 * dispatchTouchEvent reporting the touch handled goes together with the parent being told not to
 * intercept.
 */
package com.google.android.libraries.youtube.creation.mediapicker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat composer gallery: a gesture that starts on the overlay or the edit composer is kept from the parent. */
@RunWith(RobolectricTestRunner.class)
public class ChatComposerGalleryRootLayoutTest {
    // The overlay and the edit composer, as the layout finds them.
    private static final int OVERLAY_ID = 2131428687;
    private static final int COMPOSER_ID = 2131429403;

    // Records whether a child asked it not to intercept.
    private static final class Parent extends FrameLayout {
        /**
         * Set once any child asks for no interception and never reset within a test.
         */
        boolean disallowed;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            // Or-ed, so a later call with false cannot clear the record.
            disallowed |= disallow;
            // Calling super keeps the normal flag handling and passes the request up.
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private Parent parent;
    private ChatComposerGalleryRootLayout root;
    private View overlay;
    private View composer;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new Parent(activity);
        root = new ChatComposerGalleryRootLayout(activity);
        overlay = new View(activity);
        overlay.setId(OVERLAY_ID);
        composer = new View(activity);
        composer.setId(COMPOSER_ID);
        root.addView(overlay);
        root.addView(composer);
        parent.addView(root);
        activity.setContentView(parent);
        // Measured and laid out by hand, so the positions below hold at once without waiting for
        // the activity's layout pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 1000);
        // The overlay covers 600..800; the composer sits at 900.
        overlay.layout(0, 600, 100, 800);
        composer.layout(0, 900, 100, 1000);
    }

    private boolean down(float y) {
        long now = SystemClock.uptimeMillis();
        // x 50 lies inside both children horizontally, so only y decides.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, y, 0);
        boolean handled = root.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Test
    public void aTouchFromTheOverlayDownIsKeptFromTheParent() {
        // 650 lies inside the overlay's 600 to 800 range.
        assertTrue(down(650));

        assertTrue(parent.disallowed);
    }

    @Test
    public void aTouchAboveBothStaysWithTheParent() {
        // 500 is above the overlay's top at 600 and the composer's top at 900.
        assertFalse(down(500));

        assertFalse(parent.disallowed);
    }

    @Test
    public void withTheOverlayHiddenOnlyTheComposersDrawnTopCounts() {
        // With the overlay gone only the composer counts, and moving it up 150 px makes it drawn
        // from 750.
        overlay.setVisibility(View.GONE);
        composer.setTranslationY(-150);

        // 700 is above the composer's drawn top of 900 - 150 = 750, so the parent keeps the touch.
        assertFalse(down(700));
        assertFalse(parent.disallowed);

        // 760 is below 750, which shows the translated top counts rather than the laid-out top of
        // 900.
        assertTrue(down(760));
        assertTrue(parent.disallowed);
    }
}
