/*
 * Immutable pair of an int result code and a time in milliseconds; both constructors store only
 * these two fields.
 */
package unnamed;

public final class RunOutcome {
    public final int code;
    public final long timeMillis;

    public RunOutcome(int code, long timeMillis) {
        this.code = code;
        this.timeMillis = timeMillis;
    }

    public RunOutcome(int code, long timeMillis, byte[] blob) {
        this.code = code;
        this.timeMillis = timeMillis;
    }
}
