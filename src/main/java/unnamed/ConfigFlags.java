/*
 * Defines one boolean flag from the measurement flag factory, default false.
 */
package unnamed;

public final class ConfigFlags {
    public static final BooleanFlag flag = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45872168", false);
}
