/*
 * Applies one of fifteen unrelated transforms to its input, chosen by the case id fixed at
 * construction, with the two objects in first and second supplying the context each case needs.
 * Cases cover writing per-channel notification preferences, forwarding payload bytes to a
 * processor, storing serialized messages in a payload map, looking up stored entries, building and
 * saving stream progress records, checking licence expiry, running queries, merging selection
 * lists, building filtered lists, fetching from a playback cache, applying device settings,
 * checking cue classes and logging session state. Each case casts obj, first and second to the
 * types it expects.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;

import com.google.protobuf.MessageLite;

import java.time.Instant;
import java.util.Optional;

import java.util.Collection;
import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * An instance is bound to one case for life, so the same object always applies the same transform;
 * callers must pair the case id with the matching types for obj, first and second, or apply fails
 * with ClassCastException.
 */
public final class MultiCaseFunction implements Function {
    private final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Stores first and second in the order given; the four-argument constructor below takes them
     * in the reverse order.
     */
    public MultiCaseFunction(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        // Any case id outside 0 to 13 falls to the default branch, which treats its input as a
        // StateUpdate.
        switch (this.caseId) {
            case 0: {
                StatusRecord statusRecord = (StatusRecord) obj;
                SamplingInfoBuilder toBuilder = statusRecord.toBuilder();
                Object channel = this.first;
                ChannelSettings channelSettings = (ChannelSettings) this.second;
                String valueOf = String.valueOf(channel);
                // Each key is the fixed prefix with the channel's string form appended, so each
                // channel gets its own importance and sound entries; channel "news" gives the
                // prefix followed by "news", and a null channel gives the suffix "null".
                toBuilder.putIntEntry("com.google.android.libraries.youtube.notification.pref.notification_channel_importance" + valueOf, channelSettings.importance);
                toBuilder.putBoolValue("com.google.android.libraries.youtube.notification.pref.notification_channel_sound_enabled" + valueOf, channelSettings.soundEnabled);
                return (StatusRecord) toBuilder.build();
            }
            case 1: {
                // Hands the payload bytes, together with first as a string, to the processor held
                // by the handler in second; the result is always the boxed integer 0.
                byte[] bytes = ((ByteString) obj).toByteArray();
                ((PayloadProcessor) ((NotificationActionHandler) this.second).secondary).process(bytes, (String) this.first);
                return 0;
            }
            case 2: {
                PayloadStore payloadStore = (PayloadStore) obj;
                // The check runs before the put, so with exactly 100 payloads a new key is still
                // accepted and the map reaches 101 entries; only a store already above 100 is
                // rejected.
                if (payloadStore.payloads.size() > 100) {
                    throw new IllegalStateException("Too many payloads");
                }
                Object message = this.second;
                Object key = this.first;
                GeneratedMessageLite.Builder toBuilder2 = payloadStore.toBuilder();
                ByteString byteString = ((MessageLite) message).toByteString();
                // A null key throws NullPointerException here, before the builder is copied or the
                // map touched.
                key.getClass();
                BuilderAccess.copyOnWrite(toBuilder2);
                ((PayloadStore) BuilderAccess.instance(toBuilder2)).mutablePayloads().put(key, byteString);
                return (PayloadStore) toBuilder2.build();
            }
            case 3: {
                Void unused = (Void) obj;
                // The Void input is ignored; the entry is looked up by first in the store obtained
                // from the provider, and a null result becomes an empty Optional.
                return Optional.ofNullable(((EntryStore) ((NotificationStoreHolder) this.second).storeProvider.get()).find((String) this.first));
            }
            case 4: {
                Optional optional = (Optional) obj;
                boolean present = optional.isPresent();
                Object store = this.second;
                Object query = this.first;
                EntityListMutation groupBuilder;
                // Reuses the stored group when one exists, otherwise starts a new group keyed by
                // the query's stream id, so the new progress is appended to any earlier entries.
                if (present) {
                    groupBuilder = ((StreamGroup) optional.get()).toBuilder();
                } else {
                    groupBuilder = StreamGroup.newBuilder(EntitiesBasedStreamStore.entityKey(((StreamQuery) query).streamId()));
                }
                GeneratedMessageLite.Builder createBuilder = StreamProgress.DEFAULT_INSTANCE.newBuilderForType();
                StreamQuery streamQuery = (StreamQuery) query;
                FormatStream formatStream = streamQuery.formatStream;
                ByteString formatBytes = formatStream.format.toByteString();
                // Each field below is written in the same steps: copyOnWrite on the builder, fetch
                // its instance, then set the value and its presence bit (formatBytes 16,
                // bytesTransferred 1, totalBytes 2, streamType 4, status 8, formatCode 32,
                // formatTags 64, formatTimestamp 128).
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress = (StreamProgress) BuilderAccess.instance(createBuilder);
                streamProgress.bitField |= 16;
                streamProgress.formatBytes = formatBytes;
                long bytesTransferred = streamQuery.bytesTransferred;
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress2 = (StreamProgress) BuilderAccess.instance(createBuilder);
                streamProgress2.bitField |= 1;
                streamProgress2.bytesTransferred = bytesTransferred;
                long totalBytes = streamQuery.totalBytes();
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress3 = (StreamProgress) BuilderAccess.instance(createBuilder);
                streamProgress3.bitField |= 2;
                streamProgress3.totalBytes = totalBytes;
                int state;
                // Complete wins over started; the stored streamType is this value minus one, so
                // complete gives 3, started gives 1 and neither gives 2.
                if (formatStream.isComplete()) {
                    state = 4;
                } else if (formatStream.isStarted()) {
                    state = 2;
                } else {
                    state = 3;
                }
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress4 = (StreamProgress) BuilderAccess.instance(createBuilder);
                streamProgress4.streamType = state - 1;
                streamProgress4.bitField |= 4;
                int completion;
                // Reaching or passing the total counts as done; e.g. 1000 of 1000 bytes stores
                // status 2, while 500 of 1000 stores status 1.
                if (bytesTransferred >= streamQuery.totalBytes()) {
                    completion = 3;
                } else {
                    completion = 2;
                }
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress5 = (StreamProgress) BuilderAccess.instance(createBuilder);
                streamProgress5.status = completion - 1;
                streamProgress5.bitField |= 8;
                int formatCode = formatStream.getFormatCode();
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress6 = (StreamProgress) BuilderAccess.instance(createBuilder);
                streamProgress6.bitField |= 32;
                streamProgress6.formatCode = formatCode;
                long timestamp = formatStream.getTimestamp();
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress7 = (StreamProgress) BuilderAccess.instance(createBuilder);
                streamProgress7.bitField |= 128;
                streamProgress7.formatTimestamp = timestamp;
                String name = formatStream.getName();
                BuilderAccess.copyOnWrite(createBuilder);
                StreamProgress streamProgress8 = (StreamProgress) BuilderAccess.instance(createBuilder);
                // A null name throws NullPointerException here instead of being stored.
                name.getClass();
                streamProgress8.bitField |= 64;
                streamProgress8.formatTags = name;
                StreamProgress progress = (StreamProgress) createBuilder.build();
                groupBuilder.addAll(ImmutableList.of(progress));
                // A RuntimeException from opening the editor, putting the group or saving is
                // logged at severe level and reported as FALSE; only a save that returns normally
                // yields TRUE.
                try {
                    EntityEditor editor = ((EntitiesBasedStreamStore) store).entityStore.edit();
                    editor.put(groupBuilder.build());
                    editor.saveAll().blockingAwait();
                } catch (RuntimeException e) {
                    SharedHelpers.logDebugWithCause(EntitiesBasedStreamStore.logger.atSevere(), "Issue with insertStream in entityStore", "com/google/android/libraries/youtube/offline/client/EntitiesBasedStreamStore", "insertStreamFunction", '\u0081', "EntitiesBasedStreamStore.java", e);
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 5: {
                Optional optional = (Optional) obj;
                // No licence at all counts as not expired.
                if (optional.isEmpty()) {
                    return Boolean.FALSE;
                }
                License licence = (License) optional.get();
                Iterator it = licence.getLicenses().iterator();
                LicenseEntry licenceEntry;
                // Find the first entry with its key set that matches the requested key.
                while (true) {
                    if (!it.hasNext()) {
                        licenceEntry = null;
                        break;
                    }
                    licenceEntry = (LicenseEntry) it.next();
                    // Entries without presence bit 128 are skipped without comparing their key.
                    if ((licenceEntry.bitField & 128) == 0) {
                        continue;
                    }
                    if (licenceEntry.key.equals(this.first)) {
                        break;
                    }
                }
                // A missing or revoked entry also yields FALSE, so TRUE only ever means a live
                // entry whose time has passed.
                if (licenceEntry != null && !licenceEntry.revoked) {
                    Instant instant = ((Clock5) ((DownloadCoordinator) this.second).tertiaryHolder).getInstant();
                    // Once playback has started, the limit is the start plus the entry's duration;
                    // e.g. start 1000 and duration 3600 make the result TRUE once now is after
                    // epoch second 4600. Otherwise the licence's own expiry second is the limit.
                    if (licence.getPlaybackStartSeconds() > 0L) {
                        return instant.isAfter(Instant.ofEpochSecond(licence.getPlaybackStartSeconds().longValue() + licenceEntry.durationSeconds));
                    }
                    return instant.isAfter(Instant.ofEpochSecond(licence.getLicenseExpirySeconds().longValue()));
                }
                return Boolean.FALSE;
            }
            case 6: {
                SessionHandle session = (SessionHandle) obj;
                Object options = this.second;
                return session.query((String) this.first, (QueryOptions) options);
            }
            case 7: {
                ClientSelectionList selectionList = (ClientSelectionList) obj;
                Object rules = this.first;
                // Cases 7 and 8 run identical code.
                return SelectionMerger.mergeRequestDefaults((ImmutableList) this.second, selectionList, (SelectionRule[]) rules);
            }
            case 8: {
                ClientSelectionList selectionList = (ClientSelectionList) obj;
                Object rules = this.first;
                return SelectionMerger.mergeRequestDefaults((ImmutableList) this.second, selectionList, (SelectionRule[]) rules);
            }
            case 9: {
                ImmutableList items = (ImmutableList) obj;
                // The expected size is only a starting capacity; the builder holds however many
                // elements pass the filters.
                ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                Object filterArg;
                ((Collection) this.second).stream().filter(new FilterPredicate(filterArg = this.first, 9)).map(new SwitchableFunction(18)).forEach(new SwitchingConsumer11(builder, 11));
                items.stream().filter(new FilterPredicate(filterArg, 10)).forEach(new SwitchingConsumer11(builder, 11));
                return builder.build();
            }
            case 10: {
                ImmutableList items = (ImmutableList) obj;
                ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                Object filterArg;
                ((Collection) this.second).stream().filter(new FilterPredicate(filterArg = this.first, 11)).map(new SwitchableFunction(19)).forEach(new SwitchingConsumer11(builder, 14));
                items.stream().filter(new FilterPredicate(filterArg, 12)).forEach(new SwitchingConsumer11(builder, 14));
                return builder.build();
            }
            case 11: {
                LoadRequest loadRequest = (LoadRequest) obj;
                Object parameters = this.second;
                return ((PlaybackRequesterImpl) this.first).fetchFromCache(loadRequest, (PlaybackStartParameters) parameters);
            }
            case 12: {
                DeviceSettings settings = (DeviceSettings) obj;
                DeviceSettingsState state = (DeviceSettingsState) this.first;
                // Nothing is changed unless the current account equals second; the result is null
                // in every path.
                if (((ResultSource3) state.accountSource.get()).getCurrent().equals(this.second)) {
                    boolean isTelemetryEnabled = ((PlayerConfig) state.playerSource.get()).isTelemetryEnabled();
                    // When bit 1 is set, the flag is published and passed to the controller; when
                    // unset, the value is cleared only if telemetry is enabled or a value was
                    // published before.
                    if ((settings.bitField & 1) != 0) {
                        boolean enabled = settings.enabled;
                        state.boolSetting.onNext(Optional.of(enabled));
                        state.controller.setFeatureEnabled(enabled);
                    } else if (isTelemetryEnabled || state.boolSetting.hasValue()) {
                        state.boolSetting.onNext(Optional.empty());
                        state.controller.disableFeatures();
                    }
                    // The label follows the same rule using presence bit 2.
                    if ((settings.bitField & 2) != 0) {
                        String label = settings.label;
                        state.stringSetting.onNext(Optional.of(label));
                        state.controller.setLabel(label);
                    } else if (isTelemetryEnabled || state.stringSetting.hasValue()) {
                        state.stringSetting.onNext(Optional.empty());
                        state.controller.clearOverrides();
                    }
                    // Pending is cleared only after both settings have been handled.
                    state.pending.set(false);
                    FeatureController controller = state.controller;
                    // When the controller reports fully ready, one experiment entry records 89483
                    // with value 1 and is flushed.
                    if (controller.isFullyReady()) {
                        ExperimentEntry entry = ((ExperimentFlags) controller.target).newEntry(1);
                        int unusedBase = MetricIds.BASE;
                        entry.addEntry(89483, 1L);
                        entry.flush();
                        return null;
                    }
                }
                return null;
            }
            case 13: {
                CueRange cueRange = (CueRange) obj;
                Object cueClass = this.first;
                return ((CueRangeManager) this.second).checkCueClass((Class) cueClass, cueRange);
            }
            default: {
                StateUpdate update = (StateUpdate) obj;
                // Wraps the update's value in a StateValue (presence bit 2), then in a
                // SessionState (presence bit 1), for the logger below.
                GeneratedMessageLite.Builder createBuilder2 = StateValue.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder2);
                StateValue stateValue = (StateValue) BuilderAccess.instance(createBuilder2);
                stateValue.value = update.value;
                stateValue.bitField |= 2;
                StateValue stateValue2 = (StateValue) createBuilder2.build();
                GeneratedMessageLite.Builder createBuilder3 = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder3);
                SessionState sessionState = (SessionState) BuilderAccess.instance(createBuilder3);
                stateValue2.getClass();
                sessionState.stateValue = stateValue2;
                sessionState.bitField |= 1;
                SessionState sessionState2 = (SessionState) createBuilder3.build();
                LayersInteractionLogger interactionLogger = ((InteractionLoggerHolder) this.first).loggingProvider.provide();
                ElementInfo elementInfo = (ElementInfo) this.second;
                // The element is added before it is updated, so the update always targets an
                // element the logger already holds; the returned future is already complete.
                interactionLogger.addElement(elementInfo);
                interactionLogger.updateElement(elementInfo, sessionState2);
                return CompletedFutures.NULL_FUTURE;
            }
        }
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor; marker is not
     * stored.
     */
    public MultiCaseFunction(Object second, Object first, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }
}
