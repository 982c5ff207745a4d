/*
 * Declares a single-method callback that takes a view and its window insets and returns window
 * insets.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface asw {
	WindowInsetsCompat a(View view, WindowInsetsCompat insets);
}
