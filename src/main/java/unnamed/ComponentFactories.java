/*
 * Holds one shared ComponentFactory3 built with id 0, whose get() constructs ApiHelpers.
 */
package unnamed;

public final class ComponentFactories {
	public static final ComponentFactory3 componentFactory = new ComponentFactory3(0);
}
