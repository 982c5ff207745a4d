/*
 * Copies optional parameters and command event data onto a command context builder: the params
 * entries are merged into its data map and its event data is replaced.
 */
package unnamed;

import java.util.Map;

public final class ClientDataApplier implements Callback6 {
    public final Map params;
    public final CustomCommandEventData commandData;

    public ClientDataApplier(Map params, CustomCommandEventData commandData) {
        this.params = params;
        this.commandData = commandData;
    }

    @Override
    public final CommandContextBuilder apply(CommandContextBuilder commandContextBuilder) {
        Map map = this.params;
        // A null params map is skipped, so only the event data is set.
        if (map != null) {
            commandContextBuilder.data.putAll(map);
        }
        commandContextBuilder.eventData = this.commandData;
        return commandContextBuilder;
    }
}
