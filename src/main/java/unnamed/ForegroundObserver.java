/*
 * Lifecycle observer that drives a MetricsScheduler from resume and pause events unless a flag
 * read at construction disables it. Pause cancels pending work. The first resume sets up the
 * scheduler's delay queue or ready flag once, and every resume restarts the scheduler with the
 * current time while it is active.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

public final class ForegroundObserver implements StartLifecycleEvent {
	private final MetricsScheduler controller;
	private final Clock5 clock;
	private final boolean disabled;

	public ForegroundObserver(MetricsScheduler controller, Clock5 clock, FlagBufferStore flags) {
		this.controller = controller;
		this.clock = clock;
		int baseValue = FeatureFlags6.baseValue;
		// Read once, so later flag changes take effect only for a new observer.
		boolean disabled = flags.getInt(1073960836) != 0;
		this.disabled = disabled;
	}

	@Override
	public final void register() {
		ElementsUtils.addObserver(this);
	}

	@Override
	public final void onCreate(LifecycleOwner backgroundExecutor) {
	}

	@Override
	public final void onPause(LifecycleOwner backgroundExecutor) {
		if (!disabled) {
			controller.cancelPending();
		}
	}

	@Override
	public final void onDestroy(LifecycleOwner backgroundExecutor) {
	}

	@Override
	public final LifecycleStage getEvent() {
		return LifecycleStage.ON_RESUME;
	}

	@Override
	public final void unregister() {
		ElementsUtils.removeObserver(this);
	}

	@Override
	public final void onStart(LifecycleOwner backgroundExecutor) {
	}

	@Override
	public final void onStop(LifecycleOwner backgroundExecutor) {
	}

	@Override
	public final void onResume(LifecycleOwner backgroundExecutor) {
		if (!disabled) {
			MetricsScheduler scheduler = controller;
			// paused serves as a once-only guard: it is set on the first resume and never cleared
			// in this class, so the queue setup below runs at most once.
			if (!scheduler.paused) {
				scheduler.paused = true;
				if (scheduler.sampled) {
					ContainerSettings config = scheduler.config;
					if ((config.count & 0x400) != 0) {
						ValueList constants = config.valueList;
						if (constants == null) {
							constants = ValueList.DEFAULT_INSTANCE;
						}
						if (constants.entries.size() != 0) {
							// With useQueue, only ready is set and no delays are queued.
							if (scheduler.useQueue) {
								scheduler.ready = true;
							} else {
								ValueList constants2 = config.valueList;
								if (constants2 == null) {
									constants2 = ValueList.DEFAULT_INSTANCE;
								}

								// Queue each configured delay, converted from seconds to milliseconds
								Iterator iterator = constants2.entries.iterator();
								while (iterator.hasNext()) {
									int i = (Integer) iterator.next();
									// Example: entries 5 and 30 queue 5000 and 30000; multiplying
									// by a long avoids int overflow for large entries.
									scheduler.pendingQueue.add(Long.valueOf(i * 1000L));
								}

								TaskRunnable5 runnable = new TaskRunnable5(scheduler, 15);
								scheduler.callback = runnable;
							}
						}
					}
				}
			}

			// Runs on every resume while the scheduler is active, whether or not the setup above
			// ran.
			if (scheduler.isActive()) {
				long now = this.clock.getMillis();
				scheduler.restart(now);
			}
		}
	}
}
