/*
 * Adjusts type-1 tracks whose edit list holds exactly one positive duration and one nonnegative
 * media time; other tracks pass through unchanged. When stripRanges is set, the rebuilt track also
 * drops its edit arrays.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.util.List;
import androidx.media3.common.Format;

public final class RangeSplitter extends TrackAdjuster {
    private final boolean stripRanges;

    public RangeSplitter(int i, List list, SampleWriter sampleWriter, boolean stripRanges) {
        super(i, list, sampleWriter);
        this.stripRanges = stripRanges;
    }

    // Moves a single start/duration range into the format's leading and trailing trim
    @Override
    protected final TrackInfo adjustSegment(TrackInfo track) {
        long[] durations;
        if (track == null || track.type != 1 || (durations = track.editDurations) == null || durations.length != 1 || durations[0] <= 0) {
            return track;
        }
        long[] mediaTimes = track.editMediaTimes;
        if (mediaTimes == null || mediaTimes.length != 1 || mediaTimes[0] < 0) {
            return track;
        }
        Format format = track.format;
        // Times convert from the track timescale to samples at the format's rate. With both at
        // 44100, media time 2048 gives a delay of 2048; adding duration 4000 ends at 6048, whose
        // remainder 6048 % 1024 = 928 gives padding 96. An end on an exact multiple of 1024 gives
        // padding 1024.
        long startSamples = Util.scaleLargeTimestamp(mediaTimes[0], format.sampleRate, track.timescale);
        long endRemainder = Util.scaleLargeTimestamp(mediaTimes[0] + durations[0], format.sampleRate, track.timescale) % 1024;
        Format.Builder builder = format.buildUpon();
        builder.setEncoderDelay((int) startSamples);
        builder.setEncoderPadding((int) (1024 - endRemainder));
        Format trimmedFormat = builder.build();
        TrackInfo adjusted = new TrackInfo(track.id, 1, track.timescale, track.movieTimescale, track.durationUs, trimmedFormat, track.transform, track.slotTable, track.lengthFieldSize, durations, mediaTimes);
        if (this.stripRanges) {
            adjusted = new TrackInfo(adjusted.id, adjusted.type, adjusted.timescale, adjusted.movieTimescale, adjusted.durationUs, adjusted.format, adjusted.transform, adjusted.slotTable, adjusted.lengthFieldSize, null, null);
        }
        return adjusted;
    }
}
