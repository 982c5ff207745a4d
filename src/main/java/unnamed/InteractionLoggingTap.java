/*
 * Tap action that logs a command element and routes it through a CommandRouter2 with a parameter
 * map. Instances come only from the static factories, which return null when the element or router
 * is missing. Each run builds a fresh map holding the logger and the extras, lets the callback
 * adjust it, then routes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class InteractionLoggingTap
        implements TapCallback {

    private final CommandRouter2 commandRouter;
    private final InteractionLogger logger;
    private final CommandProto element;
    private final Map extras;
    private final Consumer callback;

    private InteractionLoggingTap(CommandRouter2 commandRouter, InteractionLogger logger, CommandProto element, Map extras, Consumer callback) {
        this.commandRouter = commandRouter;
        // Calling getClass makes a null logger or null extras fail here with NullPointerException
        // rather than later in run.
        logger.getClass();
        this.logger = logger;
        this.element = element;
        extras.getClass();
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final void run() {
        InteractionLogger logger = this.logger;
        CommandProto element = this.element;
        logger.logElement(element);
        Map params = new HashMap();
        params.put("com.google.android.libraries.youtube.logging.interaction_logger", logger);
        // Extras are added after the logger entry, so an extras entry with the same key replaces
        // it.
        params.putAll(extras);
        // The callback sees the finished map before routing and can change it.
        this.callback.accept(params);
        this.commandRouter.route(element, params);
    }

    public static InteractionLoggingTap create(CommandRouter2 commandRouter, InteractionLogger logger, CommandProto element, Map extras) {
        // Uses an ActionConsumer2 built with 7 as the callback.
        return createIfValid(commandRouter, logger, element, extras, new ActionConsumer2(7));
    }

    public static InteractionLoggingTap createIfValid(CommandRouter2 commandRouter, InteractionLogger logger, CommandProto element, Map extras, Consumer callback) {
        if (element == null || commandRouter == null) {
            return null;
        }
        return new InteractionLoggingTap(commandRouter, logger, element, extras, callback);
    }
}
