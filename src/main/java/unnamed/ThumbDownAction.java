/*
 * Thumbs-down action variant that supplies a fixed VE type and action name, and hands its rating
 * controller, account source and resource lookup straight to ThumbsDownAction.
 */
package unnamed;

public final class ThumbDownAction extends ThumbsDownAction {

    @Override
    public final int getVeType() {
        return 256983;
    }

    @Override
    public final String getActionName() {
        return "waze.thumbDown";
    }

    public ThumbDownAction(RatingController ratingController, ResultSource3 accountSource, ResourceLookup resourceLookup) {
        super(
                ratingController,
                accountSource,
                resourceLookup
        );
    }
}
