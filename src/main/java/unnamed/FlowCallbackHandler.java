/*
 * Forwards sign-in progress to an account switcher presenter. Start notifies it; finish cancels
 * its loader and clears the pending flag; an error notifies it and shows a toast only when the
 * exception has a message.
 */
package unnamed;

final class FlowCallbackHandler implements ProgressListener2 {
	final AccountSwitcherPresenter flow;

	public FlowCallbackHandler(AccountSwitcherPresenter flow) {
		this.flow = flow;
	}

	@Override
	public final void onStart() {
		flow.onSignInStarted();
	}

	@Override
	public final void onFinish() {
		AccountSwitcherPresenter flow = this.flow;
		flow.loader.cancel();
		if (flow.pendingSignIn) {
			flow.pendingSignIn = false;
		}
	}

	@Override
	public final void onError(Exception e) {
		AccountSwitcherPresenter flow = this.flow;
		flow.onSignInFailed();
		String errorMsg = e.getLocalizedMessage();
		if (errorMsg != null) {
			UiUtil.showToastText(flow.model.context, errorMsg, 1);
		}
	}
}
