package unnamed;

/**
 * One step of a ChainedProcessor: takes the config and returns the processed one.
 */
public interface ConfigProcessor {
    CommandContextBuilder process(CommandContextBuilder config);
}
