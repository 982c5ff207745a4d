/*
 * Handles an account response for one of two owners chosen by case number: a settings dialog
 * fragment for any non-zero case, or an account switcher presenter for case 0. Each branch acts
 * only while this instance is still the owner's current callback, so responses to a replaced
 * callback are dropped.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.content.Context;

import java.util.Map;

public final class FlowStepCallback implements ResponseCallback4 {
	public final Object owner;
	private final int caseId;

	public FlowStepCallback(Object owner, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
	}

	@Override
	public final void onResult(Object payload) {
		int branch = this.caseId;
		if (branch != 0) {
			ServiceHelper response = (ServiceHelper) payload;
			Object ownerRef = this.owner;
			SettingsDialogFragment dal = (SettingsDialogFragment) ownerRef;
			if (this == dal.callback) {
				// Old disposables are cleared before dispatch. The three forwarding consumers,
				// cases 8, 9 and 10, all feed that same list, and the loading view is hidden
				// afterwards.
				NotifyingList dis = dal.disposables;
				dis.clear();
				Context ctx = ((Fragment) ownerRef).requireContext();
				Object primaryStream = response.primary;
				ForwardingConsumer insertHandler = new ForwardingConsumer(dis, 8);
				ForwardingConsumer removeHandler = new ForwardingConsumer(dis, 9);
				ForwardingConsumer clearHandler = new ForwardingConsumer(dis, 10);
				ResultsDispatcher.dispatchResults(
					ctx,
					insertHandler,
					removeHandler,
					clearHandler,
					(AccountsState) primaryStream
				);
				CommonUtils.setVisibleOrGone(dal.loadingView, false);
			}
		} else {
			Object ownerRef = this.owner;
			ServiceHelper response = (ServiceHelper) payload;
			AccountSwitcherPresenter flow = (AccountSwitcherPresenter) ownerRef;
			if (this == flow.activeCallback) {
				// The model takes the response first. A fresh loader, built from the response's
				// tertiary map, then starts loading and reports back through a ResponseListener3
				// tied to this callback.
				flow.model.update(response);
				ResponseListener3 innerCb = new ResponseListener3(this);
				flow.loader = flow.loaderFactory.create(
					innerCb,
					(Map) response.tertiary
				);
				flow.loader.load();
			}
		}
	}
}
