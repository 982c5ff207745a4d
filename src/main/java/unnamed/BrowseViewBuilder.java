/*
 * Collects the four values of an AppChromeTreatmentModel and builds one, either from scratch or
 * copied from an existing model; only browseModel is required, so build() throws until it is set.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class BrowseViewBuilder {
    public Object browseModel;
    public Object presenter;
    public Object listener;
    public Object recyclerView;

    public BrowseViewBuilder() {
    }

    /**
     * presenter receives the model's headerViewProvider and listener its headerPresenter; build()
     * casts them back to those two types.
     */
    public BrowseViewBuilder(AppChromeTreatmentModel appChromeTreatmentModel) {
        this.browseModel = appChromeTreatmentModel.browseModel;
        this.presenter = appChromeTreatmentModel.headerViewProvider;
        this.listener = appChromeTreatmentModel.headerPresenter;
        this.recyclerView = appChromeTreatmentModel.recyclerView;
    }

    public final AppChromeTreatmentModel build() {
        // Each missing required name is appended with a leading space, so a missing browseModel
        // gives the message "Missing required properties: browseModel".
        String obj = "";
        if (this.browseModel == null) {
            obj = obj + " browseModel";
        }
        if (obj.isEmpty()) {
            return new AppChromeTreatmentModel((BrowseModel) this.browseModel, (HeaderViewProvider) presenter, (HeaderPresenter) listener, (RecyclerView) recyclerView);
        }
        throw new IllegalStateException("Missing required properties:".concat(obj));
    }

    public final void setBrowseModel(BrowseModel browseModel) {
        if (browseModel == null) {
            throw new NullPointerException("Null browseModel");
        }
        this.browseModel = browseModel;
    }
}
