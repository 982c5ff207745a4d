/*
 * Reports a load's outcome to a callback. On every event it first calls initRoute on the owning
 * route controller. onFinish then delivers a proceed result. onStart and onError both deliver a
 * result that PlayabilityPolicyBase builds from the endpoint and token.
 */
package unnamed;

final class LoadCallback2 implements ProgressListener2 {
    private final PlayabilityInfo endpoint;
    private final Callback9 callbackTarget;
    final CastRouteController owner;
    private final String token;

    public LoadCallback2(CastRouteController owner, PlayabilityInfo endpoint, Callback9 callbackTarget, String token) {
        this.owner = owner;
        this.endpoint = endpoint;
        this.callbackTarget = callbackTarget;
        this.token = token;
    }

    @Override
    public final void onError(Exception cause) {
        // The exception itself is not forwarded; the callback gets the same built result that
        // onStart delivers.
        owner.initRoute();
        PlayabilityResult.deliver(callbackTarget, PlayabilityPolicyBase.buildResult(endpoint, token));
    }

    @Override
    public final void onFinish() {
        owner.initRoute();
        PlayabilityResult.deliverProceed(callbackTarget);
    }

    @Override
    public final void onStart() {
        owner.initRoute();
        PlayabilityResult.deliver(callbackTarget, PlayabilityPolicyBase.buildResult(endpoint, token));
    }
}
