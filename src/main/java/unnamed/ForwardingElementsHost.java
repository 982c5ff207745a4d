/*
 * Decorator that implements ElementsHost2 by passing each call unchanged to the wrapped host and
 * returning that host's result. The delegate is fixed at construction and shared by all methods,
 * and the class keeps no other state. Because of this, the attached, visible and enabled flags and
 * the layout state always reflect the delegate at the moment of each call. Only createBinding is
 * not final, so a subclass can change how the Litho component is built while every event and
 * listener call still reaches the delegate.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class ForwardingElementsHost implements ElementsHost2 {
    /**
     * Never reassigned. A null delegate is accepted here and only fails, with
     * NullPointerException, on the first forwarded call.
     */
    private final ElementsHost2 delegate;

    /**
     * Protected, so instances come only from subclasses or from code in this package.
     */
    protected ForwardingElementsHost(ElementsHost2 delegate) {
        this.delegate = delegate;
    }

    @Override public final void handleStartEvent(HostEvent event) { delegate.handleStartEvent(event); }

    @Override public final void handleEndEvent(HostEvent event) { delegate.handleEndEvent(event); }

    @Override public final void handleCancelEvent(HostEvent event) { delegate.handleCancelEvent(event); }

    @Override public final void handleResetEvent(HostEvent event) { delegate.handleResetEvent(event); }

    @Override public final void handleFocusEvent(HostEvent event) { delegate.handleFocusEvent(event); }

    @Override public final void handleBlurEvent(HostEvent event) { delegate.handleBlurEvent(event); }

    @Override public final void handleAttachEvent(HostEvent event) { delegate.handleAttachEvent(event); }

    @Override public final void handleDetachEvent(HostEvent event) { delegate.handleDetachEvent(event); }

    @Override public final void handleLayoutEvent(HostEvent event) { delegate.handleLayoutEvent(event); }

    @Override public final void handleDrawEvent(HostEvent event) { delegate.handleDrawEvent(event); }

    @Override public final BaseTrackController getLayoutState() {
        return delegate.getLayoutState();
    }

    /**
     * The only overridable method; by default it returns the delegate's component for the same
     * context.
     */
    @Override public Component createBinding(ComponentContext context) { return delegate.createBinding(context); }

    @Override
    public final void setClickListener(ViewClickListener listener) {
        // Routes through delegateClickListener, which callers can also call directly with the same
        // effect.
        delegateClickListener(listener);
    }

    public final void delegateClickListener(ViewClickListener listener) {
        delegate.setClickListener(listener);
    }

    @Override public final void setBounds(NestedRefMessage bounds) { delegate.setBounds(bounds); }

    @Override public final boolean isAttached() { return delegate.isAttached(); }

    @Override public final boolean isVisible() { return delegate.isVisible(); }

    @Override public final boolean isEnabled() { return delegate.isEnabled(); }

    @Override
    public final void setPairListener(ViewPairListener pairListener) {
        // Same pattern as setClickListener, via delegatePairListener. addPairListener is forwarded
        // separately, to the delegate's addPairListener.
        delegatePairListener(pairListener);
    }

    public final void delegatePairListener(ViewPairListener pairListener) {
        delegate.setPairListener(pairListener);
    }

    /**
     * Both arguments are forwarded in their original order, and a null opacity is passed through
     * as is.
     */
    @Override public final void setOpacity(DynamicPropType key, Float opacity) { delegate.setOpacity(key, opacity); }

    @Override public final void setMotionHandler(MotionHandler handler) { delegate.setMotionHandler(handler); }

    @Override public final void addPairListener(ViewPairListener pairListener) { delegate.addPairListener(pairListener); }

    @Override public final void setTouchInterceptor(ViewTouchInterceptor interceptor) { delegate.setTouchInterceptor(interceptor); }

    @Override public final void setDragListener(ViewDragListener dragListener) { delegate.setDragListener(dragListener); }

    @Override public final void setMotionListener(ViewMotionListener motionListener) { delegate.setMotionListener(motionListener); }

    @Override public final void setViewVisitor(ViewVisitor visitor) { delegate.setViewVisitor(visitor); }

    @Override public final void setItemListener(ViewItemListener itemListener) { delegate.setItemListener(itemListener); }

    @Override public final void setItemCallback(ViewItemCallback callback) { delegate.setItemCallback(callback); }

    @Override public final void setTag(int key, Object tag) { delegate.setTag(key, tag); }

    @Override public final void setRecycler(AccessibilityParameters recycler) { delegate.setRecycler(recycler); }

    @Override public final void setEventSink(PropertyAnimator eventSink) { delegate.setEventSink(eventSink); }

    @Override public final void setDataSource(StyleKey source) { delegate.setDataSource(source); }

    @Override public final void setRenderer(TouchSlopInterceptor renderer) { delegate.setRenderer(renderer); }

    @Override public final void setLabel(String label) { delegate.setLabel(label); }

    @Override public final void handleUpdateEvent(HostEvent event) { delegate.handleUpdateEvent(event); }
}
