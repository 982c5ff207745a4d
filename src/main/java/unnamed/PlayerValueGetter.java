/*
 * A Guava Function that, by caseId, extracts one value from its input. Most cases return an event
 * stream from a PlayerEventSource or VideoPlayerState. Cases 0 and 1 read EntryRecord fields, case
 * 7 unwraps a cached response, case 16 wraps an EntryMessage in Optional, and unlisted ids return
 * visibility events.
 */
package unnamed;
import com.google.common.base.Function;

import java.util.Optional;

public final class PlayerValueGetter implements Function {
    /**
     * Fixed at construction; each apply call casts its input to the type expected for this case.
     */
    private final int caseId;

    public PlayerValueGetter(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        Object videoData = null;
        switch (caseId) {
            case 4:
                videoData = ((PlayerEventSource) obj).getLoadEvents();
                break;
            case 5:
                videoData = ((VideoPlayerState) obj).getStateEvents();
                break;
            case 3:
                videoData = ((PlayerEventSource) obj).getStageEvents();
                break;
            case 15: {
                PlayerEventSource source = (PlayerEventSource) obj;
                // getClass() serves as a null check, throwing NullPointerException for a null
                // source before its stream is read.
                source.getClass();
                videoData = source.getPositionEvents();
                break;
            }
            case 8:
                videoData = ((PlayerEventSource) obj).getSeekEvents();
                break;
            case 14: {
                PlayerEventSource source = (PlayerEventSource) obj;
                String tag = AdEventConstants.TAG;
                source.getClass();
                videoData = source.getFormatEvents();
                break;
            }
            case 1: {
                MediaIdentifier field = ((EntryRecord) obj).mediaId;
                // A missing mediaId uses MediaIdentifier.defaultInstance's value instead.
                if (field == null) {
                    field = MediaIdentifier.defaultInstance;
                }
                videoData = String.valueOf(field.value);
                break;
            }
            case 2:
                videoData = ((PlayerEventSource) obj).getPlaybackEvents();
                break;
            case 9: {
                PlayerResponseEvent event = (PlayerResponseEvent) obj;
                break;
            }
            case 10: {
                AdEvent event = (AdEvent) obj;
                break;
            }
            case 7:
                videoData = ((CacheablePlayerResponse) obj).playerResponse;
                break;
            case 19:
                videoData = ((PlayerEventSource) obj).getErrorEvents();
                break;
            case 13: {
                PlayerEventSource source = (PlayerEventSource) obj;
                // Cases 13 and 15 return the same position stream, as do cases 2 and 11 for
                // playback events.
                String tag = AdEventConstants.TAG;
                source.getClass();
                videoData = source.getPositionEvents();
                break;
            }
            case 17:
                videoData = ((VideoPlayerState) obj).getStateEvents();
                break;
            case 0:
                videoData = ((EntryRecord) obj).enabled;
                break;
            case 12: {
                PlayerEventSource source = (PlayerEventSource) obj;
                String tag = AdEventConstants.TAG;
                source.getClass();
                videoData = source.getStateEvents();
                break;
            }
            case 18:
                videoData = ((PlayerEventSource) obj).getAudioEvents();
                break;
            case 6:
                videoData = ((PlayerEventSource) obj).getEvents();
                break;
            case 11: {
                PlayerEventSource source = (PlayerEventSource) obj;
                String tag = AdEventConstants.TAG;
                source.getClass();
                videoData = source.getPlaybackEvents();
                break;
            }
            case 16:
                // A null input becomes Optional.empty instead of failing.
                videoData = Optional.ofNullable((EntryMessage) obj);
                break;
            // Any caseId not listed above, including negative ones, lands here.
            default:
                videoData = ((PlayerEventSource) obj).getVisibilityEvents();
                break;
        }
        return videoData;
    }

}
