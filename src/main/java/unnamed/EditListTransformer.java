/*
 * Extends fragmented MP4 extraction to rewrite type 1 tracks that have exactly one edit-list entry
 * with a positive duration and a non-negative media time. The entry's start becomes encoder delay
 * and its end becomes encoder padding on the format, both counted in samples at the format's
 * sample rate. When clearClipping is set, the edit lists are also removed from the returned track.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;
import androidx.media3.common.util.Util;

import java.util.List;

import androidx.media3.common.Format;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.SubtitleParser;

public final class EditListTransformer extends FragmentedMp4Extractor {
    public EditListTransformer(List list, boolean clearClipping) {
        super(SubtitleParser.Factory.UNSUPPORTED, 32, null, null, list, null);
        this.clearClipping = clearClipping;
    }

    @Override
    protected final Track modifyTrack(Track track) {
        Track result = track;
        if(track != null && track.type == 1) {
            long[] durations = track.editListDurations;
            if(durations != null && durations.length == 1 && durations[0] > 0L) {
                long[] mediaTimes = track.editListMediaTimes;
                if(mediaTimes != null && mediaTimes.length == 1 && mediaTimes[0] >= 0L) {
                    // Turn the single edit-list entry into leading and trailing sample trims on the format.
                    Preconditions.checkNotNull(mediaTimes);
                    Preconditions.checkNotNull(durations);
                    long mediaTime = mediaTimes[0];
                    Format format = track.format;
                    long timescale = track.timescale;
                    long rate = format.sampleRate;
                    // The media time is converted from track timescale into samples.
                    long leadingTrim = Util.scaleLargeTimestamp(mediaTime, rate, timescale);
                    // The duration is in movie timescale, so it is converted to track timescale,
                    // added to the start, converted to samples and reduced mod 1024. Example:
                    // timescale and rate 44100, media time 2048, duration 10000 at movie timescale
                    // 1000. The end is 443048 samples, the remainder 680, the padding 344 and the
                    // delay 2048. A remainder of 0 yields padding 1024.
                    long endRemainder = Util.scaleLargeTimestamp(mediaTimes[0] + Util.scaleLargeTimestamp(durations[0], timescale, track.movieTimescale), rate, timescale) % 1024L;
                    Format.Builder formatBuilder = format.buildUpon();
                    formatBuilder.setEncoderDelay((int) leadingTrim);
                    formatBuilder.setEncoderPadding((int) (1024L - endRemainder));
                    result = track.copyWithFormat(formatBuilder.build());
                    if(this.clearClipping) {
                        result = result.copyWithoutEditLists();
                    }
                }
            }
        }

        return result;
    }

    private final boolean clearClipping;
}
