/*
 * Exposes a NavigationEndpoint from whatever object implements it.
 */
package unnamed;

public interface EndpointHolder {
    NavigationEndpoint getEndpoint();
}
