/*
 * Endpoint that passes its request factory straight to BaseEndpoint.
 */
package unnamed;

public final class DefaultRequest extends BaseEndpoint {
    public DefaultRequest(RequestFactory requestFactory) {
        super(requestFactory);
    }
}
