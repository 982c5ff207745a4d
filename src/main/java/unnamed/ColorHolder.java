/*
 * Holds one shared TransitionList, created when this class is first loaded.
 */
package unnamed;

public final class ColorHolder {

    public static final TransitionList INSTANCE = new TransitionList();
}
