/*
 * Assembles a CreationSettings message for the current creation context, or returns null when the
 * config switch is off or no context is active. pendingItems is read once into a local, so the
 * entries list and the node-id list come from the same list even if another thread swaps in a new
 * one. Each pending item is appended as an entry, then the items passing the filter are mapped to
 * node ids. pendingEntries adds the number of each page to pageTypes. Active contexts are held in
 * a concurrent set, so hasActiveContexts can be called from any thread.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class ContextSnapshotBuilder {
    /**
     * Being an ImmutableList, it is replaced as a whole rather than changed in place; volatile so
     * buildSnapshot sees the latest list.
     */
    public volatile ImmutableList pendingItems = ImmutableList.of();
    private final Set activeContexts;
    private final List pendingEntries = new ArrayList<>();
    public final Provider runtimeRegistry;
    private final FlagBufferStore experimentConfig;
    public final ExperimentFlags flagReader;
    public volatile String clientToken;

    public ContextSnapshotBuilder(FlagBufferStore experimentConfig, Provider runtimeRegistry, ExperimentFlags flagReader) {
        this.experimentConfig = experimentConfig;
        this.runtimeRegistry = runtimeRegistry;
        this.flagReader = flagReader;
        this.activeContexts = Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    public final CreationSettings buildSnapshot() {
        boolean active = hasActiveContexts();
        int flagBase = FeatureFlags6.baseValue;
        CreationSettings snapshot;
        // Both the config switch and at least one active context are required; otherwise null is
        // returned and callers add nothing to their message.
        if (experimentConfig.getBoolean(1073808257) && active) {
            GeneratedMessageLite.Builder builder = CreationSettings.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite comes before each write so the builder's instance is never one shared
            // with a message already built from it.
            BuilderAccess.copyOnWrite(builder);
            CreationSettings instance = (CreationSettings) BuilderAccess.instance(builder);
            instance.flags |= 2;
            instance.active = true;
            ImmutableList pendingItems = this.pendingItems;
            if (!pendingItems.isEmpty()) {
                int count = pendingItems.size();

                for (int index = 0; index < count; ++index) {
                    ContextEntry entry = (ContextEntry) pendingItems.get(index);
                    BuilderAccess.copyOnWrite(builder);
                    instance = (CreationSettings) BuilderAccess.instance(builder);
                    // Throws NullPointerException for a null item before it can be added.
                    entry.getClass();
                    Internal.ProtobufList entries = instance.entries;
                    // The repeated field may hold an immutable list, so it is replaced by a
                    // mutable copy before the first add.
                    if (!entries.isModifiable()) {
                        instance.entries = MessageAccess.mutableCopy(entries);
                    }

                    instance.entries.add(entry);
                }

                // Only items accepted by the filter contribute a node id, so nodeIds can end up
                // shorter than entries.
                ImmutableList nodeIdList = (ImmutableList) pendingItems.stream().filter(new PredicateFactory(14)).map(new DispatchingFunction3(8)).collect(ImmutableList.toImmutableList());
                BuilderAccess.copyOnWrite(builder);
                instance = (CreationSettings) BuilderAccess.instance(builder);
                Internal.ProtobufList nodeIds = instance.nodeIds;
                if (!nodeIds.isModifiable()) {
                    instance.nodeIds = MessageAccess.mutableCopy(nodeIds);
                }

                MessageAccess.addAll(nodeIdList, instance.nodeIds);
            }

            List pendingEntries = this.pendingEntries;
            if (!pendingEntries.isEmpty()) {
                BuilderAccess.copyOnWrite(builder);
                instance = (CreationSettings) BuilderAccess.instance(builder);
                Internal.IntList pageTypes = instance.pageTypes;
                if (!pageTypes.isModifiable()) {
                    instance.pageTypes = MessageAccess.mutableCopy(pageTypes);
                }

                // Every element of pendingEntries is cast to ActiveCreationPage here; an element
                // of another type throws ClassCastException.
                for (ActiveCreationPage page : (List<ActiveCreationPage>) pendingEntries) {
                    instance.pageTypes.h(page.number);
                }
            }

            snapshot = (CreationSettings) builder.build();
        } else {
            snapshot = null;
        }

        return snapshot;
    }

    public final boolean hasActiveContexts() {
        return !this.activeContexts.isEmpty();
    }
}
