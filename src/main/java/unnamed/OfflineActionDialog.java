/*
 * Builds a dialog around an inflated layout holding a non-scrollable single-choice list, two
 * images, text views and two button presenters. The constructor makes a SingleChoiceListController
 * both the list's adapter and its item click listener. It then creates the AlertDialog and
 * attaches cancel, show and dismiss listeners. On dismiss, dialogHandle is unregistered from the
 * transfer manager and the optional dismissListener field is called. Both button presenters share
 * one callback object.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.libraries.youtube.offline.ui.NonScrollableListView;

public final class OfflineActionDialog {

	public final SingleChoiceListController selectionAdapter;
	public final NonScrollableListView listView;
	public final Activity activity;
	public final CommandRouter2 commandRouter;
	public final ConfigStore offlineManager;
	private final ImageLoader imageLoaderFactory;
	/**
	 * Optional; called by DialogDismissListener after the handle is unregistered.
	 */
	public DialogInterface.OnDismissListener dismissListener;
	public final AlertDialog dialog;
	public final DialogHandle dialogHandle;
	public final ImageView thumbnailView;
	public final ImageView secondaryImageView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView footerView;
	public final TextView statusView;

	public final ButtonPresenter primaryButtonPresenter;
	public final ButtonPresenter secondaryButtonPresenter;
	public LayersInteractionLogger clickTracker;
	public LargeRendererRequest primaryButtonModel;
	public LargeRendererRequest secondaryButtonModel;

	public OfflineActionDialog(Activity activity, CommandRouter2 commandRouter, ConfigStore offlineManager, ImageLoader imageLoaderFactory,
			ButtonPresenterFactory buttonFactory, TransferManager transferManager) {
		this.activity = activity;
		this.commandRouter = commandRouter;
		this.offlineManager = offlineManager;
		this.imageLoaderFactory = imageLoaderFactory;

		View dialogView = LayoutInflater.from(activity).inflate(2131625053, null);
		listView = (NonScrollableListView) dialogView.findViewById(2131429526);

		selectionAdapter = new SingleChoiceListController(activity, listView);

		NonScrollableListView listView = this.listView;
		listView.onItemClickListener = selectionAdapter;

		// Adapter swap: the shared observer is detached from any previous adapter, the new adapter
		// is installed and its rows populated, then the observer is registered. The observer is
		// created once and reused, so later data changes repopulate the list.
		ListAdapter oldAdapter = listView.adapter;

		if (oldAdapter != null && listView.changeListener != null) {
			oldAdapter.unregisterDataSetObserver(listView.changeListener);
		}
		listView.adapter = selectionAdapter;
		listView.populateViews();
		if (listView.changeListener == null) {
			listView.changeListener = new ListDataObserver(listView);
		}
		selectionAdapter.registerDataSetObserver(listView.changeListener);

		thumbnailView = (ImageView) dialogView.findViewById(2131427690);
		secondaryImageView = (ImageView) dialogView.findViewById(2131429194);
		titleView = (TextView) dialogView.findViewById(2131428306);
		subtitleView = (TextView) dialogView.findViewById(2131428304);
		footerView = (TextView) dialogView.findViewById(2131428302);
		statusView = (TextView) dialogView.findViewById(2131428331);
		// The primary presenter wraps the same text view that statusView holds.
		primaryButtonPresenter = buttonFactory.createButtonPresenter(statusView);
		secondaryButtonPresenter = buttonFactory.createButtonPresenter((TextView) dialogView.findViewById(2131427436));
		dialog = new AlertDialog.Builder(activity).setView(dialogView).create();
		dialog.getClass();
		dialogHandle = new DialogActionCallback(dialog, 1);
		dialog.setOnCancelListener(new CancelListener2(this, 14));
		dialog.setOnShowListener(new ClickHandler4(this, transferManager, 2));
		dialog.setOnDismissListener(new DialogDismissListener(this, transferManager));

		CallbackAdapter6 buttonCallbackAdapter = new CallbackAdapter6(this, 8);
		primaryButtonPresenter.callback = buttonCallbackAdapter;
		secondaryButtonPresenter.callback = buttonCallbackAdapter;
	}

	/**
	 * A null thumbnail hides the view; otherwise the image is loaded with default options and the
	 * view is made visible.
	 */
	public final void bindThumbnail(ImageView thumbnailView, ArtworkThumbnail thumbnail) {
		if (thumbnail == null) {
			thumbnailView.setVisibility(8);
		} else {
			imageLoaderFactory.loadModelWithOptions(thumbnailView, thumbnail, ImageLoadOptions.DEFAULT);
			thumbnailView.setVisibility(0);
		}
	}
}
