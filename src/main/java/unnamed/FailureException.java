package unnamed;

/**
 * The failure that the sideloaded store's queries report; their callers catch it and map it to a
 * fallback result.
 */
public final class FailureException extends Exception {
}
