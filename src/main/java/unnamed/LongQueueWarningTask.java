/*
 * A deferred task whose only effect is a debug log saying tasks have been queued for a long time.
 */
package unnamed;

final class LongQueueWarningTask extends DeferredTask2 {
	final EventTaskRunner service;

	public LongQueueWarningTask(EventTaskRunner eventTaskRunner, TaskScheduler taskScheduler) {
		super(taskScheduler);
		this.service = eventTaskRunner;
	}

	@Override
	public final void execute() {
		this.service.getLogger().debugLogger.log("Tasks have been queued for a long time");
	}
}
