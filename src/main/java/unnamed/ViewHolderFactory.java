package unnamed;

import android.view.ViewGroup;

/**
 * Builds the view holder (presenter) for one registered view type inside the given parent.
 */
public interface ViewHolderFactory {
    Object createViewHolder(ViewGroup parent);
}
