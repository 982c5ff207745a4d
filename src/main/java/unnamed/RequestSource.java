/*
 * Supplies an EndpointPeer on demand through getRequest.
 */
package unnamed;

public interface RequestSource {
    EndpointPeer getRequest();
}
