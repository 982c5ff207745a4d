/*
 * Sets the player's playback mode once a newly started video has loaded. A NEW stage marks the
 * controller as having a mode change pending. The first later event at or past
 * VIDEO_PLAYBACK_LOADED clears that flag and picks one RecordSource from the sequencer's command,
 * the preferences and the player response. CurrentItemHandler also reads modeChangePending and
 * skips its own mode switching while it is set, so queue-item changes do not switch modes during
 * that window.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class StageEventConsumer implements Consumer {
   public final PlaybackStageHandler owner;

   public StageEventConsumer(PlaybackStageHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object event) {
      StageEventInfo info = (StageEventInfo) event;
      SequencerStageEvent eventInfo = info.sequencerStageEvent;
      boolean podcastAudioOnly = info.preferAudioModeForPodcasts;
      VideoLoadState stage = eventInfo.stage;
      PlaybackStageHandler handler = this.owner;
      VideoLoadState newStage = VideoLoadState.NEW;
      PlayerModeController controller = (PlayerModeController) handler.owner;
      if (stage == newStage) {
         controller.modeChangePending = true;
         return;
      }
      // Events before that stage, and every event after the mode has been chosen, change nothing.
      if (controller.modeChangePending && stage.isAtLeast(VideoLoadState.VIDEO_PLAYBACK_LOADED)) {
         controller.modeChangePending = false;
         CommandProto command = eventInfo.command;
         Optional contentType;
         // The content type comes from the playlist command extension when its 0x800000 bit is
         // set, otherwise from the browse command extension when its 0x100 bit is set. An
         // unrecognised number maps to MUSIC_PLAYLIST_CONTENT_TYPE_UNKNOWN, and a null command or
         // an unset extension or bit gives empty.
         resolveContentType: {
            if (command == null) {
               contentType = Optional.empty();
            } else {
               // Each access checks and verifies the extension before reading it, and an unset
               // value falls back to the extension's default instance, so the nested fields below
               // are never read from null.
               GeneratedMessageLite.GeneratedExtension extension1 = ExtensionAccess.checkIsLite(PlaylistCommandExtension.extension);
               ExtensionAccess.verifyExtensionContainingType(command, extension1);
               if (ExtensionAccess.hasField(command, extension1)) {
                  GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(PlaylistCommandExtension.extension);
                  ExtensionAccess.verifyExtensionContainingType(command, extension2);
                  Object value2 = ExtensionAccess.getField(command, extension2);
                  if ((((PlaylistCommand) (value2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value2))).bitField0 & 0x800000) != 0) {
                     GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(PlaylistCommandExtension.extension);
                     ExtensionAccess.verifyExtensionContainingType(command, extension3);
                     Object value3 = ExtensionAccess.getField(command, extension3);
                     PlaylistInfo playlistInfo = ((PlaylistCommand) (value3 == null ? extension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension3, value3))).playlistInfo;
                     PlaylistContentInfo settings = (playlistInfo == null ? PlaylistInfo.DEFAULT_INSTANCE : playlistInfo).contentInfo;
                     PlaylistContentType type = PlaylistContentType.forNumber((settings == null ? PlaylistContentInfo.DEFAULT_INSTANCE : settings).contentType);
                     contentType = Optional.of(type == null ? PlaylistContentType.MUSIC_PLAYLIST_CONTENT_TYPE_UNKNOWN : type);
                     break resolveContentType;
                  }
               }

               GeneratedMessageLite.GeneratedExtension browseExtension1 = ExtensionAccess.checkIsLite(BrowseCommandExtension.extension);
               ExtensionAccess.verifyExtensionContainingType(command, browseExtension1);
               if (ExtensionAccess.hasField(command, browseExtension1)) {
                  GeneratedMessageLite.GeneratedExtension browseExtension2 = ExtensionAccess.checkIsLite(BrowseCommandExtension.extension);
                  ExtensionAccess.verifyExtensionContainingType(command, browseExtension2);
                  Object value2 = ExtensionAccess.getField(command, browseExtension2);
                  if ((((BrowseCommand) (value2 == null ? browseExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(browseExtension2, value2))).bitField0 & 0x100) != 0) {
                     GeneratedMessageLite.GeneratedExtension browseExtension3 = ExtensionAccess.checkIsLite(BrowseCommandExtension.extension);
                     ExtensionAccess.verifyExtensionContainingType(command, browseExtension3);
                     Object value3 = ExtensionAccess.getField(command, browseExtension3);
                     BrowseContentInfo contentInfo = ((BrowseCommand) (value3 == null ? browseExtension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(browseExtension3, value3))).contentInfo;
                     PlaylistContentType type = PlaylistContentType.forNumber((contentInfo == null ? BrowseContentInfo.DEFAULT_INSTANCE : contentInfo).contentType);
                     contentType = Optional.of(type == null ? PlaylistContentType.MUSIC_PLAYLIST_CONTENT_TYPE_UNKNOWN : type);
                  } else {
                     contentType = Optional.empty();
                  }
               } else {
                  contentType = Optional.empty();
               }
            }
         }

         // A known content type decides directly. OMV-preferred content yields
         // DONT_PLAY_VIDEO_OVERRIDE when the don't-play-video preference is set and OMV_PREFERRED
         // otherwise, and any other known type yields ATV_PREFERRED.
         if (contentType.isPresent() && contentType.get() != PlaylistContentType.MUSIC_PLAYLIST_CONTENT_TYPE_UNKNOWN) {
            RecordSource mode = contentType.get() == PlaylistContentType.MUSIC_PLAYLIST_CONTENT_TYPE_OMV_PREFERRED
                    ? controller.preferences.getBoolean("pref_key_dont_play_video", false) ? RecordSource.DONT_PLAY_VIDEO_OVERRIDE
                    : RecordSource.OMV_PREFERRED : RecordSource.ATV_PREFERRED;
            controller.playbackModeManager.setPlaybackMode(mode);
         } else if (MusicVideoUtils.prefersAudioPlayback(command) && controller.playbackStatus.isAudioOnlyAllowed()) {
            controller.playbackModeManager.setPlaybackMode(RecordSource.ATV_PREFERRED);
         } else {
            MusicVideoType videoType = MusicVideoUtils.getMusicVideoType(command);
            boolean dontPlayVideo = controller.preferences.getBoolean("pref_key_dont_play_video", false) && controller.playbackStatus.isAudioOnlyAllowed();
            // Podcast episodes use the event's podcast audio preference. Other content uses the
            // don't-play-video preference, and only while audio-only is allowed.
            boolean audioOnly = true == MusicVideoTypes.isPodcastEpisode(videoType) ? podcastAudioOnly : dontPlayVideo;
            PlayerResponse playerResponse = eventInfo.playerResponse;
            // A playable video wins with ATV_PREFERRED. Otherwise audio-only content that is not
            // blocked gets DONT_PLAY_VIDEO_OVERRIDE, and everything else gets OMV_PREFERRED. For
            // example, a podcast episode with preferAudioModeForPodcasts true and a non-playable,
            // unblocked response resolves to DONT_PLAY_VIDEO_OVERRIDE.
            RecordSource mode = MusicVideoUtils.isPlayableVideo(playerResponse, controller.featureFlags.getBooleanFlagSafe(135, 45869614L, false)) ? RecordSource.ATV_PREFERRED
                    : audioOnly && !MusicVideoUtils.isBlocked(playerResponse) ? RecordSource.DONT_PLAY_VIDEO_OVERRIDE : RecordSource.OMV_PREFERRED;
            controller.playbackModeManager.setPlaybackMode(mode);
         }
      }
   }
}
