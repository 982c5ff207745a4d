/*
 * Keeps the enabled setting of the MediaTransferReceiver component in line with config and casting
 * state, and reports whether it is enabled. initialize does its work only once, and isEnabled
 * calls it if nothing has yet. It publishes the result on a BehaviorSubject that starts at false.
 * setCastingEnabled later switches the component on or off through the executor, skipping repeated
 * values.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.flogger.MetadataKey;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.mediarouter.media.MediaTransferReceiver;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class TransferReceiverController {
    private final CastConfigSource config;
    private final Context context;
    public final Lazy listener;
    private final Executor executor;
    private final BehaviorSubject enabledState;
    private final ExperimentFlags experiments;
    private boolean initialized;
    private boolean receiverEnabled;
    private boolean enabled;
    private Boolean lastCastingState;

    public TransferReceiverController(Context context, CastConfigSource config,
            ExperimentFlags experiments, Executor executor, Lazy listener) {
        this.context = context;
        this.config = config;
        this.experiments = experiments;
        this.initialized = false;
        this.listener = listener;
        this.receiverEnabled = false;
        this.executor = executor;
        this.enabled = false;
        this.enabledState = BehaviorSubject.createDefault(Boolean.FALSE);
    }

    public final void initialize() {
        if (this.initialized) {
            return;
        }
        // Reads the component setting as it was before this call changes it.
        boolean manifestEnabled = this.context.getPackageManager().getComponentEnabledSetting(
                new ComponentName(this.context, MediaTransferReceiver.class))
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        boolean mdxEnabled = this.config.enableMediaRouteOutputSwitcher();
        MetadataKey tag = LogTags.TAG;
        // The reported state is true if the component was already enabled or config asks for it;
        // for example, if the component was enabled but config is off, the result is true even
        // though the component is being disabled.
        this.receiverEnabled = manifestEnabled || mdxEnabled;
        ContextResolver.setComponentState(
                this.context,
                this.executor,
                MediaTransferReceiver.class,
                mdxEnabled
                        ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED);

        this.initialized = true;
        boolean newEnabled = this.receiverEnabled;
        this.enabled = newEnabled;
        this.enabledState.onNext(Boolean.valueOf(newEnabled));
    }

    public final void setCastingEnabled(boolean castingEnabled) {
        // Casting enables the receiver only when the experiment flag is also on; in every other
        // case the component is disabled.
        boolean enableTr = castingEnabled
                && this.experiments.getBooleanFlagSafe(160, 45662068L, false);
        // lastCastingState starts as null, so the first call always applies a state; later calls
        // act only when the value changes.
        if (this.lastCastingState == null || this.lastCastingState != enableTr) {
            this.lastCastingState = enableTr;
            Context context = this.context;
            int state =
                    enableTr
                            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // Calling getClass on a null context or executor throws NullPointerException before
            // any work is posted.
            context.getClass();
            Executor executor = this.executor;
            executor.getClass();
            Context applicationContext = context.getApplicationContext();
            // Only the application context is handed to the posted runnable, not the context this
            // object holds.
            ReceiverStateRunnable command = new ReceiverStateRunnable(applicationContext, state, 2);
            executor.execute(RunnableWrapper.wrap(command));
        }
    }

    public final boolean isEnabled() {
        if (!this.initialized) {
            initialize();
        }
        return this.enabled;
    }
}
