/*
 * Immutable value pairing an error View with its ActionButtonsView controller; equality, hash and
 * string form come from both fields, and the hash uses the same 1000003 mixing as
 * AppErrorViewModel.
 */
package unnamed;

import android.view.View;

public final class PageErrorViewModel {
    public final ActionButtonsView controller;
    public final View view;

    /**
     * Only the view is null-checked: a null view throws NullPointerException with the message Null
     * view, while the controller is stored as given.
     */
    public PageErrorViewModel(View view2, ActionButtonsView actionButtonsView) {
        if (view2 != null) {
            this.view = view2;
            this.controller = actionButtonsView;
            return;
        }
        throw new NullPointerException("Null view");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof PageErrorViewModel) && this.view.equals(((PageErrorViewModel) obj).view) && this.controller.equals(((PageErrorViewModel) obj).controller));
    }

    @Override
    public final int hashCode() {
        return ((this.view.hashCode() ^ 1000003) * 1000003) ^ this.controller.hashCode();
    }

    @Override
    public final String toString() {
        return "PageErrorViewModel{view=" + this.view.toString() + ", controller=" + this.controller.toString() + "}";
    }

    public PageErrorViewModel() {
        throw null;
    }
}
