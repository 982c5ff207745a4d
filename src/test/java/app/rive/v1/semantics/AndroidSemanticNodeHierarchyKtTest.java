/*
 * Tests applySemanticNodeHierarchy, which looks up a Rive node's parent and children in a
 * ProjectedSemanticHierarchy. It maps them through an AndroidVirtualNodeIdRegistry to virtual view
 * ids and sets them on an accessibility node as virtual views of a host view. It returns true on
 * success. When the node, its parent or any child lacks a projection entry or a virtual id, it
 * returns false and the tests check that nothing was added. Hidden AccessibilityNodeInfo getters
 * are called by reflection to read back the ids that were set.
 */
package app.rive.v1.semantics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rive semantic parent/child links carried onto an accessibility node as virtual view ids. */
@RunWith(RobolectricTestRunner.class)
public class AndroidSemanticNodeHierarchyKtTest {
    // Rive node 2 has parent 1 and children 3 and 4.
    private final ProjectedSemanticHierarchy hierarchy = new ProjectedSemanticHierarchy(
            Set.of(1, 2, 3, 4), Map.of(2, 1, 3, 2, 4, 2), Map.of(1, List.of(2), 2, List.of(3, 4)));
    /**
     * Host view that the virtual ids belong to; the tests check only the virtual half of each id.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    /** The virtual id packed in the upper half of a node id. */
    private static int virtualId(long nodeId) {
        // The cast to int drops the lower half, which holds the host view's accessibility id.
        return (int) (nodeId >> 32);
    }

    private static long parentNodeId(AccessibilityNodeInfoCompat node) throws Exception {
        // getParentNodeId is not public API, so it is looked up on the platform class and invoked
        // on the unwrapped node.
        Method m = AccessibilityNodeInfo.class.getDeclaredMethod("getParentNodeId");
        m.setAccessible(true);
        return (Long) m.invoke(node.unwrap());
    }

    private static long childId(AccessibilityNodeInfoCompat node, int index) throws Exception {
        // The same reflective lookup, for the packed id of the child at the given index.
        Method m = AccessibilityNodeInfo.class.getDeclaredMethod("getChildId", int.class);
        m.setAccessible(true);
        return (Long) m.invoke(node.unwrap(), index);
    }

    @Test
    public void parentAndChildrenGetTheirVirtualIds() throws Exception {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        // The registry maps Rive id n to virtual id 10n, so node 2's parent should come out as 10
        // and its children as 30 and 40.
        AndroidVirtualNodeIdRegistry registry = new AndroidVirtualNodeIdRegistry(Map.of(1, 10, 2, 20, 3, 30, 4, 40));

        assertTrue(AndroidSemanticNodeHierarchyKt.applySemanticNodeHierarchy(node, view, 2, hierarchy, registry));

        assertEquals(10, virtualId(parentNodeId(node)));
        assertEquals(2, node.getChildCount());
        // Children keep the hierarchy's list order, 3 then 4.
        assertEquals(30, virtualId(childId(node, 0)));
        assertEquals(40, virtualId(childId(node, 1)));
    }

    @Test
    public void aChildWithoutVirtualIdLeavesTheNodeUntouched() throws Exception {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        // The parent id of a fresh node is recorded so the test can show that the failing call
        // left it unchanged.
        long unsetParent = parentNodeId(node);
        AndroidVirtualNodeIdRegistry registry = new AndroidVirtualNodeIdRegistry(Map.of(1, 10, 2, 20, 3, 30));

        // Node 4 has no virtual id, so the call fails even though parent 1 and child 3 are mapped,
        // and neither of them is applied.
        assertFalse(AndroidSemanticNodeHierarchyKt.applySemanticNodeHierarchy(node, view, 2, hierarchy, registry));

        assertEquals(unsetParent, parentNodeId(node));
        assertEquals(0, node.getChildCount());
    }

    @Test
    public void aParentWithoutVirtualIdFails() {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        AndroidVirtualNodeIdRegistry registry = new AndroidVirtualNodeIdRegistry(Map.of(2, 20, 3, 30, 4, 40));

        // Parent 1 is unmapped, and no child is added even though both children have ids.
        assertFalse(AndroidSemanticNodeHierarchyKt.applySemanticNodeHierarchy(node, view, 2, hierarchy, registry));
        assertEquals(0, node.getChildCount());
    }

    @Test
    public void theRootGetsChildrenAndNoParent() throws Exception {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        long unsetParent = parentNodeId(node);
        // Only nodes 1 and 2 are mapped, which is enough for the root, whose single child is 2.
        AndroidVirtualNodeIdRegistry registry = new AndroidVirtualNodeIdRegistry(Map.of(1, 10, 2, 20));

        assertTrue(AndroidSemanticNodeHierarchyKt.applySemanticNodeHierarchy(node, view, 1, hierarchy, registry));

        // Node 1 has no entry in the parent map, so no parent is set and the call still succeeds.
        assertEquals(unsetParent, parentNodeId(node));
        assertEquals(1, node.getChildCount());
        assertEquals(20, virtualId(childId(node, 0)));
    }

    @Test
    public void aNodeOutsideTheProjectionOrRegistryFails() {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        AndroidVirtualNodeIdRegistry registry = new AndroidVirtualNodeIdRegistry(Map.of(1, 10, 2, 20, 3, 30, 4, 40, 9, 90));

        // Node 9 has a virtual id but is not in the projection's node set.
        assertFalse(AndroidSemanticNodeHierarchyKt.applySemanticNodeHierarchy(node, view, 9, hierarchy, registry));
        // Node 3 is projected and its parent 2 is mapped, but node 3 itself has no virtual id.
        assertFalse(AndroidSemanticNodeHierarchyKt.applySemanticNodeHierarchy(node, view, 3,
                hierarchy, new AndroidVirtualNodeIdRegistry(Map.of(2, 20))));
    }
}
