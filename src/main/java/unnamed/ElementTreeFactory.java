package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.List;

public interface ElementTreeFactory {
    /**
     * Takes a path prefix, a wrapper factory and a dryRun flag along with the contexts.
     */
    Component3 createTree(ComponentContext renderContext, CommandListener2 conversionContext, ReferenceState2 elementsContext, List pathPrefix, ElementsWrapperFactory wrapperFactory, boolean dryRun);

    MessageFactory4 getRootSpec();

    boolean isPlaceholder();
}
