/*
 * Supplies a request parameter bundle and client info to whoever holds it.
 */
package unnamed;

public interface EndpointInfoProvider {
  ParamsBundle getRequestParams();

  PlayerRefreshClient getClientInfo();
}
