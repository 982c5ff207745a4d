/*
 * Reads and writes protobuf settings through SharedPreferences, using a reader function and a
 * writer combiner. Reads convert the current preferences on the calling thread and fall back to
 * the default message if the reader throws. An update reads, transforms and writes within one
 * editor, then pushes the new message into the serialized processor behind the updates stream. The
 * store config's writeAsync flag decides whether an update runs inline or on a sequential
 * executor.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import java.util.concurrent.Executor;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class SharedPreferencesSettingsStore implements SettingsStore {
    
    private static final GoogleLogger logger;
    public final FlowableProcessor cache;
    public final SharedPreferences prefs;
    private final SettingsSnapshot flagsProvider;
    private final Executor executor;
    private final Function reader;
    private final Combiner writer;
    private final MessageLite defaultInstance;
    
    public SharedPreferencesSettingsStore(SettingsSnapshot flagsProvider, Executor executor, SharedPreferences prefs, Function reader, Combiner writerProvider, MessageLite defaultInstance) {
        this.flagsProvider = flagsProvider;
        // The sequential wrapper starts submitted update tasks one at a time, in the order they
        // were submitted.
        this.executor = MoreExecutors.newSequentialExecutor(executor);
        this.prefs = prefs;
        this.reader = reader;
        this.writer = writerProvider;
        this.defaultInstance = defaultInstance;
        this.cache = BehaviorProcessor.create().toSerialized();
        // Seeding the processor at construction gives new subscribers a value at once. A reader
        // failure here propagates out of the constructor, whereas readBlocking would catch it.
        cache.onNext((MessageLite) this.reader.apply(prefs));
    }

    @Override
    public final ListenableFuture read() {
        MessageLite data = readBlocking();
        // A null message yields immediateVoidFuture, which also completes with null.
        if (data == null) {
            return Futures.immediateVoidFuture();
        }
        return Futures.immediateFuture(data);
    }

    @Override
    public final ListenableFuture update(final Function transform) {
        ListenableFuture future;
        // A missing storeConfig falls back to the default config, so writeAsync then takes the
        // default's value.
        StoreConfig storeConfig = flagsProvider.getPrimaryConfig().storeConfig;
        if (storeConfig == null) {
            storeConfig = StoreConfig.defaultInstance;
        }
        
        if (storeConfig.writeAsync) {
            future = Futures.submitAsync(new AsyncTask2(this, transform, 19), this.executor);
        } else {
            try {
                SharedPreferences.Editor editor = this.prefs.edit();
                MessageLite data = updateInEditor(editor, transform);
                // apply() updates memory at once and writes to disk in the background, so the
                // cache gets the new value before the disk write finishes. A transform or writer
                // that throws leaves the editor unapplied and fails the future.
                editor.apply();
                cache.onNext(data);
                future = Futures.immediateFuture(null);
            } catch (Exception exception) {
                future = Futures.immediateFailedFuture(exception);
            }
        }
        return future;
    }

    @Override
    public final MessageLite readBlocking() {
        MessageLite data;
        try {
            data = (MessageLite) this.reader.apply(prefs);
        } catch (Exception e) {
            SharedHelpers.logDebugWithCause(logger.atSevere(), "Could not write SharedPreferences values to proto schema.",
                    "com/google/android/libraries/youtube/common/preferences/SharedPreferencesSettingsStore",
                    "blockAndGetData", '\u0086', "SharedPreferencesSettingsStore.java", e);
            data = this.defaultInstance;
        }
        return data;
    }

    @Override
    public final Flowable getUpdates() {
        return this.cache.hide();
    }
    
    public final MessageLite updateInEditor(SharedPreferences.Editor editor, Function transform) {
        // Reads the preferences afresh instead of using the cache, so the transform works on what
        // is stored at this moment.
        MessageLite data = (MessageLite) this.reader.apply(prefs);
        MessageLite newData = (MessageLite) transform.apply(data);
        this.writer.combine(editor, newData);
        return newData;
    }

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/preferences/SharedPreferencesSettingsStore");
    }
}
