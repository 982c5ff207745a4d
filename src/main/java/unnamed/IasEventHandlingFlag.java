/*
 * Declares one boolean flag, default true, on the DroidGuardFlags registry.
 */
package unnamed;

public final class IasEventHandlingFlag {
    public static final BooleanFlag enabled = DroidGuardFlags.factory.createBooleanFlag("IasEventHandlingFeature__enable_ias_event_handling", true);
}
