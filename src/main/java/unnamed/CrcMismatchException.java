/*
 * Checked error raised when a decrypted cache index fails its CRC check; it reports the error code
 * "file" for either argument.
 */
package unnamed;

public final class CrcMismatchException extends Exception implements LocalizedError {
    private final String kind;

    public CrcMismatchException() {
        super("c.crcMismatch");
        this.kind = "file";
    }

    @Override
    public final String errorCodeFor(final boolean b) {
        return this.kind;
    }

    @Override
    public final String details() {
        return "m." + this.getMessage();
    }
}
