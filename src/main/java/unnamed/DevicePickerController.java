/*
 * Connects the device picker's dialog and overflow menu to the shared DevicePickerState and to the
 * MdxDeviceManager session. setActive switches visibility: on show it rebuilds the item list and
 * prepares a session, and on hide it drops cached logging elements and clears the session. The two
 * dismiss methods find tagged dialog fragments in the host's FragmentManager and log through the
 * state's logger. Route listeners are kept in a local list, so adding a listener again replaces
 * its earlier RouteContext registration instead of stacking a second one.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import java.util.ArrayList;
import javax.inject.Provider;

public final class DevicePickerController {
    private final Context context;
    public final MdxDeviceManager presenter;
    public final DevicePickerState state;
    private final RouteModel routeModel;
    public final RouteSource featureFlags;
    public final MediaPlayerBridge mediaPlayerBridge;
    public final EventBus eventBus;
    public final Provider primaryProvider;
    public final AccountHelper accountHelper;
    public final ApiHelpers apiHelpers;
    public final ComponentHub componentHub;
    public final Provider secondaryProvider;
    /**
     * Holds the same activity as context; context is used for RouteContext lookups, and this field
     * is exposed for callers.
     */
    public final FragmentActivity hostActivity;
    public final ExperimentFlags dismissFlags;
    public final ExperimentFlags pickerFlags;
    /**
     * One-shot switch read by dismissDialog: when its experiment flag is on and this is true, the
     * next dismiss is skipped and this is reset to false. Nothing in this class sets it to true.
     */
    public boolean skipNextDismiss = false;
    /**
     * Listeners registered with RouteContext through addListener; removeListener checks this list,
     * so a listener that was never added here is not unregistered.
     */
    private final ArrayList listeners = new ArrayList<>();

    public DevicePickerController(FragmentActivity host, MdxDeviceManager presenter, DevicePickerState state, RouteModel routeModel, RouteSource featureFlags, MediaPlayerBridge mediaPlayerBridge, EventBus eventBus, Provider primaryProvider, AccountHelper accountHelper, ApiHelpers apiHelpers, ComponentHub componentHub, Provider secondaryProvider, ExperimentFlags dismissFlags, ExperimentFlags pickerFlags) {
        this.context = host;
        this.presenter = presenter;
        this.state = state;
        this.routeModel = routeModel;
        this.featureFlags = featureFlags;
        this.mediaPlayerBridge = mediaPlayerBridge;
        this.eventBus = eventBus;
        this.primaryProvider = primaryProvider;
        this.accountHelper = accountHelper;
        this.apiHelpers = apiHelpers;
        this.componentHub = componentHub;
        this.secondaryProvider = secondaryProvider;
        hostActivity = host;
        this.pickerFlags = pickerFlags;
        this.dismissFlags = dismissFlags;
    }

    /**
     * Delegates to the state: 1 while the list is shown, 0 when there is an unconnected current
     * item, and 2 otherwise. Logging uses this value as the display mode.
     */
    public final int getDisplayMode() {
        return state.getCurrentMode();
    }

    /**
     * Does nothing for a null host or when UiUtil reports that fragment transactions are not
     * allowed.
     */
    public final void dismissOverflowMenu(FragmentActivity host) {
        if (host != null) {
            FragmentManager supportFragmentManager = host.getSupportFragmentManager();
            if (UiUtil.isFragmentTransactionAllowed(supportFragmentManager)) {
                Fragment fragment = supportFragmentManager.findFragmentByTag("DevicePickerOverflowMenuFragment");
                // Only a CustomDialogFragment under that tag is dismissed; after that the state
                // logs an action against its root element.
                if (fragment instanceof CustomDialogFragment) {
                    ((CustomDialogFragment) fragment).dismiss();
                    state.clearLoggingItem();
                }
            }
        }
    }

    public final void setActive(boolean active) {
        DevicePickerState state = this.state;
        state.visible = active;
        // The list is rebuilt only when visible and either in list mode, or outside list mode and
        // not showing the list. filterVisible first narrows the items to unconnected audio-only
        // routes, so headers, markers and connected routes drop out before updateItems rebuilds
        // around them.
        if (!state.isListMode() && state.visible && !state.isShowingList() || state.isListMode() && state.visible) {
            state.updateItems(state.filterVisible(state.items));
        }
        // On hide, the cached logging elements and itemCache are dropped so that the next show
        // creates fresh ones. pendingElement, doneElement and rootElement survive;
        // clearPendingState(false) clears those.
        if (!active) {
            state.primaryElement = null;
            state.itemCache.clear();
            state.headerElement = null;
            state.micElement = null;
            state.remoteElement = null;
            state.footerElement = null;
            state.queueElement = null;
            state.volumeElement = null;
            state.closeElement = null;
            state.emptyElement = null;
            state.headerShown = false;
            presenter.clearSession();
        } else {
            // On show, the loading flag is reset before the session is prepared; behind an
            // experiment flag, the session manager then ends its session immediately.
            state.setLoading(false);
            MdxDeviceManager presenter = this.presenter;
            presenter.prepareSession();
            MdxSessionManager mdxSessionManager = presenter.mdxSessionManager;
            if (mdxSessionManager.flags.getBooleanFlagSafe(165, 45676577L, false)) {
                mdxSessionManager.endSession(null);
            }
        }
    }

    public final void refreshItems() {
        // A fresh copy of EMPTY_REFERENCE. Only the first ReferenceItemModel that differs from it
        // is replaced; later ones stay as they are.
        ReferenceItemModel referenceItem = new ReferenceItemModel(DevicePickerState.EMPTY_REFERENCE);
        int index = 0;
        DevicePickerState state;
        while (true) {
            state = this.state;
            if (index >= state.items.size()) {
                break;
            }
            Object item = state.items.get(index);
            if (item instanceof ReferenceItemModel && !((ReferenceItemModel) item).equals(referenceItem)) {
                state.items.set(index, referenceItem);
                break;
            }
            index++;
        }
        // Republishes even when nothing was replaced, so playQueue subscribers receive the same
        // list instance again.
        state.setItems(state.items);
    }

    /**
     * With keepPending true this is a no-op; otherwise the three pending logging elements are
     * dropped.
     */
    public final void clearPendingState(boolean keepPending) {
        if (!keepPending) {
            DevicePickerState state = this.state;
            state.pendingElement = null;
            state.doneElement = null;
            state.rootElement = null;
        }
    }

    public final boolean isMobileMode() {
        return state.clientType.equals("m");
    }

    public final boolean hasSelection() {
        DevicePickerState state = this.state;
        return state.inlineMode || state.isClientMode();
    }

    /**
     * Same null-host and transaction guard as dismissOverflowMenu. When the flag is on and
     * skipNextDismiss is set, this call only consumes the skip.
     */
    public final void dismissDialog(FragmentActivity host, int reason) {
        if (host != null) {
            FragmentManager supportFragmentManager = host.getSupportFragmentManager();
            if (UiUtil.isFragmentTransactionAllowed(supportFragmentManager)) {
                if (dismissFlags.getBooleanFlagSafe(208, 45757733L, false) && skipNextDismiss) {
                    skipNextDismiss = false;
                } else {
                    Fragment fragment = supportFragmentManager.findFragmentByTag("DevicePickerDialogFragment");
                    if (fragment instanceof CustomDialogFragment) {
                        ((CustomDialogFragment) fragment).dismiss();
                        // The reason is logged reduced by one in logItemAction; the display mode
                        // is read after the dismiss.
                        state.logItemAction(reason, getDisplayMode());
                    }
                }
            }
        }
    }

    /**
     * Null is ignored. Removing first unregisters any earlier registration, so the listener ends
     * up listed once and registered once with RouteContext.
     */
    public final void addListener(MediaRouteUtils listener) {
        if (listener != null) {
            removeListener(listener);
            listeners.add(listener);
            Context context = this.context;
            RouteModel routeModel = this.routeModel;
            RouteContext.getInstance(context).registerListener(routeModel, listener, 0);
        }
    }

    /**
     * Unregisters from RouteContext only if this controller added the listener, then drops it from
     * the list.
     */
    public final void removeListener(MediaRouteUtils listener) {
        if (listener != null) {
            ArrayList listeners = this.listeners;
            if (listeners.contains(listener)) {
                RouteContext.getInstance(context).unregisterListener(listener);
                listeners.remove(listener);
            }
        }
    }
}
