/*
 * Advances a per-key cursor through a bounded, cycling command history stored in a protobuf
 * settings message. apply reads the entry stored under key and decides which index to use now. It
 * publishes that index through the shared AtomicInteger and returns new settings whose entry holds
 * the following index and the current command identifier. The result is built through a builder
 * copy rather than by writing to the input message. The cursor is the only way the chosen index
 * leaves apply, so the caller reads it after apply returns.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

public final class CommandHistoryUpdater implements Function {
    public final int maxHistorySize;
    public final String key;
    public final AtomicInteger cursor;
    public final CommandIdentifier commandIdentifier;

    public CommandHistoryUpdater(String key, CommandIdentifier commandIdentifier,
                                int maxHistorySize, AtomicInteger cursor) {
        this.key = key;
        this.commandIdentifier = commandIdentifier;
        this.maxHistorySize = maxHistorySize;
        this.cursor = cursor;
    }

    @Override
    public final Object apply(final Object settings) {
        final CommandHistorySettings musicSettings = (CommandHistorySettings) settings;

        final Map entries = java.util.Collections.unmodifiableMap(musicSettings.entries);
        final String key = this.key;

        final LiteMessage defaultInstance = CommandHistoryEntry.DEFAULT_INSTANCE;
        // A missing key yields the default entry, whose index is zero and whose identifier is
        // unset. A first call for a key therefore starts at index 0.
        CommandHistoryEntry order = (CommandHistoryEntry) entries.getOrDefault(key, defaultInstance);

        final CommandIdentifier amount = order.amount;
        // An entry without an identifier is treated as the default identifier, whose value reads
        // as zero.
        final CommandIdentifier orderKey = amount == null ? CommandIdentifier.DEFAULT_INSTANCE : amount;

        final CommandIdentifier identifier = this.commandIdentifier;
        final int commandKey = orderKey.value;
        final int currentIndex = identifier.value;
        int nextIndex;

        // The stored index only counts while the same command is being iterated.
        if (commandKey == currentIndex) {
            nextIndex = order.index;
        } else {
            nextIndex = 0;
        }

        final int maxHistorySize = this.maxHistorySize;

        // Valid indexes run from 0 to maxHistorySize - 1. A stored value outside that range, for
        // example 5 with a size of 3, is logged and replaced by 0.
        if (nextIndex >= maxHistorySize || nextIndex < 0) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) CommandHistoryStore.logger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/youtube/music/command/store/MusicIterateCommandsCommandHistoryStore", "getAndUpdate", 77, "MusicIterateCommandsCommandHistoryStore.java"))
                    .log("Next command index %d is out of bounds.", nextIndex);
            nextIndex = 0;
        }

        final AtomicInteger cursorRef = this.cursor;
        // The caller learns the index to use now through this shared counter, because apply
        // returns only the updated settings.
        cursorRef.set(nextIndex);

        // Stores the following index, wrapped around the history size.
        final int incremented = nextIndex + 1;
        // Example with maxHistorySize 3: current index 2 stores 0 for the next call, and current
        // index 1 stores 2. maxHistorySize must be positive, since a size of zero makes this
        // modulo throw ArithmeticException.
        final int wrappedIndex = incremented % maxHistorySize;

        // The new entry starts from an empty builder, so no field of the old entry carries over
        // except what is set below.
        final GeneratedMessageLite.Builder builder = defaultInstance.newBuilderForType();

        // copyOnWrite gives the builder its own message before the direct field writes, which is
        // why each group of writes is preceded by it.
        BuilderAccess.copyOnWrite(builder);
        final CommandHistoryEntry nextOrder = (CommandHistoryEntry) BuilderAccess.instance(builder);
        nextOrder.bitField |= 0x1;
        nextOrder.index = wrappedIndex;

        BuilderAccess.copyOnWrite(builder);
        final CommandHistoryEntry nextOrderWithIndex = (CommandHistoryEntry) BuilderAccess.instance(builder);
        nextOrderWithIndex.amount = identifier;
        nextOrderWithIndex.bitField |= 0x2;

        final CommandHistoryEntry newOrder = (CommandHistoryEntry) builder.build();

        final GeneratedMessageLite.Builder currentSettings = musicSettings.toBuilder();

        newOrder.getClass();
        BuilderAccess.copyOnWrite(currentSettings);
        final CommandHistorySettings mutableSettings = (CommandHistorySettings) BuilderAccess.instance(currentSettings);

        final MapFieldLite settingsEntries = mutableSettings.entries;
        // The settings map field may be immutable. Writing into it without first taking a mutable
        // copy would throw instead of storing the entry.
        if (!settingsEntries.isMutable()) {
            mutableSettings.entries = settingsEntries.mutableCopy();
        }

        // put replaces any existing entry for key, so each key holds at most one history entry.
        mutableSettings.entries.put(key, newOrder);
        final CommandHistorySettings newSettings = (CommandHistorySettings) currentSettings.build();

        return newSettings;
    }
}
