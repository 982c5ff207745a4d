/*
 * Maps one input to one output, with the mapping picked by the kind fixed at construction. apply
 * casts the input to the type its branch expects, so a wrong input type throws a
 * ClassCastException. The branches wrap a browse item in a PageProto, read fields of tracks and
 * playlist tracks, or parse media store ids from URIs through two store helpers. Others map survey
 * trigger numbers to an enum or wrap a PlaylistRecord as an extension. For every kind, andThen and
 * compose behave like the Function defaults.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;


import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Function whose mapping is chosen by {@code kind}.
 */
public final class SwitchFunction7 implements Function {
    /**
     * Any value other than 0 to 19 selects the default branch, which expects a PlaylistRecord.
     */
    private final int kind;
    public SwitchFunction7(int kind) {
        this.kind = kind;
    }
    @Override
    public final Function andThen(Function function) {
        Function result;
        // Every branch calls the default andThen, so the result never depends on kind: it is a
        // function that applies this one and then the argument. A null argument throws a
        // NullPointerException.
        switch (kind) {
            case 0:
                result = Function.super.andThen(function);
                break;
            case 1:
                result = Function.super.andThen(function);
                break;
            case 2:
                result = Function.super.andThen(function);
                break;
            case 3:
                result = Function.super.andThen(function);
                break;
            case 4:
                result = Function.super.andThen(function);
                break;
            case 5:
                result = Function.super.andThen(function);
                break;
            case 6:
                result = Function.super.andThen(function);
                break;
            case 7:
                result = Function.super.andThen(function);
                break;
            case 8:
                result = Function.super.andThen(function);
                break;
            case 9:
                result = Function.super.andThen(function);
                break;
            case 10:
                result = Function.super.andThen(function);
                break;
            case 11:
                result = Function.super.andThen(function);
                break;
            case 12:
                result = Function.super.andThen(function);
                break;
            case 13:
                result = Function.super.andThen(function);
                break;
            case 14:
                result = Function.super.andThen(function);
                break;
            case 15:
                result = Function.super.andThen(function);
                break;
            case 16:
                result = Function.super.andThen(function);
                break;
            case 17:
                result = Function.super.andThen(function);
                break;
            case 18:
                result = Function.super.andThen(function);
                break;
            case 19:
                result = Function.super.andThen(function);
                break;
            default:
                result = Function.super.andThen(function);
                break;
        }
        return result;
    }
    @Override
    public final Object apply(Object input) {
        // Some kinds run the same code: 2 and 11, 3 and 6, 5 and 14, 7 and 13, 8 and 15, and 9 and
        // 12.
        switch (kind) {
            case 0: {
                PhoneBrowseItemData item = (PhoneBrowseItemData) input;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                GeneratedMessageLite.Builder builder = PageProto.DEFAULT_INSTANCE.newBuilderForType();
                // Copy before writing through BuilderAccess.instance(builder), so the write lands on the
                // builder's own message and not on DEFAULT_INSTANCE.
                BuilderAccess.copyOnWrite(builder);
                PageProto instance = (PageProto) BuilderAccess.instance(builder);
                // getClass throws on a null item before the item is stored.
                item.getClass();
                instance.browseItem = item;
                // 0x40000 is set in b together with the item field.
                instance.b |= 0x40000;
                return (PageProto) builder.build();
            }
            case 1: {
                PhoneBrowseItemData item = (PhoneBrowseItemData) input;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                // When this field is null, the text of the default TitleTextProto is returned
                // instead of throwing.
                TitleTextProto titleText = item.g;
                return (titleText == null ? TitleTextProto.DEFAULT_INSTANCE : titleText).text;
            }
            case 2:
                // Returns the track field as stored, null included.
                return ((TrackEntry) input).track;
            case 3:
                // Kinds 3, 6, 9 and 12 parse the content URI string first. Kinds 3 and 6 use
                // AsyncSideloadedStore, and 9 and 12 use DefaultSideloadedStore. Kinds 4 and 10
                // take a Uri directly.
                return AsyncSideloadedStore.getIdFromUri(Uri.parse(((EligibilityInfo) input).getAndroidMediaStoreContentUri()));
            case 4:
                return AsyncSideloadedStore.getIdFromUri((Uri) input);
            case 5:
                // Kinds 5 and 14 return trackId, and kind 16 returns playlistId.
                return ((SideloadedPlaylistTrack) input).trackId;
            case 6:
                return AsyncSideloadedStore.getIdFromUri(Uri.parse(((EligibilityInfo) input).getAndroidMediaStoreContentUri()));
            case 7:
                // The numeric playlist track id is returned as a decimal string.
                return String.valueOf(((SideloadedPlaylistTrack) input).playlistTrackId);
            case 8:
                // The track id is turned into a string before the media URI is built from it.
                return MusicVideoUtils.getMediaUri(String.valueOf(((SideloadedPlaylistTrack) input).trackId));
            case 9:
                return DefaultSideloadedStore.parseIdFromUri(Uri.parse(((EligibilityInfo) input).getAndroidMediaStoreContentUri()));
            case 10:
                return DefaultSideloadedStore.parseIdFromUri((Uri) input);
            case 11:
                return ((TrackEntry) input).track;
            case 12:
                return DefaultSideloadedStore.parseIdFromUri(Uri.parse(((EligibilityInfo) input).getAndroidMediaStoreContentUri()));
            case 13:
                return String.valueOf(((SideloadedPlaylistTrack) input).playlistTrackId);
            case 14:
                return ((SideloadedPlaylistTrack) input).trackId;
            case 15:
                return MusicVideoUtils.getMediaUri(String.valueOf(((SideloadedPlaylistTrack) input).trackId));
            case 16:
                return ((SideloadedPlaylistTrack) input).playlistId;
            case 17:
                // The number becomes an enum constant only when valueCase is 1. Any other case, or
                // a number with no matching constant, gives UNSPECIFIED. Example: valueCase 2
                // yields UNSPECIFIED whatever value holds.
                SurveyDisplayTrigger trigger = (SurveyDisplayTrigger) input;
                if (trigger.valueCase == 1) {
                    // value is read as an Integer only after valueCase has confirmed which field
                    // it holds.
                    SurveyDisplayTriggerUiEvent fromNumber = SurveyDisplayTriggerUiEvent.fromNumber((Integer) trigger.value);
                    if (fromNumber == null) {
                        return SurveyDisplayTriggerUiEvent.SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED;
                    }
                    return fromNumber;
                }
                return SurveyDisplayTriggerUiEvent.SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED;
            case 18:
                SurveyTriggerRule triggerRule = (SurveyTriggerRule) input;
                // Same rule as kind 17, except that the matching case here is 3.
                if (triggerRule.valueCase == 3) {
                    SurveyDisplayTriggerUiEvent fromNumber2 = SurveyDisplayTriggerUiEvent.fromNumber((Integer) triggerRule.value);
                    if (fromNumber2 == null) {
                        return SurveyDisplayTriggerUiEvent.SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED;
                    }
                    return fromNumber2;
                }
                return SurveyDisplayTriggerUiEvent.SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED;
            case 19:
                // Kind 19 leaves the mapping entirely to SharedHelpers.getStringKey.
                return SharedHelpers.getStringKey(input);
            default:
                PlaylistRecord record = (PlaylistRecord) input;
                // A fresh ExtendableBuilder receives the record as its PLAYLIST_RECORD extension,
                // so the built ExtensionContainer holds only that extension.
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
                builder.setExtension(PlaylistRecordExtension.PLAYLIST_RECORD, record);
                return (ExtensionContainer) builder.build();
        }
    }
    public final Function compose(Function function) {
        Function result;
        // As with andThen, every branch calls the default compose, giving a function that applies
        // the argument first and then this one.
        switch (kind) {
            case 0:
                result = Function.super.compose(function);
                break;
            case 1:
                result = Function.super.compose(function);
                break;
            case 2:
                result = Function.super.compose(function);
                break;
            case 3:
                result = Function.super.compose(function);
                break;
            case 4:
                result = Function.super.compose(function);
                break;
            case 5:
                result = Function.super.compose(function);
                break;
            case 6:
                result = Function.super.compose(function);
                break;
            case 7:
                result = Function.super.compose(function);
                break;
            case 8:
                result = Function.super.compose(function);
                break;
            case 9:
                result = Function.super.compose(function);
                break;
            case 10:
                result = Function.super.compose(function);
                break;
            case 11:
                result = Function.super.compose(function);
                break;
            case 12:
                result = Function.super.compose(function);
                break;
            case 13:
                result = Function.super.compose(function);
                break;
            case 14:
                result = Function.super.compose(function);
                break;
            case 15:
                result = Function.super.compose(function);
                break;
            case 16:
                result = Function.super.compose(function);
                break;
            case 17:
                result = Function.super.compose(function);
                break;
            case 18:
                result = Function.super.compose(function);
                break;
            case 19:
                result = Function.super.compose(function);
                break;
            default:
                result = Function.super.compose(function);
                break;
        }
        return result;
    }
}
