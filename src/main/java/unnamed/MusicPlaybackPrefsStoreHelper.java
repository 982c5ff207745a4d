/*
 * Loads the playback preferences store for the account resolved from the provider's empty value,
 * then reads it or writes it. Reads chain the load into a ResultFutureMapper and catch every
 * Throwable with an ErrorFallbackFunction. Writes pass a setter callback to loadPlaybackPrefsInto
 * and return nothing. When prefsStoreFactory is null, every load and callback takes a plain
 * executor path instead of the factory-scoped one.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FluentFuture;

public final class MusicPlaybackPrefsStoreHelper {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/utils/MusicPlaybackPrefsStoreHelper");
    public final Context context;
    public final Executor executor;
    private final PreferencesAccountProvider prefsAccount;
    private final PreferencesStoreFactory prefsStoreFactory;
    private final IdentityRepository repository;

    public MusicPlaybackPrefsStoreHelper(Context context, PreferencesStoreFactory prefsStoreFactory, Executor executor, PreferencesAccountProvider prefsAccount, IdentityRepository repository) {
        this.context = context;
        this.prefsStoreFactory = prefsStoreFactory;
        this.executor = executor;
        this.prefsAccount = prefsAccount;
        this.repository = repository;
    }

    public final ListenableFuture getShowSwipeableMiniPlayerPref() {
        // Catching Throwable after the transform covers failures in both the load and the read, so
        // callers get the fallback value instead of a failed future.
        return FluentFuture.from(loadPlaybackPrefs()).transformAsync(new ResultFutureMapper(4), this.executor).catching(Throwable.class, new ErrorFallbackFunction(10), this.executor);
    }

    public final ListenableFuture getShowDoubleTapTooltipPref() {
        return FluentFuture.from(loadPlaybackPrefs()).transformAsync(new ResultFutureMapper(3), this.executor).catching(Throwable.class, new ErrorFallbackFunction(9), this.executor);
    }

    public final ListenableFuture loadPlaybackPrefs() {
        // Both branches start from the same account fetch. Without a factory, the store is built
        // by CompositeFunction(this, 9) on the executor; with one, FutureCallbacks.transform ties
        // IndexedMapper(this, 19) to the factory.
        return this.prefsStoreFactory == null ? FluentFuture.from(this.repository.fetchAccountAsync(this.prefsAccount.getEmpty())).transform(new CompositeFunction(this, 9), this.executor) : FutureCallbacks.transform(this.prefsStoreFactory, FluentFuture.from(this.repository.fetchAccountAsync(this.prefsAccount.getEmpty())), new IndexedMapper(this, 19));
    }

    public final void loadPlaybackPrefsInto(BitmapCallback callback) {
        if (this.prefsStoreFactory == null) {
            // Without a factory, the callback is wrapped in ResultCallback8 case 16 and registered
            // through Guava's Futures on the executor.
            Futures.addCallback(loadPlaybackPrefs(), new ResultCallback8(callback, 16), this.executor);
        } else {
            // With a factory, a failure goes to ErrorLogger(13) and success is passed straight to
            // the callback.
            FutureCallbacks.addCallback(this.prefsStoreFactory, loadPlaybackPrefs(), new ErrorLogger(13), callback);
        }
    }

    public final void setPlaybackOption(int i) {
        // Fire and forget: the int is written by IntPrefSetter once the store loads, and the
        // caller cannot observe completion or failure.
        loadPlaybackPrefsInto(new IntPrefSetter(i, 1));
    }

    public final void setPlaybackFlag(boolean z) {
        // ConsentUpdater writes the boolean with selector 0 and skips the write if the loaded
        // store is null.
        loadPlaybackPrefsInto(new ConsentUpdater(z));
    }
}
