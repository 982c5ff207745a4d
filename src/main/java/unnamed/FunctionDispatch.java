/*
 * Single Function class whose behaviour is picked by an integer fixed at construction. apply
 * switches on it to run one of twenty numbered transforms, and any other value falls back to the
 * same video-id lookup as id 0. The transforms read id lists from MediaIdentifiers, read fields of
 * a ContainerTracksModel, unwrap Optional values, stream a List, and build track items by pairing
 * a model's tracks with its entries. andThen and compose switch on the same value, but every
 * branch uses the Function interface default, so composition works the same for every id. The
 * input must be of the type the chosen case casts to, or apply throws ClassCastException.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class FunctionDispatch implements Function {
    /**
     * Selects the apply branch; values outside 0 to 19 take the default branch, which returns
     * video ids.
     */
    private final int switchId;

    public FunctionDispatch(int index) {
        this.switchId = index;
    }

    @Override
    public final Function andThen(Function other) {
        // Every branch returns the interface default, which applies this function and then other,
        // whatever the id.
        switch (this.switchId) {
            case 0:
                return Function.super.andThen(other);
            case 1:
                return Function.super.andThen(other);
            case 2:
                return Function.super.andThen(other);
            case 3:
                return Function.super.andThen(other);
            case 4:
                return Function.super.andThen(other);
            case 5:
                return Function.super.andThen(other);
            case 6:
                return Function.super.andThen(other);
            case 7:
                return Function.super.andThen(other);
            case 8:
                return Function.super.andThen(other);
            case 9:
                return Function.super.andThen(other);
            case 10:
                return Function.super.andThen(other);
            case 11:
                return Function.super.andThen(other);
            case 12:
                return Function.super.andThen(other);
            case 13:
                return Function.super.andThen(other);
            case 14:
                return Function.super.andThen(other);
            case 15:
                return Function.super.andThen(other);
            case 16:
                return Function.super.andThen(other);
            case 17:
                return Function.super.andThen(other);
            case 18:
                return Function.super.andThen(other);
            case 19:
                return Function.super.andThen(other);
            default:
                return Function.super.andThen(other);
        }
    }

    @Override
    public final Object apply(Object input) {
        // Several ids share results: 0, 3, 16 and the default return getVideoIds; 1, 4 and 19
        // return getDownloadIds; 2 and 17 return getPlaylistIds.
        switch (this.switchId) {
            case 0:
                return ((MediaIdentifiers) input).getVideoIds();
            case 1:
                return ((MediaIdentifiers) input).getDownloadIds();
            case 2:
                return ((MediaIdentifiers) input).getPlaylistIds();
            case 3:
                return ((MediaIdentifiers) input).getVideoIds();
            case 4:
                return ((MediaIdentifiers) input).getDownloadIds();
            case 5:
                // Returns the Optional entity field itself, not its contents.
                return ((ContainerTracksModel) input).entity;
            case 6: {
                Optional optional = (Optional) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                // Cases 6 and 10 both hand the Optional to SharedHelpers.unwrapOptional.
                return SharedHelpers.unwrapOptional(optional);
            }
            case 7:
                return ((ContainerTracksModel) input).downloadMetadataEntity;
            case 8: {
                Optional optional = (Optional) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                // Calls get directly, so an empty Optional throws NoSuchElementException; callers
                // must pass only present values, and case 11 has the same requirement.
                return (ItemEntry) optional.get();
            }
            case 9: {
                ContainerTracksModel model = (ContainerTracksModel) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                // Requires a present entity that is a ContainerEntity; an empty entity throws
                // NoSuchElementException before getContent is reached.
                return ((ContainerEntity) model.entity.get()).getContent();
            }
            case 10: {
                Optional optional = (Optional) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                return SharedHelpers.unwrapOptional(optional);
            }
            case 11: {
                Optional optional = (Optional) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                return (ItemEntry) optional.get();
            }
            case 12: {
                ContainerTracksModel model = (ContainerTracksModel) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                ArrayList list = new ArrayList<>();
                int i = 0;
                // Pairs tracks with their entries up to the shorter list, skipping excluded video types.
                while (true) {
                    // Both list sizes are read again on each pass, and the shorter one bounds the
                    // loop.
                    ImmutableList tracks = model.tracks;
                    int size = tracks.size();
                    ImmutableList entries = model.trackEntries;
                    // Example: with 3 tracks and 2 entries the loop stops at i = 2, so the third
                    // track is never emitted; with no tracks it returns an empty list.
                    if (i >= Math.min(size, entries.size())) {
                        return list;
                    }
                    // An excluded track still advances i, so later tracks stay paired with the
                    // entry at the same index.
                    if (!MusicVideoTypes.isExcluded(((MediaTrack) tracks.get(i)).getMusicVideoType())) {
                        list.add(ContainerTracksModel.buildTrackItem((MediaTrack) tracks.get(i), (ItemEntry) entries.get(i)));
                    }
                    i++;
                }
            }
            case 13:
                // Returns a Stream over the list's elements.
                return ((List) input).stream();
            case 14:
                // Cases 14, 15 and 18 all defer to SharedHelpers.getFromOptional.
                return SharedHelpers.getFromOptional(input);
            case 15:
                return SharedHelpers.getFromOptional(input);
            case 16:
                return ((MediaIdentifiers) input).getVideoIds();
            case 17:
                return ((MediaIdentifiers) input).getPlaylistIds();
            case 18:
                return SharedHelpers.getFromOptional(input);
            case 19:
                return ((MediaIdentifiers) input).getDownloadIds();
            default:
                return ((MediaIdentifiers) input).getVideoIds();
        }
    }

    @Override
    public final Function compose(Function other) {
        // As with andThen, every branch returns the interface default, which applies other first
        // and then this function.
        switch (this.switchId) {
            case 0:
                return Function.super.compose(other);
            case 1:
                return Function.super.compose(other);
            case 2:
                return Function.super.compose(other);
            case 3:
                return Function.super.compose(other);
            case 4:
                return Function.super.compose(other);
            case 5:
                return Function.super.compose(other);
            case 6:
                return Function.super.compose(other);
            case 7:
                return Function.super.compose(other);
            case 8:
                return Function.super.compose(other);
            case 9:
                return Function.super.compose(other);
            case 10:
                return Function.super.compose(other);
            case 11:
                return Function.super.compose(other);
            case 12:
                return Function.super.compose(other);
            case 13:
                return Function.super.compose(other);
            case 14:
                return Function.super.compose(other);
            case 15:
                return Function.super.compose(other);
            case 16:
                return Function.super.compose(other);
            case 17:
                return Function.super.compose(other);
            case 18:
                return Function.super.compose(other);
            case 19:
                return Function.super.compose(other);
            default:
                return Function.super.compose(other);
        }
    }
}
