/*
 * Declares one boolean flag, default false, on the ClearcutFlags registry.
 */
package unnamed;

public final class ClearcutLossFlag {
    public static final BooleanFlag lossEnabled = ClearcutFlags.factory.createBooleanFlag("45870675", false);
}
