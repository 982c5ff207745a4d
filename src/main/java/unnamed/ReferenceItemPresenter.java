/*
 * Fills one inflated reference-item layout from a ReferenceItemModel each time bind runs. The root
 * view is inflated once and reused, so every bind overwrites the text, visibility, layout params
 * and click listener left by the previous one. An item with an empty title or subtitle only hides
 * the footer. Otherwise, bind sets the texts or empty-state strings, sizes the thumbnail box,
 * refreshes a resource icon's id by name before loading it, and sizes the logo from the
 * thumbnail's proportions. bind also moves the host's SessionController to a child node when one
 * exists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

// A presenter for reference panel items that binds a ReferenceItemModel to its view
// and sets up the click handling of the item.
public final class ReferenceItemPresenter implements ItemPresenter {

	public ReferenceItemPresenter(Context context, DevicePickerController host, Resources resources) {
		this.context = context;
		// Inflated once with no parent; getView2 returns this same view for every bind.
		this.rootView = View.inflate(context, 2131624488, null);
		this.host = host;
		this.resources = resources;
	}

	private final View rootView;
	private final Resources resources;
	public final Context context;
	public final DevicePickerController host;

	// Returns the root view for this presenter
	@Override
	public final View getView2() {
		return rootView;
	}

	@Override
	public final void release(ItemRenderer renderer) {
	}

	/**
	 * This is the same value ImageUploadHelper.prefetchReferenceThumbnail uses as its prefetch
	 * width.
	 */
	protected final int getThumbnailWidth() {
		ApiHelpers apiHelpers = host.apiHelpers;
		return ApiHelpers.getDefaultMargin(resources);
	}

	// Binds the item (a ReferenceItemModel) to the root view.
	@Override
	public final void bind(ItemAdapter adapter, Object item) {
		View mainView = rootView;

		TextView title;
		TextView subtitle;
		TextView disclaimer;
		ImageView logo;
		LinearLayout layoutThumbnail;
		LinearLayout footer;
		ReferenceItemModel data;
		IconCompat icon;

		// item must be a ReferenceItemModel, or the cast throws ClassCastException.
		data = (ReferenceItemModel) item;
		title = mainView.findViewById(2131428284);
		subtitle = mainView.findViewById(2131428282);
		disclaimer = mainView.findViewById(2131428278);
		logo = mainView.findViewById(2131428280);
		layoutThumbnail = mainView.findViewById(2131428279);
		footer = mainView.findViewById(2131428281);
		icon = data.icon;
		String t = data.title;
		String s = data.subtitle;

		// If any of these five views is absent, bind changes nothing.
		if (title != null && subtitle != null && disclaimer != null && logo != null && footer != null) {
			// This runs before the empty-state check, so an empty-state item with an empty title
			// or subtitle is hidden too.
			if (TextUtils.isEmpty(t) || TextUtils.isEmpty(s)) {
				footer.setVisibility(View.GONE);
				return;
			}

			Context context = this.context;

			title.setTextColor(CommonUtils3.getColorAttr(context, 2130971054));
			subtitle.setTextColor(CommonUtils3.getColorAttr(context, 2130971056));

			disclaimer.setTextColor(CommonUtils3.getColorAttr(context, 2130971054));

			if (data.isEmptyState) {
				DevicePickerController host = this.host;
				// The first string is used when the host is not in mobile mode, the second when it
				// is.
				int id = (true != host.isMobileMode())
					? 2132018397
					: 2132018745;
				title.setText(id);
				subtitle.setVisibility(View.GONE);
				disclaimer.setText(2132019728);
				disclaimer.setVisibility(View.VISIBLE);
			} else {
				title.setText(t);
				subtitle.setText(s);
				subtitle.setVisibility(View.VISIBLE);
				disclaimer.setVisibility(View.GONE);
			}

			int width = getThumbnailWidth();

			DevicePickerController controller = this.host;
			Resources res = this.resources;
			ApiHelpers apiHelpers = controller.apiHelpers;
			// The height is truncated to whole pixels.
			int height = (int) res.getDimension(2131168364);
			layoutThumbnail.setLayoutParams(new LinearLayout.LayoutParams(width, height));
			layoutThumbnail.requestLayout();

			if (icon != null)
			{
				Context ctx = footer.getContext();

				// Resource icons get their id looked up again by name, unless the name is obfuscated.
				if (icon.mType == 2) {
					Object obj = icon.mObj1;

					// The resource name must be present and of the form "package:type/name".
					if (obj != null) {
						String objStr = (String) obj;
						if (objStr.contains(":")) {
							// For "com.example:drawable/ic_logo", this gives pkg "com.example",
							// type "drawable" and id "ic_logo".
							String typeAndName = objStr.split(":", -1)[1];
							String type = typeAndName.split("/", -1)[0];
							String id = typeAndName.split("/", -1)[1];
							String pkg = objStr.split(":", -1)[0];

							// One fixed sentinel name skips the lookup and keeps the stored id.
							if (!"0_resource_name_obfuscated".equals(id)) {
								String resPackage = icon.getResPackage();
								Resources res2;
								if ("android".equals(resPackage)) {
									res2 = Resources.getSystem();
								} else {
									PackageManager pm = ctx.getPackageManager();
									ApplicationInfo ai = null;
									try {
										ai = pm.getApplicationInfo(resPackage, 8192);
										res2 = (ai != null) ? pm.getResourcesForApplication(ai) : null;
									} catch (PackageManager.NameNotFoundException e) {
										Log.e("IconCompat", String.format("Unable to find pkg=%s for icon", resPackage), e);
										res2 = null;
									}
								}
								// With no Resources the stored id stays. getIdentifier returns 0
								// for an unknown name, which then replaces the id.
								int syncResId = (res2 != null) ? res2.getIdentifier(id, type, pkg) : icon.mInt1;
								if (icon.mInt1 != syncResId) {
									icon.mInt1 = syncResId;
								}
							}
						}
					}
				}

				logo.setImageDrawable(icon.toIcon(ctx).loadDrawable(ctx));

				Bitmap thumbnail = data.thumbnail;
				if (thumbnail != null) {
					ApiHelpers thumbnailHelpers = this.host.apiHelpers;
					// Landscape and square images keep their ratio: 1920x1080 at width 320 gives
					// height 180. Portrait images get a width-by-width box. This sizing only
					// happens when an icon is present.
					int thumbnailHeight = (thumbnail.getWidth() >= thumbnail.getHeight())
							? (int) (getThumbnailWidth() * ((float) thumbnail.getHeight() / thumbnail.getWidth()))
							: getThumbnailWidth();

					// Landscape and square images fill the view; portrait images are centered.
					logo.setScaleType((thumbnail.getWidth() >= thumbnail.getHeight())
							? ImageView.ScaleType.FIT_XY
							: ImageView.ScaleType.FIT_CENTER);

					int newThumbnailWidth = getThumbnailWidth();
					logo.setLayoutParams(new LinearLayout.LayoutParams(newThumbnailWidth, thumbnailHeight));
					logo.requestLayout();
				}
			}

			footer.setVisibility(View.VISIBLE);
			// Each bind that finds this child advances currentNode, and that state is shared with
			// the host controller.
			SessionController session = this.host.state;
			ElementNode node = session.childNode(session.currentNode, ElementIds.forId(162179));
			if (node != null) {
				session.currentNode = node;
			}
			footer.setOnClickListener(new ActionClickListener4(this, 19, null));
		}
	}

}
