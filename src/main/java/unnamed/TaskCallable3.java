/*
 * A Callable that runs one of three tasks chosen by caseId: 0 obtains an attestation token and
 * writes it into an EntryMessage builder, 1 fetches media through a MediaBrowserHelper, and any
 * other value resolves a resource with a loader fallback. Each task has its own constructor
 * storing typed arguments into the shared untyped fields, and call() casts them back, so the
 * caseId passed must match the constructor used or call() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.Callable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TaskCallable3 implements Callable {

    private final int caseId;
    public final Object contextValue;
    public final Object inputString;
    public final int timeoutMs;
    public final Object params;
    public final Object service;

    public TaskCallable3(AdSlotCoordinator contextValue, String inputString, int timeoutMs,
            Map params, GeneratedMessageLite.Builder service, int caseId) {
        this.caseId = caseId;
        this.contextValue = contextValue;
        this.inputString = inputString;
        this.timeoutMs = timeoutMs;
        this.params = params;
        this.service = service;
    }

    @Override
    public final Object call() {
        Object result;
        if (this.caseId != 0) {
            if (this.caseId != 1) {
                // Resolve through the resolver first, then fall back to the loader
                Object params = this.params;
                int dummy = ResourceHelper2.initMarker;
                // In this branch inputString holds the ElementMessage whose enabled flag goes to
                // both resolve and load, and params holds the lookup key.
                ElementMessage elementMsg = (ElementMessage) this.inputString;
                boolean enabled = elementMsg.enabled;
                int timeoutMs = this.timeoutMs;
                Object ctx = this.contextValue;
                Object svc = this.service;
                Context context = (Context) ctx;
                String key = (String) params;

                result = ((ResourceResolver) svc).resolve(context, key, timeoutMs, enabled);
                // Only a null from the resolver triggers ResourceLoader.load, which receives the
                // key through CommonUtils.requireNonEmpty; any non-null resolver result is
                // returned as is.
                if (result == null) {
                    result = ResourceLoader.load(context, CommonUtils.requireNonEmpty(key), timeoutMs,
                            elementMsg.enabled);
                }
            } else {
                // Here contextValue is the Bundle of extras, params the source and inputString the
                // query; fetchMedia takes the timeout first.
                Object extras = this.contextValue;
                Object source = this.params;
                Object query = this.inputString;
                int timeoutMs = this.timeoutMs;
                MediaBrowserHelper svc = (MediaBrowserHelper) this.service;
                result = svc.fetchMedia(timeoutMs, (String) query, (String) source, (Bundle) extras);
            }
        } else {
            // caseId == 0
            String input = SpanUtils.normalize((String) this.inputString);
            // The timeout reaches the attestation request inside this bundle under "timeoutMs"
            // rather than as a separate argument.
            BundleHolder bundleHolder = new BundleHolder();
            bundleHolder.bundle.putInt("timeoutMs", this.timeoutMs);
            AdSlotCoordinator coord = (AdSlotCoordinator) this.contextValue;
            // In this case the coordinator's mainExecutor field holds a RealTimeAttestation;
            // disableAttestation() is called on it before each token request.
            RealTimeAttestation attestation = (RealTimeAttestation) coord.mainExecutor;
            attestation.disableAttestation();

            String attestToken = attestation.attestationState
                    .getStateFor(input)
                    .request((Map) this.params, bundleHolder);

            GeneratedMessageLite.Builder out = (GeneratedMessageLite.Builder) this.service;
            // copyOnWrite comes before any direct write to the builder's instance, so the writes
            // don't alter a message already built from this builder.
            BuilderAccess.copyOnWrite(out);
            EntryMessage entry = (EntryMessage) BuilderAccess.instance(out);
            EntryMessage def = EntryMessage.DEFAULT_INSTANCE;
            // A null token throws NullPointerException here, before c and d are written.
            attestToken.getClass();
            // The token is stored in d with c set to 3; since service is the builder itself, the
            // caller's builder also holds these values after call().
            entry.c = 3;
            entry.d = attestToken;

            result = (EntryMessage) out.build();
        }
        return result;
    }

    public TaskCallable3(MediaBrowserHelper service, int timeoutMs, String inputString,
            String params, Bundle contextValue, int caseId) {
        this.caseId = caseId;
        this.service = service;
        this.timeoutMs = timeoutMs;
        this.inputString = inputString;
        this.params = params;
        this.contextValue = contextValue;
    }

    public TaskCallable3(ResourceResolver service, Context contextValue, String params,
            int timeoutMs, ElementMessage inputString, int caseId) {
        this.caseId = caseId;
        this.service = service;
        this.contextValue = contextValue;
        this.params = params;
        this.timeoutMs = timeoutMs;
        this.inputString = inputString;
    }
}
