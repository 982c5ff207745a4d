/*
 * Routes controller callbacks to a ModalDialogFragment. Each show method replaces the fragment's
 * one visible item, and progress or completion closes the dialog through initContext. The fragment
 * field is public and starts null, so it must be set before any callback arrives. The host
 * activity must be a FragmentActivity, because the constructor casts it to reach the support
 * fragment manager.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.os.Handler;

public final class ModalDialogPresenter extends InlineAuthController {
    public ModalDialogFragment fragment;
    public final FragmentManagerHandle fragmentManager;

    public ModalDialogPresenter(CommandRouter2 commandRouter, Handler handler, Activity hostActivity) {
        super(commandRouter, handler);
        this.fragmentManager = ((FragmentActivity) hostActivity).getSupportFragmentManager();
    }

    @Override
    public final void onHide() {
        // Unlike initContext, a plain dismiss leaves the dismissible flag set, so onDismiss still
        // reports result 5 when the fragment has a presenter.
        this.fragment.dismiss();
    }

    @Override
    protected final void onProgress(int state) {
        super.onProgress(state);
        // initContext clears the dismissible flag before it closes, so this close reports no
        // result 5.
        this.fragment.initContext();
    }

    @Override
    protected final void onComplete(int state) {
        super.onComplete(state);
        this.fragment.initContext();
    }

    @Override
    public final void showPrompt(InlineAuthPromptRenderer prompt) {
        ModalDialogFragment fragment = this.fragment;
        // Clearing first recycles the old view. Without it the container would hold two children
        // at once.
        fragment.clearContainer();
        fragment.showContent(prompt);
    }

    @Override
    public final void showCard(FeatureRegistry card) {
        ModalDialogFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(card);
    }

    @Override
    public final void showList(InlineAuthListRenderer list) {
        ModalDialogFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(list);
    }

    @Override
    public final void showBanner(InlineAuthBannerRenderer banner) {
        ModalDialogFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(banner);
    }

    @Override
    public final void showMessage(UnicornPasswordRenderer message) {
        ModalDialogFragment fragment = this.fragment;
        fragment.clearContainer();
        fragment.showContent(message);
    }
}
