/*
 * A Litho component that builds its child lazily through a ComponentProvider and caches the result
 * in state. Its props are the provider, a conversion context passed to the provider, an optional
 * release flag and a cache entry. Its state holds two AtomicReferences: one for a weak reference
 * to the last provider, one for the built component. createLayout rebuilds only after a provider
 * change or a cleared cache. transferState passes the same reference objects on, so the cache
 * survives new element instances. onDetach can clear the cache and dispose a resource from a
 * shared map. The patch interface exposes the provider.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import app.landadex.extension.shared.patches.TreeNodeElementPatch;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class LazilyConvertedElement extends BaseElement implements TreeNodeElementPatch.LithoGetBufferContainerInterface {
    /**
     * Only Boolean.TRUE triggers release on detach; null or false keeps the cached component.
     */
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    Boolean releaseOnDetach;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    ComponentProvider componentCallable;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandListener2 conversionContext;
    /**
     * Supplies the key and the map whose entry onDetach removes and disposes.
     */
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public CacheEntry2 cache;

    /**
     * Each builder wraps a newly created element instance.
     */
    public static LazilyConvertedElementBuilder createBuilder(ComponentContext c) {
        LazilyConvertedElement i = new LazilyConvertedElement();
        return new LazilyConvertedElementBuilder(c, i);
    }

    public LazilyConvertedElement() {
        super("LazilyConvertedElement");
    }

    @Override // unnamed.BaseElement
    protected final ElementState createStateContainer() {
        return new LazilyConvertedElementState(0);
    }

    @Override // unnamed.BaseElement
    public final void createInitialState(ComponentContext c) {
        LazilyConvertedElementState state = (LazilyConvertedElementState) c.getScopedComponentInfo().getStateContainer();
        SelectionState holder = new SelectionState((char[]) null);
        SelectionState holder2 = new SelectionState((char[]) null);
        AtomicReference atomicReference = new AtomicReference();
        holder.value = atomicReference;
        AtomicReference atomicReference2 = new AtomicReference();
        holder2.value = atomicReference2;
        state.layoutCache = atomicReference;
        state.componentRef = atomicReference2;
    }

    @Override // unnamed.BaseElement
    public final void onDetach(ComponentContext c) {
        LazilyConvertedElementState state = (LazilyConvertedElementState) c.getScopedComponentInfo().getStateContainer();
        Boolean releaseOnDetach = this.releaseOnDetach;
        CacheEntry2 cacheEntry = this.cache;
        AtomicReference layoutCache = state.layoutCache;
        // Example: with releaseOnDetach TRUE and a cache entry whose key is in the map, the cached
        // component is dropped, and the map entry is removed and disposed. A missing key removes
        // nothing and disposes nothing.
        if (releaseOnDetach != null && releaseOnDetach.booleanValue()) {
            layoutCache.set(null);
            if (cacheEntry != null) {
                Object key = cacheEntry.key;
                Object entries = cacheEntry.entries;
                // Removal and dispose both run while holding the map's monitor.
                synchronized (entries) {
                    DisposableResource disposableResource = (DisposableResource) ((Map) entries).remove(key);
                    if (disposableResource != null) {
                        disposableResource.dispose();
                    }
                }
            }
        }
    }

    @Override // unnamed.BaseElement
    public final void transferState(ElementState fromState, ElementState toState) {
        LazilyConvertedElementState fromState2 = (LazilyConvertedElementState) fromState;
        LazilyConvertedElementState toState2 = (LazilyConvertedElementState) toState;
        AtomicReference layoutCache = fromState2.layoutCache;
        toState2.componentRef = fromState2.componentRef;
        toState2.layoutCache = layoutCache;
    }

    @Override // unnamed.BaseElement
    protected final Component2 createLayout(ComponentContext c) {
        LazilyConvertedElementState state = (LazilyConvertedElementState) c.getScopedComponentInfo().getStateContainer();
        ComponentProvider component = this.componentCallable;
        CommandListener2 cacheKey = this.conversionContext;
        AtomicReference layoutCacheRef = state.layoutCache;
        AtomicReference weakReferenceToComponentProviderRef = state.componentRef;
        // A different component provider invalidates the cached layout.
        if (weakReferenceToComponentProviderRef.get() == null || ((WeakReference) weakReferenceToComponentProviderRef.get()).get() != component) {
            weakReferenceToComponentProviderRef.set(new WeakReference(component));
            layoutCacheRef.set(null);
        }
        // Trace: the first call with provider P stores weak(P), finds the cache empty and builds
        // C1. A later call with P returns C1. A call with provider Q resets the cache and builds
        // C2.
        Component2 resultFromComputeValue = (Component2) layoutCacheRef.get();
        if (resultFromComputeValue == null) {
            // The conversion context prop is passed to the provider unchanged.
            resultFromComputeValue = component.createComponent(c, cacheKey);
            layoutCacheRef.set(resultFromComputeValue);
        }
        return resultFromComputeValue;
    }

    @Override // unnamed.BaseElement
    public final boolean hasState() {
        return true;
    }

    @Override // unnamed.BaseElement
    public final boolean isLayoutCacheable() {
        return true;
    }

    @Override // app.landadex.extension.shared.patches.TreeNodeElementPatch.LithoGetBufferContainerInterface
    public final Object patch_getContainer() {
        // Returns the provider, not the component it builds.
        return this.componentCallable;
    }
}
