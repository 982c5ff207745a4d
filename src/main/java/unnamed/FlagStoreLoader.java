/*
 * Function that creates a flag store entry for a key: apply builds a FlagStore from the shared
 * environment and options, wraps it in a FlagStoreEntry and sets initialized[0], so the caller can
 * tell that a new entry was made.
 */
package unnamed;


import java.util.function.Function;

public final class FlagStoreLoader implements Function {
    public final ExecutorHolder environment;
    public final FlagOptions options;
    /**
     * One-element array shared with the creator, which reads it after the function runs.
     */
    public final boolean[] initialized;

    public FlagStoreLoader(ExecutorHolder monitor, FlagOptions config,
                           boolean[] flag) {
        this.environment = monitor;
        this.options = config;
        this.initialized = flag;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object input) {
        String key = (String) input;
        FlagOptions opts = options;
        FlagStore inner = new FlagStore(environment, opts);
        boolean debug = opts.debugMode;
        FlagStoreEntry wrapper =
                new FlagStoreEntry(inner);
        initialized[0] = true;
        return wrapper;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
