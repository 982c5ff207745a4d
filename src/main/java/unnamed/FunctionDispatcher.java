/*
 * One Function type serves many stream steps, and caseId chooses a cast, getter or conversion for
 * the input. Most cases are plain accessors or identity casts, and a few unwrap an Optional. The
 * input must have the type its case expects, or a ClassCastException is thrown. Any caseId outside
 * 0 to 19 falls through to the default, which casts to DownloadItem.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.function.Function;

/** Function whose behaviour is selected by {@code caseId}. */
public final class FunctionDispatcher implements Function {
    /**
     * Set at construction, so each instance always applies the same case.
     */
    private final int caseId;

    public FunctionDispatcher(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Uses the interface default, so chaining works as for any Function.
     */
    @Override
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object value) {
        // Cases 0, 3, 5 and 10 return the input unchanged after the cast; they only check its
        // type.
        switch (this.caseId) {
            case 0:
                return (ItemKey2) value;
            case 1:
                return ((UriKey)value).getUri();
            case 2:
                return ((AlbumEntry)value).getPlaylistId();
            case 3: {
                AlbumEntry album = (AlbumEntry)value;
                GoogleLogger logger = DownloadsIndexHelper.LOGGER;
                return album;
            }
            case 4:
                return SharedHelpers.convert(value);
            case 5: {
                String name = (String)value;
                GoogleLogger logger = DownloadsIndexHelper.LOGGER;
                return name;
            }
            case 6: {
                Optional optional = (Optional)value;
                GoogleLogger logger = DownloadsIndexHelper.LOGGER;
                return SharedHelpers.unwrap(optional);
            }
            case 7:
                return AppSearchUris.fromId((String)value);
            case 8: {
                // Optional.get throws NoSuchElementException when the Optional is empty, so empty
                // values must be filtered out upstream; cases 11 and 18 have the same requirement.
                Optional optional = (Optional)value;
                GoogleLogger logger = DownloadsIndexHelper.LOGGER;
                return (AudioPlaylistEntry)optional.get();
            }
            case 9:
                return ((AudioPlaylistEntry)value).getAudioPlaylistId();
            case 10: {
                AudioPlaylistEntry playlist = (AudioPlaylistEntry)value;
                GoogleLogger logger = DownloadsIndexHelper.LOGGER;
                return playlist;
            }
            case 11: {
                Optional optional = (Optional)value;
                GoogleLogger logger = DownloadsIndexHelper.LOGGER;
                return (AlbumEntry)optional.get();
            }
            case 12:
                return SharedHelpers.unwrap((Optional)value);
            case 13:
                return ((EligibilityInfo)value).getTitle();
            case 14:
                return SharedHelpers.unwrap((Optional)value);
            case 15:
                return ((EligibilityInfo)value).getTitle();
            case 16: {
                StreamInfoProto streamInfo = ((PlaybackSettings)value).streamInfo;
                // A null streamInfo is replaced by the default instance, so this case never
                // returns null; case 17 does the same for volume before wrapping.
                if (streamInfo == null) {
                    streamInfo = StreamInfoProto.DEFAULT_INSTANCE;
                }
                return streamInfo;
            }
            case 17: {
                VolumeSettings volume = ((PlaybackSettings)value).volume;
                return CommonUtils.wrap(volume == null ? VolumeSettings.DEFAULT_INSTANCE : volume);
            }
            case 18:
                return (String)((Optional)value).get();
            case 19:
                // entity.get() is cast to OfflineEntity, and its key is converted to an id.
                return EntityKeys.toId(((OfflineEntity)((DownloadItem)value).entity.get()).getKey());
            default:
                // Every case id not listed above, including negative ones, ends here.
                return (DownloadItem)value;
        }
    }

    @Override
    public final Function compose(Function before) {
        return Function.super.compose(before);
    }
}
