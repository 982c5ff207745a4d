/*
 * Inflates the dialog layout from the host's context, keeps references to its thumbnails and text
 * views, and builds an AlertDialog around it. Each thumbnail gets its own ImageViewHolder over the
 * host's shared image loader.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class TrackDialogBuilder {
    final UnlimitedPromoDialog host;
    public final ImageView primaryThumbnail;
    public final ImageViewHolder primaryThumbnailLoader;
    public final TextView subtitleView;
    public final ImageView secondaryThumbnail;
    public final ImageViewHolder secondaryThumbnailLoader;
    public final AlertDialog dialog;
    public final TextView titleView;

    public TrackDialogBuilder(final UnlimitedPromoDialog promoDialog) {
        host = promoDialog;
        // Inflated without a parent, since the view is handed to the dialog builder below.
        final View inflate = LayoutInflater.from(promoDialog.context).inflate(2131624661, null);
        primaryThumbnail = (ImageView)inflate.findViewById(2131427690);
        primaryThumbnailLoader = new ImageViewHolder(host.imageLoader, primaryThumbnail, false);
        secondaryThumbnail = (ImageView)inflate.findViewById(2131429194);
        secondaryThumbnailLoader = new ImageViewHolder(host.imageLoader, secondaryThumbnail, false);
        titleView = (TextView)inflate.findViewById(2131428306);
        subtitleView = (TextView)inflate.findViewById(2131428302);
        ((TextView)inflate.findViewById(2131428331)).setVisibility(8);
        ((TextView)inflate.findViewById(2131427436)).setVisibility(8);
        // The host is the click listener for both buttons, so it has to tell them apart by the
        // button argument; the two text views hidden just above use GONE and take no space.
        dialog = host.dialogFactory.newBuilder(host.context).setView(inflate).setNegativeButton(2132019961, host).setPositiveButton(2132019960, host).create();
    }
}
