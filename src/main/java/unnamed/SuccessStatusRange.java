package unnamed;

public final class SuccessStatusRange {
    /**
     * HTTP status codes treated as success, bounded by 200 and 399.
     */
    public static final awxn SUCCESS_RANGE = new awxn(200, 399);
}
