/*
 * Links a projected Rive node to its parent and children in an AccessibilityNodeInfoCompat,
 * mapping each Rive id to a virtual id through the registry.
 */
package app.rive.v1.semantics;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.collections.CollectionsKt;

public final class AndroidSemanticNodeHierarchyKt {
    public static final boolean applySemanticNodeHierarchy(AccessibilityNodeInfoCompat node, View view, int riveNodeId, ProjectedSemanticHierarchy hierarchy, AndroidVirtualNodeIdRegistry registry) {
        node.getClass();
        view.getClass();
        hierarchy.getClass();
        registry.getClass();
        Integer num = null;
        // Every id is resolved before the node is touched, so a false return leaves it unchanged.
        // A node outside the hierarchy, or any missing parent or child mapping, aborts the whole
        // call.
        if (!hierarchy.contains(riveNodeId) || registry.virtualIdForRiveNode(riveNodeId) == null) {
            return false;
        }
        Number riveParentId = hierarchy.parentOf(riveNodeId);
        // A null parent marks a root, which gets no setParent call.
        if (riveParentId != null) {
            num = registry.virtualIdForRiveNode(riveParentId.intValue());
            if (num == null) {
                return false;
            }
            num.intValue();
        }
        Iterable riveChildIds = hierarchy.childrenOf(riveNodeId);
        // Pre-sizes the list to the child count when it is known, else to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(riveChildIds, 10));
        for (Number riveChildId : (Iterable<Number>) riveChildIds) {
            Integer virtualChildId = registry.virtualIdForRiveNode(riveChildId.intValue());
            if (virtualChildId == null) {
                return false;
            }
            virtualChildId.intValue();
            arrayList.add(virtualChildId);
        }
        if (num != null) {
            node.setParent(view, num.intValue());
        }

        // Children are added in the order that childrenOf yields them.
        for (Integer childId : (ArrayList<Integer>)arrayList) {
            node.addChild(view, childId.intValue());
        }
        return true;
    }
}
