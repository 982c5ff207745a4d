/*
 * Measures an OnboardingVideoView at exact sizes and checks two frames. The video child must fill
 * the view at 2:3, centred with the overflow cropped, and the background must cover exactly the
 * view.
 */
package com.google.android.apps.youtube.music.signin;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding video: sized at 2:3 to cover the whole view, centred and cropped, under a full-size background. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingVideoViewTest {
    private static OnboardingVideoView laidOut(int width, int height) {
        OnboardingVideoView view = new OnboardingVideoView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    private static Rect bounds(View v) {
        return new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    @Test
    public void aTallViewCropsTheVideoAtTheSides() {
        OnboardingVideoView view = laidOut(1080, 1800);

        // A height of 1800 needs a width of 1200 at 2:3, which is 120 more than 1080, so 60 hangs
        // off each side: -60 to 1140.
        assertEquals(new Rect(-60, 0, 1140, 1800), bounds(view.videoView));
        assertEquals(new Rect(0, 0, 1080, 1800), bounds(view.background));
    }

    @Test
    public void aWideViewCropsTheVideoAtTopAndBottom() {
        OnboardingVideoView view = laidOut(1200, 1600);

        // A width of 1200 needs a height of 1800, which is 200 more than 1600, so 100 is cropped
        // above and below: -100 to 1700.
        assertEquals(new Rect(0, -100, 1200, 1700), bounds(view.videoView));
        assertEquals(new Rect(0, 0, 1200, 1600), bounds(view.background));
    }
}
