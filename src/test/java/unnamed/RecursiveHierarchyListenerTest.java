/*
 * The listener sits on a root FrameLayout with a predicate that matches only LinearLayouts, and
 * forwards to a recorder that logs "+parent/child" or "-parent/child" by tag. A matching group
 * added with children is reported before its descendants, depth first, and is then watched itself,
 * so later additions inside it are seen. On removal, children are reported before their parents
 * and the group stops being watched. A group that fails the predicate has only its own add and
 * remove forwarded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Watching a view tree at every depth: nested groups are followed, parents before children. */
@RunWith(RobolectricTestRunner.class)
public class RecursiveHierarchyListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final ViewGroup.OnHierarchyChangeListener recorder = new ViewGroup.OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            events.add("+" + parent.getTag() + "/" + child.getTag());
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            events.add("-" + parent.getTag() + "/" + child.getTag());
        }
    };

    /**
     * Tags give the recorder readable names; the view is returned so creating and tagging fit in
     * one expression.
     */
    private <T extends View> T view(T view, String tag) {
        view.setTag(tag);
        return view;
    }

    private FrameLayout watchedRoot() {
        FrameLayout root = view(new FrameLayout(context), "root");
        // Follows linear layouts only.
        root.setOnHierarchyChangeListener(new RecursiveHierarchyListener(recorder, v -> v instanceof LinearLayout));
        return root;
    }

    @Test
    public void aGroupAddedWithChildrenIsReportedBeforeThemAndThenWatched() {
        FrameLayout root = watchedRoot();
        LinearLayout group = view(new LinearLayout(context), "group");
        LinearLayout inner = view(new LinearLayout(context), "inner");
        // The subtree is built before it is attached, so the root's listener has not seen these
        // additions yet.
        inner.addView(view(new View(context), "a"));
        group.addView(inner);

        // Attaching the filled group must also replay its existing subtree: group, then inner,
        // then a.
        root.addView(group);
        // Added after attach, so it is reported only if inner is now watched.
        inner.addView(view(new View(context), "b"));

        assertEquals(List.of("+root/group", "+group/inner", "+inner/a", "+inner/b"), events);
    }

    @Test
    public void aRemovedGroupReportsItsChildrenFirstAndIsNoLongerWatched() {
        FrameLayout root = watchedRoot();
        LinearLayout group = view(new LinearLayout(context), "group");
        LinearLayout inner = view(new LinearLayout(context), "inner");
        inner.addView(view(new View(context), "a"));
        group.addView(inner);
        root.addView(group);
        // Drops the add events so that only the removal events are checked.
        events.clear();

        root.removeView(group);
        // Added after the removal; the expected list has no "+inner/b", so inner is no longer
        // watched.
        inner.addView(view(new View(context), "b"));

        assertEquals(List.of("-inner/a", "-group/inner", "-root/group"), events);
    }

    @Test
    public void aGroupThatDoesNotMatchIsOnlyForwarded() {
        FrameLayout root = watchedRoot();
        FrameLayout other = view(new FrameLayout(context), "other");
        other.addView(view(new View(context), "a"));

        root.addView(other);
        // other is a FrameLayout, so neither its existing child a nor the later b is reported.
        other.addView(view(new View(context), "b"));
        root.removeView(other);

        assertEquals(List.of("+root/other", "-root/other"), events);
    }
}
