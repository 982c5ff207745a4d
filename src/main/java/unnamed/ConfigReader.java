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

    /**
     * Whether downloads follow the unmetered-carrier network rules. Read by the download network
     * check and by the paused-download notification text.
     */
    public final boolean isNetworkRestrictionEnabled() {
        // placeholder: the flag salt and id are not shown by the code
        return flags.getBooleanFlagSafe(0, 0L, false);
    }
}
