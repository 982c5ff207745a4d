/*
 * Maps an input to one of its flows, choosing the getter by the caseId fixed at construction.
 * Cases 17, 19 and the default cast the input to PlaybackTarget, all others to PlaybackItem, so
 * passing the wrong type raises ClassCastException.
 */
package unnamed;

public final class MetadataExtractor implements Mapper {
    private final int caseId;

    public MetadataExtractor(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        // Several ids share a getter: 8 and 12 give the status flow, 5 and 13 the title flow, 6
        // and 14 the next flow, 3 and 15 the audio flow, and 17 and any id outside 0 to 19 the
        // data flow.
        switch (caseId) {
            case 0:
                return ((PlaybackItem) obj).getStreamFlow();
            case 1:
                return ((PlaybackItem) obj).getFormatFlow();
            case 2:
                return ((PlaybackItem) obj).getCaptionFlow();
            case 3:
                return ((PlaybackItem) obj).getAudioFlow();
            case 4:
                return ((PlaybackItem) obj).getLiveFlow();
            case 5:
                return ((PlaybackItem) obj).getTitleFlow();
            case 6:
                return ((PlaybackItem) obj).getNextFlow();
            case 7:
                return ((PlaybackItem) obj).getPlayerFlow();
            case 8:
                return ((PlaybackItem) obj).getStatusFlow();
            case 9:
                return ((PlaybackItem) obj).getErrorFlow();
            case 10:
                return ((PlaybackItem) obj).getQualityFlow();
            case 11:
                return ((PlaybackItem) obj).getProgressFlow();
            case 12:
                return ((PlaybackItem) obj).getStatusFlow();
            case 13:
                return ((PlaybackItem) obj).getTitleFlow();
            case 14:
                return ((PlaybackItem) obj).getNextFlow();
            case 15:
                return ((PlaybackItem) obj).getAudioFlow();
            case 16:
                return ((PlaybackItem) obj).getSegmentFlow();
            case 17:
                return ((PlaybackTarget) obj).getDataFlow();
            case 18:
                return ((PlaybackItem) obj).getOwnerFlow();
            case 19:
                return ((PlaybackTarget) obj).getIndexFlow();
            default:
                return ((PlaybackTarget) obj).getDataFlow();
        }
    }
}
