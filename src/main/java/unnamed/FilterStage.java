/*
 * Renames messages in place and filters them. With id 0 only PLAYBACK_LOADED stage messages pass,
 * renamed "gv", and other stages return null. Any other id renames every message "ad_i" and passes
 * it on.
 */
package unnamed;

public final class FilterStage implements MessageTransformer {
    private final int consumerId;

    public FilterStage(int id) {
        this.consumerId = id;
    }

    @Override
    public final NamedRecord3 transform(NamedRecord3 in) {
        NamedRecord3 result;
        if (this.consumerId != 0) {
            ((AdMarker2) in).setName("ad_i");
            result = in;
        } else if (((PlaybackStageMessage) in).stage == PlaybackStage.PLAYBACK_LOADED) {
            ((NamedRecord3) in).setName("gv");
            result = in;
        } else {
            result = null;
        }

        return result;
    }
}
