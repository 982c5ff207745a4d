package unnamed;

public final class MeasurementFlagB {
    /**
     * Registered in the measurement registry at class load, default true.
     */
    public static final BooleanFlag enabled = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45850581", true);
}
