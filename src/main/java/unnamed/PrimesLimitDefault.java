package unnamed;

final class PrimesLimitDefault {
    public static final int VALUE;

    static {
        // Always zero; the LogSource read below does not change it.
        VALUE = 0;
        // Reading the default makes sure LogSource is initialized.
        LogSource defaultSource = LogSource.LOW;
    }
}
