/*
 * Rebuilds playable stream formats for a stored entity and merges them into a player response. It
 * finds the stream group whose key parses to the response's video id. It then parses each eligible
 * stream's saved format bytes and gives each a URI built by the signer, with a time 5 hours past
 * the clock's current time. At most one secondary-kind and one primary-kind format are kept, and
 * they are merged into the response through Clock3.withStreamFormats. When no group matches or no
 * stream qualifies, the result is null.
 */
package unnamed;

import javax.inject.Provider;
import android.net.Uri;
import android.util.Pair;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class StreamUrlResolver {
    public final Clock5 clock;
    private final Provider configProvider;
    public final QueryFactory streamsStore;
    public final Provider dataProvider;
    public final ResultSource3 dataStore;
    public final Provider mediaProvider;
    public final OfflineStreamSettings settings;
    public final ConfigReader flags;
    public final ExperimentFlags experimentConfig;

    public StreamUrlResolver(Clock5 clock5, ConfigReader flags, Provider configProvider, QueryFactory streamsStore, Provider dataSourceProvider, ResultSource3 dataStore, Provider mediaSourceProvider, OfflineStreamSettings androidSettings, ExperimentFlags experimentsFlags) {
        this.clock = clock5;
        this.flags = flags;
        this.configProvider = configProvider;
        this.streamsStore = streamsStore;
        this.dataProvider = dataSourceProvider;
        this.dataStore = dataStore;
        this.mediaProvider = mediaSourceProvider;
        this.settings = androidSettings;
        this.experimentConfig = experimentsFlags;
        // initialize runs once per resolver, at construction, before any attachStreamUris call
        // reads these flags.
        flags.initialize();
    }

    public final PlayerResponse attachStreamUris(EntityRecord3 entityRecord3, PlayerResponse playerResponse) {
        PlayerResponse augmentedResponse = null;
        String videoId = playerResponse.getVideoId();
        StreamGroup matchingGroup = null;
        // The scan stops at the first group whose parsed key equals the video id, so a later
        // duplicate group is never considered.
        Iterator it = entityRecord3.getStreamGroups().listIterator(0);
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            StreamGroup streamGroup = (StreamGroup) it.next();
            Object entityId = EntityProtos.parseEntityId(streamGroup.getKey());
            if (entityId.equals(videoId)) {
                matchingGroup = streamGroup;
                break;
            }
        }
        Pair streamUrisPair;
        if (matchingGroup != null) {
            List streamsProgress = matchingGroup.getStreamsProgressModels();
            AccountSource primaryFormat = null;
            AccountSource secondaryFormat = null;
            // size is read through a cast to ImmutableList, so the models list must be an
            // ImmutableList. The loop ends once both kinds are filled or the list runs out.
            for (int i = 0; i < ((ImmutableList) streamsProgress).size() && (secondaryFormat == null || primaryFormat == null); i++) {
                StreamProgressModel progressModel = (StreamProgressModel) streamsProgress.get(i);
                StreamProgress progress = progressModel.progress;
                // A kind of 0 counts as 1, and kind-1 streams are skipped, as are streams without
                // bit 16 set.
                int kind = EnumNumberHelpers.mapInt1(progress.streamType);
                if (kind == 0) kind = 1;
                if ((progress.bitField & 16) != 0 && kind != 1) {
                    AdaptiveFormat adaptiveFormat;
                    try {
                        adaptiveFormat = (AdaptiveFormat) MessageAccess.parseFrom(AdaptiveFormat.DEFAULT_INSTANCE, progress.formatBytes, ExtensionAccess.generatedRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        continue;
                    }
                    // 18,000,000 ms is 5 hours, so the time passed is the current clock reading
                    // plus 5 hours.
                    Uri uri = Clock3.buildStreamUri((StreamUriSigner) this.configProvider.get(), videoId, adaptiveFormat.itagValue, adaptiveFormat.label, adaptiveFormat.approxDurationMs, adaptiveFormat.contentLength, this.clock.getMillis() + 18000000L);
                    GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) adaptiveFormat.toBuilder();
                    String uriString;
                    // A null URI is stored as an empty string, so the id field is still set and
                    // its presence bit 2 is still raised.
                    if (uri == null) {
                        uriString = "";
                    } else {
                        uriString = uri.toString();
                    }
                    // copyOnWrite runs before the instance is mutated, so the edits land in the
                    // builder's own copy and not in the parsed message.
                    BuilderAccess.copyOnWrite(builder);
                    AdaptiveFormat instance = (AdaptiveFormat) BuilderAccess.instance(builder);
                    uriString.getClass();
                    instance.itag |= 2;
                    instance.id = uriString;
                    AdaptiveFormat updatedFormat = (AdaptiveFormat) builder.build();
                    AccountSource format = new AccountSource(updatedFormat, videoId, false, null);
                    // A later stream of the same kind replaces an earlier one until both slots are
                    // filled. Example: kinds [2, 2, 3] make the secondary the second stream and
                    // the primary the third, and the loop then stops.
                    if (kind == 2) {
                        secondaryFormat = format;
                    } else {
                        primaryFormat = format;
                    }
                }
            }
            // A pair is built if either slot is filled, so one of its sides may be null.
            if (secondaryFormat != null || primaryFormat != null) {
                streamUrisPair = new Pair<>(primaryFormat, secondaryFormat);
            } else {
                streamUrisPair = null;
            }
        } else {
            streamUrisPair = null;
        }

        if (streamUrisPair != null) {
            ModelContext modelContext = (ModelContext) mediaProvider.get();
            AccountSource first = (AccountSource) streamUrisPair.first;
            AccountSource second = (AccountSource) streamUrisPair.second;
            Clock5 clock = this.clock;
            ConfigReader flags = this.flags;
            // The merge receives the current clock time, the default stream mode and false.
            // Without a pair, the method returns null.
            augmentedResponse = Clock3.withStreamFormats(playerResponse, modelContext, first, second, clock.getMillis(), StreamDefaults.defaultMode, false, flags);
        }
        return augmentedResponse;
    }
}
