package unnamed;

import android.view.View;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface asw {
	avl a(View view, avl insets);
}
