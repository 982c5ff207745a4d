/*
 * Immutable value pairing a LoadingFrameLayout with the ShelfPresenter3 built for it, with
 * equality, hash and string form all taken from both fields.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

public final class AppErrorViewModel {
    public final ShelfPresenter3 controller;
    private final LoadingFrameLayout view;

    /**
     * A null layout throws NullPointerException with the message Null view; the controller is
     * stored as given, without a check.
     */
    public AppErrorViewModel(LoadingFrameLayout loadingFrameLayout, ShelfPresenter3 eduPresenter) {
        if (loadingFrameLayout != null) {
            this.view = loadingFrameLayout;
            this.controller = eduPresenter;
            return;
        }
        throw new NullPointerException("Null view");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof AppErrorViewModel) && this.view.equals(((AppErrorViewModel) obj).view) && this.controller.equals(((AppErrorViewModel) obj).controller));
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003 in int arithmetic that wraps on
        // overflow; for example, two zero hashes give (0 ^ 1000003) * 1000003 = -721379959.
        return ((this.view.hashCode() ^ 1000003) * 1000003) ^ this.controller.hashCode();
    }

    @Override
    public final String toString() {
        String obj = this.view.toString();
        return "AppErrorViewModel{view=" + obj + ", controller=" + this.controller.toString() + "}";
    }

    public AppErrorViewModel() {
        throw null;
    }
}
