/*
 * Runs a fixed list of processors and then those registered under keys, giving each one the same
 * incoming builder and returning the last one's result.
 */
package unnamed;


import com.google.common.collect.ImmutableList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ChainedProcessor implements ConfigProcessor {
    public final Map keyedHandlers;
    private final ImmutableList handlers;

    public ChainedProcessor(ImmutableList handlers) {
        this.handlers = handlers;
        this.keyedHandlers = java.util.Collections.synchronizedMap(new HashMap());
        java.util.Collections.synchronizedMap(new HashMap());
    }

    @Override
    public final CommandContextBuilder process(CommandContextBuilder builder) {
        CommandContextBuilder result = builder;
        int i = 0;
        while (i < this.handlers.size()) {
            // Each handler receives the original builder, not the previous result, so only the
            // last return value survives; with no handlers at all the input builder is returned.
            result = ((ConfigProcessor) this.handlers.get(i)).process(builder);
            i++;
        }
        Map map = this.keyedHandlers;
        // A synchronized map still needs its lock held while iterating, so a concurrent
        // registerKeyed cannot change the values during the loop.
        synchronized (map) {
            for (ConfigProcessor r : (Collection<ConfigProcessor>) map.values()) {
                result = r.process(builder);
            }
        }
        return result;
    }

    public final void registerKeyed(Object obj, ConfigProcessor r2) {
        // Registering under an existing key replaces the earlier processor.
        this.keyedHandlers.put(obj, r2);
    }
}
