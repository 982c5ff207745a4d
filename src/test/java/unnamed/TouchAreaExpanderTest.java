package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A visible control gets a slop-high touch band on its parent, from its centre to the parent's end edge; once hidden, the next layout drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TouchAreaExpanderTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout target = new FrameLayout(activity);
    private final View control = new View(activity);
    private final int slop = context.getResources().getDimensionPixelSize(R.dimen.input_control_milliseconds_per_pixel);

    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(40, 100);
        params.leftMargin = 250;
        params.topMargin = 50; // control centre 270 right of and 100 below the target's corner
        target.addView(control, params);
        activity.setContentView(target);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Rect band() {
        CompositeTouchDelegate composite = (CompositeTouchDelegate) target.getTouchDelegate();
        Rect bounds = new Rect();
        composite.getTouchDelegateInfo().getRegionAt(0).getBounds(bounds);
        return bounds;
    }

    @Test
    public void laidOutTargetGetsBandAtControlCentreToEndEdge() {
        new TouchAreaExpander(target, control);
        int top = 100 - slop / 2;
        int width = target.getWidth();
        assertEquals(new Rect(Math.min(width - slop, 270 - slop / 2), top, width, top + slop), band());
    }

    @Test
    public void layoutChangeAfterHidingRemovesTheControlsBand() {
        new TouchAreaExpander(target, control);
        CompositeTouchDelegate composite = (CompositeTouchDelegate) target.getTouchDelegate();
        assertTrue(composite.delegates.containsKey(control));
        control.setVisibility(View.GONE);
        target.layout(0, 0, target.getWidth() - 10, target.getHeight());
        assertFalse(composite.delegates.containsKey(control));
    }

    @Test
    public void targetNotLaidOutWaitsForLayout() {
        FrameLayout fresh = new FrameLayout(activity);
        View child = new View(activity);
        fresh.addView(child);
        new TouchAreaExpander(fresh, child);
        assertEquals(null, fresh.getTouchDelegate());
        activity.setContentView(fresh);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fresh.getTouchDelegate() instanceof CompositeTouchDelegate);
    }
}
