/*
 * Skips the base class's status handling only when the endpoint's status code maps to
 * AGE_VERIFICATION_REQUIRED. Every other status goes to the superclass, including a code with no
 * mapping, which is treated as OK.
 */
package unnamed;

final class AgeGatedLoader extends PlayabilityResultHandler {
    private final PlayabilityInfo endpoint;

    public AgeGatedLoader(CastRouteController route, PlayabilityInfo endpoint, Callback9 callback, String token) {
        super(route, endpoint, callback, token);
        this.endpoint = endpoint;
    }

    @Override
    public final void handleStatus() {
        PlayabilityStatus status = PlayabilityStatus.fromNumber(endpoint.statusCode);
        if (status == null) {
            status = PlayabilityStatus.OK;
        }
        if (status != PlayabilityStatus.AGE_VERIFICATION_REQUIRED) {
            super.handleStatus();
        }
    }
}
