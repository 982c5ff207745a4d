/*
 * Builds probes for its ClientHost. Each call first renews the host token if it is older than the
 * reset interval, then chooses between a ProbeRequest and ProbeResult.NONE. Pooled hosts with a
 * registry follow its video state. Otherwise, and for type 6 retries, ProbeRequest.shouldRun and
 * the render context's retry permission decide. Requests capture the host's current token, store
 * and executor.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

final class ProbeHandler implements ProbeFactory {
    final ClientHost owner;

    public ProbeHandler(ClientHost clientHost) {
        this.owner = clientHost;
    }

    @Override
    public final ProbeResult createProbe(RenderContext renderContext, int type) {
        ClientHost clientHost = this.owner;
        long resetInterval = clientHost.resetIntervalMinutes;
        if (resetInterval > 0 && SystemClock.elapsedRealtimeNanos() / 1000 > clientHost.lastResetTime.get() + (60000000 * resetInterval)) {
            clientHost.reset();
        }
        RequestToken requestToken = (RequestToken) renderContext.get(RequestToken.class);
        boolean tokenActive = true;
        // compareAndSet consumes the token, so only the first probe for a render context sees
        // tokenActive true. A missing token counts as inactive.
        if (requestToken == null || !requestToken.active.compareAndSet(true, false)) {
            tokenActive = false;
        }
        CommandOptions commandOptions = null;
        if (clientHost.pooled) {
            ServiceRegistry serviceRegistry = clientHost.policy;
            if (serviceRegistry != null) {
                CommandOptions videoState = serviceRegistry.getVideoState();
                // An enabled video state returns a request that uses it directly. A disabled state
                // returns NONE, except for type 6 with retry allowed, which falls through carrying
                // that state.
                if (videoState.enabled) {
                    if (ClientHost.needsReset.compareAndSet(true, false)) {
                        clientHost.tracker.postPendingWork();
                    }
                    if (type == 6) {
                        renderContext.setAllowed(true);
                    }
                    return new ProbeRequest(type, clientHost.token, clientHost.store, clientHost.executor, renderContext, tokenActive, videoState);
                }
                if (type != 6) {
                    return ProbeResult.NONE;
                }
                if (!renderContext.canRetry()) {
                    renderContext.setAllowed(false);
                    return ProbeResult.NONE;
                }
                commandOptions = videoState;
            }
        }
        boolean allowed = false;
        if (type == 6) {
            // Type 6 records its allowed decision on the context on every path, true when
            // shouldRun or canRetry holds; other types never change it.
            if (ProbeRequest.shouldRun(6, clientHost.options) || renderContext.canRetry()) {
                allowed = true;
            }
            renderContext.setAllowed(allowed);
        }
        if (ProbeRequest.shouldRun(type, clientHost.options) || allowed) {
            if (ClientHost.needsReset.compareAndSet(true, false)) {
                clientHost.tracker.postPendingWork();
            }
            return new ProbeRequest(type, clientHost.token, clientHost.store, clientHost.executor, renderContext, tokenActive, commandOptions);
        }
        return ProbeResult.NONE;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final Map getParams(ComponentParams componentParams) {
        return AdFeatureFlags.getParams(this, componentParams);
    }
}
