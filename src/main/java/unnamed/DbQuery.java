package unnamed;

/**
 * One unit of database work. DatabaseWrapper.runTransaction runs it inside a single transaction
 * and hands it that transaction's session; what it returns is the transaction's result.
 */
public interface DbQuery {
    Object execute(StatementHolder session) throws RetryableException;
}
