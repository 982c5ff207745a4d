/*
 * Maps a node view to an int type: 0 for ElementsView2, checked first, 1 for NodeView, and -2 for
 * anything else, including null.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

public final class NodeViewTypeResolver {
    public static int getNodeViewType(final NodeViewInterface nodeViewInterface) {
        if (nodeViewInterface instanceof ElementsView2) {
            return 0;
        }
        if (nodeViewInterface instanceof NodeView) {
            return 1;
        }
        return -2;
    }
}
