/*
 * An unchecked exception raised when a CPID lookup task fails, carrying its cause.
 */
package unnamed;

final class CpidFetchException extends RuntimeException
{
    public CpidFetchException(final Exception ex) {
        super("Failed to fetch CPID", ex);
    }
}
