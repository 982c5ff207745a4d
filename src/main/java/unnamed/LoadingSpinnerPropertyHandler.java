/*
 * Maps the LoadingSpinnerProperty extension to a foreground animation: when the property is
 * enabled, apply registers a pair listener that draws the loading spinner once the host reports
 * its views.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class LoadingSpinnerPropertyHandler implements PropertyHandler {
    public LoadingSpinnerPropertyHandler() {}

    @Override
    public final GeneratedExtension getRequestType() {
        return LoadingSpinnerProperty.extension;
    }

    @Override
    public final void applyStyle(ComponentContext renderContext, CommandListener2 commandListener, String s, StyleKey styleKey, Object message, ElementsHost2 host, Callback6 callback) {
        throw null;
    }

    @Override
    public final void apply(ComponentContext renderContext, CommandListener2 commandListener, Object message, ElementsHost2 host) {
        LoadingSpinnerProperty property = (LoadingSpinnerProperty) message;
        // A disabled property registers nothing, so no spinner appears.
        if (property.enabled) {
            host.addPairListener(new ForegroundAnimationListener(property, 0));
        }
    }

    @Override
    public final void reset(ElementsHost2 host) {
        throw null;
    }

    public LoadingSpinnerPropertyHandler(int variant) {}
}
