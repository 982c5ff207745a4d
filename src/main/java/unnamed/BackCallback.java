/*
 * Swallows back presses: the callback starts enabled and does nothing.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackCallback extends OnBackPressedCallback
{
    public BackCallback() {
        super(true);
    }
    
    @Override
    public final void handleOnBackPressed() {
    }
}
