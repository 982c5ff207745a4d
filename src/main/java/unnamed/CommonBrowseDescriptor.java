/*
 * Creates a browse fragment for a model-carrying route and starts loading its section without
 * blocking. createFragment takes a fragment from the supplier, hands it the route's model, asks
 * the controller for a future, and registers failure and success callbacks on the stored executor.
 * It then returns the fragment wrapped in a created event at once, before the load finishes.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CommonBrowseDescriptor {

  private final BrowseController modelSource;
  private final Executor executor;

  public CommonBrowseDescriptor(
      BrowseController modelSource,
      Executor executor) {
    // Fails fast with NullPointerException when no executor is given; the controller is not
    // checked.
    executor.getClass();
    this.modelSource = modelSource;
    this.executor = executor;
  }

  /** Logs a failed load of the browse model. */
  public static final void logLoadFailure(Throwable e) {
    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withCause(e)
        .withInjectedLogSite("com/google/android/apps/youtube/music/shell/navigation/CommonBrowseDescriptor",
            "createFragment$<anonymous>", 30, "CommonBrowseDescriptor.kt")).log("Failed to load browse model");
  }

  public RouteDestination createFragment(
      BrowseModelRoute route,
      Function0<BrowseFragment> fragmentSupplier) {
    BrowseFragment fragment = (BrowseFragment) fragmentSupplier.invoke();
    fragment.setBrowseModel(route.getModel());

    // The model is read from the route a second time here, so the fragment and the request use the
    // same route data.
    ListenableFuture flow =
        this.modelSource.selectSection(route.getModel(), 8);
    ErrorCallback3 failureFn = new ErrorCallback3(15);
    SwitchConsumer5 successFn = new SwitchConsumer5(fragment, 18);
    // Both callbacks run on the stored executor, and the success callback is bound to this
    // fragment.
    FutureCallbacks.addCallback(flow, this.executor, failureFn, successFn, null);

    FragmentCreatedEvent event = new FragmentCreatedEvent(fragment);
    return event;
  }

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/shell/navigation/CommonBrowseDescriptor");

}
