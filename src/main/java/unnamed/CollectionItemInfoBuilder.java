/*
 * Builder that wraps a CollectionItemInfoNode and hands it out through getItem after checking its
 * required props.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class CollectionItemInfoBuilder extends BaseTrackController {
  private final String[] attributeNames = {
    "column",
    "content",
    "row",
  };
  public final BitSet changedAttributes;
  public final CollectionItemInfoNode item;

  public CollectionItemInfoBuilder(ComponentContext context, CollectionItemInfoNode item) {
    super(context, item);
    this.changedAttributes = new BitSet(3);
    this.item = item;
    changedAttributes.clear();
  }

  @Override
  public final CollectionItemInfoNode getItem() {
    // Checks the three required props, named column, content and row, against changedAttributes
    // before the node is returned.
    BuilderUtils.checkRequiredFields(3, changedAttributes, attributeNames);
    return item;
  }
}
