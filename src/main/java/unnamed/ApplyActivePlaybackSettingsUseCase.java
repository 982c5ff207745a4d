/*
 * Holds a scheduler, a settings manager and a task dispatcher as final fields; it defines no
 * methods.
 */
package unnamed;

public final class ApplyActivePlaybackSettingsUseCase   {

    public static final String TAG = LogUtil2.prefixTag("ApplyActivePlaybackSettingsUseCase");

    public final AdSlotScheduler store;

    public final SettingsManager settingsManager;

    public final TaskDispatcher executor;

    public ApplyActivePlaybackSettingsUseCase(AdSlotScheduler store, SettingsManager settingsManager, TaskDispatcher executor) {
        // getClass() throws NullPointerException on null, so a null argument fails construction
        // before any field is set.
        store.getClass();
        settingsManager.getClass();
        executor.getClass();
        this.store = store;
        this.settingsManager = settingsManager;
        this.executor = executor;
    }
}
