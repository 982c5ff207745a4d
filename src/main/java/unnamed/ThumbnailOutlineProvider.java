/*
 * Gives a view an outline shaped as a rounded rectangle covering its full width and height, so it
 * can be clipped to rounded corners; the corner radius comes from a dimension resource read
 * through the thumbnail container.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.libraries.youtube.creation.mediapicker.greenscreen.GreenScreenMediaThumbnailContainer;

public final class ThumbnailOutlineProvider extends ViewOutlineProvider {
	final GreenScreenMediaThumbnailContainer container;

	public ThumbnailOutlineProvider(GreenScreenMediaThumbnailContainer container) {
		super();
		this.container = container;
	}

	@Override
	public final void getOutline(View view, Outline outline) {
		GreenScreenMediaThumbnailContainer thumbnailContainer = this.container;
		outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), thumbnailContainer.getResources().getDimension(2131166705));
	}
}
