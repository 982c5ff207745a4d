/*
 * Builds a Litho Component tree from the given contexts, path prefix and wrapper factory, with a
 * dry-run switch, and reports its root spec and whether it is a placeholder.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.List;
import com.facebook.litho.Component;

public interface ElementTreeFactory {
    Component createTree(ComponentContext renderContext, CommandListener2 conversionContext, ReferenceState2 elementsContext, List pathPrefix, ElementsWrapperFactory wrapperFactory, boolean dryRun);

    MessageFactory4 getRootSpec();

    boolean isPlaceholder();
}
