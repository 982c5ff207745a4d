/*
 * Adapts two different pair callbacks to one BiConsumer, choosing the behaviour by the variant
 * number. With variant 0, accept takes a String and an ImmutableList of config keys, and calls
 * SuspenseController.observe once per key. With any other variant, accept takes two
 * NestedSettingsMessage values and logs them through InteractionLogger3. The three Object fields
 * hold different types depending on which constructor filled them, so the variant passed in must
 * match the constructor used.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.util.List;
import java.util.function.BiConsumer;

public final class PairConsumer implements BiConsumer {
    private final int variant;
    public final Object target;
    public final Object source;
    public final Object holder;

    /**
     * Fills the fields for the variant 0 path: target is the controller, source is the render
     * state and holder is the session store.
     */
    public PairConsumer(SuspenseController controller, RenderState renderContext, SessionStore sessions, int variant) {
        super();
        this.variant = variant;
        this.target = controller;
        this.source = renderContext;
        this.holder = sessions;
    }

    @Override
    public final void accept(Object first, Object second) {
        // A non-zero variant assumes the second constructor's layout (holder is the logger, target
        // the visibility state, source the event context); the casts below depend on it.
        if(this.variant != 0) {
            NestedSettingsMessage previousMessage = (NestedSettingsMessage) first;
            NestedSettingsMessage currentMessage = (NestedSettingsMessage) second;
            Object deepLinks = this.source;
            Object lifecycleController = this.target;
            InteractionLogger3 logger = (InteractionLogger3) this.holder;
            VisibilityState2 state = (VisibilityState2) lifecycleController;
            EventContext context = (EventContext) deepLinks;
            logger.logVisualElementPair(state, previousMessage, currentMessage, context);
            // After logging the pair, it also logs a visibility change built from the default
            // event type, the previous message only, an empty Optional and null.
            logger.logVisibilityChange(state, new VisibilityChange(InteractionLogger3.DEFAULT_VISIBILITY_EVENT_TYPE, previousMessage, Optional.empty(), null), context);

            return;
        }

        String s = (String) first;
        List list = (ImmutableList) second;
        int i = 0;
        int size = list.size();
        // Each key in the list triggers one observe call with the same String; an empty list makes
        // no calls.
        while(i < size) {
            SuspenseController controller = (SuspenseController) this.target;
            RenderState renderContext = (RenderState) this.source;
            SessionStore sessions = (SessionStore) this.holder;
            String configKey = (String) list.get(i);

            controller.observe(renderContext, sessions, s, configKey);

            ++i;
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer other) {
        if(this.variant != 0) {
            return BiConsumer.super.andThen(other);
        }

        return BiConsumer.super.andThen(other);
    }

    /**
     * Fills the fields for the logging path; the controller-based accept branch cannot use this
     * layout.
     */
    public PairConsumer(InteractionLogger3 logger, VisibilityState2 state, EventContext context, int variant) {
        this.variant = variant;
        this.holder = logger;
        this.target = state;
        this.source = context;
    }
}
