/*
 * Tests TouchAreaExpander, which gives its target a CompositeTouchDelegate. For a visible control,
 * the delegate holds a band slop px tall, centred vertically on the control, that runs across from
 * the control's centre to the target's end edge. The band is kept at least slop wide. The fixture
 * places a 40×100 control in a Target whose resources return slop for one dimension, then lets the
 * looper lay it out. If the target has no size yet, the expander waits for layout. A later layout
 * pass drops the band of a control that has become GONE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A visible control gets a slop-high touch band on its parent, from its centre to the parent's end edge; once hidden, the next layout drops it. */
@RunWith(RobolectricTestRunner.class)
public class TouchAreaExpanderTest {

    /**
     * The pixel value that Target's resources return for the dimension the expander reads.
     */
    private final int slop = 48;
    /**
     * setup() drives the activity through creation and resume, so setContentView can attach and
     * lay out the target.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout target = new Target(activity);
    private final View control = new View(activity);

    /** A parent whose slop dimension is 48 px (the app's resource table is not loaded in tests). */
    private final class Target extends FrameLayout {
        private final Resources resources;

        Target(Context context) {
            super(context);
            Resources base = context.getResources();
            // Wraps the real asset, metrics and configuration, and overrides a single dimension
            // lookup. Because Target.getResources returns this object, code that reads resources
            // from the target sees slop.
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public int getDimensionPixelSize(int id) {
                    // Every other id falls through to the real resources.
                    return id == R.dimen.input_control_milliseconds_per_pixel ? slop : super.getDimensionPixelSize(id);
                }
            };
        }

        @Override
        public Resources getResources() {
            return resources;
        }
    }

    {
        // The centre comes from 250 + 40/2 across and 50 + 100/2 down.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(40, 100);
        params.leftMargin = 250;
        params.topMargin = 50; // control centre 270 right of and 100 below the target's corner
        target.addView(control, params);
        activity.setContentView(target);
        // Runs the pending layout, so the target has a size before each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Rect band() {
        // Region 0 is the area of the first delegate in the composite, which here belongs to the
        // only control.
        CompositeTouchDelegate composite = (CompositeTouchDelegate) target.getTouchDelegate();
        Rect bounds = new Rect();
        composite.getTouchDelegateInfo().getRegionAt(0).getBounds(bounds);
        return bounds;
    }

    @Test
    public void laidOutTargetGetsBandAtControlCentreToEndEdge() {
        new TouchAreaExpander(target, control);
        // The band is slop tall and centred on y = 100, so it spans 76 to 124.
        int top = 100 - slop / 2;
        int width = target.getWidth();
        // The left edge is 270 − 24 = 246, unless that would leave less than slop up to the right
        // edge. The band ends at the target's width.
        assertEquals(new Rect(Math.min(width - slop, 270 - slop / 2), top, width, top + slop), band());
    }

    @Test
    public void layoutChangeAfterHidingRemovesTheControlsBand() {
        new TouchAreaExpander(target, control);
        CompositeTouchDelegate composite = (CompositeTouchDelegate) target.getTouchDelegate();
        assertTrue(composite.delegates.containsKey(control));
        control.setVisibility(View.GONE);
        // Laying the target out at a new width triggers the expander again, and it removes the
        // delegate of the now-GONE control.
        target.layout(0, 0, target.getWidth() - 10, target.getHeight());
        assertFalse(composite.delegates.containsKey(control));
    }

    @Test
    public void targetNotLaidOutWaitsForLayout() {
        // A fresh Target is not attached, so it has no size and no delegate can be placed yet.
        FrameLayout fresh = new Target(activity);
        View child = new View(activity);
        fresh.addView(child);
        new TouchAreaExpander(fresh, child);
        assertEquals(null, fresh.getTouchDelegate());
        // Attaching the target and idling the looper lays it out, and only then does the delegate
        // appear.
        activity.setContentView(fresh);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fresh.getTouchDelegate() instanceof CompositeTouchDelegate);
    }

    @Test
    public void rightToLeftTargetGetsBandFromEndEdgeToControlCentre() {
        ((FrameLayout.LayoutParams) control.getLayoutParams()).gravity = Gravity.LEFT;
        // Android applies an RTL layout direction only when the application declares RTL support.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        target.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The translation does not move the band, which stays in layout coordinates.
        target.setTranslationX(100);
        shadowOf(Looper.getMainLooper()).idle();
        new TouchAreaExpander(target, control);
        int top = 100 - slop / 2;
        // In RTL the end edge is on the left, so the band runs from 0 to the centre plus half a
        // slop, 270 + 24 = 294.
        assertEquals(new Rect(0, top, 270 + slop / 2, top + slop), band());
    }
}
