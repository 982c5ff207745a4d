/*
 * Base view holder for a reel page that ties the bound ReelItem to a page context in
 * PageContextManager and records lifecycle events for it. bindItem attaches an item and creates or
 * looks up its context. setVisible records REQUESTED, CREATED and ACTIVE as needed, and hideItem
 * or clearItem record HIDDEN and CLOSED. The inherited initialized and released flags track
 * whether CREATED and ACTIVE have been sent, so each closing event is sent once per opening.
 * Subclasses supply onBind, onClear and canShow.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.Optional;

public abstract class PageViewHolder extends AbstractCachedViewHolder {

    public static final int VIEW_FLAGS;

    public final ViewGroup headerContainer;
    public final ViewGroup contentContainer;
    public final View overlayView;
    public ReelItem currentItem;

    static {
        VIEW_FLAGS = 0;
    }

    public PageViewHolder(ExperimentFlags flags, PageContextManager store, View view) {
        super(flags, store, view);
        // Tags the view with this holder so code that has only the view can get back to it.
        view.setTag(this);
        this.contentContainer = (ViewGroup) view.findViewById(2131430026);
        this.headerContainer = (ViewGroup) view.findViewById(2131430023);
        this.overlayView = view.findViewById(2131430027);
    }

    protected abstract void onBind(ReelItem w);
    protected abstract void onClear();
    public abstract boolean canShow();

    @Override
    protected final int getCacheVersion() {
        ReelItem w = currentItem;
        // With no item bound, the fixed fallback 83769 is returned instead of a page-derived
        // value.
        return w != null ? VeTypes.forPage(w.pageConfig) : 83769;
    }

    public OverlayController getOverlayController() {
        return null;
    }

    public Optional getPendingState() {
        return Optional.empty();
    }

    public Optional getPendingAction() {
        return Optional.empty();
    }

    public final void bindItem(ReelItem w) {
        // Binding the same item again does nothing, so onBind and the context setup run once per
        // distinct item.
        if (currentItem != w) {
            currentItem = w;
            w.renderer = this;
            String elementId = w.getTypeName();
            ReelPageConfig protoConfig = w.pageConfig;

            if (super.isStoreEnabled() && shouldCache()) {
                // When the element id changes under flag two, the cached context belongs to the
                // old element, so it is dropped and a fresh one is made below.
                if (super.isFlagTwoEnabled() && !Objects.equals(super.elementId, elementId)) {
                    cachedKey = null;
                    cachedHandle = null;
                }
                super.elementId = elementId;
                elementProto = protoConfig;

                if (super.isFlagTwoEnabled()) {
                    if (cachedHandle == null) {
                        NavigationInfo navInfo = resolveNavigationInfo();
                        if (navInfo != null) {
                            // initialized is set only when a context exists, so a failed lookup
                            // leaves creation to setVisible.
                            cachedHandle = store.createNewPageContext(navInfo);
                            initialized = true;
                        }
                    } else {
                        initialized = true;
                    }
                } else {
                    NavigationInfo navInfo2 = resolveNavigationInfo();
                    if (navInfo2 != null) {
                        PageContextManager contextStore = store;
                        // Without flag two, the context is created by recording a CREATED event
                        // and then fetched back by element id.
                        contextStore.onPageEventRecorded(new PageContextInfo(navInfo2, PageEventType.CREATED), null);
                        cachedHandle = contextStore.findPageContext(elementId);
                        initialized = true;
                    }
                }
            }
            onBind(w);
        }
    }

    public final void unbindItem() {
        if (super.isStoreEnabled() && shouldCache()) {
            FlagBufferStore flags = super.flags;
            int flagsMarker = FlagConstants.MARKER;
            // DESTROYED is sent only when this flag is on and an element was bound.
            if (flags.getBoolean(1073829816) && super.elementId != null) {
                PageContext handle = resolveHandle();
                if (handle != null) {
                    store.onPageEventRecorded(new PageContextInfo(handle.navigationInfo, PageEventType.DESTROYED), handle);
                }
            }
        }
    }

    public final void clearItem() {
        if (super.isStoreEnabled() && shouldCache() && super.elementId != null) {
            PageContext handle = resolveHandle();
            if (handle != null) {
                NavigationInfo handleInfo = handle.navigationInfo;
                // HIDDEN is sent only if ACTIVE was sent, and CLOSED only if the page was
                // initialized, which keeps events paired; both flags are reset so a repeat call
                // sends nothing.
                if (super.released) {
                    store.onPageEventRecorded(new PageContextInfo(handleInfo, PageEventType.HIDDEN), handle);
                    super.released = false;
                }
                if (super.initialized) {
                    store.onPageEventRecorded(new PageContextInfo(handleInfo, PageEventType.CLOSED), handle);
                    super.initialized = false;
                }
                elementProto = null;
            }
        }
        onClear();

        ViewGroup container = contentContainer;
        if (container != null) {
            container.removeAllViews();
            // 8 is View.GONE, so the emptied container takes no layout space.
            container.setVisibility(8);
        }

        ReelItem w = currentItem;
        if (w != null) {
            // currentItem is still set while onClear runs and is nulled only at the end.
            w.renderer = null;
            w.reset();
            currentItem = null;
        }
    }

    public void onEvent(YouTubePlayerStateEvent event) {
    }

    public void setVisible(boolean visible) {
        if (super.isStoreEnabled() && shouldCache() && super.elementId != null) {
            FlagBufferStore flagsObj = super.flags;
            int flagsMarker = FlagConstants.MARKER;
            PageContext handle;
            // Under this flag the handle is looked up fresh by element id and cached, instead of
            // reusing resolveHandle.
            if (flagsObj.getBoolean(1073830265)) {
                handle = store.findPageContext(super.elementId);
                cachedHandle = handle;
            } else {
                handle = resolveHandle();
            }

            if (handle == null) {
                NavigationInfo navInfo = resolveNavigationInfo();
                if (navInfo != null) {
                    boolean flag2Enabled = super.isFlagTwoEnabled();
                    PageContextManager contextStore = store;
                    // Flag two chooses which creation call builds the missing context.
                    if (flag2Enabled) {
                        handle = contextStore.createNewPageContext(navInfo);
                    } else {
                        handle = contextStore.createPageContext(navInfo);
                    }
                    cachedHandle = handle;
                }
            }

            // Without a context no events can be recorded, so the method stops here.
            if (handle == null) {
                return;
            }
            NavigationInfo contextInfo = handle.navigationInfo;

            // REQUESTED is recorded only when the store is ready and flag one is off; with flag
            // one on, the context is restored further down instead.
            if (super.isStoreReady() && !super.isFlagOneEnabled()) {
                store.onPageEventRecorded(new PageContextInfo(contextInfo, PageEventType.REQUESTED), handle);
            }

            if (!super.initialized) {
                // CREATED is sent at most once per open page, because initialized is set even when
                // this flag skips the event.
                if (!flagsObj.getBoolean(1073830253)) {
                    PageContextManager contextStore = store;
                    contextStore.onPageEventRecorded(new PageContextInfo(contextInfo, PageEventType.CREATED), null);
                    handle = contextStore.findPageContext(super.elementId);
                    cachedHandle = handle;
                }
                super.initialized = true;
            }

            if (super.isStoreReady() && super.isFlagOneEnabled()) {
                handle = store.restorePageContext(contextInfo);
                cachedHandle = handle;
            }

            // Under flag two the getCacheVersion value goes onto the context; otherwise it is
            // logged as a counter under the element id.
            if (super.isFlagTwoEnabled() && handle != null) {
                handle.setPageVeType(getCacheVersion());
            } else {
                store.onCounterLogged(super.elementId, getCacheVersion());
            }

            store.onPageEventRecorded(new PageContextInfo(contextInfo, PageEventType.ACTIVE), handle);
            // released marks that ACTIVE was sent, so hideItem and clearItem know to send HIDDEN.
            super.released = true;
        }
    }

    public void hideItem() {
        if (super.isStoreEnabled() && shouldCache() && super.elementId != null) {
            PageContext handle = resolveHandle();
            if (handle != null) {
                PageContextManager contextStore = store;
                NavigationInfo info = handle.navigationInfo;
                // Unlike clearItem, this sends both events whenever a handle exists and leaves the
                // item bound.
                contextStore.onPageEventRecorded(new PageContextInfo(info, PageEventType.HIDDEN), handle);
                super.released = false;
                contextStore.onPageEventRecorded(new PageContextInfo(info, PageEventType.CLOSED), handle);
                super.initialized = false;
            }
        }
    }
}
