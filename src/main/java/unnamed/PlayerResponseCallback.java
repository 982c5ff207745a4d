package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import android.content.Context;
import android.util.Log;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * One callback with two behaviours chosen by kind. Kind 0 handles a player-response fetch for a
 * ServiceBinding. Any other value handles the result of adding a widget. What each field holds
 * depends on kind.
 */
public final class PlayerResponseCallback
implements FutureCallback {
    private final int kind;
    final int index;
    final Object secondaryArg;
    final Object owner;
    final Object primaryArg;

    public PlayerResponseCallback(ImpressionLogger impressionLogger, ImpressionContext impressionContext, Context context, int n, int n2) {
        this.kind = n2;
        this.secondaryArg = impressionLogger;
        this.owner = impressionContext;
        this.primaryArg = context;
        this.index = n;
    }

    public PlayerResponseCallback(ServiceBinding serviceBinding, int n, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters, int n2) {
        this.kind = n2;
        this.index = n;
        this.primaryArg = playbackStartDescriptor;
        this.secondaryArg = playbackStartParameters;
        this.owner = serviceBinding;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ErrorBuilder2 errorBuilder2;
        // For a widget result, a failure is only logged with the widget id.
        if (this.kind != 0) {
            throwable.getClass();
            Log.e((String)"LoggingAppWdgtPrvdrDlgt", (String)("Failed to add widget ID " + this.index + "."), (Throwable)throwable);
            return;
        }
        int n = this.index;
        ServiceBinding serviceBinding = (ServiceBinding)this.owner;
        // Only the latest request acts. If requestId has moved on, the result is stale and
        // ignored. On failure the error is reported and playback still starts, with no response.
        if (n == serviceBinding.requestId.get()) {
            ErrorReporter3 errorReporter3 = serviceBinding.errorReporter;
            errorBuilder2 = ClientErrorLoggable.builder();
            errorBuilder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder2.category = 21;
            errorBuilder2.setMessage("Failed to process inlined PlayerResponse");
            errorBuilder2.setThrowableException(throwable);
            errorReporter3.onLoggable(errorBuilder2.build());
            serviceBinding.startPlayback((PlaybackStartDescriptor)this.primaryArg, (PlaybackStartParameters)this.secondaryArg, Optional.empty());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.kind != 0) {
            // Here result must be a Boolean. False logs nothing.
            if (!((Boolean) result)) {
                return;
            }
            GeneratedMessageLite.Builder builder = DetailedRecordMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            DetailedRecordMessage instance = (DetailedRecordMessage) BuilderAccess.instance(builder);
            instance.index = 2;
            instance.code |= 1;
            Context context = (Context) this.primaryArg;
            ImpressionContext impressionContext = (ImpressionContext) this.owner;
            ((ImpressionLogger) this.secondaryArg).logEvent(impressionContext, context, builder);
            return;
        }
        ServiceBinding serviceBinding = (ServiceBinding) this.owner;
        AtomicInteger requestId = serviceBinding.requestId;
        CacheablePlayerResponse response = (CacheablePlayerResponse) result;
        // The same staleness rule applies as in onFailure.
        if (this.index == requestId.get()) {
            PlaybackStartParameters parameters = (PlaybackStartParameters) this.secondaryArg;
            PlaybackStartDescriptor descriptor = (PlaybackStartDescriptor) this.primaryArg;
            serviceBinding.startPlayback(descriptor, parameters, Optional.of(response));
            // The ready callback fires only when isNotTrailer is true for the descriptor.
            if (descriptor.isNotTrailer()) {
                serviceBinding.delegate.onPlaybackReady();
            }
        }
    }
}
