package unnamed;

/**
 * An error that names itself for error reports: an error code (which may depend on whether the
 * failure is on the server side) and details appended to the report.
 */
public interface LocalizedError {
    String errorCodeFor(boolean isServer);

    String details();
}
