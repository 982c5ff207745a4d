/*
 * One PopupWindow dismiss listener, whose kind, fixed at construction, selects the target type it
 * tears down. The kinds are 0 for ContextualSheetHost, 1 for MenuPopupHelper, 2 for
 * ComponentController, 3 for ContextualSheetPopup and 4 for ContextualSheetV2. Any other kind
 * closes a ContainerPresenter. onDismiss casts target according to kind, so the two must match or
 * a ClassCastException follows.
 */
package unnamed;

import android.widget.PopupWindow;

import java.util.Iterator;
import java.util.List;

public final class DismissCallback implements PopupWindow.OnDismissListener {
    private final int kind;
    public final Object target;

    public DismissCallback(MenuPopupHelper helper, int i) {
        this.kind = i;
        this.target = helper;
    }

    @Override
    public final void onDismiss() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        Object current = this.target;
                        if (i != 4) {
                            ((ContainerPresenter) current).close(0);
                            return;
                        }
                        // Kind 4 clears the sheet's content and anchor, unregisters it from its
                        // command router, notifies the listener and callbacks, then empties
                        // callbacks so each one fires only once.
                        ContextualSheetV2 sheet = (ContextualSheetV2) current;
                        sheet.clearContent();
                        sheet.content = null;
                        sheet.anchor = null;
                        sheet.commandRouter.removeItem((ContextualSheetApi) current);
                        if (sheet.dismissListener != null) sheet.dismissListener.onDismiss();
                        Iterator iterator = sheet.callbacks.iterator();
                        while (iterator.hasNext()) ((SheetActionCallback) iterator.next()).onSheetDismissed();
                        sheet.callbacks.clear();
                        return;
                    }
                    Object current;
                    Object o = current = this.target;
                    // Kind 3 does the same for ContextualSheetPopup but tolerates a null router
                    // and keeps its callback list.
                    ContextualSheetPopup popup = (ContextualSheetPopup) current;
                    popup.content = null;
                    ServiceRegistry owner = popup.commandRouter;
                    if (owner != null) owner.removeItem((ContextualSheetApi) o);
                    if (popup.dismissListener != null) popup.dismissListener.onDismiss();
                    for (SheetActionCallback callback : (List<SheetActionCallback>) popup.callbacks)
                        callback.onSheetDismissed();
                    return;
                }
                ComponentController controller = (ComponentController) this.target;
                // Acts only while a current value is set, so repeated dismissals are no-ops.
                if (controller.current != null) {
                    controller.current = null;
                    ((ScopeHandle) controller.disposables).clear();
                    return;
                }
                return;
            }
            ((MenuPopupHelper) this.target).handleDismiss();
            return;
        }
        ContextualSheetHost host = (ContextualSheetHost) this.target;
        // The teardown mirrors the start of ContextualSheetHost.update: dispose the scope, then
        // detach and release the list binder.
        if (host.dismissed) return;
        if (host.dismissListener != null) host.dismissListener.onDismiss();
        if (host.lifecycle != null) {
            host.lifecycle.dispose();
            host.lifecycle = null;
        }
        if (host.adapterBinder != null && host.recyclerView != null) {
            host.adapterBinder.detach(host.recyclerView);
            host.adapterBinder.release();
            host.adapterBinder = null;
        }
        host.recyclerView = null;
    }

    public DismissCallback(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
