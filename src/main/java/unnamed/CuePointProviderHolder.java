/*
 * Creates one CuePointDataProviderWrapper on demand from the stored executor and listener, hands
 * it out, and closes and drops it on close. Every method locks the holder, so getCuePointProvider
 * returns null before initialize or after close, and a repeated initialize keeps the existing
 * provider and ignores its new flags.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper;
import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.SabrDataProviderWrapper;

import java.util.function.Consumer;

public final class CuePointProviderHolder implements AutoCloseable {
    private final Executor executor;
    private final Consumer listener;
    private CuePointDataProviderWrapper cuePointProvider;

    public CuePointProviderHolder(Executor executor, Consumer listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final synchronized CuePointDataProviderWrapper getCuePointProvider() {
        return this.cuePointProvider;
    }

    public final synchronized void initialize(boolean prefetchEnabled, boolean daiEnabled) {
        if (this.cuePointProvider == null) {
            this.cuePointProvider = new CuePointDataProviderWrapper(this.executor, this.listener, prefetchEnabled, daiEnabled);
        }
    }

    @Override
    public final synchronized void close() {
        SabrDataProviderWrapper provider = this.cuePointProvider;
        if (provider != null) {
            provider.close();
            // Clearing the field lets a later initialize build a new provider instead of returning
            // the closed one.
            this.cuePointProvider = null;
        }
    }
}
