/*
 * Thumbs-up action variant that supplies a fixed VE type and action name, and hands its rating
 * controller, account source and resource lookup straight to ThumbsUpAction.
 */
package unnamed;

public final class ThumbUpAction extends ThumbsUpAction {

    @Override
    public final int getVeType() {
        return 256982;
    }

    @Override
    public final String getActionName() {
        return "waze.thumbUp";
    }

    public ThumbUpAction(RatingController ratingController, ResultSource3 accountSource, ResourceLookup resourceLookup) {
        super(
                ratingController,
                accountSource,
                resourceLookup
        );
    }
}
