package unnamed;

public final class MeasurementFlagI {
    /**
     * Registered in the measurement registry at class load, default false.
     */
    public static final BooleanFlag enabled = (BooleanFlag) MeasurementFlags.factory.booleanFlag("45875622", false);
}
