/*
 * Keeps a video quality menu item in step with the current format and applies the quality the user
 * picks. On each format change it shows or hides the item, applies a default audio track, prepends
 * an extra entry to the offered qualities and finds which entry matches the playing format.
 * Selections come back through onQualitySelected, because the constructor registers this
 * controller as the item's external listener.
 */
package unnamed;

import android.content.res.Resources;

import app.landadex.extension.shared.patches.ForceOriginalAudioPatch;

public class VideoQualityController implements QualityChangeListener {
    private final Resources resources;
    private final PlaybackService player;
    protected final VideoQualityMenuItem menuController;

    public VideoQualityController(Resources resources, PlaybackService player, VideoQualityMenuItem menuController) {
        resources.getClass();
        this.resources = resources;
        this.player = player;
        menuController.getClass();
        this.menuController = menuController;
        menuController.externalListener = this;
    }

    @EventSubscriber
    public void handleFormatStreamChangeEvent(FormatChange formatChange) {
        AccountSource account = formatChange.videoFormat;
        // Events without a video format change nothing, not even visibility.
        if (account != null) {
            menuController.setVisible(formatChange.hasQualityOptions());
            if (formatChange.hasQualityOptions()) {
                // The audio track chosen by ForceOriginalAudioPatch is applied before the list is
                // built; patch_setAudioTrack ignores a null id.
                String audioTrackId = ForceOriginalAudioPatch.getDefaultAudioTrackId(formatChange.audioFormats);
                patch_setAudioTrack(audioTrackId);

                VideoQuality[] qualities = formatChange.qualities;
                int length = qualities.length;
                VideoQuality[] qualities2 = new VideoQuality[length + 1];
                // The extra entry sits at index 0, so every original quality shifts up by one.
                qualities2[0] = new VideoQuality(-2, VideoQualityOrdinal.QUALITY_ORDINAL_UNKNOWN, this.resources.getString(2132019289), false);
                System.arraycopy(qualities, 0, qualities2, 1, length);
                int prettyResolution = account.getResolution();
                int itag = account.getItag();
                // First match by resolution, or -1 when none matches.
                int i = 0;
                while (true) {
                    if (i >= qualities2.length) {
                        i = -1;
                        break;
                    } else if (qualities2[i].resolution == prettyResolution) {
                        break;
                    } else {
                        i++;
                    }
                }
                int i2 = 0;
                // An entry whose itags contain the playing itag wins over the resolution match:
                // with the extra entry, 1080, 720 and 480, resolution 720 picks 2, but if the 480
                // entry lists the itag the result is 3.
                while (true) {
                    if (i2 >= qualities2.length) {
                        break;
                    } else if (!qualities2[i2].itags.isEmpty() && qualities2[i2].itags.contains(itag)) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                // The last argument is true unless the format info is restricted.
                this.menuController.setQualities(qualities2, i, !formatChange.formatInfo.isRestricted());
            }
        }
    }

    @Override
    public final void onQualitySelected(int value) {
        // With the experiment on, the value becomes a manual FixedResolution applied through the
        // track selection controller, and the player controller is not called.
        if (player.experiments.isDimmingEnabled()) {
            TrackSelectionController dimmer = (TrackSelectionController) this.player.trackSelectorHolder.controller;
            FixedResolution resolution = new FixedResolution(value, ResolutionSource.MANUAL, VideoQualityOrdinal.QUALITY_ORDINAL_UNKNOWN);
            dimmer.applyModel(resolution);
            return;
        }
        PlayerController chg = (PlayerController) this.player.playerHolder.player;
        // Without a player controller, the selection is dropped.
        if (chg != null) {
            chg.setRepeatMode(value);
        }
    }

    public void patch_setAudioTrack(String audioTrackId) {
        if (audioTrackId != null) {
            PlaybackService player = this.player;
            if (player != null)
                player.setPreferredTrack(audioTrackId);
        }
    }
}
