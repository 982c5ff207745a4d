/*
 * Contract for a host that receives lifecycle, layout, draw and input events as HostEvent calls
 * and reports its layout state and its attached, visible and enabled flags. It also builds a Litho
 * Component for a ComponentContext and accepts listeners, touch and motion handlers, tags and
 * other attachments. ForwardingElementsHost implements it by passing each call on to another
 * instance.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public interface ElementsHost2 {
    void handleStartEvent(HostEvent event);

    void handleEndEvent(HostEvent event);

    void handleCancelEvent(HostEvent event);

    void handleResetEvent(HostEvent event);

    void handleFocusEvent(HostEvent event);

    void handleBlurEvent(HostEvent event);

    void handleAttachEvent(HostEvent event);

    void handleDetachEvent(HostEvent event);

    void handleLayoutEvent(HostEvent event);

    void handleDrawEvent(HostEvent event);

    BaseTrackController getLayoutState();

    /**
     * In ForwardingElementsHost this is the one method a subclass can override; all the others are
     * final.
     */
    Component createBinding(ComponentContext context);

    void setClickListener(ViewClickListener listener);

    void setBounds(NestedRefMessage bounds);

    boolean isAttached();

    boolean isVisible();

    boolean isEnabled();

    void setPairListener(ViewPairListener pairListener);

    void setOpacity(DynamicPropType contentState, Float opacity);

    void setMotionHandler(MotionHandler touchHandler);

    /**
     * This is a separate call from setPairListener; ForwardingElementsHost forwards each one to
     * the method of the same name.
     */
    void addPairListener(ViewPairListener pairListener);

    void setTouchInterceptor(ViewTouchInterceptor interceptor);

    void setDragListener(ViewDragListener dragListener);

    void setMotionListener(ViewMotionListener motionListener);

    void setViewVisitor(ViewVisitor visitor);

    void setItemListener(ViewItemListener itemListener);

    void setItemCallback(ViewItemCallback itemCallback);

    void setTag(int tagKey, Object value);

    void setRecycler(AccessibilityParameters accessibilityParameters);

    void setEventSink(PropertyAnimator propertyAnimator);

    void setDataSource(StyleKey styleKey);

    void setRenderer(TouchSlopInterceptor touchDetector);

    void setLabel(String label);

    void handleUpdateEvent(HostEvent event);
}
