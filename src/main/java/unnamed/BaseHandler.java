package unnamed;

/**
 * Base of the service-response events (ConfigFetchHandlerA to D) that subscribers take; the events
 * carry nothing of their own.
 */
public class BaseHandler {
}
