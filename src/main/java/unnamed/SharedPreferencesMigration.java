/*
 * Migrates filtered SharedPreferences entries into a protobuf message and keeps the copied entries
 * for a later flush. migrate asks isMigrated first, and a true answer returns the message
 * unchanged. Otherwise it snapshots the matching preferences, lets the serializer merge the
 * snapshot into a builder, lets onMigrated adjust that builder, and returns the built message.
 * flush submits a cleanup task to the executor only while the snapshot is non-empty, so it does
 * work only after a migrate that copied something.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import javax.inject.Provider;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Predicate;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class SharedPreferencesMigration implements ProtoMigration {
    
    public final Provider prefsProvider;
    private final Predicate keyFilter;
    private final Function isMigrated;
    private final Consumer onMigrated;
    private final Combiner serializer;
    private final ListeningExecutorService executor;
    /**
     * Starts empty and is replaced each time migrate copies preferences, so it holds the entries
     * from the latest migration.
     */
    public ImmutableMap settingsSnapshot;

    public SharedPreferencesMigration(Provider sharedPreferencesProvider, Predicate settingsFilter, Function migrationChecker, Consumer onMigrated, Combiner serializer, ListeningExecutorService executor) {
        this.settingsSnapshot = ImmutableMap.of();
        this.prefsProvider = sharedPreferencesProvider;
        this.keyFilter = settingsFilter;
        this.isMigrated = migrationChecker;
        this.onMigrated = onMigrated;
        this.serializer = serializer;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture flush() {
        if (this.settingsSnapshot.isEmpty()) {
            return Futures.immediateVoidFuture();
        }
        return this.executor.submit(new CleanupTask(this, 5));
    }

    @Override
    public final ListenableFuture migrate(MessageLite value) {
        GeneratedMessageLite message = (GeneratedMessageLite) value;
        Boolean alreadyMigrated = (Boolean) this.isMigrated.apply(message);
        // The null check must come before the if below, which would otherwise unbox null and
        // throw. Here a null answer becomes a failed future instead.
        if (alreadyMigrated == null) {
            Throwable exception = new IllegalArgumentException("isMigrated cannot return a null value");
            return Futures.immediateFailedFuture(exception);
        }
        
        if (alreadyMigrated) {
            return message != null ? Futures.immediateFuture(message) : Futures.immediateVoidFuture();
        }
        
        GeneratedMessageLite.Builder eb = message.toBuilder();
        ImmutableMap.Builder sb = ImmutableMap.builderWithExpectedSize(4);
        Iterator iterator = ((SharedPreferences) this.prefsProvider.get()).getAll().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            if (this.keyFilter.apply((String) entry.getKey())) {
                // Set values are copied into an ImmutableSet so the snapshot holds no reference to
                // the set that getAll returned. Other entries go in as they are.
                if (entry.getValue() instanceof Set) {
                    sb.put((String) entry.getKey(), ImmutableSet.copyOf((Set) entry.getValue()));
                } else {
                    sb.put(entry);
                }
            }
        }
        // buildOrThrow would fail on a repeated key, and each key comes from a single getAll map.
        this.settingsSnapshot = sb.buildOrThrow();
        
        ImmutableMap newSnapshot = this.settingsSnapshot;
        ValueHolder7 valueHolder = new ValueHolder7(newSnapshot);
        this.serializer.combine(valueHolder, eb);
        
        this.onMigrated.accept(eb);
        
        MessageLite migrated = (MessageLite) eb.build();

        return migrated != null ? Futures.immediateFuture(migrated) : Futures.immediateVoidFuture();
    }
    
    @Override
    public final ListenableFuture markMigrated() {
        // Completes at once with true and never touches the preferences.
        Boolean bool = true;
        ListenableFuture future = Futures.immediateFuture(bool);
        return future;
    }
}
