/*
 * Drives a view property through two storage paths by picking its minimum SDK: 1, which any
 * runtime meets, or Integer.MAX_VALUE, which none does. One anonymous subclass serves both paths.
 * Its framework getter returns a fixed string and its setter logs to frameworkWrites, so each test
 * can tell which path a read or write took.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From minSdkVersion on the framework accessor is used; below it the value lives in a view tag,
 * read only when of the value type and written only when shouldSetValue agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewTagPropertyTest {
    private static final int TAG_ID = 0x7f0b0001;

    /**
     * A fresh list for each test, because JUnit builds a new instance for every test method.
     */
    private final List<Object> frameworkWrites = new ArrayList<>();

    private ViewTagProperty property(int minSdkVersion) {
        return new ViewTagProperty(TAG_ID, String.class, 0, minSdkVersion) {
            @Override
            public Object getFrameworkValue(View view) {
                return "framework";
            }

            @Override
            public void setFrameworkValue(View view, Object value) {
                frameworkWrites.add(value);
            }

            @Override
            public boolean shouldSetValue(Object oldValue, Object newValue) {
                // Refuses equal values and the literal veto, which gives the tag path a write that
                // must be skipped.
                return !newValue.equals(oldValue) && !"veto".equals(newValue);
            }
        };
    }

    @Test
    public void supportedSdkUsesTheFrameworkAccessorAndLeavesTheTag() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewTagProperty property = property(1);

        property.setValue(view, "a");

        assertEquals(List.of("a"), frameworkWrites);
        assertNull(view.getTag(TAG_ID));
        assertEquals("framework", property.read(view));
    }

    @Test
    public void olderSdkKeepsTheValueInATag() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewTagProperty property = property(Integer.MAX_VALUE);

        view.setTag(TAG_ID, 5);
        // The tag holds an Integer rather than a String, so the read yields null.
        assertNull(property.read(view));

        property.setValue(view, "veto");
        // veto was refused, so the old tag value stays.
        assertEquals(5, view.getTag(TAG_ID));

        property.setValue(view, "a");
        assertEquals("a", view.getTag(TAG_ID));
        assertEquals("a", property.read(view));
        // After a tag write the view has an accessibility delegate.
        assertNotNull(ViewCompat.getAccessibilityDelegate(view));
        assertTrue(frameworkWrites.isEmpty());
    }

    @Test
    public void nullBooleanCountsAsFalse() {
        assertTrue(ViewTagProperty.booleanEquals(null, Boolean.FALSE));
        assertFalse(ViewTagProperty.booleanEquals(null, Boolean.TRUE));
    }
}
