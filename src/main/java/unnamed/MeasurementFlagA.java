package unnamed;

public final class MeasurementFlagA {
    /**
     * Registered in the measurement registry at class load, default false.
     */
    public static final BooleanFlag enabled = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45876714", false);
}
