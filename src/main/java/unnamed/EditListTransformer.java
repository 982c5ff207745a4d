package unnamed;

import java.util.List;

import androidx.media3.common.Format;

public final class EditListTransformer extends cqx {
    public EditListTransformer(List list, boolean clearClipping) {
        super(csi.a, 32, list, null);
        this.clearClipping = clearClipping;
    }

    @Override
    public final crg h(crg track) {
        crg result = track;
        // Only a single edit with a positive duration and a non-negative media time is converted.
        if(track != null && track.b == 1) {
            ahiu durations = track.i;
            if(durations != null && durations.b == 1 && durations.a(0) > 0L) {
                ahiu mediaTimes = track.j;
                if(mediaTimes != null && mediaTimes.b == 1 && mediaTimes.a(0) >= 0L) {
                    // Turn the single edit-list entry into leading and trailing sample trims on the format.
                    crf builder = new crf(track);
                    Preconditions3.checkNotNull(mediaTimes);
                    Preconditions3.checkNotNull(durations);
                    long mediaTime = mediaTimes.a(0);
                    Format format = track.g;
                    long timescale = track.c;
                    long rate = format.K;
                    long leadingTrim = bne.F(mediaTime, rate, timescale);
                    // The trailing trim fills out the last 1024-sample frame. An end at sample
                    // 5000 leaves 904, so 120 samples are trimmed. An exact multiple of 1024 trims
                    // a full 1024.
                    long endRemainder = bne.F(mediaTimes.a(0) + durations.a(0), rate, timescale) % 1024L;
                    Format.Builder formatBuilder = format.buildUpon();
                    // Both trims are cast to int, so they must fit in an int.
                    formatBuilder.setEncoderDelay((int) leadingTrim);
                    formatBuilder.setEncoderPadding((int) (1024L - endRemainder));
                    builder.g = formatBuilder.build();
                    result = builder.a();
                    if(this.clearClipping) {
                        crf clearedBuilder = new crf(result);
                        clearedBuilder.j = null;
                        clearedBuilder.k = null;
                        result = clearedBuilder.a();
                    }
                }
            }
        }

        return result;
    }

    private final boolean clearClipping;
}
