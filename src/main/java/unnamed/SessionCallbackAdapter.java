/*
 * Adapts router session callbacks to one of three targets chosen by caseId: 0 for an
 * MdxDeviceManager, 1 for a SleepTimer, and any other value for a Refresher. target must be of
 * that type, or the cast fails.
 */
package unnamed;

public final class SessionCallbackAdapter
    implements SessionListener2
{
	private final int caseId;
	final Object target;
	
	public SessionCallbackAdapter(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}
	
	@Override
	public final void onSessionStarted(MdxSession session) {
		switch (caseId)
		{
		case 0:
			MdxDeviceManager mdxdevimpl = (MdxDeviceManager) target;
			final DeviceId currentRoute = RouteContext.getCurrentDevice();
			// Start only records the current device as the previous route and does not reconcile.
			mdxdevimpl.setCurrentRouteFromDevice(currentRoute);	
			break;
		case 1:
			SleepTimer sleeptimer = (SleepTimer) target;
			sleeptimer.onTrackEnded();
			break;
		default:
			Refresher refresher = (Refresher) target;
			refresher.running = true;
			break;
		}
	}
	
	@Override
	public final void onSessionStopped(MdxSession session) {
		switch (caseId)
		{
		case 0:
			MdxDeviceManager mdxdevimpl = (MdxDeviceManager) target;
			// Stop reconciles without forcing, so it can return early when the recorded route
			// still matches the current device.
			mdxdevimpl.reconcileRoute(false);
			break;
		case 1:
			// The SleepTimer target ignores session stops; it reacts only to start and update.
			break;
		default:
			Refresher refresher = (Refresher) target;
			// running is cleared before the immediate schedule(0L). On update, by contrast,
			// running is set to true before scheduling.
			refresher.running = false;
			refresher.schedule(0L);
			break;
		}
	}

	@Override
	public final void onSessionUpdated(MdxSession session) {
		switch (caseId)
		{
		case 0:
			MdxDeviceManager mdxdevimpl = (MdxDeviceManager) target;
			// Update reconciles with force, so the controller is refreshed even if the route id
			// has not changed.
			mdxdevimpl.reconcileRoute(true);
			break;
		case 1:
			SleepTimer sleeptimer = (SleepTimer) target;
			sleeptimer.onTrackEnded();
			break;
		default:
			Refresher refresher = (Refresher) target;
			refresher.running = true;
			refresher.schedule(0L);
			break;
		}

	}
}
