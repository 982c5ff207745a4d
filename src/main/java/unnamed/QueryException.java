/*
 * Checked exception built from a message, with or without a cause.
 */
package unnamed;

final class QueryException extends Exception {
    public QueryException(String msg) {
        super(msg);
    }

    public QueryException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
