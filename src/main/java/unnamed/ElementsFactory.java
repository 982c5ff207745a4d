/*
 * Creates a Litho Component for an element, either from an elements context or from raw proto
 * bytes. Both paths share the render context, conversion context, wrapper factory and external
 * factory.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public interface ElementsFactory {
    Component createElement(ComponentContext renderContext, CommandListener2 conversionContext, ReferenceState2 elementsContext, ElementsWrapperFactory wrapperFactory, ExternalFactory externalFactory);

    Component createElementFromBytes(ComponentContext renderContext, CommandListener2 conversionContext, byte[] rawProto, ElementsWrapperFactory wrapperFactory, ExternalFactory externalFactory);
}
