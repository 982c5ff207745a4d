package unnamed;

/** Argument checks for the math helpers: a negative value is refused with its role named. */
public final class MathChecks {
    private MathChecks() {}

    /** Returns x when it is 0 or more, else throws IllegalArgumentException naming the role. */
    public static int checkNonNegative(String role, int x) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
