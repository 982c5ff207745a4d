package unnamed;

import java.util.Map;

/**
 * Event on the pending-requests bus that carries the parameters for the routes built after it.
 * ParamsHolder, subscribed to it, keeps params for the route factories; the client event registry
 * maps it to params as is.
 */
public final class RequestStateEvent {
  public Map params;
}
