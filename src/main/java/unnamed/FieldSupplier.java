/*
 * Returns one value, chosen by caseId, read from the object held in target, so one class can serve
 * as a provider for several owner types. The target must be of the type its case casts to, or get
 * throws ClassCastException. Any caseId outside 0 to 6 reads the first field of a
 * PairedValueHolder.
 */
package unnamed;

public final class FieldSupplier implements Provider5 {
    private final int caseId;
    public final Object target;

    public FieldSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object get() {
        boolean playing;
        switch (caseId) {
            case 0:
                PlaybackSession4 s = ((ElementsView)this.target).session.currentVideo;
                // With no current video the result is false. Otherwise it is that video executor's
                // playing flag. Either way the boolean is returned boxed.
                if (s == null) {
                    playing = false;
                } else {
                    playing = s.executor.playing;
                }
                return playing;
            case 1:
                return ((EngagementPanelController)this.target).getCurrentLoggingContext();
            case 2:
                return ((CrossfadeSession)this.target).mediaPlayer;
            case 3:
                return ((PlaybackSession4)this.target).selectedFormat;
            case 4:
                return ((SingleValueHolder)this.target).value;
            case 5:
                return ((PlaybackState3)this.target).track;
            case 6:
                return ((PairedValueHolder)this.target).second;
            default:
                return ((PairedValueHolder)this.target).first;
        }
    }
}
