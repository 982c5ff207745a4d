/*
 * Supplies a SessionController2 endpoint to callers on demand.
 */
package unnamed;

public interface EndpointProvider {
    SessionController2 getEndpoint();
}
