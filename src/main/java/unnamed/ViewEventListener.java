/*
 * Contract for handlers that get a View with a RequestEnvelope2, a data object and a
 * LayersInteractionLogger on bind, unbind and two-view transitions, plus attach, detach and reset
 * notices. This is the same argument set that LayoutOnceListener holds until layout.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public interface ViewEventListener {
    void bind(View view, RequestEnvelope2 requestEnvelope2, Object obj, LayersInteractionLogger layersInteractionLogger);

    void unbind(View view, RequestEnvelope2 requestEnvelope2, Object obj, LayersInteractionLogger layersInteractionLogger);

    void onViewAttached(View view);

    void onViewDetached(View view);

    void reset();

    Map getTransitionNames();

    void transition(View view, View otherView, RequestEnvelope2 requestEnvelope2, Object obj, LayersInteractionLogger layersInteractionLogger);
}
