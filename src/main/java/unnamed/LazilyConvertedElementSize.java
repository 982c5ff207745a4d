/*
 * Works like LazilyConvertedElement, but builds its child from size specs. The layout call takes
 * the pixel sizes from the width and height specs and builds a derived conversion context carrying
 * them. It passes that context to the provider and caches the result in an AtomicReference held in
 * state. A second reference keeps a weak reference to the last provider, so a provider change
 * resets the cache. transferState shares both references with the next state. onDetach drops the
 * cached component when useCache has been set.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class LazilyConvertedElementSize extends BaseElement {
    /**
     * Any non-null value, TRUE or FALSE, makes onDetach clear the cached component.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Boolean useCache;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ComponentProvider componentCallable;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public CommandListener2 conversionContext;

    private static final LazilyConvertedElementSizeState getState(ComponentContext c) {
        return (LazilyConvertedElementSizeState) c.getScopedComponentInfo().getStateContainer();
    }

    public LazilyConvertedElementSize() {
        super("LazilyConvertedElementSize");
    }

    @Override // unnamed.BaseElement
    protected final ElementState createStateContainer() {
        return new LazilyConvertedElementSizeState(0);
    }

    @Override // unnamed.BaseElement
    public final void createInitialState(ComponentContext c) {
        LazilyConvertedElementSizeState state = getState(c);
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
        LazilyConvertedElementSizeState state = getState(c);
        Boolean bool = this.useCache;
        AtomicReference layoutCache = state.layoutCache;
        // The boolean value does not change the outcome; only null keeps the cache across detach.
        if (bool != null) {
            bool.booleanValue();
            layoutCache.set(null);
        }
    }

    @Override // unnamed.BaseElement
    public final void transferState(ElementState fromState, ElementState toState) {
        LazilyConvertedElementSizeState fromState2 = (LazilyConvertedElementSizeState) fromState;
        LazilyConvertedElementSizeState toState2 = (LazilyConvertedElementSizeState) toState;
        AtomicReference layoutCache = fromState2.layoutCache;
        toState2.componentRef = fromState2.componentRef;
        toState2.layoutCache = layoutCache;
    }

    @Override // unnamed.BaseElement
    public final boolean usesSizeSpec() {
        return true;
    }

    @Override // unnamed.BaseElement
    public final boolean hasState() {
        return true;
    }

    @Override // unnamed.BaseElement
    public final boolean isLayoutCacheable() {
        return true;
    }

    @Override // unnamed.BaseElement
    protected final Component2 createLayoutWithSizeSpec(ComponentContext c, int widthSpec, int heightSpec) {
        LazilyConvertedElementSizeState state = getState(c);
        ComponentProvider component = this.componentCallable;
        CommandListener2 initialConversionContext = this.conversionContext;
        AtomicReference layoutCacheRef = state.layoutCache;
        AtomicReference weakReferenceToComponentProviderRef = state.componentRef;
        int size = View.MeasureSpec.getSize(widthSpec);
        int size2 = View.MeasureSpec.getSize(heightSpec);
        // A different component provider invalidates the cached layout.
        if (weakReferenceToComponentProviderRef.get() == null || ((WeakReference) weakReferenceToComponentProviderRef.get()).get() != component) {
            weakReferenceToComponentProviderRef.set(new WeakReference(component));
            layoutCacheRef.set(null);
        }
        // Size changes alone do not reset the cache. For example, a component built at width 1080
        // is returned again for a later 720 spec with the same provider, until the provider
        // changes or onDetach clears it.
        Component2 result = (Component2) layoutCacheRef.get();
        if (result == null) {
            // The prop's context is left as it is; a new one is built from it with the spec sizes,
            // e.g. width 1080 and height 1920.
            ConversionContextBuilder builder = new ConversionContextBuilder(initialConversionContext);
            builder.width = size;
            builder.height = size2;
            result = component.createComponent(c, builder.build());
            layoutCacheRef.set(result);
        }
        return result;
    }
}
