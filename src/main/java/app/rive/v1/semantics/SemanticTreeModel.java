package app.rive.v1.semantics;

import java.util.List;
import java.util.Map;

/**
 * A snapshot of a semantic tree: its version (a new one for every change), the ids of its roots
 * and its nodes by id.
 */
public final class SemanticTreeModel {
    private final int version;
    private final List<Integer> roots;
    private final Map<Integer, SemanticNodeData> nodes;

    public SemanticTreeModel(int version, List<Integer> roots, Map<Integer, SemanticNodeData> nodes) {
        this.version = version;
        this.roots = roots;
        this.nodes = nodes;
    }

    public final int getVersion() {
        return version;
    }

    public final List<Integer> getRoots() {
        return roots;
    }

    public final int getNodeCount() {
        return nodes.size();
    }

    /** Null for an unknown id. */
    public final SemanticNodeData nodeById(int id) {
        return nodes.get(id);
    }
}
