package unnamed;

/**
 * Thrown by TransactionListener when SQLite rolls a transaction back after its body had finished.
 */
final class UnexpectedRollbackException extends RuntimeException {
    public UnexpectedRollbackException() {
    }
}
