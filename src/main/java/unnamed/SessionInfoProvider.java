/*
 * Exposes a PlayerRefreshClient as session info for code that needs it.
 */
package unnamed;

public interface SessionInfoProvider {
  PlayerRefreshClient getSessionInfo();
}
