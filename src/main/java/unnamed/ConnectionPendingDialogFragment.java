/*
 * Dialog that shows either a collapsed view (state 1) or an expanded view (state 2) and reports
 * its dismissal to the owning ConnectionPendingDialogSession. The session sets state and calls
 * updateViewVisibility before the views exist. onCreateView therefore calls it again once they are
 * inflated.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ConnectionPendingDialogFragment extends SafeDismissDialogFragment {
	public DialogInterface.OnDismissListener dismissListener;
	public int state = 1;
	public ImageView thumbnail;
	View collapsedView;
	View expandedView;

	public final void updateViewVisibility() {
		// 8 is View.GONE and 0 is View.VISIBLE; any state other than 1 or 2, such as 3, hides both
		// views.
		int i = 8;
		int v;
		View v2;
		if (this.expandedView != null) {
			switch (this.state) {
				case 2:
					v = 0;
					break;
				default:
					v = 8;
					break;
			}
			this.expandedView.setVisibility(v);
		}

		v2 = this.collapsedView;
		if (v2 != null) {
			switch (this.state) {
				case 1:
					i = 0;
			}
			v2.setVisibility(i);
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Style 1 is DialogFragment.STYLE_NO_TITLE.
		setStyle(1, 0);
	}

	@Override
	public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle bundle) {
		View inflated = paramLayoutInflater.inflate(R.layout.connection_pending_dialog, paramViewGroup, true);
		this.thumbnail = ((ImageView) inflated.findViewById(R.id.thumbnail));
		this.collapsedView = inflated.findViewById(R.id.collapsed);
		this.expandedView = inflated.findViewById(R.id.expanded);
		updateViewVisibility();
		return inflated;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		DialogInterface.OnDismissListener listener = dismissListener;
		if (listener != null) {
			// The cast assumes the listener is a session; close() returns early once closed, so a
			// dismissal that close() itself triggers is harmless.
			ConnectionPendingDialogSession session = (ConnectionPendingDialogSession) listener;
			session.close();
		}
	}
}
