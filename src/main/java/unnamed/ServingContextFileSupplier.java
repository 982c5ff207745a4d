/*
 * Supplier that builds a new ServingContextFile on each get, from the stored context, logger,
 * settings store and clock, plus whether flag 560 is on.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;

public final class ServingContextFileSupplier implements Supplier {
    public final Context context;
    public final ElementsLogger eventLogger;
    public final FlagBufferStore settings;
    public final Clock3 resourceManager;
    public final ExperimentFlags flags;

    public ServingContextFileSupplier(Context context, ElementsLogger eventLogger, FlagBufferStore settings,
                                      Clock3 resourceManager, ExperimentFlags flags) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.settings = settings;
        this.resourceManager = resourceManager;
        this.flags = flags;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        ElementsLogger eventLogger = this.eventLogger;
        FlagBufferStore settings = this.settings;
        ExperimentFlags flags = this.flags;
        Clock3 resourceManager = this.resourceManager;

        int flagId = 560;
        long flagMinVer = 45874502L;
        boolean defaultVal = false;
        // Read on every call rather than once at construction, so each new file sees the flag's
        // value at that moment, with false as the default.
        boolean enabled = flags.getBooleanFlagSafe(flagId, flagMinVer, defaultVal);
        return new ServingContextFile(context, eventLogger, settings, resourceManager, enabled);
    }
}
