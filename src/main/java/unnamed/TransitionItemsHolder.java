/*
 * Holds one shared ElementsTransitionList, made with its no-argument constructor when this class
 * loads.
 */
package unnamed;

public final class TransitionItemsHolder {

    public static final ElementsTransitionList INSTANCE = new ElementsTransitionList();
}
