/*
 * An AppFlags boolean flag that defaults to false and a double flag that defaults to 5.0.
 */
package unnamed;

public final class ShareFlags {
    public static final BooleanFlag enabledFlag = AppFlags.factory.createBooleanFlag("45839949", false);
    public static final DoubleFlag ratioFlag = AppFlags.factory.createDoubleFlag("45746642", 5.0);
}
