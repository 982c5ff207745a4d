/*
 * Holds a semantics snapshot: nodes keeps the node list, starting empty, and nodesById maps ids to
 * nodes. getNode returns null for an id that has no entry, and focusedId starts at -1.
 */
package unnamed;

import kotlin.collections.SetsKt;
import app.rive.v1.semantics.SemanticRole;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class SemanticsTree {
    public int focusedId = -1;
    /**
     * Seven roles counted as interactive, shared by every tree as one static set.
     */
    public static final Set INTERACTIVE_ROLES = SetsKt.setOf(new SemanticRole[]{SemanticRole.Button, SemanticRole.Link, SemanticRole.Checkbox, SemanticRole.SwitchControl, SemanticRole.Tab, SemanticRole.ListItem, SemanticRole.RadioButton});
    public List nodes = kotlin.collections.EmptyList.INSTANCE;
    public final LinkedHashMap nodesById = new LinkedHashMap();
    public Object owner = null;

    public final RiveAccessibilityNode getNode(int nodeId) {
        return (RiveAccessibilityNode) this.nodesById.get(Integer.valueOf(nodeId));
    }
}
