/*
 * Gathers six collaborators into final fields under a prefixed log tag, among them a setting
 * change handler, an event logger and a task dispatcher; it defines no methods, so callers read
 * the fields directly.
 */
package unnamed;

public final class DynamicServiceSettingChangeUseCase   {
    public static final String TAG = LogUtil2.prefixTag("DynamicServiceSettingChangeUseCase");

    public final AdSlotScheduler eventBus;

    public final SettingChangeHandler settingChangeHandler;

    public final SettingsManager settingsManager;

    public final PageEvent serviceRegistry;

    public final SettingsEventLogger logger;

    public final TaskDispatcher executor;

    public DynamicServiceSettingChangeUseCase(AdSlotScheduler eventBus, SettingChangeHandler settingChangeHandler, SettingsManager settingsManager, PageEvent serviceRegistry, SettingsEventLogger logger, TaskDispatcher executor) {
        // All six arguments are null-checked through getClass() before any assignment, so a null
        // one throws NullPointerException and no partly built object results.
        eventBus.getClass();
        settingChangeHandler.getClass();
        settingsManager.getClass();
        serviceRegistry.getClass();
        logger.getClass();
        executor.getClass();
        this.eventBus = eventBus;
        this.settingChangeHandler = settingChangeHandler;
        this.settingsManager = settingsManager;
        this.serviceRegistry = serviceRegistry;
        this.logger = logger;
        this.executor = executor;
    }
}
