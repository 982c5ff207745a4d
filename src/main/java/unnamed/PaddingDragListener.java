/*
 * Drag listener used by the debug panel's handle and title. When a drag ends, it turns the event's
 * y coordinate into the panel container's top padding.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

final class PaddingDragListener implements View.OnDragListener {
    final DebugOverlayPanel owner;

    public PaddingDragListener(DebugOverlayPanel panel) {
        this.owner = panel;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        switch (dragEvent.getAction()) {
            // Action 3 is DragEvent.ACTION_DROP and 4 is ACTION_DRAG_ENDED; every action returns
            // true.
            case 3:
                dragEvent.getY();
                break;
            case 4:
                // Moves the panel content to where the drag ended.
                int y = (int) dragEvent.getY();
                DebugOverlayPanel panel = this.owner;
                if (panel.expanded) {
                    // The offset is 30 when expanded and 60 otherwise, with a floor of 36. A
                    // collapsed drop at y=50 gives -10, which is clamped to 36; an expanded drop
                    // at y=200 gives 170.
                    y -= 30;
                } else {
                    y -= 60;
                }
                if (y < 36) {
                    y = 36;
                }
                panel.container.setPadding(0, y, 0, 0);
                break;
        }
        return true;
    }
}
