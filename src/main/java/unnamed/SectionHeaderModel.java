/*
 * A link in a ChainedModel holding a list of models between a leading item and a trailing item.
 */
package unnamed;

import java.util.List;

final class SectionHeaderModel extends ChainedModel {
    public final Object leadingItem;
    public final List models;
    public final Object trailingItem;

    public SectionHeaderModel(Object obj, List list, Object obj2, ChainedModel chainedModel) {
        super(chainedModel);
        this.leadingItem = obj;
        this.models = list;
        this.trailingItem = obj2;
    }
}
