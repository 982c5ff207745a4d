/*
 * Wraps an ElementsHost2 in a ForwardingElementsHost, in which only createBinding can be
 * overridden.
 */
package unnamed;

public interface ElementsWrapperFactory {
    ForwardingElementsHost createWrapper(ElementsHost2 host);
}
