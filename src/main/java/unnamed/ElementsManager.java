/*
 * Shared helper whose host and state fields hold different objects depending on the constructor
 * and the caller; each method casts them to the role it needs. The roles are command routing,
 * flag-store upkeep over a ConcurrentMap host, a one-time subscription, accessibility delegate
 * binding, hover hit-testing, size-change forwarding through a Provider host, and logger session
 * creation. A method called while the fields hold another type fails with ClassCastException, so
 * each instance suits only its own group of methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import libcore.io.Memory;
import javax.inject.Provider;

public final class ElementsManager {
    public final Object host;
    public Object state;

    /**
     * Requires a non-null context and keeps only its application context as host.
     */
    public ElementsManager(Context context) {
        new ConcurrentHashMap();
        AndroidUtils.checkArgument(context != null, "Context cannot be null");
        this.host = context.getApplicationContext();
    }

    /**
     * Returns the session only when services, supplier and session are all non-null and the
     * session is active; any missing link gives null.
     */
    public static ElementsSession findAccessibilityHelper(ElementsServices elementsServices) {
        ElementsSessionSupplier supplier;
        ElementsSession session;
        if (elementsServices == null || (supplier = elementsServices.getMainExecutor()) == null
                || (session = (ElementsSession) supplier.get()) == null || !session.isActive()) {
            return null;
        }
        return session;
    }

    private static final void routeCommand(CommandRouter commandRouter, CommandProto commandProto, Map map) {
        // A missing router is logged and the command is dropped instead of throwing.
        if (commandRouter == null) {
            AdFeatureFlags.logError(null, "Unable to resolve endpoint because commandRouter inaccessible");
        } else {
            commandRouter.route(commandProto, map);
        }
    }

    public final void routeCommandFromHost(CommandProto commandProto, Map map) {
        routeCommand((CommandRouter) this.host, commandProto, map);
    }

    public final void routeCommandFromState(CommandProto commandProto, Map map) {
        routeCommand((CommandRouter) this.state, commandProto, map);
    }

    /**
     * A null list does nothing; each command goes to the state router with a null map.
     */
    public final void routeCommands(List list) {
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                routeCommand((CommandRouter) this.state, (CommandProto) it.next(), null);
            }
        }
    }

    /**
     * Looks up each key in the host map, skipping unknown keys, and returns true if any store it
     * finds is inactive. For active stores, a pending update that is cancelled, expired or over
     * invalidated state is cleared and the listener is told. Example: keys a and b, with a
     * inactive and b active, give true; a null or empty collection gives false.
     */
    public final boolean refreshEndpoints(Collection collection) {
        boolean z = false;
        if (collection != null && !collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                FlagStoreEntry extensionHolder9 = (FlagStoreEntry) ((ConcurrentMap) this.host).get((String) it.next());
                if (extensionHolder9 != null) {
                    Object value = extensionHolder9.value;
                    FlagStore flagStore = (FlagStore) value;
                    boolean inactive;
                    if (!flagStore.active) {
                        inactive = true;
                    } else {
                        PendingUpdate pending = flagStore.pendingUpdate;
                        // Re-checked under the store's lock before the pending update is cleared
                        if (pending != null && (pending.cancelled || pending.isExpired() || flagStore.state.isInvalidated())) {
                            // The condition is tested again inside the lock because pendingUpdate
                            // may have changed since the unlocked check; only the value re-read
                            // under the lock decides whether onCleared fires.
                            synchronized (value) {
                                PendingUpdate current = ((FlagStore) value).pendingUpdate;
                                if (current != null && (current.cancelled || current.isExpired() || ((FlagStore) value).state.isInvalidated())) {
                                    ((FlagStore) value).pendingUpdate = null;
                                    ((FlagStore) value).listener.onCleared();
                                }
                            }
                        }
                        inactive = false;
                    }
                    z |= inactive;
                }
            }
        }
        return z;
    }

    /**
     * Synchronized, so concurrent callers subscribe at most once; while state is set, later calls
     * do nothing.
     */
    public final synchronized void subscribe(ExecutorHolder executorHolder) {
        if (this.state == null) {
            this.state = Subscriptions.subscribe(executorHolder.executor, new DispatchRunnable16(this, 17), executorHolder.callbackExecutor());
        }
    }

    public final void unbindView(View view) {
        if (this.state != null) {
            ViewAccessibility.setDelegate(view, null);
            this.state = null;
        }
    }

    /**
     * A null component still clears the view's delegate; a non-null one gets host as its item
     * holder before it becomes the delegate.
     */
    public final void bindView(View view, AbstractViewComponent abstractViewComponent) {
        this.state = abstractViewComponent;
        if (abstractViewComponent != null) {
            Object obj = this.host;
            abstractViewComponent.itemHolder = (ElementsHost3) obj;
        }
        ViewAccessibility.setDelegate(view, (AccessibilityDelegateBase) abstractViewComponent);
    }

    /**
     * Acts only while accessibility and touch exploration are both on, and returns true only when
     * it sets the hovered index. For this to work, state must be both a TouchExplorationHelper and
     * a ScrollEventPayload.
     */
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        Object obj = this.state;
        if (obj != null) {
            TouchExplorationHelper helper = (TouchExplorationHelper) obj;
            AccessibilityManager accessibilityManager = helper.accessibilityManager;
            if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                int action = motionEvent.getAction();
                // ACTION_HOVER_MOVE or ACTION_HOVER_ENTER
                if (action == 7 || action == 9) {
                    // The pointer is shifted by the view's scroll so it can be compared with
                    // content-space bounds; for example, x 10 and y 20 with scrollY 100 test the
                    // point (10, 120).
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    ScrollEventPayload scrollEventPayload = (ScrollEventPayload) obj;
                    float scrollX = scrollEventPayload.view.getScrollX();
                    float scrollY = scrollEventPayload.view.getScrollY();
                    List<LayoutNode> list = scrollEventPayload.nodes;
                    UpbMessageWrapper layout;
                    boolean containsP;
                    int i = -1;
                    // Nodes are scanned from the end of the list, so the last matching node wins;
                    // i stays -1 when no node contains the point.
                    for (int size = list.size() - 1; size >= 0; size--) {
                        LayoutNode node = list.get(size);
                        if (node.getAlignment() != 2) {
                            continue;
                        } else {
                            // When a cached bottomLayout exists or the tested flag byte is set,
                            // the cache is used. It is filled lazily from native memory and falls
                            // back to LayoutDefaults.EMPTY. Otherwise computeBottomLayout supplies
                            // the layout.
                            if ((node.bottomLayout != null || (Memory.peekByte(node.nativePointer + 8L) & 0x80) != 0)) {
                                if ((node.bottomLayout == null && (Memory.peekByte(node.nativePointer + 8L) & 0x80) != 0)) {
                                    node.bottomLayout = new UpbMessageWrapper(node.readMessage(true != LayoutNode.USE_LONG_ADDRESSES ? 28 : 96, LayoutMessageFields.layout), (float[]) null);
                                }
                                layout = node.bottomLayout == null ? LayoutDefaults.EMPTY : node.bottomLayout;
                            } else {
                                layout = node.computeBottomLayout();
                            }
                            if (layout != null) {
                                Rect bounds = ScrollEventPayload.boundsOf(layout);
                                containsP = bounds.contains((int) (x + scrollX), (int) (y + scrollY));
                            } else {
                                containsP = false;
                            }
                            if (containsP) {
                                i = size;
                                break;
                            }
                        }
                    }
                    helper.setHoveredIndex(i);
                    return true;
                }
                // ACTION_HOVER_EXIT
                if (action == 10 && helper.hoveredIndex != Integer.MIN_VALUE) {
                    // Exit resets the index only when one is set, so repeated exits return false.
                    helper.setHoveredIndex(Integer.MIN_VALUE);
                    return true;
                }
            }
        }
        return false;
    }

    public final void notifySizeChange(String str, Rect rect, Rect rect2, Rect rect3, boolean z) {
        ((IntersectionEngine) ((Provider) this.host).get()).onSizeChange(str, rect, rect2, rect3, z);
    }

    /**
     * state is read as a Set here; null or empty gives false.
     */
    public final boolean hasState() {
        Object obj = this.state;
        return obj != null && !((Set) obj).isEmpty();
    }

    /**
     * With no bound view, a session is created only for active tracking flags, otherwise null;
     * with a view, host serves as the FlagRegistry.
     */
    public final Logger7 createSession(int i, TrackingFlags trackingFlags) {
        Object view = this.state;
        if (view == null) {
            if (!trackingFlags.active) return null;
            return new Logger7(i, trackingFlags);
        }
        return new Logger7(i, (FlagRegistry) this.host, (View) view, trackingFlags);
    }

    public ElementsManager(CommandRouter commandRouter) {
        this.host = commandRouter;
        this.state = null;
    }

    /**
     * The default instance backs host with the ConcurrentHashMap that refreshEndpoints reads.
     */
    public ElementsManager() {
        this.state = null;
        this.host = new ConcurrentHashMap();
    }

    public ElementsManager(Object host) {
        this.host = host;
    }
}
