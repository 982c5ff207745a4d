/*
 * Enriches a batch of page-event message builders with offline download state, acting as a Guava
 * Function that is applied to a RecordMap. For each builder, the event name is the key for a
 * lookup into the map. A found record drives writes of its CotN value, the last-progress time, a
 * type code derived from transfer state and failure reason, feature flags, and optionally
 * caption-track entries. Builders with no record go to the provider's caption-track fallback
 * instead. The builders list is shared state that is mutated in place, and the input map is
 * returned unchanged.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadStatusApplier implements Function {
    /**
     * Supplies the client flags that gate caption-track entries, and the fallback used for
     * builders that have no record.
     */
    public final OfflineClientStateProvider provider;
    /**
     * Builders that apply edits in place; the same list object is reused across calls, so each
     * call writes into the same messages again.
     */
    public final List builders;
    /**
     * Used only as an argument to the provider's fallback.
     */
    public final DefaultOfflinePlaylistsStore playbackData;

    public DownloadStatusApplier(OfflineClientStateProvider provider, List builders,
            DefaultOfflinePlaylistsStore playbackData) {
        this.provider = provider;
        this.builders = builders;
        this.playbackData = playbackData;
    }

    /**
     * Casts the input to RecordMap, so any other input type throws ClassCastException. Returns the
     * input map itself, so the real output of a call is the mutated builders.
     */
    @Override
    public Object apply(Object input) {
        RecordMap records = (RecordMap) input;
        for (Object builderObj : builders) {
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) builderObj;
            // The event name is the lookup key into records. Every element of builders must be a
            // GeneratedMessageLite.Builder holding a PageEvent2, or the casts throw.
            String videoId = ((PageEvent2) BuilderAccess.instance(builder)).name;
            // A missing entry sends this builder to the fallback branch at the end of the loop,
            // and nothing else is written to it.
            EntityRecord3 record = (EntityRecord3) records.get(videoId);
            if (record != null) {
                PageEvent2 event;

                // Map CotN
                String cotn = record.getCotn();
                // Every write follows its own copyOnWrite and a fresh read of BuilderAccess.instance(builder).
                // Keep that pairing when adding fields.
                BuilderAccess.copyOnWrite(builder);
                event = (PageEvent2) BuilderAccess.instance(builder);
                Objects.requireNonNull(cotn);
                event.b |= 0x80000;
                event.t = cotn;

                // Map last progress
                long progress = record.getLastProgressTimeMs();
                BuilderAccess.copyOnWrite(builder);
                event = (PageEvent2) BuilderAccess.instance(builder);
                event.b |= 0x400000;
                event.w = progress;

                // Map transfer state to type
                int transferState = record.getTransferState().ordinal();
                // Transfer-state ordinals 1 and 3 through 7 set the event type; ordinals 0, 2 and
                // anything above 7 leave it untouched.
                switch (transferState) {
                    case 1: {
                        // Each pending reason ORs in its own bit, so several reasons combine; with
                        // no listed reason, status stays 0 and is still written.
                        int status = 0;
                        ReasonSet reasons = ReasonSet.copyOf(record.getTransferStatusReason());
                        if (reasons.contains(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_WIFI)) {
                            status |= 2;
                        }
                        if (reasons.contains(
                                TransferStateReason.TRANSFER_STATUS_REASON_PENDING_NETWORK)) {
                            status |= 8;
                        }
                        if (reasons.contains(
                                TransferStateReason.TRANSFER_STATUS_REASON_PENDING_MEDIA)) {
                            status |= 0x10;
                        }
                        if (reasons.contains(
                                TransferStateReason.TRANSFER_STATUS_REASON_PENDING_SYSTEM_PAUSED)) {
                            status |= 0x200;
                        }
                        if (reasons.contains(
                                TransferStateReason.TRANSFER_STATUS_REASON_PENDING_USER_PAUSED)) {
                            status |= 0x40;
                        }
                        if (reasons.contains(
                                TransferStateReason.TRANSFER_STATUS_REASON_PENDING_STORAGE)) {
                            status |= 0x100;
                        }
                        int type;
                        // Example: reasons PENDING_WIFI and PENDING_SYSTEM_PAUSED give status
                        // 0x202, and the 0x200 bit picks type 4, which is stored below as 3.
                        // PENDING_WIFI alone gives status 2 and type 10, stored as 9.
                        if ((status & 0x200) != 0) {
                            type = 4;
                        } else {
                            type = 10;
                        }
                        BuilderAccess.copyOnWrite(builder);
                        event = (PageEvent2) BuilderAccess.instance(builder);
                        // Only this branch stores type minus one; the other branches and the
                        // failure mapping store their value as is.
                        event.type = type - 1;
                        event.b |= 2;
                        BuilderAccess.copyOnWrite(builder);
                        event = (PageEvent2) BuilderAccess.instance(builder);
                        event.b |= 4;
                        event.e = status;
                        break;
                    }
                    // Ordinals 3 and 7 share the same type code 2.
                    case 3:
                    case 7:
                        BuilderAccess.copyOnWrite(builder);
                        event = (PageEvent2) BuilderAccess.instance(builder);
                        event.type = 2;
                        event.b |= 2;
                        break;
                    case 4:
                        BuilderAccess.copyOnWrite(builder);
                        event = (PageEvent2) BuilderAccess.instance(builder);
                        event.type = 3;
                        event.b |= 2;
                        break;
                    case 5:
                        BuilderAccess.copyOnWrite(builder);
                        event = (PageEvent2) BuilderAccess.instance(builder);
                        event.type = 5;
                        event.b |= 2;
                        break;
                    case 6:
                        BuilderAccess.copyOnWrite(builder);
                        event = (PageEvent2) BuilderAccess.instance(builder);
                        event.type = 1;
                        event.b |= 2;
                        break;
                    default:
                        break;
                }

                // Map failure reason to type
                int failureReason = record.getFailureReason().ordinal();
                // Runs after the transfer-state switch, so any nonzero failure ordinal overwrites
                // the type set there: 1 or 2 give 13, 9 or 11 give 14, and every other nonzero
                // ordinal gives 5. Ordinal 0 keeps the transfer-state type.
                if (failureReason != 0) {
                    int type;
                    if (failureReason == 1 || failureReason == 2) {
                        type = 13;
                    } else if (failureReason == 9 || failureReason == 11) {
                        type = 14;
                    } else {
                        type = 5;
                    }
                    BuilderAccess.copyOnWrite(builder);
                    event = (PageEvent2) BuilderAccess.instance(builder);
                    event.type = type;
                    event.b |= 2;
                }

                // Set other fields
                FeatureFlags3 features = ((PageEvent2) BuilderAccess.instance(builder)).features;
                // An unset features message is read as the default instance, so toBuilder starts
                // from empty flags instead of throwing on null.
                if (features == null) {
                    features = FeatureFlags3.DEFAULT_INSTANCE;
                }
                // Edits go to a separate builder seeded from the current flags, so flags already
                // set are kept and only hasResume and phase change.
                GeneratedMessageLite.Builder featuresBuilder = features.toBuilder();
                BuilderAccess.copyOnWrite(featuresBuilder);
                FeatureFlags3 flags = (FeatureFlags3) BuilderAccess.instance(featuresBuilder);
                flags.b |= 0x10;
                flags.hasResume = true;
                // phase receives the number of items in the record, for example 0 when the record
                // lists none.
                int itemCount = record.getItems().size();
                BuilderAccess.copyOnWrite(featuresBuilder);
                flags = (FeatureFlags3) BuilderAccess.instance(featuresBuilder);
                flags.b |= 0x100;
                flags.phase = itemCount;
                BuilderAccess.copyOnWrite(builder);
                event = (PageEvent2) BuilderAccess.instance(builder);
                // The rebuilt flags replace the old features message; the edits above do not show
                // on the event until this assignment.
                event.features = (FeatureFlags3) featuresBuilder.build();
                event.b |= 0x200000;

                // Set caption tracks
                if (provider.clientFlags.flags.getBoolean(248, 45858449L, false)) {
                    List captionTracks = record.getCaptionTracks();
                    // getCaptionTracks must return an ImmutableList, or this cast throws.
                    int count = ((ImmutableList) captionTracks).size();
                    for (int i = 0; i < count; i++) {
                        CaptionTrackEntityModel captionTrack =
                                (CaptionTrackEntityModel) captionTracks.get(i);
                        GeneratedMessageLite.Builder captionTrackBuilder =
                                PageEntry.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(captionTrackBuilder);
                        PageEntry entry = (PageEntry) BuilderAccess.instance(captionTrackBuilder);
                        entry.bitField0 |= 1;
                        entry.count = 3;
                        // A track counts as enabled only when its caption path is non-empty; count
                        // is set to 3 for every entry.
                        boolean enabled = !captionTrack.getCaptionPath().isEmpty();
                        BuilderAccess.copyOnWrite(captionTrackBuilder);
                        entry = (PageEntry) BuilderAccess.instance(captionTrackBuilder);
                        entry.bitField0 |= 2;
                        entry.enabled = enabled;
                        // Entries are appended, not matched against existing ones, so each apply
                        // call with the flag on adds one more entry per track.
                        builder.addEntry((PageEntry) captionTrackBuilder.build());
                    }
                }
            } else {
                // Records absent from the map still get caption data through the provider, which
                // uses the stored playback store.
                provider.appendCaptionTracks(builder, playbackData);
            }
        }
        return records;
    }
}
