/*
 * Maps the MarchingPathProperty extension to a marching-path foreground: when the property is
 * enabled, apply registers a pair listener with variant 1. That listener draws the path drawable
 * in the property's color once the host reports its views.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class MarchingPathPropertyHandler implements PropertyHandler {
    public MarchingPathPropertyHandler() {}

    @Override
    public final GeneratedExtension getRequestType() {
        return MarchingPathProperty.extension;
    }

    @Override
    public final void applyStyle(ComponentContext renderContext, CommandListener2 commandListener, String s, StyleKey styleKey, Object message, ElementsHost2 host, Callback6 callback) {
        throw null;
    }

    @Override
    public final void apply(ComponentContext renderContext, CommandListener2 commandListener, Object message, ElementsHost2 host) {
        MarchingPathProperty property = (MarchingPathProperty) message;
        // A disabled property registers no listener.
        if (property.enabled) {
            host.addPairListener(new ForegroundAnimationListener(property, 1));
        }
    }

    @Override
    public final void reset(ElementsHost2 host) {
        throw null;
    }

    public MarchingPathPropertyHandler(int variant) {}
}
