/*
 * Holds the dependencies a pin browse controller needs, plus a CompositeDisposable created fresh
 * for each instance to collect its subscriptions.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

public final class LibraryPinBrowseArgs {
   public final ResultSource3 navigator;
   public final Context context;
   public final BackgroundTaskScheduler pinRepository;
   public final PinStateStore pinSet;
   public final Scheduler scheduler;
   public final ExperimentFlags clock;
   public final CompositeDisposable disposables;
   /**
    * Shared static logger, tagged with the given class name rather than this class's own name.
    */
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/library/pin/LibraryPinBrowseFragmentController");

   public LibraryPinBrowseArgs(ResultSource3 navigator, Context context, BackgroundTaskScheduler pinRepository, PinStateStore pinSet, Scheduler scheduler, ExperimentFlags clock) {
      // Each getClass call throws NullPointerException on a null argument, so construction fails
      // before any field is set.
      navigator.getClass();
      context.getClass();
      pinRepository.getClass();
      pinSet.getClass();
      scheduler.getClass();
      clock.getClass();
      this.navigator = navigator;
      this.context = context;
      this.pinRepository = pinRepository;
      this.pinSet = pinSet;
      this.scheduler = scheduler;
      this.clock = clock;
      this.disposables = new CompositeDisposable();
   }
}
