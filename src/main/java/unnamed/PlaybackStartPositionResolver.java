/*
 * Works out the millisecond position at which a video should start playing, or null. An explicit
 * position in the start descriptor wins. Otherwise a stored last playback position is looked up
 * for the current identity and video and weighed against the player response's freshness window,
 * with the response's own start position as the fallback. Each branch reports a StartPositionEvent
 * through AudioDeviceUtils.reportCpuStats, with code 2 where the stored position is used and 3
 * elsewhere. The result is finally bounded by the descriptor's end position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import java.time.Duration;
import java.time.Instant;

import java.util.Arrays;
import java.util.Locale;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackStartPositionResolver {
    private final InstantClock clock;
    private final Provider playerProvider;

    static {
        LogUtil2.prefixTag("PlaybackStartPositionResolver");
    }

    public PlaybackStartPositionResolver(InstantClock clock, FeatureFlags featureFlags, Provider playerProvider) {
        this.clock = clock;
        this.playerProvider = playerProvider;
    }

    /**
     * Returns the response's watch-metadata start position value. Null comes back when there is no
     * response, no metadata or no start position.
     */
    private static final Long getFallbackStartPosition(PlayerResponse playerResponse) {
        if (playerResponse != null) {
            MediaRequest hasStartPosition = playerResponse.getWatchMetadata();
            Long startPositionSec = null;
            if (hasStartPosition != null) {
                hasStartPosition = true == hasStartPosition.hasStartPosition() ? hasStartPosition : null;
                if (hasStartPosition != null) {
                    startPositionSec = hasStartPosition.getStartPositionSeconds();
                }
            }
            return startPositionSec;
        } else {
            return null;
        }
    }

    public final Long resolveStartPosition(PlaybackStartDescriptor playbackStartDescriptor, PlayerResponse playerResponse, Function2 coroutineScope) {
        Long resolvedPosition = null;
        CharSequence sourceId = playerResponse != null ? playerResponse.getVideoId() : null;
        String videoId;
        // The response's video id wins when it is non-empty. Otherwise the descriptor's id is
        // used. Without either, the result is null.
        if (sourceId != null && sourceId.length() != 0) {
            videoId = playerResponse.getVideoId();
        } else if (playbackStartDescriptor == null) {
            videoId = null;
        } else {
            videoId = playbackStartDescriptor.getVideoId();
        }

        Long startPosition;
        resolved: {
            if (videoId == null || videoId.length() == 0) {
                startPosition = null;
                break resolved;
            }
            // An explicit descriptor position skips the stored lookup entirely, though it is still
            // clamped at the end.
            if (playbackStartDescriptor != null && true == playbackStartDescriptor.hasStartPositionMs()) {
                AudioDeviceUtils.reportCpuStats(coroutineScope, new StartPositionEvent(null, null, 3, null, this.clock));
                startPosition = playbackStartDescriptor.getStartPositionMs();
                break resolved;
            }

            InstantClock myClock3 = this.clock;
            Instant now = myClock3.now();
            PlayerComponents playerComponents = (PlayerComponents) this.playerProvider.get();
            FeatureFlags featureFlags = (FeatureFlags) playerComponents.store;

            LastPlaybackPosition lastPosition;
            lookup: {
                // The opt-in check runs only with the playlist flag on and a response present.
                // Missing params leave liveEnabled null, which fails the TRUE comparison. With the
                // flag off, the lookup always proceeds.
                if (featureFlags.isPlaylistEnabled() && playerResponse != null) {
                    Boolean liveEnabled = null;
                    PlaybackParamsProto params = playerResponse.getPlaybackParams();
                    if (params != null) {
                        PlayerConfigProto playerConfig = params.playerConfig;
                        if (playerConfig == null) {
                            playerConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                        }
                        BattdctConfig liveConfig = playerConfig.liveConfig;
                        if (liveConfig == null) {
                            liveConfig = BattdctConfig.DEFAULT_INSTANCE;
                        }
                        liveEnabled = liveConfig.enabled;
                    }
                    // Stored positions are only used for responses that opt in
                    if (!Intrinsics.areEqual(liveEnabled, Boolean.TRUE)) {
                        lastPosition = null;
                        break lookup;
                    }
                }

                // The record key combines the position type's key with the video id, scoped to the
                // current identity.
                PlaybackPositionRecord status = (PlaybackPositionRecord) ((EntityStore) playerComponents.host)
                        .forIdentity(((IdentityProvider) playerComponents.identityProvider).getIdentity())
                        .withKey(LocalEntityKeys.encodeStringWithTimestamp(LastPlaybackPosition.TYPE.typeKey(), videoId))
                        .ofType(PlaybackPositionRecord.class)
                        .getOrNull();
                // A record older than the configured maximum age is treated as absent.
                if (status != null && PlaybackPositionRecordHelpers.isStale(status, now, featureFlags.getPositionMaxAge())) {
                    status = null;
                }
                if (status == null) {
                    lastPosition = null;
                    break lookup;
                }

                lastPosition = status.record;
                // Bit 4 marks the stored seconds as present. The rewrite happens on a builder
                // copy, so the stored record is not changed.
                if ((lastPosition.bitField & 4) != 0) {
                    GeneratedMessageLite.Builder base = lastPosition.toBuilder();
                    long positionSeconds;
                    if (playerResponse == null) {
                        positionSeconds = playerComponents.clampDelay(status.getLastPlaybackPositionSeconds().longValue());
                    } else {
                        long offsetSeconds = featureFlags.cacheFlags.getLong(22, 45705707L, 0L);
                        // With a response, a stored position (plus offset) past the response's
                        // elapsed time becomes 0. For example, 100 s against 90000 ms gives 100000
                        // > 90000, so 0. Against 200000 ms, the clamped 100 is kept.
                        positionSeconds = Duration.ofSeconds(status.getLastPlaybackPositionSeconds().longValue() + offsetSeconds).toMillis() > playerResponse.getElapsedMs()
                                ? 0L
                                : playerComponents.clampDelay(status.getLastPlaybackPositionSeconds().longValue());
                    }
                    BuilderAccess.copyOnWrite(base);
                    LastPlaybackPosition instance = (LastPlaybackPosition) BuilderAccess.instance(base);
                    instance.bitField |= 4;
                    instance.lastPlaybackPositionSeconds = positionSeconds;
                    lastPosition = (LastPlaybackPosition) base.build();
                }
            }

            // startInfo stays null without a response or metadata. Otherwise missing protos fall
            // back to default instances, so it is never null past that point.
            StartPositionInfo startInfo = null;
            if (playerResponse != null) {
                MediaRequest request = playerResponse.getWatchMetadata();
                if (request != null) {
                    StartConfig startConfig = request.proto.startConfig;
                    if (startConfig == null) {
                        startConfig = StartConfig.DEFAULT_INSTANCE;
                    }
                    startInfo = startConfig.startPosition;
                    if (startInfo == null) {
                        startInfo = StartPositionInfo.DEFAULT_INSTANCE;
                    }
                }
            }

            String.format(Locale.US,
                    "\n          clientPlaybackStartPosition=%d,\n          lastUpdatedClientTimestamp=%s,\n          playerResponseReceivedTimestamp=%s,\n          playerResponseStartPosition=%d,\n          playerResponseStartPositionRelativeFreshness=%d,\n          watchEndpointStartPosition=%d",
                    Arrays.copyOf(new Object[]{
                            lastPosition != null ? Long.valueOf(lastPosition.lastPlaybackPositionSeconds) : null,
                            lastPosition != null ? Instant.ofEpochMilli(lastPosition.lastUpdatedTimestampMs) : null,
                            playerResponse != null ? playerResponse.getReceivedAt() : null,
                            startInfo != null ? Long.valueOf(startInfo.startPositionSeconds) : null,
                            startInfo != null ? Long.valueOf(startInfo.relativeFreshnessSeconds) : null,
                            playbackStartDescriptor != null ? Long.valueOf(playbackStartDescriptor.getStartPositionMs()) : null}, 6));

            // The stored position is skipped when no record was found or when the response reports
            // zero elapsed time.
            if (lastPosition == null) {
                AudioDeviceUtils.reportCpuStats(coroutineScope, new StartPositionEvent(null, playerResponse, 3, null, myClock3));
                startPosition = getFallbackStartPosition(playerResponse);
            } else if (playerResponse != null && playerResponse.getElapsedMs() == 0L) {
                AudioDeviceUtils.reportCpuStats(coroutineScope, new StartPositionEvent(lastPosition, playerResponse, 3, null, myClock3));
                startPosition = getFallbackStartPosition(playerResponse);
            } else if (startInfo != null && (startInfo.bitField & 4) != 0) {
                long freshnessSeconds = startInfo.relativeFreshnessSeconds;
                // A freshness of 0, or a negative one, falls back to the response's position.
                if (freshnessSeconds == 0L) {
                    AudioDeviceUtils.reportCpuStats(coroutineScope, new StartPositionEvent(lastPosition, playerResponse, 3, null, myClock3));
                    startPosition = getFallbackStartPosition(playerResponse);
                } else {
                    if (freshnessSeconds > 0L) {
                        long updatedAtMs = lastPosition.lastUpdatedTimestampMs;
                        Instant receivedAt = playerResponse.getReceivedAt();
                        // The stored update must be newer than the receive time (or now) minus the
                        // window. For example, a receive time of 1000 s with 60 s freshness gives
                        // a cutoff of 940 s, so an update at 950 s uses the stored position.
                        if (updatedAtMs > (receivedAt == null ? now : receivedAt).minusSeconds(startInfo.relativeFreshnessSeconds).toEpochMilli()) {
                            AudioDeviceUtils.reportCpuStats(coroutineScope, new StartPositionEvent(lastPosition, playerResponse, 2, null, myClock3));
                            // Stored seconds become milliseconds, so 12 s gives 12000.
                            startPosition = Duration.ofSeconds(lastPosition.lastPlaybackPositionSeconds).toMillis();
                            break resolved;
                        }
                    }

                    AudioDeviceUtils.reportCpuStats(coroutineScope, new StartPositionEvent(lastPosition, playerResponse, 3, null, myClock3));
                    startPosition = getFallbackStartPosition(playerResponse);
                }
            } else {
                AudioDeviceUtils.reportCpuStats(coroutineScope, new StartPositionEvent(lastPosition, playerResponse, 2, null, myClock3));
                startPosition = Duration.ofSeconds(lastPosition.lastPlaybackPositionSeconds).toMillis();
            }
        }

        if (startPosition != null) {
            long value = startPosition.longValue();
            // With playback disabled, the value is raised to at least the end position. With an
            // end position, it is then lowered to at most that end. Example: 5000 with end 3000
            // and playback disabled gives max 5000, then min 3000.
            if (playbackStartDescriptor != null) {
                if (playbackStartDescriptor.isPlaybackDisabled()) {
                    value = Math.max(value, playbackStartDescriptor.getEndPositionMs());
                }
                if (playbackStartDescriptor.hasEndPositionMs()) {
                    value = Math.min(value, playbackStartDescriptor.getEndPositionMs());
                }
            }
            resolvedPosition = value;
        }
        return resolvedPosition;
    }
}
