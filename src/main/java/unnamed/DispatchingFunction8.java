/*
 * A single Function1 that runs one of twenty-one small conversions, chosen by the caseId fixed at
 * construction. invoke casts its argument to whatever type the chosen case expects, so pairing an
 * id with the wrong argument type fails with ClassCastException. Several cases read a proto-like
 * field and substitute a default instance when it is null. Others log an error, start a manager,
 * test a character, or wrap a loaded value in a result object.
 */
package unnamed;

import kotlin.Unit;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.Maybe;
import com.google.common.base.Optional;

import kotlin.jvm.functions.Function1;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.time.Duration;

import java.util.Map;
import com.google.protobuf.BuilderAccess;

// Wrapper implementing ChunkFunction; dispatches on caseId for various lambda bodies.
public final class DispatchingFunction8 implements Function1 {
    private final int caseId;

    public DispatchingFunction8(int id) {
        this.caseId = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 0: {
                Optional<EngagementPanelModel> maybe = (Optional<EngagementPanelModel>) arg;
                boolean result = false;
                // getClass acts as a null check, throwing NullPointerException on a null argument
                // before any other work. Later cases use it the same way.
                maybe.getClass();
                // Guava Optional.get throws IllegalStateException when the value is absent, so
                // this case requires a present model.
                EngagementPanelModel model = maybe.get();
                ToolbarEntityProto toolbarProto = model.getCommand();
                // Stays 0 when there is no command, which makes the result false.
                int displayMode = 0;
                if (toolbarProto != null) {
                    displayMode = EnumNumberHelpers.mapInt9(toolbarProto.P);
                    // A mapped value of 0 is promoted to 1, which then decrements to 0 and yields
                    // false.
                    if (displayMode == 0) {
                        displayMode = 1;
                    }
                }
                // After the decrement, only original values 4 or 5 give true. For example, 4
                // becomes 3 and yields true, while 2 becomes 1 and yields false.
                if (displayMode != 0) {
                    if (--displayMode != 3) {
                        if (displayMode != 4) {
                            result = false;
                        } else {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                Optional<Object> maybe = (Optional<Object>) arg;
                maybe.getClass();
                return maybe.isPresent();
            }
            case 2:
                // Logs at level 5 with the error event and always returns the same shared
                // constant, whatever the event was.
                LogUtil2.log(5, "EngagementPanelSavedState corrupted.", (ErrorEvent) arg);
                return RecordList4.ensureMutable;
            case 3:
                ((PlaylistManager) arg).launchIfNotStarted();
                return Unit.INSTANCE;
            case 4: {
                ((Throwable) arg).getClass();
                // Every throwable maps to the same fixed value, and the error itself is dropped.
                return NoErrorValue.INSTANCE;
            }
            case 5:
                EntityUpdate entityUpdate = (EntityUpdate) arg;
                entityUpdate.getClass();
                return Optional.of(entityUpdate.currentEntity);
            case 6: {
                PanelState2 state = (PanelState2) arg;
                PanelRequest req = state.identifier;
                if (req == null) {
                    req = PanelRequest.DEFAULT_INSTANCE;
                }
                return req.visible;
            }
            case 7: {
                PanelState2 state2 = (PanelState2) arg;
                DefaultMessage metadata = state2.extra;
                if (metadata == null) {
                    metadata = DefaultMessage.DEFAULT_INSTANCE;
                }
                return metadata;
            }
            case 8: {
                Character c = (Character) arg;
                boolean valid = false;
                // '{', '[' and ':' follow 'z', 'Z' and '9' in ASCII, so these tests accept a–z,
                // A–Z and 0–9, plus the five characters in "_+/-=". For example, 'q' gives true
                // and '!' gives false.
                if (c >= 'a' && c < '{') valid = true;
                else if (c >= 'A' && c < '[') valid = true;
                else if (c >= '0' && c < ':') valid = true;
                else if (Optional2.contains("_+/-=", c)) valid = true;
                return valid;
            }
            case 9: {
                EntityBundleProto sec = (EntityBundleProto) arg;
                sec.getClass();
                // Falls back twice: a missing extras bundle uses its default instance, and a
                // missing inner report in that bundle uses its own default.
                ExtraBundle extras = sec.extras;
                if (extras == null) {
                    extras = ExtraBundle.defaultInstance;
                }
                TimingReport metadata2 = extras.fifth;
                if (metadata2 == null) {
                    metadata2 = TimingReport.DEFAULT_INSTANCE;
                }
                return metadata2;
            }
            case 10: {
                ((ErrorEvent) arg).getClass();
                // The incoming error is only null-checked. The result is always a freshly built
                // status set to the not-asked permission value.
                StatusBuilder builder = MdxStatusDefaults.DEFAULT_INSTANCE.newBuilderForType();
                builder.getClass();
                SpanUtils.setStatus(MdxPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_NOT_ASKED, builder);
                return SpanUtils.buildStatus(builder);
            }
            case 11: {
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) arg;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Concatenation turns null keys or values into "null". For example, an entry ("a",
                // 1) gives "a: 1".
                return key + ": " + value;
            }
            case 12: {
                ResponseChunk chunk = (ResponseChunk) arg;
                chunk.getClass();
                SurveyState payload = (SurveyState) chunk.payload;
                // A missing payload is replaced by the shared default state, so this case never
                // returns null for a non-null chunk.
                if (payload == null) {
                    SurveyState defaultState = SurveyState.defaultInstance;
                    defaultState.getClass();
                    return defaultState;
                }
                return payload;
            }
            case 13: {
                BufferedRangeOuterClass$BufferedRange range = (BufferedRangeOuterClass$BufferedRange) arg;
                range.getClass();
                FormatIdOuterClass$FormatId formatId = range.c;
                if (formatId != null) {
                    return formatId;
                }
                return FormatIdOuterClass$FormatId.getDefaultInstance();
            }
            case 14: {
                Integer i = (Integer) arg;
                i.getClass();
                // True for every integer except 2.
                return i.intValue() != 2;
            }
            case 15: {
                Boolean b = (Boolean) arg;
                b.getClass();
                return b;
            }
            case 16: {
                Throwable t = (Throwable) arg;
                // Logs the throwable as the cause, with a fixed log site attached, and returns
                // Unit so the stream continues.
                GoogleLogger.Api lr = (GoogleLogger.Api) NetworkQualityMonitor.logger.startEntry();
                GoogleLogger.Api lr2 = (GoogleLogger.Api) lr.withCause(t)
                        .withInjectedLogSite("com/google/android/libraries/youtube/net/quality/DefaultNetworkQualityMonitor", "<anonymous>", 91, "DefaultNetworkQualityMonitor.kt");
                lr2.log("Connectivity status flowable failed");
                return Unit.INSTANCE;
            }
            case 17: {
                YouTubePlayerStateEvent ev = (YouTubePlayerStateEvent) arg;
                ev.getClass();
                return ev.state;
            }
            case 18: {
                PlayerResponseHolder holder = (PlayerResponseHolder) arg;
                PlayerResponseModel result = holder.response;
                // Returns null when the holder has no response, so callers must handle a null
                // result.
                if (result != null) {
                    return new PlayerResponseLoaded(result);
                }
                return null;
            }
            case 19: {
                ConfigHolder holder = (ConfigHolder) arg;
                WatchNextConfig result = holder.config;
                // As in the previous case, a missing config yields null rather than a wrapper.
                if (result != null) {
                    return new WatchNextLoaded(result);
                }
                return null;
            }
            default: {
                PlaybackInput action = (PlaybackInput) arg;
                Duration duration = PlaybackTimeouts.DEFAULT_TIMEOUT;
                action.getClass();
                String videoId = action.videoId;
                // A missing video id becomes an empty string. The progress object always gets true
                // and the action's elapsed milliseconds.
                if (videoId == null) {
                    videoId = "";
                }
                long elapsed = action.elapsedMs;
                return new PlaybackProgress(videoId, true, elapsed);
            }
        }
    }
}
