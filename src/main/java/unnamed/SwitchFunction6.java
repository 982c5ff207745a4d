/*
 * Packs many small mapping functions into one java.util.function.Function, choosing the body by
 * the case number given at construction. PlaylistRefresher uses cases 1 and 0 as the key and value
 * of a map from playlist id to CacheRequest. It uses case 9 to turn playlist ids into podcast
 * keys. Any number without its own case, and case 7, return SharedHelpers.getStringKey of the
 * input.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import java.util.Optional;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;

public final class SwitchFunction6 implements Function
{
    /**
     * Set once at construction, so each instance always applies the same case.
     */
    private final int caseId;

    public SwitchFunction6(final int caseId)
    {
        this.caseId = caseId;
    }

    /**
     * andThen and compose just defer to the interface defaults.
     */
    public final Function andThen(final Function after) {
        return Function.super.andThen(after);
    }

    public final Object apply(final Object input) {
        switch(this.caseId) {
            default: {
                return SharedHelpers.getStringKey(input);
            }
            case 19: {
                return SharedHelpers.getFromOptional((Optional)input);
            }
            case 18: {
                // Cases 15, 16 and 18 use the input only for the String cast, which throws
                // ClassCastException for other types, and return a new TrackSelectionInfo builder
                // on each call.
                final String key = (String)input;
                return TrackSelectionInfo.DEFAULT_INSTANCE.newBuilderForType();
            }
            case 17: {
                return ApiHelpers.getShowKey((String)input);
            }
            case 16: {
                final String key = (String)input;
                return TrackSelectionInfo.DEFAULT_INSTANCE.newBuilderForType();
            }
            case 15: {
                final String key = (String)input;
                return TrackSelectionInfo.DEFAULT_INSTANCE.newBuilderForType();
            }
            case 14: {
                return ApiHelpers.getVideoKey((String)input);
            }
            case 13: {
                return ((SessionRequest3)input).key;
            }
            case 12: {
                return RequestAnimator.fromSession((SessionRequest3)input);
            }
            case 11: {
                return ((RequestAnimator)input).getUrl();
            }
            case 10: {
                final SessionRequestWrapper wrapper = (SessionRequestWrapper)input;
                SessionRequest3 request = wrapper.request;
                // A missing request falls back to the default instance before conversion; case 12
                // has no such fallback.
                if(request == null) {
                    request = SessionRequest3.defaultInstance;
                }
                return RequestAnimator.fromSession(request);
            }
            case 9: {
                return ApiHelpers.getPodcastKey((String)input);
            }
            case 8: {
                return ((RequestAnimator)input).getUrl();
            }
            case 7: {
                return SharedHelpers.getStringKey(input);
            }
            case 6: {
                // Cases 6 and 0 return the input unchanged, after a cast that checks its type.
                return (ContainerTracksModel)input;
            }
            case 5: {
                return EntityProtos.parseEntityId(((Entity2)((ContainerTracksModel)input).entity.get()).getKey());
            }
            case 4: {
                // Optional.get throws NoSuchElementException for an empty Optional.
                return (String)((Optional)input).get();
            }
            case 3: {
                // A null stream info is replaced by the default instance, so this case never
                // returns null.
                Object streamInfo = ((PlaybackVolumeInfo)input).streamInfo;
                if(streamInfo == null) {
                    streamInfo = StreamInfoDetails.DEFAULT_INSTANCE;
                }
                return streamInfo;
            }
            case 2: {
                final PlaybackVolumeInfo info = (PlaybackVolumeInfo)input;
                final GoogleLogger logger = Logger2.LOGGER;
                final VolumeState volumeState = info.volumeState;
                // A null volume state is replaced by its default instance before the name lookup.
                return CommonUtils.getOptionalName(volumeState == null ? VolumeState.DEFAULT_INSTANCE : volumeState);
            }
            case 1: {
                return ((CacheRequest)input).playlistId;
            }
            case 0: {
                return (CacheRequest)input;
            }
        }
    }

    public final Function compose(final Function before) {
        return Function.super.compose(before);
    }
}
