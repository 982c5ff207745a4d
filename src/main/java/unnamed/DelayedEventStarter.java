/*
 * Starts delayed event work when the app starts. Depending on flags, the constructor and start may
 * resolve the primary and secondary providers early. start registers for start callbacks through
 * either a FlagRegistry or a LifecycleManager. Outside secondary processes it calls onAppStart,
 * which queues two StatsTask jobs in the LOGGING category.
 */
package unnamed;

import android.app.Application;
import javax.inject.Provider;

public final class DelayedEventStarter implements AppStartListener {
	private final Application application;
	private final ConcurrencyArbiter eventBus;
	public final Provider primaryProvider;
	public final Provider secondaryProvider;
	private final Provider extraProvider;
	private final FlagBufferStore flags;
	private LifecycleManager lifecycleObserver;
	private boolean started = false;

	public DelayedEventStarter(ConcurrencyArbiter eventBus,
                               Provider primaryProvider,
                               Provider secondaryProvider,
                               Application application,
                               FlagBufferStore flags,
                               Provider extraProvider) {
		this.primaryProvider = primaryProvider;
		this.secondaryProvider = secondaryProvider;
		this.application = application;
		this.eventBus = eventBus;
		this.flags = flags;
		this.extraProvider = extraProvider;
		int baseValue = FeatureFlags6.baseValue;
		// When flag 1073815370 is false, both providers are resolved during construction.
		if (!flags.getBoolean(1073815370)) {
			primaryProvider.get();
			secondaryProvider.get();
		}
	}

	public final void start() {
		// The started field makes every call to start after the first do nothing.
		if (!this.started) {
			this.started = true;
			int baseValue = FeatureFlags6.baseValue;
			if (this.flags.getBoolean(1073830161)) {
				((FlagRegistry) this.extraProvider.get()).addListener(this);
			} else {
				this.lifecycleObserver = new LifecycleManager(this.flags);
				this.lifecycleObserver.register(this.application);
				this.lifecycleObserver.dispatchImmediately(this);
			}

			// In a secondary process, neither the provider resolution below nor onAppStart runs
			// from here.
			if (!ProcessInfo.isSecondaryProcess(this.application.getApplicationContext())) {
				// If the constructor skipped the providers because flag 1073815370 was true, this
				// is where they are first resolved.
				if (flags.getBoolean(1073815420)) {
					this.primaryProvider.get();
					this.secondaryProvider.get();
				}

				this.onAppStart();
			}
		}
	}

	@Override
	public final void onAppStart() {
		ConcurrencyCategory type = ConcurrencyCategory.LOGGING;
		StatsTask logInit = new StatsTask(this, 14);
		ConcurrencyArbiter manager = eventBus;
		// Both tasks, built with arguments 14 and 15, go through eventBus in the same category,
		// and the first is submitted before the second.
		manager.execute(type, logInit);
		manager.execute(type, new StatsTask(this, 15));
	}
}
