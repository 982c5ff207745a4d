/*
 * Log buffer that records lines only while the cached entity bundle's debug config enables
 * logging.
 */
package unnamed;

public final class ExperimentGatedLogger extends LogBuffer2 {
	private final CachedEntityStore experiments;

	public ExperimentGatedLogger(Clock5 clock, CachedEntityStore experiments) {
		super(clock);
		this.experiments = experiments;
	}

	@Override
	public final void log(String tag, String message) {
		synchronized (this) {
			EntityBundleProto bundle = experiments.getEntity();
			boolean enabled = false;
			if (bundle != null) {
				if ((bundle.debugConfig == null
						? DebugConfig.DEFAULT_INSTANCE
						: bundle.debugConfig)
						.loggingEnabled) {
					enabled = true;
				}
			}
			if (enabled) {
				super.log(tag, message);
			} else {
				// When logging is off or no bundle is cached, the lines buffered earlier are
				// discarded as well.
				lines.clear();
			}
		}
	}
}
