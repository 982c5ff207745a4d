package unnamed;

/**
 * The offline features' reader of experiment flags. Callers read the flags through its one
 * flag store.
 */
public final class ConfigReader {
    public final ExperimentFlags flags;

    public ConfigReader(ExperimentFlags flags) {
        this.flags = flags;
    }
}
