/*
 * Packs many unrelated single-argument conversions into one Function, with the int given at
 * construction choosing which one apply runs. Depending on that id, it unwraps holders and
 * optionals, reads ids and keys, or turns optionals and lists into streams. Other ids build
 * protocol-buffer messages around the argument or read a display title. The id is fixed at
 * construction, so an instance always performs the same conversion, while andThen and compose
 * ignore the id and use the interface defaults.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class ClassIdFunction implements Function {
    /**
     * Selects the branch in apply. Ids 0 to 19 have their own cases, and every other value,
     * negatives included, falls to the title-reading default.
     */
    private final int classId;

    public ClassIdFunction(int i) {
        this.classId = i;
    }

    /**
     * Every branch returns the interface default, so chaining gives the same result for any id.
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.classId) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * Each branch casts the argument to the type its conversion expects, so an argument of the
     * wrong type for this id fails with ClassCastException. Most branches also throw
     * NullPointerException on a null argument.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object result;
        switch (this.classId) {
            case 0:
                return ((ItemHolder) obj).getItem();
            case 1:
                return ((MediaIds) obj).getPlaylistIds();
            // Cases 2 and 6 return streams rather than single values, and an empty Optional gives
            // an empty stream.
            case 2:
                return ((Optional) obj).stream();
            case 3:
                return ((Entity2) obj).getKey();
            case 4:
                return agfb.t(obj);
            case 5:
                return ((PlaybackSession) obj).getId();
            case 6:
                return ((List) obj).stream();
            // Requires a present Optional that holds an Entity2. An empty one makes get() throw
            // NoSuchElementException before the key is parsed.
            case 7: {
                GoogleLogger logger = PersistentMusicQueueController.LOG;
                return LocalEntityKeys.parseEntityId(((Entity2) ((Optional) obj).get()).getKey());
            }
            case 8: {
                GoogleLogger logger = PersistentMusicQueueController.LOG;
                return ApiHelpers.getShowKey(((PlaybackSession) obj).getId());
            }
            // Takes a builder from the queue item, sets bit 64 in bits and resets timestamp to 0
            // on the builder's instance, then returns the message built from that builder.
            case 9: {
                GeneratedMessageLite.Builder builder = ((QueueItem) obj).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                QueueItem queueItem = (QueueItem) BuilderAccess.instance(builder);
                queueItem.bits |= 64;
                queueItem.timestamp = 0L;
                return (QueueItem) builder.build();
            }
            // Returns a new empty QueueItem builder, not a built message, whatever string is
            // passed in.
            case 10: {
                String key = (String) obj;
                return QueueItem.DEFAULT_INSTANCE.newBuilderForType();
            }
            case 11:
                return ((EligibilityInfo) obj).getVideoId();
            case 12:
                return SharedHelpers.getFromOptional((Optional) obj);
            // A null title is replaced by TitleText's default instance, so getTitle always
            // receives a message.
            case 13: {
                TitleText title = ((DetailRecord) obj).title;
                return MusicVideoUtils.getTitle(title == null ? TitleText.DEFAULT_INSTANCE : title);
            }
            case 14:
                return ((PlaybackSession) obj).getId();
            // Wraps the browse item data in a new PageProto with presence bit 262144 set. The
            // getClass call makes a null argument throw NullPointerException before any field is
            // written.
            case 15: {
                PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData) obj;
                GeneratedMessageLite.Builder builder2 = PageProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                PageProto pageProto = (PageProto) BuilderAccess.instance(builder2);
                phoneBrowseItemData.getClass();
                pageProto.browseItemData = phoneBrowseItemData;
                pageProto.b |= 262144;
                return (PageProto) builder2.build();
            }
            case 16:
                return ((SettingsFragmentType) obj).fragmentClassName;
            case 17:
                return SideloadedBrowsePageHandler.browseIdOf((Entity2) obj);
            // A missing title renderer falls back to the default instance, so the branch returns
            // the default id rather than throwing.
            case 18: {
                PlaylistRecord playlistRecord = (PlaylistRecord) obj;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                TitleRenderer titleRenderer = playlistRecord.titleRenderer;
                return (titleRenderer == null ? TitleRenderer.DEFAULT_INSTANCE : titleRenderer).id;
            }
            // Uses the same wrapping pattern as case 15, storing the playlist record in a
            // PlaylistWrapper with bit 256 set.
            case 19: {
                PlaylistRecord playlistRecord = (PlaylistRecord) obj;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                GeneratedMessageLite.Builder builder3 = PlaylistWrapper.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder3);
                PlaylistWrapper playlistWrapper = (PlaylistWrapper) BuilderAccess.instance(builder3);
                playlistRecord.getClass();
                playlistWrapper.playlist = playlistRecord;
                playlistWrapper.bitField0_ |= 256;
                return (PlaylistWrapper) builder3.build();
            }
            // Any other id reads a display name. TitledEntity is checked first, then AlbumEntry
            // through getTitle, then NamedEntity through getName, and any other entity type yields
            // an empty string. An entity that implements several of these types takes the first
            // match.
            default: {
                Entity2 entity2 = (Entity2) obj;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                entity2.getClass();
                if (entity2 instanceof TitledEntity) {
                    result = ((TitledEntity) entity2).getTitle();
                } else {
                    result = entity2 instanceof AlbumEntry ? ((AlbumEntry) entity2).getTitle() : entity2 instanceof NamedEntity ? ((NamedEntity) entity2).getName() : "";
                }
                return result;
            }
        }
    }

    /**
     * As with andThen, every id defers to the interface default.
     */
    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.classId) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
