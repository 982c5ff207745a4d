/*
 * Callbacks for a creation button being dismissed, hidden, or changing visibility.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;

public interface CreationButtonListener {
  void onDismiss(CreationButtonView button);

  void onHide(CreationButtonView button);

  void onVisibilityChanged(CreationButtonView button, boolean visible);
}
