/*
 * A deferred task that, when it runs, initializes the runner and disconnects from the service only
 * if a connection is currently open.
 */
package unnamed;

final class InactivityDisconnectTask extends DeferredTask2 {
	final EventTaskRunner service;

	public InactivityDisconnectTask(EventTaskRunner eventTaskRunner, TaskScheduler taskScheduler) {
		super(taskScheduler);
		this.service = eventTaskRunner;
	}

	@Override
	public final void execute() {
		EventTaskRunner eventTaskRunner = this.service;
		// Called before isConnected so the check reads initialized state.
		eventTaskRunner.ensureInitialized();
		if (eventTaskRunner.isConnected()) {
			eventTaskRunner.getLogger().infoLogger.log("Inactivity, disconnecting from the service");
			eventTaskRunner.disconnect();
		}
	}
}
