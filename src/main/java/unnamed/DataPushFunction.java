/*
 * Bundles many unrelated Guava functions into one class: the integer given to the constructor
 * picks a case, and apply casts its input and the stored target to the types that case needs.
 * Cases build the group-name map used at data-push startup, extract item entries from file groups
 * and record each group's version in the context provider's clientInfoEntries, restore saved
 * tokens with their remaining lifetime, advance timing counters, and read offline and account
 * state. A mismatch between case, target and input fails with ClassCastException at the first
 * cast.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.libraries.elements.interfaces.MissingResourceHandler;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.SecurityVerifier;
import com.youtube.android.libraries.elements.StatusOr;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

public final class DataPushFunction implements Function {
    /**
     * Fixed at construction; any value without its own case falls to the default, which expects an
     * AtomicReference target.
     */
    private final int caseId;
    public final Object target;

    public DataPushFunction(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // The case id selects which of the bundled function bodies runs.
        switch (this.caseId) {
            case 0:
                List configList = (ImmutableList) obj;
                Map map = new HashMap<>();
                int size = configList.size();
                for (int i = 0; i < size; i++) {
                    GroupConfig config = (GroupConfig) configList.get(i);
                    int mapInt1 = EnumNumberHelpers.mapInt1(config.accessTypeCode);
                    // Only a mapped access code of 2 is kept, and a later config with the same
                    // group name replaces an earlier one in the HashMap.
                    if (mapInt1 != 0 && mapInt1 == 2) {
                        map.put(config.groupName, ((DataPushClient) this.target).dispatcher.resolve(config));
                    }
                }
                return map;
            case 1:
                EffectModel effectModel = (EffectModel) obj;
                PanelStyleProvider styleProvider = ((EngagementPanelController4) this.target).panelController.styles.provider;
                // Orientation 2 is landscape.
                if (styleProvider.context.getResources().getConfiguration().orientation == 2 && effectModel != null
                        && effectModel.getPanelOpenStyle() == PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL) {
                    // The horizontal style needs all three of landscape, a non-null model and a
                    // horizontal open style; anything else, a null model included, gives the
                    // default style.
                    return new HorizontalPanelStyle(styleProvider);
                }
                return new DefaultPanelStyle(styleProvider);
            case 2:
                List fileGroups = (ImmutableList) obj;
                List extractedGroups = new ArrayList<>();
                int size2 = fileGroups.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Object storeTarget = this.target;
                    ForwardingFileGroup fileGroup = (ForwardingFileGroup) fileGroups.get(i2);
                    DataPushStore dataPushStore = (DataPushStore) storeTarget;
                    // The flag is read once per group and passed to every reader built for that
                    // group's items.
                    boolean property = ((ExperimentFlags) dataPushStore.player).getBooleanFlagSafe(564, 45875415L, false);
                    boolean extracted = false;
                    Iterator it = fileGroup.findMatching(ItemEntryList.itemListExtension).iterator();
                    while (it.hasNext()) {
                        // Each item is stored under its name in the store's cache, so a name seen
                        // again, in this group or a later one, replaces the earlier reader.
                        for (ItemEntry2 itemEntry : (Iterable<ItemEntry2>) ((ItemEntryList) it.next()).items) {
                            ((Map) dataPushStore.cache).put(itemEntry.name, new PlayerFlagsReader(fileGroup, itemEntry, property));
                            extracted = true;
                        }
                    }
                    // Groups without any matching item are neither returned nor recorded in the
                    // context provider.
                    if (extracted) {
                        extractedGroups.add(fileGroup);
                        InnertubeContextProvider2 contextProvider = (InnertubeContextProvider2) fileGroup.provider.get();
                        String groupId = fileGroup.getGroupId();
                        // A missing wrapper or entry falls back to a default instance, so a group
                        // whose manifest lacks them still gets an entry.
                        WrappedValue wrappedValue = fileGroup.getManifest().wrappedValue;
                        if (wrappedValue == null) {
                            wrappedValue = WrappedValue.DEFAULT_INSTANCE;
                        }
                        FileGroupEntry message = wrappedValue.value;
                        if (message == null) {
                            message = FileGroupEntry.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.Builder entryBuilder = message.toBuilder();
                        FileGroupVersion defaultInstanceForType = FileGroupVersion.DEFAULT_INSTANCE;
                        GeneratedMessageLite.Builder createBuilder = defaultInstanceForType.newBuilderForType();
                        int underlyingType = fileGroup.version;
                        BuilderAccess.copyOnWrite(createBuilder);
                        FileGroupVersion versionProto = (FileGroupVersion) BuilderAccess.instance(createBuilder);
                        // The version message takes the group's version field minus one as its
                        // access type and getVersion as its number; for example a version field of
                        // 3 and getVersion 42 give accessType 2 and versionNumber 42.
                        versionProto.accessType = underlyingType - 1;
                        versionProto.bitField0 |= 4;
                        long version = fileGroup.getVersion();
                        BuilderAccess.copyOnWrite(createBuilder);
                        FileGroupVersion versionProto2 = (FileGroupVersion) BuilderAccess.instance(createBuilder);
                        versionProto2.bitField0 |= 1;
                        versionProto2.versionNumber = version;
                        FileGroupVersion builtVersion = (FileGroupVersion) createBuilder.build();
                        BuilderAccess.copyOnWrite(entryBuilder);
                        FileGroupEntry entry = (FileGroupEntry) BuilderAccess.instance(entryBuilder);
                        builtVersion.getClass();
                        FileGroupVersion currentVersion = entry.fileGroupVersion;
                        // An existing non-default version is merged with the new one, so the new
                        // access type and number overwrite it while its other set fields stay;
                        // otherwise the new version is used as is.
                        if (currentVersion != null && currentVersion != defaultInstanceForType) {
                            GeneratedMessageLite.Builder builder = defaultInstanceForType.createBuilder(currentVersion);
                            builder.mergeFrom(builtVersion);
                            entry.fileGroupVersion = (FileGroupVersion) builder.buildPartial();
                        } else {
                            entry.fileGroupVersion = builtVersion;
                        }
                        entry.bitField0 |= 1;
                        FileGroupEntry builtEntry = (FileGroupEntry) entryBuilder.build();
                        ConcurrentHashMap concurrentHashMap = contextProvider.clientInfoEntries;
                        FileGroupVersion storedVersion = builtEntry.fileGroupVersion;
                        if (storedVersion == null) {
                            storedVersion = defaultInstanceForType;
                        }
                        // The key uses the mapped access type with 0 turned into 1, so one group
                        // name gets a separate entry per access type and a repeat of the same pair
                        // replaces the earlier entry.
                        int mapInt12 = EnumNumberHelpers.mapInt1(storedVersion.accessType);
                        if (mapInt12 == 0) {
                            mapInt12 = 1;
                        }
                        // InnertubeContextProvider2 copies the values of this map into outgoing
                        // client info.
                        concurrentHashMap.put(new FileGroupKey(groupId, mapInt12), builtEntry);
                    }
                }
                return ImmutableList.copyOf(extractedGroups);
            case 3:
                // Wires the store's missing-resource handler and, under the name "datapush", its
                // verifier into the loader; both are fetched from the store's providers on every
                // call.
                final ResourceLoader resourceLoader = (ResourceLoader) obj;
                DataPushStore delegate = (DataPushStore) this.target;
                resourceLoader.registerMissingResourceHandler((MissingResourceHandler) ((Provider) delegate.scope).get());
                resourceLoader.registerVerifier("datapush", StatusOr.fromValue((SecurityVerifier) ((Provider) delegate.items).get()));
                return null;
            case 4:
                PersistedTokens diskProto = (PersistedTokens) obj;
                StartupTokenStore startupTokenStore = (StartupTokenStore) this.target;
                // A null file or one without tokens leaves the in-memory tokens unchanged.
                if (diskProto == null || diskProto.flags.size() == 0) {
                    return null;
                }
                synchronized (startupTokenStore.tokensLock) {
                    Clock5 clock = startupTokenStore.clock;
                    // Seconds elapsed since the tokens were written to disk.
                    long epochSecond = clock.getInstant().minusSeconds(diskProto.timestampMillis).getEpochSecond();
                    // The stored timestamp is subtracted as a count of seconds to get the elapsed
                    // time; a stored time later than now makes every token from disk be ignored.
                    if (clock.getInstant().getEpochSecond() < diskProto.timestampMillis || epochSecond < 0L) {
                        LogUtil2.logWithLevel(LogUtil2.TAG, 5, "InnerTube token write time is invalid. Ignoring tokens from disk.", null);
                        return null;
                    }
                    for (StateFlags2 token : (Iterable<StateFlags2>) diskProto.flags) {
                        // A token survives only when secondaryValue exceeds the elapsed seconds,
                        // and its expiry is now plus the surplus in millis: stored at 1000, now
                        // 1030, secondaryValue 100 gives an expiry 70000 ms from now, while
                        // secondaryValue 30 is dropped.
                        if (token.secondaryValue > epochSecond) {
                            int legacyCorpusInt = token.primaryValue;
                            Map map2 = startupTokenStore.tokens;
                            // A token is skipped when the map already has a key that
                            // TokenTypeMatcher accepts for its primaryValue, so tokens already in
                            // memory win over those from disk.
                            if (!map2.keySet().stream().anyMatch(new TokenTypeMatcher(legacyCorpusInt))) {
                                map2.put(token, clock.getMillis() + Duration.ofSeconds(token.secondaryValue - epochSecond).toMillis());
                            }
                        }
                    }
                }
                return null;
            case 5:
                ((StartupTokenStore) this.target).logReadFailure((Exception) obj);
                return null;
            case 6:
                ProtoTiming protoTiming = (ProtoTiming) obj;
                int count = HeartbeatClient.STATE_IDLE;
                long j = protoTiming.start;
                // A start of -1 restarts the counter, recording 0 as the previous start and
                // returning start 1; otherwise start 5, for example, records 5 as previous and
                // returns 6. Both branches also write into the target builder as a side effect.
                if (j == -1) {
                    GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) this.target;
                    BuilderAccess.copyOnWrite(stateBuilder);
                    TimingState timingState = (TimingState) BuilderAccess.instance(stateBuilder);
                    timingState.bitField0 = 4 | timingState.bitField0;
                    timingState.previousStart = 0L;
                    GeneratedMessageLite.Builder timingBuilder = protoTiming.toBuilder();
                    BuilderAccess.copyOnWrite(timingBuilder);
                    ProtoTiming protoTiming2 = (ProtoTiming) BuilderAccess.instance(timingBuilder);
                    protoTiming2.bits |= 1;
                    protoTiming2.start = 1L;
                    return (ProtoTiming) timingBuilder.build();
                } else {
                    GeneratedMessageLite.Builder stateBuilder2 = (GeneratedMessageLite.Builder) this.target;
                    BuilderAccess.copyOnWrite(stateBuilder2);
                    TimingState timingState2 = (TimingState) BuilderAccess.instance(stateBuilder2);
                    timingState2.bitField0 = 4 | timingState2.bitField0;
                    timingState2.previousStart = j;
                    GeneratedMessageLite.Builder timingBuilder2 = protoTiming.toBuilder();
                    BuilderAccess.copyOnWrite(timingBuilder2);
                    ProtoTiming protoTiming3 = (ProtoTiming) BuilderAccess.instance(timingBuilder2);
                    protoTiming3.bits |= 1;
                    protoTiming3.start = j + 1;
                    return (ProtoTiming) timingBuilder2.build();
                }
            case 7:
                ConfigMessageBuilder configMessageBuilder = (ConfigMessageBuilder) ((ConfigMessage) obj).toBuilder();
                // The target must be a present java.util.Optional holding a Long, since
                // Optional.get throws NoSuchElementException when empty; the input message stays
                // unchanged because the new value goes into a builder copy.
                long longValue = ((Long) ((Optional) this.target).get()).longValue();
                BuilderAccess.copyOnWrite(configMessageBuilder);
                ConfigMessage instance2 = (ConfigMessage) BuilderAccess.instance(configMessageBuilder);
                instance2.bitField0 |= 2;
                instance2.lastModified = longValue;
                return (ConfigMessage) configMessageBuilder.build();
            case 8:
                InactiveStoreException inactiveStoreException = (InactiveStoreException) obj;
                // The exception is ignored and the stored target is returned as a fallback value.
                return this.target;
            case 9:
                Void refreshInput = (Void) obj;
                PlaylistManagerDelegate worker = (PlaylistManagerDelegate) ((DefaultOfflineVideosStore) this.target).databaseProvider.get();
                OfflineRegistry offlineRegistry = worker.registrySource.getRegistry();
                // Both branches return the details of every queued entry in iteration order; in
                // this branch getDetails runs while the lock is held.
                if (!offlineRegistry.isEnabled) {
                    List messageConstraints = new ArrayList<>();
                    synchronized (offlineRegistry.lock) {
                        SortedMultiMap sortedMultiMap = offlineRegistry.queue;
                        Iterator flatteningIterator = new FlatteningIterator2(sortedMultiMap);
                        while (flatteningIterator.hasNext()) {
                            messageConstraints.add(((OfflineStreamEntry) flatteningIterator.next()).getDetails());
                        }
                    }
                    return messageConstraints;
                }
                List list;
                // Here the entries are copied under the lock into a list sized from the total of
                // all queued lists, and getDetails is called only after the lock is released.
                synchronized (offlineRegistry.lock) {
                    SortedMultiMap sortedMultiMap2 = offlineRegistry.queue;
                    int size3 = 0;
                    Iterator it2 = sortedMultiMap2.map.values().iterator();
                    while (it2.hasNext()) {
                        size3 += ((LinkedList) it2.next()).size();
                    }
                    list = new ArrayList<>(size3);
                    Iterator flatteningIterator2 = new FlatteningIterator2(sortedMultiMap2);
                    while (flatteningIterator2.hasNext()) {
                        list.add((OfflineStreamEntry) flatteningIterator2.next());
                    }
                }
                ArrayList creator = new ArrayList<>(list.size());
                int size4 = list.size();
                for (int index = 0; index < size4; index++) {
                    creator.add(((OfflineStreamEntry) list.get(index)).getDetails());
                }
                return creator;
            case 10:
                Void listInput = (Void) obj;
                return ((PlaylistManagerDelegate) ((DefaultOfflineVideosStore) this.target).databaseProvider.get()).listAll();
            case 11:
                SharedPreferences preferences = (SharedPreferences) obj;
                ConfigMessageBuilder configMessageBuilder2 = (ConfigMessageBuilder) TimedRecord4.DEFAULT_INSTANCE.newBuilderForType();
                String k = ((ResultSource3) this.target).getEmpty().getId();
                // An empty id leaves the record map empty; otherwise the preference key is the id
                // put into the pattern, and a missing preference reads as 0.
                if (!TextUtils.isEmpty(k)) {
                    String formatSingleArg = AndroidUtils.formatSingleArg("offline_auto_offline_time_%s", k);
                    GeneratedMessageLite.Builder builder2 = TimingRecord4.DEFAULT_INSTANCE.newBuilderForType();
                    long j2 = preferences.getLong(formatSingleArg, 0L);
                    BuilderAccess.copyOnWrite(builder2);
                    TimingRecord4 timingRecord4 = (TimingRecord4) BuilderAccess.instance(builder2);
                    timingRecord4.kind |= 1;
                    timingRecord4.start = j2;
                    configMessageBuilder2.putRecord(k, (TimingRecord4) builder2.build());
                }
                return (TimedRecord4) configMessageBuilder2.build();
            case 12:
                ImmutableList tokenList = (ImmutableList) obj;
                // Null or empty input gives an empty map; otherwise tokens are split by
                // ExpiredTokenFilter against one current time, and partitioningBy always yields
                // both the true and false keys, each with a possibly empty list.
                if (tokenList == null || tokenList.isEmpty()) {
                    return ReadOnlyMapImpl.EMPTY;
                }
                PocTriggerMonitor staleMap = (PocTriggerMonitor) this.target;
                long epochMilli = staleMap.eventBus.now().toEpochMilli();
                return (Map) tokenList.stream().collect(Collectors.partitioningBy(new ExpiredTokenFilter(staleMap, epochMilli), ImmutableList.toImmutableList()));
            case 13:
                List list2 = (List) obj;
                PocTriggerMonitor videoPlaybackListener = (PocTriggerMonitor) this.target;
                // The input list is ignored; each call stores a new PocEvent subscription in
                // pendingSubscription.
                videoPlaybackListener.pendingSubscription = videoPlaybackListener.playbackPosition.observe(PocEvent.class).subscribe(new PocEventConsumer(videoPlaybackListener, 12), new ErrorConsumer(12));
                return null;
            case 14:
                Boolean videoPlaybackListener2 = (Boolean) ((StatusMessage) obj).status.get(this.target);
                // A missing status for the target key counts as false.
                return videoPlaybackListener2 == null ? false : videoPlaybackListener2.booleanValue();
            case 15:
                Integer num = (Integer) obj;
                int elementsState = ElementsUtil.INSTANCE;
                ElementsConfig elementsConfig = ((ConfigSource4) this.target).getSettings().elementsConfig;
                ElementsEntryList entryList = (elementsConfig == null ? ElementsConfig.DEFAULT_INSTANCE : elementsConfig).entryList;
                Iterator it3 = (entryList == null ? ElementsEntryList.DEFAULT_INSTANCE : entryList).entries.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        return null;
                    }
                    ElementsEntry next = (ElementsEntry) it3.next();
                    // The first entry whose id equals the input wins; a null value on it becomes
                    // the default ExecutionResult, and no match returns null.
                    if (next.id == num.intValue()) {
                        Object entryValue = next.value;
                        if (entryValue != null) {
                            return entryValue;
                        }
                        return ExecutionResult.DEFAULT_INSTANCE;
                    }
                }
            case 16:
                // Pairs the fixed target, first, with the input, second.
                return Pair.create(this.target, obj);
            case 17:
                AccountStateMap stateMap = (AccountStateMap) obj;
                AccountState state;
                try {
                    int i3 = ((AccountId) this.target).value;
                    state = (AccountState) stateMap.states.get(i3);
                    if (state == null) {
                        // A missing state for the account becomes an IllegalArgumentException that
                        // is then wrapped, so callers see AccountStateException.
                        throw new IllegalArgumentException();
                    }
                } catch (IllegalArgumentException e2) {
                    throw new AccountStateException(e2);
                }
                int mapInt2 = EnumNumberHelpers.mapInt3(state.stateCode);
                // True only when the mapped state code is 2.
                return mapInt2 != 0 && mapInt2 == 2;
            case 18:
                AccountStateMap stateMap2 = (AccountStateMap) obj;
                AccountState state2;
                try {
                    int i4 = ((AccountId) this.target).value;
                    state2 = (AccountState) stateMap2.states.get(i4);
                    if (state2 == null) {
                        throw new IllegalArgumentException();
                    }
                } catch (IllegalArgumentException e3) {
                    throw new AccountStateException(e3);
                }
                // Same lookup and failure as case 17, but the whole state is returned wrapped in
                // AsyncValue.
                return AsyncValue.of(state2);
            case 19:
                GeneratedMessageLite.Builder builderForType = ((AccountStateMap) obj).toBuilder();
                Map unmodifiableMap = java.util.Collections.unmodifiableMap(((AccountStateMap) BuilderAccess.instance(builderForType)).states);
                int i5 = ((AccountId) this.target).value;
                Integer num2 = i5;
                // Only an account already in the map is updated: its stateCode becomes 1 and the
                // map is rebuilt with the new state; an unknown account throws a bare
                // IllegalArgumentException, unlike cases 17 and 18.
                if (unmodifiableMap.containsKey(num2)) {
                    GeneratedMessageLite.Builder builderForType2 = ((AccountState) unmodifiableMap.get(num2)).toBuilder();
                    BuilderAccess.copyOnWrite(builderForType2);
                    AccountState accountState3 = (AccountState) BuilderAccess.instance(builderForType2);
                    accountState3.stateCode = 1;
                    accountState3.bitField0 |= 4;
                    BuilderAccess.copyOnWrite(builderForType);
                    ((AccountStateMap) BuilderAccess.instance(builderForType)).states.put(num2, (AccountState) builderForType2.build());
                    return (AccountStateMap) builderForType.build();
                }
                throw new IllegalArgumentException();
            default:
                Void updatePlaylistMetadataCallback = (Void) obj;
                // Any case id not listed above returns the reference's current value and ignores
                // the input.
                return ((AtomicReference) this.target).get();
        }
    }
}
