/*
 * Static provider methods that pick or assemble objects for injection. For an activity class they
 * supply a snackbar controller and a context, falling back to a no-op controller or a default
 * provider when the map has no entry. Other methods choose a page context manager by an experiment
 * flag, build coroutine contexts and scopes tied to executors and lifecycles, or always throw to
 * block direct WorkManager use. The getClass() calls on arguments and results act as null checks,
 * throwing NullPointerException early.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;

import kotlinx.coroutines.CoroutineExceptionHandler;
import javax.inject.Provider;

public final class SnackbarModule implements ProviderFactory {

  /**
   * Looks up a Provider by the activity's exact runtime class, so a subclass missing from the map
   * falls through to the warning and SnackbarController.NO_OP.
   */
  public static SnackbarController provideSnackbarController(
      Activity activity, Map activityToControllers) {

    Provider snackbarControllerProvider =
        (Provider) activityToControllers.get(activity.getClass());

    SnackbarController snackbarController;

    if (snackbarControllerProvider != null) {
      snackbarController = (SnackbarController) snackbarControllerProvider.get();
    } else {
      ((GoogleLogger.Api) ((GoogleLogger.Api) SnackbarModuleLogger.logger.atWarning())
              .withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/transientui/snackbar/SnackbarModule", "provideUntypedSnackbarController", 34, "SnackbarModule.java"))
          .log(
              "No SnackbarController found for activity (%s), falling back to NO_OP.",
              activity.getClass().getName());
      snackbarController = SnackbarController.NO_OP;
    }

    snackbarController.getClass();
    return snackbarController;
  }

  public static Context provideContext(
          Map stringProvider2Map,
          Provider defaultProvider,
          Activity activity) {

    // Optional.fromNullable turns a missing map entry into absent, so or() swaps in
    // defaultProvider; the chosen provider's get() then supplies the Context.
    Context context = (Context) ((Provider) Optional.fromNullable((Provider) stringProvider2Map.get(activity.getClass()))
            .or(defaultProvider))
            .get();
    context.getClass();
    return context;
  }

  public static PageContextManager provideVariant(
          Provider primaryProvider,
          Provider fallbackProvider,
          ExperimentFlags ep) {
    primaryProvider.getClass();
    fallbackProvider.getClass();
    ep.getClass();
    int flagValue = FlagHolder.value;
    PageContextManager pageContextManager;
    // The flag check decides between the two providers, and only the chosen one is asked for a
    // value.
    if (ep.isFlagEnabled(1074615367, 254)) {
      Object provided = primaryProvider.get();
      provided.getClass();
      pageContextManager = (PageContextManager) provided;
    } else {
      Object provided = fallbackProvider.get();
      provided.getClass();
      pageContextManager = (PageContextManager) provided;
    }
    return pageContextManager;
  }

  public static WorkManagerConfiguration provideWorkManagerGuard() {
    // Any binding that resolves through this method fails at injection time.
    throw new IllegalArgumentException("Do not directly use the WorkManager or Configuration types. See docs.example/setup.");
  }

  public static AppCoroutineScope createLifecycleScope(CoroutineContext coroutineContext, ActivityComponentAdapter componentAdapter) {
    coroutineContext.getClass();
    componentAdapter.getClass();
    // The context and the adapter's lifecycle are passed together to UiUtils.bindLifecycleFlow to
    // build the scope.
    return UiUtils.bindLifecycleFlow(coroutineContext, componentAdapter.getLifecycle());
  }

  public static CoroutineContext createCoroutineScope(BackgroundExecutor executor) {
    executor.getClass();
    ExecutorAdapter lifecycleObserverAdapter = new ExecutorAdapter(executor);
    ExecutorDispatcher coroutineLifecycleScope = new ExecutorDispatcher(lifecycleObserverAdapter);
    // Combines a dispatcher wrapping the executor, the shared ThreadExceptionHandler and the
    // elements from ContextElements.create(); in Kotlin's CoroutineContext, a later plus replaces
    // an earlier element with the same key.
    CoroutineContext coroutineContext = new DispatcherElement(coroutineLifecycleScope).plus(ThreadExceptionHandler.instance).plus(ContextElements.create());
    coroutineContext.getClass();
    return coroutineContext;
  }

  public static LifecycleHandle getLifecycle(Fragment fragment2) {
    LifecycleHandle lifecycle = fragment2.getLifecycle();
    lifecycle.getClass();
    return lifecycle;
  }

  /**
   * Builds a context from contextFactory over a decorated executor. It then adds a dispatcher
   * taken from the parent coroutineContext, wrapped together with a ChildTracker. It also adds an
   * exception handler chain combining the created handler, ThreadExceptionHandler and an
   * IndexedCallback.
   */
  public static CoroutineContext createScope(
          ContextFactory contextFactory,
          BackgroundExecutor executor,
          CoroutineContext coroutineContext,
          Optional firstOption,
          Optional booleanOption,
          Optional dispatcherFactory) {
    executor.getClass();
    coroutineContext.getClass();
    booleanOption.getClass();
    ChildTracker childTracker = new ChildTracker();
    Boolean.TRUE.booleanValue();
    // An absent booleanOption counts as false; the value is given to WrappedExecutor together with
    // a constant true.
    boolean optionValue = (Boolean) booleanOption.or(Boolean.FALSE);
    DecoratedExecutor decoratedExecutor = MoreExecutors.listeningDecorator(new WrappedExecutor(executor, optionValue, true));
    CoroutineContext createdContext = contextFactory.create(new ExecutorPair(decoratedExecutor, executor));
    IndexedCallback callback = new IndexedCallback(childTracker, 3);
    // The created context must contain a CoroutineExceptionHandler and a dispatcher, and the
    // parent must contain a dispatcher; a missing element makes getClass() throw
    // NullPointerException.
    CoroutineContext.Element handlerElement = createdContext.get(CoroutineExceptionHandler.Key);
    handlerElement.getClass();
    CoroutineExceptionHandler handler = (CoroutineExceptionHandler) handlerElement;
    ThreadExceptionHandler exceptionHandler = ThreadExceptionHandler.instance;
    ExceptionHandlerChain handlerChain = new ExceptionHandlerChain(handler, exceptionHandler, callback);
    ContextKey dispatcherKey = InterceptorKeys.DISPATCHER_KEY;
    CoroutineContext.Element createdDispatcherElement = createdContext.get(dispatcherKey);
    createdDispatcherElement.getClass();
    DispatcherBase createdDispatcher = (DispatcherBase) createdDispatcherElement;
    CoroutineContext.Element parentDispatcherElement = coroutineContext.get(dispatcherKey);
    parentDispatcherElement.getClass();
    DispatcherBase parentDispatcher = (DispatcherBase) parentDispatcherElement;
    DispatcherElement dispatcherElement = new DispatcherElement(parentDispatcher);
    CoroutineContext scopeContext = createdContext.plus(new TrackedDispatcher(dispatcherElement, childTracker)).plus(handlerChain);
    scopeContext.getClass();
    return scopeContext;
  }

  public static AppCoroutineScope launchScope(CoroutineContext commandQueueResultHandle, ObjectPair pair) {
    commandQueueResultHandle.getClass();
    ThreadUtils.ensureMainThread();
    AppCoroutineScope fragmentStateClearPoint = CoroutineScopes.create(commandQueueResultHandle.plus(new JobElement(null)));
    ScopeRegistry registry;
    ActivityComponentAdapter owner;
    // pair must hold a ScopeRegistry in first and an ActivityComponentAdapter in second, or the
    // casts throw ClassCastException. The same LifecycleRegistrar2 is both registered in the
    // registry and added as an observer of the owner's lifecycle.
    LifecycleRegistrar2 lifecycleRegistrar2 = new LifecycleRegistrar2(registry = (ScopeRegistry) pair.first, owner = (ActivityComponentAdapter) pair.second, fragmentStateClearPoint);
    registry.register(lifecycleRegistrar2);
    owner.getLifecycle().addObserver(lifecycleRegistrar2);
    return fragmentStateClearPoint;
  }

  @Override
  public final Object get() {
    // throw null raises a NullPointerException, so calling get() always fails.
    throw null;
  }
}
