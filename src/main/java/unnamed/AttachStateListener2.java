/*
 * Routes a view's attach and detach callbacks to one of several unrelated targets, chosen by the
 * integer branch given at construction. On each callback the target is cast to the type that
 * branch expects. Attach does work only for branches 2, 3 and 8 and for values outside 0 to 9.
 * Detach does work for every branch. Branches 0 and 1 also unregister this listener once their
 * cleanup has run.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import androidx.fragment.app.FragmentActivity;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {

    /**
     * Selects both the target type and the behavior. Any value outside 0 to 9, negatives included,
     * falls to the default case, which expects a LifecycleHelper. A target that does not match its
     * branch throws ClassCastException on the first callback that casts it.
     */
    private final int branch;
    /**
     * Must be an instance of the type the branch casts to.
     */
    final Object target;

    public AttachStateListener2(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Branches 0, 1, 4, 5, 6, 7 and 9 ignore attach; their work happens only on detach.
        switch (branch) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            case 2:
                {
                    // The observer is read fresh on each attach, so the binding gets the observer
                    // of the window the view has just joined.
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    ((ViewTreeObserverBinding) target).attach(viewTreeObserver);
                    break;
                }
            case 3:
                {
                    AttachedViewTracker tracker = ((TextSelectionController) target).tracker;
                    // On attach, only views the tracker accepts are forwarded. On detach (case 3)
                    // every view is forwarded.
                    if (tracker.accepts(view)) {
                        tracker.onViewAttached(view);
                    }
                    break;
                }
            // On detach, case 8 repeats this reset and also stops the sequence tracker.
            case 8:
                ((ReelPageController) target).loader.reset();
                break;
            case 9:
                break;
            // Covers every branch value outside 0 to 9.
            default:
                ((LifecycleHelper) target).onAttached();
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Every branch acts here, including 9, which does nothing on attach.
        switch (branch) {
            case 0:
                {
                    ji popup = (ji) target;
                    ViewTreeObserver treeObserver = popup.d;
                    if (treeObserver != null) {
                        // Using a tree observer that is no longer alive throws
                        // IllegalStateException. A stale one is therefore swapped for the view's
                        // current observer before the listener is removed from it.
                        if (!treeObserver.isAlive()) {
                            popup.d = view.getViewTreeObserver();
                        }
                        ViewTreeObserver.OnGlobalLayoutListener layoutListener = popup.b;
                        popup.d.removeGlobalOnLayoutListener(layoutListener);
                    }
                    // Removing itself means this cleanup runs at most once per registration.
                    view.removeOnAttachStateChangeListener(this);
                    break;
                }
            case 1:
                {
                    // Same steps as case 0, on a different target type and fields.
                    ik popup = (ik) target;
                    ViewTreeObserver treeObserver = popup.e;
                    if (treeObserver != null) {
                        if (!treeObserver.isAlive()) {
                            popup.e = view.getViewTreeObserver();
                        }
                        ViewTreeObserver.OnGlobalLayoutListener layoutListener = popup.c;
                        popup.e.removeGlobalOnLayoutListener(layoutListener);
                    }
                    view.removeOnAttachStateChangeListener(this);
                    break;
                }
            case 2:
                ((ViewTreeObserverBinding) target).detach();
                break;
            case 3:
                ((TextSelectionController) target).tracker.onViewDetached(view);
                break;
            case 4:
                ((DetachedViewHandler) target).onViewDetached(view);
                break;
            case 5:
                {
                    Modal4 modal = (Modal4) target;
                    View rootView = modal.rootView;
                    ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.form_filler_dialog_edit_scrollview);
                    // Skips removal when the scroll view is not found or no global layout listener
                    // is stored.
                    if (scrollView != null && modal.layoutListener != null) {
                        ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
                        ViewTreeObserver.OnGlobalLayoutListener layoutListener = modal.layoutListener;
                        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
                        // Clearing the field after removal makes a second detach skip this step.
                        modal.layoutListener = null;
                    }
                    // The layout change listener is removed from the root view independently of
                    // the scroll view lookup.
                    if (rootView != null) {
                        View.OnLayoutChangeListener layoutChangeListener = modal.layoutChangeListener;
                        if (layoutChangeListener != null) {
                            rootView.removeOnLayoutChangeListener(layoutChangeListener);
                            modal.layoutChangeListener = null;
                        }
                    }
                    break;
                }
            case 6:
                ((ThumbnailDragController) target).endDrag();
                return;
            case 7:
                {
                    OverlayController controller = (OverlayController) target;
                    FragmentActivity activity = controller.host.getActivity();
                    // Does nothing if the controller is already dismissed, if the host has no
                    // activity, or while the activity is changing configuration, for example
                    // during a rotation.
                    if (!controller.dismissed && activity != null && !activity.isChangingConfigurations()) {
                        OverlayController.onHostDetached(controller);
                        OverlaySettings settings = controller.settings;
                        // The settings command is dispatched only when bit 0x40 of the flags is
                        // set.
                        if (settings != null && (settings.flags & 0x40) != 0) {
                            CommandRouter2 commandRouter = controller.commandRouter;
                            CommandProto command = settings.command;
                            // A null command is replaced by CommandProto.DEFAULT_INSTANCE, so
                            // dispatch never receives null.
                            commandRouter.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                            return;
                        }
                    }
                    break;
                }
            case 8:
                {
                    // Detach resets the loader as attach does, then also stops the sequence
                    // tracker.
                    ReelPageController pager = (ReelPageController) target;
                    pager.loader.reset();
                    pager.sequenceTracker.stop();
                    return;
                }
            case 9:
                ((ContextualSheetV2) target).dismiss();
                return;
            // Pairs with the default attach case, calling onDetached on the same LifecycleHelper.
            default:
                ((LifecycleHelper) target).onDetached();
                return;
        }
    }
}
