/*
 * Predicate that blocks a value only when experiment flag 45418396 is on, the controller has a
 * secondary layout and more than one panel is stacked.
 */
package unnamed;
import io.reactivex.functions.Predicate;

public final class ResizeGuard implements Predicate {
    public final ShelfPresenter3 shelfPresenter;
    public final EngagementPanelController panelController;

    public ResizeGuard(ShelfPresenter3 shelfPresenter, EngagementPanelController panelController) {
        this.shelfPresenter = shelfPresenter;
        this.panelController = panelController;
    }

    @Override
    public final boolean test(Object panelState) {
        Float value = (Float) panelState;
        // Example: flag on, secondaryLayout set and two stacked panels give false; turning the
        // flag off or leaving one panel gives true.
        return !((ExperimentFlags) this.shelfPresenter.experimentFlags).getBooleanFlagSafe(26, 45418396L, false) || this.panelController.secondaryLayout == null || this.panelController.panelStack.size() <= 1;
    }
}
