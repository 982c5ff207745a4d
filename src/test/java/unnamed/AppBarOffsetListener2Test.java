package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.material.appbar.AppBarLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app bar offset listener of ExploreFragment and ScrollingChromeTreatment: it passes each offset and the change
 * since the last one on, but a second offset of zero in a row is not passed on again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBarOffsetListener2Test {
    private final List<int[]> calls = new ArrayList<>();
    private final AppBarOffsetListener2 listener =
            new AppBarOffsetListener2((offset, delta) -> calls.add(new int[] {(Integer) offset, (Integer) delta}));

    /**
     * An app bar that scrolls by 100 px. AppBarLayout's constructor insists on the app's AppCompat theme, which
     * tests run without, so it is allocated bare with its scroll range set.
     */
    private static AppBarLayout appBar() throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        AppBarLayout appBar = (AppBarLayout) unsafeClass.getMethod("allocateInstance", Class.class)
                .invoke(theUnsafe.get(null), AppBarLayout.class);
        Field range = AppBarLayout.class.getDeclaredField("totalScrollRange");
        range.setAccessible(true);
        range.setInt(appBar, 100);
        return appBar;
    }

    @Test
    public void offsetsArePassedOnWithTheirChange() throws Exception {
        AppBarLayout appBar = appBar();

        listener.onOffsetChanged(appBar, -10);
        listener.onOffsetChanged(appBar, -40);

        assertEquals(2, calls.size());
        assertEquals(-10, calls.get(0)[0]);
        assertEquals(10, calls.get(0)[1]);
        assertEquals(-40, calls.get(1)[0]);
        assertEquals(30, calls.get(1)[1]);
    }

    @Test
    public void aRepeatedZeroOffsetIsPassedOnOnce() throws Exception {
        AppBarLayout appBar = appBar();

        listener.onOffsetChanged(appBar, 0);
        listener.onOffsetChanged(appBar, 0);

        assertEquals(1, calls.size());
    }

    @Test
    public void zeroAfterAnOffsetInBetweenIsPassedOn() throws Exception {
        AppBarLayout appBar = appBar();

        listener.onOffsetChanged(appBar, 0);
        listener.onOffsetChanged(appBar, -20);
        listener.onOffsetChanged(appBar, 0);

        assertEquals(3, calls.size());
        assertEquals(0, calls.get(2)[0]);
        assertEquals(-20, calls.get(2)[1]);
    }

    @Test
    public void aRepeatedFullyCollapsedOffsetIsPassedOnOnce() throws Exception {
        AppBarLayout appBar = appBar();

        listener.onOffsetChanged(appBar, -100);
        listener.onOffsetChanged(appBar, -100);

        assertEquals(1, calls.size());
    }
}
