/*
 * Tests an object against one fixed reference value, using one of seventeen rules chosen by a case
 * number that is set at construction. The apply method branches on caseId and casts both value and
 * the argument to the types that branch expects, so pairing a case with the wrong kinds of object
 * fails with a ClassCastException. Several branches read a protobuf extension out of an action
 * payload or entity. A missing payload or extension field is replaced by its default instance, so
 * absent data is compared as defaults instead of throwing. PlaylistSyncSpec.matcher creates case
 * 0, passing itself as the value.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.List;
import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Predicate;

public final class MatchingPredicate implements Predicate {
   /**
    * Cases 0 to 15 each have their own branch; any other number, negative ones included, runs the
    * default branch.
    */
   private final int caseId;
   public final Object value;

   public MatchingPredicate(Object obj, int i) {
      this.caseId = i;
      this.value = obj;
   }

   @Override
   public final boolean apply(Object obj) {
      switch (caseId) {
         case 0:
            ActionItem actionItem2 = (ActionItem) obj;
            // Case 0 only matches actions whose mapped action type is 4. Any other type returns
            // false without reading the payload.
            if (EnumMappings.actionTypeOf(actionItem2.actionType) == 4) {
               ExtendableProto data = actionItem2.payload;
               if (data == null) {
                  data = ActionData.DEFAULT_INSTANCE;
               }
               GeneratedMessageLite.GeneratedExtension extension = PlaylistSyncSettings.musicPlaylistExtension;
               GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extension);
               ExtensionAccess.verifyExtensionContainingType(data, checkIsLite);
               // A null field means the extension is unset, so the extension's default value is
               // compared in its place.
               Object k = ExtensionAccess.getField(data, checkIsLite);
               PlaylistSyncSettings other = (PlaylistSyncSettings) (k == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, k));
               PlaylistSyncSettings own = ((PlaylistSyncSpec) this.value).settings;
               // Bit 64 guards sizeLimit and bit 128 guards syncMode. Both settings must have each
               // bit set and equal values; if either side lacks a bit, there is no match.
               if (!((own.b & 64) == 0 || (other.b & 64) == 0 || own.sizeLimit != other.sizeLimit || (own.b & 128) == 0 || (other.b & 128) == 0 || own.syncMode != other.syncMode)) {
                  int i = own.b & 256;
                  int i2 = other.b & 256;
                  TitleInfo ownTitle = own.titleInfo;
                  if (ownTitle == null) {
                     ownTitle = TitleInfo.DEFAULT_INSTANCE;
                  }
                  String str = ownTitle.title;
                  TitleInfo otherTitle = other.titleInfo;
                  if (otherTitle == null) {
                     otherTitle = TitleInfo.DEFAULT_INSTANCE;
                  }
                  // Bit 256 only has to agree in presence, both set or both clear; its field is
                  // not compared. Titles must then be equal, with missing title info read as the
                  // default instance.
                  if ((i != 0) == (i2 != 0) && str.equals(otherTitle.title)) {
                     return true;
                  }
               }
            }
            return false;
         case 1:
            // Plain string equality. A null argument gives false, but a null value throws.
            return ((String) this.value).equals((String) obj);
         case 2:
            // Case 2 matches when both action items carry the same playlistId in their
            // PlaylistActionData extension, each read with the same default fallback.
            ActionItem actionItem3 = (ActionItem) this.value;
            ActionItem actionItem4 = (ActionItem) obj;
            ExtendableProto data2 = actionItem3.payload;
            if (data2 == null) {
               data2 = ActionData.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension2 = PlaylistActionData.extension;
            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(extension2);
            ExtensionAccess.verifyExtensionContainingType(data2, checkIsLite2);
            Object k2 = ExtensionAccess.getField(data2, checkIsLite2);
            String str2 = ((PlaylistActionData) (k2 == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, k2))).playlistId;
            ExtendableProto data3 = actionItem4.payload;
            if (data3 == null) {
               data3 = ActionData.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite3 = ExtensionAccess.checkIsLite(extension2);
            ExtensionAccess.verifyExtensionContainingType(data3, checkIsLite3);
            Object k3 = ExtensionAccess.getField(data3, checkIsLite3);
            return str2.equals(((PlaylistActionData) (k3 == null ? checkIsLite3.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite3, k3))).playlistId);
         case 3:
            String title = UiHelpers3.extractTitle((CommandDetails) obj);
            // Cases 3, 4 and 13 extract a title from the command details and test whether it is in
            // a collection held by the value object.
            return ((Set) ((PlaybackQueueManager2) this.value).executor).contains(title);
         case 4:
            String shelfTitle = UiHelpers3.extractTitle((CommandDetails) obj);
            return ((Set) ((ShelfPresenter3) this.value).titleSet).contains(shelfTitle);
         case 5:
            FileSizeRecord fileSizeRecord = (FileSizeRecord) obj;
            int flags = SyncRepository.DEFAULT_FLAGS;
            FileSizeRecord expected = (FileSizeRecord) this.value;
            FileMetadata metadata = expected.metadata;
            FileMetadata ownMetadata = metadata == null ? FileMetadata.DEFAULT_INSTANCE : metadata;
            FileMetadata otherMetadata = fileSizeRecord.metadata;
            // Missing metadata on either side counts as the default instance, so two records
            // without metadata can still match if their size and version agree.
            return ownMetadata.equals(otherMetadata == null ? FileMetadata.DEFAULT_INSTANCE : otherMetadata) && expected.size == fileSizeRecord.size && expected.version == fileSizeRecord.version;
         case 6:
            FormatStream formatStream = (FormatStream) obj;
            GoogleLogger logger2 = StreamRequest.logger;
            // Only audio streams are filtered by their track; everything else matches.
            if (!formatStream.mimeType.startsWith("audio")) {
                return true;
            }
            // For audio streams, bit 524288 marks an audio track as present. Example: mimeType
            // "video/mp4" matches at once, while "audio/mp4" matches only with that bit set and a
            // track id equal to value.
            if ((formatStream.bitField & 524288) != 0) {
                ItemRef audioTrack = formatStream.audioTrack;
                if (audioTrack == null) {
                    audioTrack = ItemRef.DEFAULT_INSTANCE;
                }
                if (audioTrack.id.equals(this.value)) {
                    return true;
                }
            }
            return false;
         case 7:
            ChunkError chunkError = (ChunkError) obj;
            int level = ErrorPolicy.DEFAULT_LEVEL;
            // Ignored chunk errors always match. Otherwise the error's status code must be in the
            // value's status code set, and an error without options never matches.
            if (ChunkErrors.isIgnored(chunkError)) {
               return true;
            }
            ExecutionOptions response = chunkError.options;
            if (response != null) {
               return ((SettingsFlagsMessage) this.value).statusCodes.contains(response.statusCode);
            }
            return false;
         case 8:
            ExecutionOptions response2 = ((ChunkError) obj).options;
            // Like case 7 but with no ignored-error shortcut, and the allowed codes come straight
            // from a List value.
            return response2 != null && ((List) this.value).contains(response2.statusCode);
         case 9:
            Integer formatNumber = ((FormatStream) obj).formatNumber;
            // List.contains uses equals, so the boxed format number is compared by value; a null
            // formatNumber matches only if the list holds null.
            return ((List) this.value).contains(formatNumber);
         case 10:
            // Matches entries whose category differs from the reference entry's.
            return ((ScoredEntry) obj).category() != ((ScoredEntry) this.value).category();
         case 11:
            // Matches entries with a strictly lower score; an equal score does not match.
            return ((ScoredEntry) obj).score() < ((ScoredEntry) this.value).score();
         case 12:
            ActionItem actionItem = (ActionItem) obj;
            // A null action item is rejected here instead of throwing.
            if (actionItem != null) {
                ExtendableProto data4 = actionItem.payload;
                if (data4 == null) {
                    data4 = ActionData.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension3 = ExtensionMessage2.EXTENSION;
                GeneratedMessageLite.GeneratedExtension checkIsLite4 = ExtensionAccess.checkIsLite(extension3);
                ExtensionAccess.verifyExtensionContainingType(data4, checkIsLite4);
                Object k4 = ExtensionAccess.getField(data4, checkIsLite4);
                ExtensionMessage2 extensionMessage2 = (ExtensionMessage2) (k4 == null ? checkIsLite4.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite4, k4));
                if (EnumMappings.actionTypeOf(actionItem.actionType) == 4) {
                    // hidden must always equal firstFlag. locked is compared with secondFlag only
                    // when bit 16384 is set; otherwise that half passes.
                    return extensionMessage2.hidden == ((SearchSettings) this.value).firstFlag && ((16384 & extensionMessage2.bitField) == 0 || extensionMessage2.locked == ((SearchSettings) this.value).secondFlag);
                }

            }
            return false;
         case 13:
            String reelTitle = UiHelpers3.extractTitle((CommandDetails) obj);
            return ((ReelWatchFragment) this.value).loadedIds.contains(reelTitle);
         case 14:
            ChunkError chunkError2 = (ChunkError) obj;
            // Known failures match at once. A 503 status matches only when the player's flag check
            // returns true, with false as the given fallback.
            if (ChunkErrors.isKnownFailure(chunkError2)) {
               return true;
            }
            if (((PlayerError) this.value).flags.isEnabled(144, 45852159L, false)) {
               ExecutionOptions response3 = chunkError2.options;
               if (response3 != null && response3.statusCode == 503) {
                  return true;
               }
            }
            return false;
         case 15:
            // Case 15 and the default run the same playlist-and-video test: case 15 reads the
            // entity out of an EntityEvent, while the default expects the VideoEditEntity itself.
            // An argument of any other type returns false.
            if (obj instanceof EntityEvent) {
               VideoEditEntity container = ((EntityEvent) obj).entity;
               GeneratedMessageLite.GeneratedExtension extension4 = EntityExtensions.thumbnailEditsExtension;
               GeneratedMessageLite.GeneratedExtension checkIsLite5 = ExtensionAccess.checkIsLite(extension4);
               ExtensionAccess.verifyExtensionContainingType(container, checkIsLite5);
               Object k5 = ExtensionAccess.getField(container, checkIsLite5);
               String str3 = (String) (k5 == null ? checkIsLite5.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite5, k5));
               MoveVideoAction moveVideoAction = (MoveVideoAction) this.value;
               // The thumbnail-edits extension string must equal the move action's playlistId, and
               // the entity's videoId must equal targetVideoId.
               if (str3.equals(moveVideoAction.playlistId) && container.videoId.equals(moveVideoAction.targetVideoId)) {
                  return true;
               }
            }
            return false;
         default:
            if (obj instanceof VideoEditEntity) {
               VideoEditEntity container2 = (VideoEditEntity) obj;
               GeneratedMessageLite.GeneratedExtension extension5 = EntityExtensions.thumbnailEditsExtension;
               GeneratedMessageLite.GeneratedExtension checkIsLite6 = ExtensionAccess.checkIsLite(extension5);
               ExtensionAccess.verifyExtensionContainingType(container2, checkIsLite6);
               Object k6 = ExtensionAccess.getField(container2, checkIsLite6);
               String str4 = (String) (k6 == null ? checkIsLite6.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite6, k6));
               MoveVideoAction moveVideoAction2 = (MoveVideoAction) this.value;
               if (str4.equals(moveVideoAction2.playlistId) && container2.videoId.equals(moveVideoAction2.targetVideoId)) {
                  return true;
               }
            }
            return false;
      }
   }
}
