/*
 * Reads a stored map of experiment names to integer states from disk and reports the states of the
 * experiments injected into this reader. The read is asynchronous, but getEnabledExperiments
 * blocks the calling thread until it completes. A read failure is logged and yields an empty list
 * rather than an exception.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ClientSideExperimentReader {
	private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
			"com/google/android/libraries/youtube/innertube/experiment/ClientSideExperimentController");
	private final FlagBufferStore experimentFlags;
	private final Provider innertubeContext;
	private final Map experiments;

	public ClientSideExperimentReader(Provider innertubeContext, FlagBufferStore experimentFlags, Map experiments) {
		this.innertubeContext = innertubeContext;
		this.experimentFlags = experimentFlags;
		this.experiments = experiments;
	}

	/**
	 * Returns the stored integer value, not the name, for each injected experiment whose value is
	 * neither 0 nor -1. A name absent from the stored map counts as -1. Example: stored {a=5, b=0}
	 * and injected keys a, b, c give [5].
	 */
	public final List getEnabledExperiments() {
		// Nothing to read when no experiments were injected and this flag is set.
		boolean experimentsEmpty = this.experiments.isEmpty();
		if (experimentsEmpty) {
			FlagBufferStore flags = this.experimentFlags;
			int baseValue = FeatureFlags6.baseValue;
			if (flags.getBoolean(1073830968)) {
				return ImmutableList.of();
			}
		}

		List enabledExperiments = new ArrayList();

		Map enabledStates;
		try {
			ListenableFuture idTypePairs = ((Task2) ((Provider) ((ShelfPresenter3) this.innertubeContext.get()).entity).get()).read();
			ConvertingFunction3 converter = new ConvertingFunction3(4);
			Executor executor = MoreExecutors.directExecutor();
			int marker = FutureChains.marker;
			ListenableTask observer = new ListenableTask(idTypePairs, converter);
			// The direct executor runs the observer on whichever thread completes the read. The
			// rejection-propagating wrapper fails the observer if the executor refuses the
			// listener.
			idTypePairs.addListener(observer, MoreExecutors.rejectionPropagatingExecutor(executor, observer));
			enabledStates = (Map) SharedHelpers.getUninterruptibly(observer);
		} catch (ExecutionException e) {
			GoogleLogger.Api logger3 = logger.atWarning();
			String msg = "Failed to read the client side experiments map from the disk";
			SharedHelpers.logDebugWithCause(logger3,
					msg, "com/google/android/libraries/youtube/innertube/experiment/ClientSideExperimentController",
					"enabledClientSideExperiments",
					'h', "ClientSideExperimentController.java",
					e);
			// This list is mutable and empty, unlike the immutable one returned by the flag check
			// above.
			return enabledExperiments;
		}

		// Resolve the stored values of the injected experiments.
		Iterator injectedExperimentsIter = ((ImmutableSet) ((ImmutableMap) this.experiments).keySet()).iterator();
		while (injectedExperimentsIter.hasNext()) {
			String expName = (String) injectedExperimentsIter.next();
			int expValue = enabledStates.containsKey(expName)
					? (Integer) enabledStates.get(expName)
					: -1;
			if (expValue != 0 && expValue != -1) {
				enabledExperiments.add(expValue);
			}
		}
		return enabledExperiments;
	}
}
