/*
 * Tells whether an endpoint opens or closes its interval.
 */
package unnamed;

public enum CueEndpointType {
    ENTER,
    EXIT;
}
