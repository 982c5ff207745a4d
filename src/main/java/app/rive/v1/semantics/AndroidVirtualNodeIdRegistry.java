package app.rive.v1.semantics;

import java.util.Map;

/**
 * The Android virtual view id given to each Rive semantic node, by Rive node id.
 */
public final class AndroidVirtualNodeIdRegistry {
    private final Map<Integer, Integer> virtualIdByRiveNodeId;

    public AndroidVirtualNodeIdRegistry(Map<Integer, Integer> virtualIdByRiveNodeId) {
        this.virtualIdByRiveNodeId = virtualIdByRiveNodeId;
    }

    /** Null when the Rive node has no virtual id. */
    public final Integer virtualIdForRiveNode(int riveNodeId) {
        return virtualIdByRiveNodeId.get(riveNodeId);
    }
}
