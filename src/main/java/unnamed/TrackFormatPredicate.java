/*
 * Filters formats by one of three tests chosen by the selector, each shaped by the
 * requireDefaultTrack flag; the and, negate and or overrides always fall back to the Predicate
 * defaults.
 */
package unnamed;


import java.util.function.Predicate;

public final class TrackFormatPredicate implements Predicate {
    private final int switching_field;
    public final boolean requireDefaultTrack;

    public TrackFormatPredicate(boolean requireDefaultTrack, int i) {
        this.switching_field = i;
        this.requireDefaultTrack = requireDefaultTrack;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                AccountSource accountSource = (AccountSource) obj;
                // When the flag is false any audio format passes; when it is true the format must
                // also be original.
                return accountSource.isAudio() && (!this.requireDefaultTrack || accountSource.isOriginal());
            case 1:
                AccountSource accountSource2 = (AccountSource) obj;
                // Same rule as selector 0, applied to video formats.
                return accountSource2.isVideo() && (!this.requireDefaultTrack || accountSource2.isOriginal());
            default:
                break;
        }
        FormatCollection multiAudioCollection = StreamSelector.emptyCollection;
        // Selector 2 and any unknown selector land here: a format passes when isDrm differs from
        // the flag, so true keeps non-DRM formats and false keeps DRM ones.
        return ((AccountSource) obj).isDrm() != this.requireDefaultTrack;
    }
}
