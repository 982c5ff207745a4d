/*
 * Browse request interceptor that attaches a locked toggle state to requests for the home browse
 * id. onResult does the work: it stops at the first failed gate (experiment flag, browse id,
 * feature availability, SDK level of at least 36, and a helper call that may throw
 * IllegalStateException). Only after all gates pass does it build the message and set it on the
 * request. Work is declared synchronous and applies to every executor kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class HomeSearchInterceptor
        implements BrowseRequestInterceptor {

    private final Context context;
    private final ResultSource3 featureGate;

    private final ExperimentFlags experiments;

    public HomeSearchInterceptor(
            Context context,
            ResultSource3 featureGate,

            ExperimentFlags experiments
    ) {
        // getClass throws NullPointerException on a null argument, so null dependencies are
        // rejected at construction.
        context.getClass();

        featureGate.getClass();

        experiments.getClass();

        this.context = context;
        this.featureGate = featureGate;

        this.experiments = experiments;
    }

    @Override
    public final RequestContextType getContext() {
        return RequestContextType.NOT_ASYNC;
    }

    @Override
    public final ListenableFuture parseAsync(
            ObjectHolder4 response,
            Executor executor
    ) {
        return SpanUtils.wrapAsFuture(this, executor);
    }

    @Override
    public final EnumSet getFlags() {
        return EnumSet.allOf(ExecutorKind.class);
    }

    @Override
    public final void onResult(Object context) {
        context.getClass();
        // The flag lookup defaults to false, so the interceptor stays off unless the flag is set.
        if (
                !experiments.getBooleanFlagSafe(
                        269,
                        45858287L,
                        false
                )
        ) {
            return;
        }
        BrowseRequest browseRequest = (BrowseRequest) context;
        if (!Intrinsics.areEqual(browseRequest.browseId, "FEmusic_home")) {
            return;
        }
        if (!featureGate.isAvailable()) {
            return;
        }
        if (Build.VERSION.SDK_INT < 36) {
            return;
        }
        // An IllegalStateException from this call ends processing quietly and leaves the request
        // unchanged.
        try {
            dxy.a(this.context);
        } catch (final IllegalStateException e) {
            return;
        }
        GeneratedMessageLite.Builder builder
                = ToggleStateMessage.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();

        // copyOnWrite gives the builder its own instance before its fields are written.
        BuilderAccess.copyOnWrite(builder);
        ToggleStateMessage instance =
                (ToggleStateMessage) BuilderAccess.instance(builder);
        // ORs 4 into toggleId, leaving its other bits as they were, and marks the state locked.
        instance.toggleId |= 4;
        instance.isLocked = true;

        GeneratedMessageLite builtToggleState = builder.build();
        builtToggleState.getClass();

        // Replaces any toggle state already on the request.
        browseRequest.toggleState =
                (ToggleStateMessage) builtToggleState;
    }

    @Override
    public final Consumer getCallback() {
        throw new UnsupportedOperationException("not implemented");
    }
}
