/*
 * Accessibility delegate for an AccessibilityLayerLayout. Before node info is built it refreshes
 * the layout's layers. It drops child events from views that are not on the active layer. It marks
 * full-screen events and dismisses the snackbar on clicks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.core.view.AccessibilityDelegateCompat;

public final class AccessibilityLayerDelegate extends AccessibilityDelegateCompat {
    final AccessibilityLayerLayout layout;

    public AccessibilityLayerDelegate(AccessibilityLayerLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Layers are refreshed first so the node info the superclass builds reflects the current
        // layer set.
        layout.updateLayers();
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View view, AccessibilityEvent event) {
        AccessibilityLayerLayout layout = this.layout;
        if (!layout.isOnActiveLayer(view)) {
            return false;
        }

        boolean fullScreen = false;
        ViewGroup.LayoutParams pParams = group.getLayoutParams();
        ViewGroup.LayoutParams vParams = view.getLayoutParams();
        // Compares layout-param sizes, not measured sizes: a child and parent both using
        // MATCH_PARENT (-1) for width and height count as full screen.
        if (pParams.width == vParams.width && pParams.height == vParams.height) {
            fullScreen = true;
        }
        event.setFullScreen(fullScreen);

        Environment2 env = layout.environment;
        // The mask tests AccessibilityEvent.TYPE_VIEW_CLICKED (1). env.context must be a
        // MusicActivityPeer or the cast throws.
        if (env != null && (event.getEventType() & 1) == 1) {
            SnackbarPresenter sp = (SnackbarPresenter) ((MusicActivityPeer) env.context).snackbarPresenter.get();
            if (AccessibilityUtils2.isAccessibilityEnabled(sp.context)) {
                sp.dismiss();
            }
        }

        return super.onRequestSendAccessibilityEvent(group, view, event);
    }
}
