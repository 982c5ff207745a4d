package unnamed;

import android.view.View;

/**
 * super.onClick runs before the callback. A null callback throws only after that default handling
 * has completed.
 */
final class ItemClickListener2 extends InteractionLogClickListener {
    final MenuActionCallbacks listener;

    // Constructor accepting CommandRouter, View, and a listener callback
    public ItemClickListener2(CommandRouter commandRouter, View view, MenuActionCallbacks callbacks) {
        super(commandRouter, view);
        this.listener = callbacks;
    }

    @Override
    public final void onClick(View view) {
        // Invoke the superclass's onClick implementation to maintain default behavior
        super.onClick(view);
        // Call the custom callback method
        this.listener.onActionClicked();
    }
}
