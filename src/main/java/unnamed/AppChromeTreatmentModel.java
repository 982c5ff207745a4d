/*
 * Immutable value holder for what a chrome treatment binds: the browse model, a header view
 * provider, the header presenter and the list view. Equality and hashing cover all four fields,
 * and the last three may be null.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class AppChromeTreatmentModel {
    public final BrowseModel browseModel;
    public final HeaderViewProvider headerViewProvider;
    public final ViewPresenter headerPresenter;
    public final RecyclerView recyclerView;

    /**
     * Stores the references exactly as given, with no checks.
     */
    public AppChromeTreatmentModel(BrowseModel browseModel, HeaderViewProvider headerViewProvider, ViewPresenter headerPresenter, RecyclerView recyclerView) {
        this.browseModel = browseModel;
        this.headerViewProvider = headerViewProvider;
        this.headerPresenter = headerPresenter;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppChromeTreatmentModel) {
            AppChromeTreatmentModel other = (AppChromeTreatmentModel) o;
            // browseModel is compared without a null check, so it must be non-null for equals to
            // work. The other three fields use a null-aware comparison in which two nulls count as
            // equal.
            if (this.browseModel.equals(other.browseModel)) {
                HeaderViewProvider headerViewProvider = this.headerViewProvider;
                if (headerViewProvider != null ? headerViewProvider.equals(other.headerViewProvider) : other.headerViewProvider == null) {
                    ViewPresenter headerPresenter = this.headerPresenter;
                    if (headerPresenter != null ? headerPresenter.equals(other.headerPresenter) : other.headerPresenter == null) {
                        RecyclerView recyclerView = this.recyclerView;
                        return recyclerView != null ? recyclerView.equals(other.recyclerView) : other.recyclerView == null;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in, then the result is multiplied by 1000003, in field order.
        // A null field contributes 0, and int overflow simply wraps. browseModel is again
        // dereferenced directly.
        int hashCode = (this.browseModel.hashCode() ^ 1000003) * 1000003;
        HeaderViewProvider headerViewProvider = this.headerViewProvider;
        int i = 0;
        int i2 = (hashCode ^ (headerViewProvider == null ? 0 : headerViewProvider.hashCode())) * 1000003;
        ViewPresenter headerPresenter = this.headerPresenter;
        int hashCode2 = (i2 ^ (headerPresenter == null ? 0 : headerPresenter.hashCode())) * 1000003;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            i = recyclerView.hashCode();
        }
        return hashCode2 ^ i;
    }

    @Override
    public final String toString() {
        return "AppChromeTreatmentModel{browseModel=" + this.browseModel + ", headerViewProvider=" + this.headerViewProvider + ", headerPresenter=" + this.headerPresenter + ", recyclerView=" + this.recyclerView + "}";
    }

    public AppChromeTreatmentModel() {
        throw null;
    }
}
