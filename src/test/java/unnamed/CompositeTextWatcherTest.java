/*
 * Tests CompositeTextWatcher, which forwards beforeTextChanged, onTextChanged and afterTextChanged
 * to each of its watchers. Each recording watcher writes its name, the callback and its arguments
 * into one shared list. That list shows both the order across watchers and that the arguments
 * arrive unchanged. The composite works from the watchers it was given at construction, so adding
 * to the caller's list afterwards has no effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One text watcher that passes every callback on to each of its watchers, in order. */
@RunWith(RobolectricTestRunner.class)
public class CompositeTextWatcherTest {
    /**
     * Shared by every watcher in a test; JUnit builds a fresh test instance for each test, so
     * entries don't carry over between tests.
     */
    private final List<String> calls = new ArrayList<>();

    private TextWatcher recording(String name) {
        return new TextWatcher() {
            // Arguments are concatenated without separators, so ("x", 0, 1, 2) records as x012.
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { calls.add(name + ":before " + s + a + b + c); }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { calls.add(name + ":on " + s + a + b + c); }
            @Override public void afterTextChanged(Editable e) { calls.add(name + ":after " + e); }
        };
    }

    @Test
    public void everyCallbackReachesEveryWatcherInOrder() {
        List<TextWatcher> watchers = new ArrayList<>();
        watchers.add(recording("a"));
        watchers.add(recording("b"));
        CompositeTextWatcher composite = new CompositeTextWatcher(watchers);
        composite.beforeTextChanged("x", 0, 1, 2);
        composite.onTextChanged("y", 3, 4, 5);
        composite.afterTextChanged(new SpannableStringBuilder("z"));
        assertEquals(List.of("a:before x012", "b:before x012", "a:on y345", "b:on y345", "a:after z", "b:after z"), calls);
    }

    @Test
    public void laterChangesToTheGivenListDoNotChangeTheWatchers() {
        List<TextWatcher> watchers = new ArrayList<>();
        watchers.add(recording("a"));
        CompositeTextWatcher composite = new CompositeTextWatcher(watchers);
        // b joins the caller's list only after construction and is never called.
        watchers.add(recording("b"));
        composite.afterTextChanged(new SpannableStringBuilder("z"));
        assertEquals(List.of("a:after z"), calls);
    }
}
