/*
 * Builds and owns a bottom sheet fragment and receives its callbacks. The constructor fills the
 * fragment's arguments with fixed flags (square corners, no top view, not expanded at start,
 * draggable, not fit to screen). It then links the fragment back to this controller as its
 * sheetListener, so state changes arrive in onExpanded, onDragged and onCollapsed. Expanding and
 * collapsing each log a visual-element event through logVeEvent.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;

import java.util.Optional;

public class BottomSheetController2 implements BottomSheetListener, SheetActionHandler {
    private final Optional optionalHandler;
    public final ReelsBottomSheetDialogFragment sheet;
    public final FragmentManager fragmentManager;

    protected BottomSheetController2(Context context, FragmentManager fragmentManager, Optional optionalHandler, boolean useFullscreenDialog) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ReelsBottomSheetDialogRoundCorners", false);
        bundle.putBoolean("ReelsBottomSheetDialogTopViewKey", false);
        bundle.putBoolean("ReelsBottomSheetDialoginitExpandedKey", false);
        bundle.putBoolean("ReelsBottomSheetDialogDraggableKey", true);
        bundle.putBoolean("ReelsBottomSheetDialogFitToScreenKey", false);

        // useFullscreenDialog picks the fullscreen variant; both kinds get the same arguments and
        // wiring.
        this.sheet = useFullscreenDialog ? new FullscreenDialogFragment() : new ReelsBottomSheetDialogFragment();
        this.sheet.setArguments(bundle);
        this.sheet.hostContext = context;
        this.sheet.sheetListener = this;
        this.fragmentManager = fragmentManager;
        this.optionalHandler = optionalHandler;
    }

    @Override
    public final void onAction() {
        // Dismisses only while the sheet is shown, so an action arriving after it is hidden has no
        // effect.
        if (this.sheet.isVisible()) {
            dismiss();
        }
    }

    public void dismiss() {
        throw null;
    }

    @Override
    public final void onExpanded() {
        logVeEvent();
        this.optionalHandler.isPresent();
    }

    @Override
    public final void onDragged() {
    }

    @Override
    public final void onCollapsed() {
        logVeEvent();
        this.optionalHandler.isPresent();
    }

    public static final void logVeEvent() {
        VeTypeRegistry.createVeType(99619);
    }
}
