/*
 * Litho component that wraps a content component and reports a row and column to accessibility
 * services. createNodeInfo builds a node around contentNode and attaches an action that carries
 * the context. When that action fires, handleAction lets the supplied delegate fill in the node
 * info and then sets the collection item info from this component's indices.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import com.facebook.litho.Component;

public final class CollectionItemInfoNode extends Component4 {
  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public int rowIndex;
  @Comparable(type = 10)
  @Prop(resType = ResType.NONE)
  public Component contentNode;
  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public int columnIndex;

  public CollectionItemInfoNode() {
    super("CollectionItemInfoAccessibilityWrapper");
  }

  @Override
  protected final Object handleAction(ActionCall call, Object data) {
    int actionId = call.actionId;
    // Action ids are matched against the id that createNodeInfo passes to createAction. Any id
    // other than the two handled here falls through and returns null.
    if (actionId != -1933296085) {
      if (actionId == -1048037474) {
        ComponentUtils2.dispatchEvent((ComponentContext) call.args[0], (PlaylistBuilder) data);
      }
    } else {
      AccessibilityArgs args = (AccessibilityArgs) data;
      ActionTarget target = call.target;
      ComponentContext context = (ComponentContext) call.args[0];
      Object delegate = args.delegate;
      Object viewValue = args.view;
      Object info = args.info;
      CollectionItemInfoNode node = (CollectionItemInfoNode) target;
      int columnIndex = node.columnIndex;
      int rowIndex = node.rowIndex;
      AccessibilityNodeInfoCompat nodeInfo = (AccessibilityNodeInfoCompat) info;
      View view = (View) viewValue;
      ((AccessibilityDelegate) delegate).onInitializeAccessibilityNodeInfo(view, nodeInfo);
      nodeInfo.setCollectionItemInfo(MediaUtil2.createCollectionItemInfo(columnIndex, rowIndex));
    }
    return null;
  }

  @Override
  protected final Component createNodeInfo(ComponentContext context) {
    Component contentNode = this.contentNode;
    int flags = NodeFlags.DEFAULT_FLAGS;
    NodeBuilder builder = new NodeBuilder(context, new NodeFlags());
    builder.setAction(createAction(CollectionItemInfoNode.class, "CollectionItemInfoAccessibilityWrapper", context, -1933296085, new Object[]{
      context,
    }));
    builder.setContent(contentNode);
    return builder.build();
  }

  @Override
  public final Component copy() {
    CollectionItemInfoNode node = (CollectionItemInfoNode) super.copy();
    Component content = node.contentNode;
    // Deep-copies the content child so that a copied wrapper does not share its Component with the
    // original. A null child stays null.
    node.contentNode = content != null ? content.copy() : null;
    return node;
  }
}
