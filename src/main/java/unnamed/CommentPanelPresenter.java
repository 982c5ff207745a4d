/*
 * Reacts to a call state change in two steps: it refreshes the comments view when the engagement
 * panel controller holds the comment panel, then it always shows a snackbar built from a fixed
 * string resource. All three dependencies are dagger Lazy handles, so none is resolved until the
 * first state change. The other CallListener callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import dagger.Lazy;

public final class CommentPanelPresenter implements CallListener {
    private final Context context;
    private final Lazy commentsFragmentProvider;
    private final Lazy panelManagerProvider;
    private final Lazy popupPresenterProvider;

    public CommentPanelPresenter(Context context, Lazy commentsFragmentProvider, Lazy panelManagerProvider, Lazy popupPresenterProvider) {
        // Calling getClass() on each argument throws NullPointerException for a null dependency at
        // construction rather than at first use.
        context.getClass();
        commentsFragmentProvider.getClass();
        panelManagerProvider.getClass();
        this.context = context;
        this.commentsFragmentProvider = commentsFragmentProvider;
        this.panelManagerProvider = panelManagerProvider;
        popupPresenterProvider.getClass();
        this.popupPresenterProvider = popupPresenterProvider;
    }

    @Override
    public final void onStateChanged(int state) {
        // findPanel returns null when no panel with this id is present, and then no refresh
        // happens.
        if (((EngagementPanelController)this.panelManagerProvider.get()).findPanel("music-comment-panel") != null) {
            ((Refreshable2)this.commentsFragmentProvider.get()).refresh();
        }

        SnackbarPresenter popupPresenter = (SnackbarPresenter) this.popupPresenterProvider.get();
        SnackbarBuilderImpl snackbarBuilder = new SnackbarBuilderImpl();
        snackbarBuilder.setDurationValue(-1);
        snackbarBuilder.setCounterfactualFlag();
        snackbarBuilder.setRateLimitedFlag();
        snackbarBuilder.setTextValue(this.context.getString(2132017668));

        popupPresenter.show(snackbarBuilder.build5());
    }

    @Override
    public final void onCreated() {}

    @Override
    public final void onJoined() {}

    @Override
    public final void onLeft() {}

    @Override
    public final void onEnded() {}
}
