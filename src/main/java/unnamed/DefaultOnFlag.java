/*
 * Holds one AppFlags boolean flag whose default is true.
 */
package unnamed;

public final class DefaultOnFlag {
    public static final BooleanFlag enabledFlag = AppFlags.factory.createBooleanFlag("45377370", true);
}
