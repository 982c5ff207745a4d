/*
 * Single shared ElementsRootMessage made once with the no-argument constructor.
 */
package unnamed;

public final class ElementsDefaults {
    public static final ElementsRootMessage INSTANCE = new ElementsRootMessage();
}
