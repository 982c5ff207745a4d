/*
 * Turns clicks on a wrapped view into routed commands carrying interaction-logging context. The
 * listener registers itself and starts disabled; configure supplies logger, command, extras and
 * map decorator, and it enables the view only when the command is non-null. reset returns
 * everything to the no-op defaults and disables again. On click, a predicate match suppresses
 * routing. Otherwise the command is decorated by the logger and sent with a freshly built extras
 * map.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InteractionLogClickListener implements View.OnClickListener {
    /**
     * The default predicate never matches, so every click routes unless a predicate is given.
     */
    private static final ViewPredicate NEVER_MATCHING = new NeverMatchingPredicate();
    private static final MapDecorator NO_OP_DECORATOR;
    private CommandProto command;
    private CommandRouter2 commandRouter;
    private final PresenterViewHolder clickable;
    private Map extras;
    private LayersInteractionLogger interactionLogger;
    private MapDecorator mapDecorator;
    private final ViewPredicate predicate;

    static {
        NoOpMapDecorator noOpMapDecorator = new NoOpMapDecorator();
        NO_OP_DECORATOR = noOpMapDecorator;
    }

    public InteractionLogClickListener(CommandRouter2 commandRouter, View view, ViewPredicate predicate) {
        this(commandRouter, new DefaultViewTarget(view), predicate);
    }

    public InteractionLogClickListener(final CommandRouter2 commandRouter, final View view) {
        this(commandRouter, new DefaultViewTarget(view), null);
    }

    public InteractionLogClickListener(final CommandRouter2 router, final PresenterViewHolder clickable, final ViewPredicate predicate) {
        router.getClass();
        this.commandRouter = router;
        this.clickable = clickable;
        // The listener registers before disabling, so clicks stay off until configure receives a
        // command.
        clickable.setClickListener(this);
        clickable.setEnabled(false);
        this.predicate = ((predicate == null) ? InteractionLogClickListener.NEVER_MATCHING : predicate);
        this.interactionLogger = LayersInteractionLogger.NO_OP;
        this.mapDecorator = InteractionLogClickListener.NO_OP_DECORATOR;
        this.extras = Collections.emptyMap();
    }

    public final void configure(LayersInteractionLogger logger, final CommandProto command, final Map map, final MapDecorator mapDecorator) {
        // Null arguments fall back to no-op defaults, so onClick never needs null checks.
        this.interactionLogger = ((logger == null) ? LayersInteractionLogger.NO_OP : logger);
        this.command = command;
        this.extras = ((map == null) ? Collections.emptyMap() : map);
        this.mapDecorator = ((mapDecorator == null) ? InteractionLogClickListener.NO_OP_DECORATOR : mapDecorator);
        this.clickable.setEnabled(command != null);
    }

    public final void reset() {
        this.command = null;
        this.clickable.setEnabled(false);
        this.interactionLogger = LayersInteractionLogger.NO_OP;
        this.extras = Collections.emptyMap();
        this.mapDecorator = InteractionLogClickListener.NO_OP_DECORATOR;
    }

    @Override
    public void onClick(final View view) {
        // A view matching the predicate swallows the click without routing.
        if (this.predicate.matches(view)) {
            return;
        }
        // The decorated command is written back to the field, so each later click decorates the
        // already decorated command again.
        final CommandProto command = this.command = this.interactionLogger.decorate(this.command);
        final CommandRouter2 commandRouter = this.commandRouter;
        final HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.libraries.youtube.logging.interaction_logger", this.interactionLogger);
        // Extras are added after the logger entry, so an extras entry under the same key replaces
        // it.
        hashMap.putAll(this.extras);
        // Each click builds its own map, which the decorator edits in place just before routing.
        this.mapDecorator.decorate(hashMap);
        commandRouter.route(command, hashMap);
    }
}
