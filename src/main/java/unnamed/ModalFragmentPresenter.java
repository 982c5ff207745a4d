/*
 * Routes controller callbacks to a ModalFragment the same way ModalDialogPresenter does. Show
 * methods swap the fragment's single visible item, onHide closes it with close(false), and
 * progress or completion close it through initContext, so no dismissal result is reported. The
 * public fragment field must be set before any callback, and the host activity is taken directly
 * as a FragmentActivity.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.os.Handler;

public final class ModalFragmentPresenter extends InlineAuthController {
    public final FragmentManagerHandle fragmentManager;
    public ModalFragment fragment;

    public ModalFragmentPresenter(CommandRouter2 commandRouter, Handler refreshHandler, FragmentActivity hostActivity) {
        super(commandRouter, refreshHandler);
        this.fragmentManager = hostActivity.getSupportFragmentManager();
    }

    @Override
    public final void onHide() {
        // This close leaves the dismissible flag set, so the onDismiss that follows can still
        // report result 5.
        fragment.close(false);
    }

    @Override
    protected final void onProgress(int state) {
        super.onProgress(state);
        fragment.initContext();
    }

    @Override
    protected final void onComplete(int state) {
        super.onComplete(state);
        fragment.initContext();
    }

    @Override
    public final void showPrompt(InlineAuthPromptRenderer prompt) {
        // Each show method clears before showing, so the container never holds more than one
        // child.
        ModalFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(prompt);
    }

    @Override
    public final void showCard(FeatureRegistry card) {
        ModalFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(card);
    }

    @Override
    public final void showList(InlineAuthListRenderer list) {
        ModalFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(list);
    }

    @Override
    public final void showBanner(InlineAuthBannerRenderer banner) {
        ModalFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(banner);
    }

    @Override
    public final void showMessage(UnicornPasswordRenderer message) {
        ModalFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(message);
    }
}
