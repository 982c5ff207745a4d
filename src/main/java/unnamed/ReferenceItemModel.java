package unnamed;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

// A model class representing a single reference item in the reference panel.
// Contains all the data needed to display a reference item UI.
public final class ReferenceItemModel extends BaseModel implements MdxCallback {
	public String title = "";
	public String subtitle = "";
	public Bitmap thumbnail = null;
	public IconCompat icon = null;
	public boolean isEmptyState = false;

	/**
	 * owner is left out of both equals and hashCode. prefetchReferenceThumbnail reads its
	 * thumbnail.
	 */
	public ThumbnailSource owner;

	public ReferenceItemModel() {
	}

	// Copy constructor for creating a new instance with the same values
	public ReferenceItemModel(ReferenceItemModel other) {
		this.title = other.title;
		this.subtitle = other.subtitle;
		this.icon = other.icon;
		// The copy shares the same Bitmap and IconCompat objects, so a change to either one shows
		// through both models.
		this.thumbnail = other.thumbnail;
		this.isEmptyState = other.isEmptyState;
		this.owner = other.owner;
	}

	// Resets all fields to their default values
	public final void reset() {
		this.title = "";
		this.subtitle = "";
		this.thumbnail = null;
		this.icon = null;
		this.isEmptyState = false;
		this.owner = null;
	}

	// Hash code over the displayed fields, including the thumbnail
	@Override
	public final int hashCode() {
		return Objects.hash(title, subtitle, thumbnail, icon, isEmptyState);
	}

	// Equality check on title, subtitle, thumbnail, icon and empty state
	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ReferenceItemModel) {
			ReferenceItemModel other = (ReferenceItemModel) obj;
			// The icon is compared by reference, not by content.
			return this.title.equals(other.title)
					&& this.subtitle.equals(other.subtitle)
					&& this.thumbnail == other.thumbnail
					&& this.icon == other.icon
					&& this.isEmptyState == other.isEmptyState;
		}
		return false;
	}
}
