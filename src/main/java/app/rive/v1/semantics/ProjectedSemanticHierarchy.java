package app.rive.v1.semantics;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The semantic tree as projected for accessibility: the active node ids, each node's parent and
 * each node's children, by Rive node id. The collections are shared by reference, as in
 * ProjectedSemanticHierarchyData.
 */
public final class ProjectedSemanticHierarchy {
    private final Collection<Integer> activeNodeIds;
    private final Map<Integer, Integer> parentByNodeId;
    private final Map<Integer, List<Integer>> childrenByNodeId;

    public ProjectedSemanticHierarchy(Collection<Integer> activeNodeIds, Map<Integer, Integer> parentByNodeId, Map<Integer, List<Integer>> childrenByNodeId) {
        this.activeNodeIds = activeNodeIds;
        this.parentByNodeId = parentByNodeId;
        this.childrenByNodeId = childrenByNodeId;
    }

    /** Whether the node is one of the projected (active) nodes. */
    public final boolean contains(int nodeId) {
        return activeNodeIds.contains(nodeId);
    }

    /** Null for a node without a parent. */
    public final Integer parentOf(int nodeId) {
        return parentByNodeId.get(nodeId);
    }

    /** Empty for a node without children. */
    public final List<Integer> childrenOf(int nodeId) {
        List<Integer> children = childrenByNodeId.get(nodeId);
        return children != null ? children : Collections.emptyList();
    }
}
