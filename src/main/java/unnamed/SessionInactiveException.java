/*
 * Unchecked exception thrown by DispatchSession.checkActive when that session is no longer the
 * dispatcher's current one.
 */
package unnamed;

public final class SessionInactiveException extends RuntimeException {}
