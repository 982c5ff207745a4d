/*
 * Handles the feedback menu item. The peer's current history item, when present, goes to
 * ImageEditResponseConsumer; when absent, ActionRunnable5 runs instead. Either way the editor then
 * closes and the click counts as handled.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickHandler2 implements MenuItem.OnMenuItemClickListener {
    public final MediaGenImageEditorPeer peer;


    public MenuItemClickHandler2(MediaGenImageEditorPeer peer) {
        this.peer = peer;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.peer.requestHistory.getCurrentItemOptional().ifPresentOrElse(new ImageEditResponseConsumer(this.peer), new ActionRunnable5(this.peer, 14));
        this.peer.closeMediaGenEditor();
        return true;
    }
}
