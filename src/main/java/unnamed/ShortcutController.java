/*
 * Sets up launcher shortcuts once the home browse page has loaded. onSectionSelected checks the
 * page and then reads the maximum shortcut count on the io executor. The result is turned into
 * shortcuts by ShortcutBuilderFunction and then passed to CompositeFunction, both on that
 * executor, and a traced TaskCallback listener is attached. decodeCommand turns a Base64 string
 * into a CommandProto, and logError records failures to retrieve shortcuts.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ShortcutController implements SectionCallback {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/ShortcutController");
  public final Context context;

  public final ShortcutManager shortcutManager;

  public final SpanSizeProvider iconMap;
  public final DownloadsLibrary downloadsLibrary;
  public final FragmentActivity hostActivity;
  public final SnackbarPresenter snackbarPresenter;
  private final Executor ioExecutor;
  public final Executor backgroundExecutor;

  public ShortcutController(
      Context context,
      DownloadsLibrary downloadsLibrary,
      FragmentActivity hostActivity,
      SnackbarPresenter snackbarPresenter,
      Executor ioExecutor,
      Executor backgroundExecutor) {
    this.context = context;
    // getSystemService returns null where the shortcut service is unavailable; onSectionSelected
    // checks for that.
    this.shortcutManager = context.getSystemService(ShortcutManager.class);
    this.iconMap = new QuickActionIconMap();
    this.downloadsLibrary = downloadsLibrary;
    this.hostActivity = hostActivity;
    this.snackbarPresenter = snackbarPresenter;
    this.ioExecutor = ioExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  public final Optional decodeCommand(String vac) {
    Optional command;
    try {
      // Starts a new CommandProto builder from the default instance.
      GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      // Base64 flag 0 is the default decoding mode; parsing uses the generated extension registry
      // so command extensions are kept.
      CommandProto commandProto = (CommandProto) ((GeneratedMessageLite.Builder) builder.mergeFrom(Base64.decode(vac, 0), ExtensionAccess.generatedRegistry())).build();
      command = Optional.of(commandProto);
    } catch (Exception ex) {
      command = Optional.empty();
    }
    return command;
  }

  public static void logError(Throwable e) {
    SharedHelpers.logDebugWithCause(logger.atWarning(), "Failed to retrieve shortcuts", "com/google/android/apps/youtube/music/browse/ShortcutController", "configureShortcuts", '|', "ShortcutController.java", e);
  }
  
  @Override
  public final void onSectionSelected(BrowseModel model) {
      ShortcutManager shortcutManager = this.shortcutManager;
      // Skipped when the device has no ShortcutManager, the model is null, or the page has not
      // finished loading.
      if (shortcutManager != null
              && model != null
              && model.loadState == LoadState.LOADED) {
          GeneratedMessageLite.ExtendableMessage response = (GeneratedMessageLite.ExtendableMessage) model.response;
          GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(BrowseEndpointExtension.EXTENSION);
          ExtensionAccess.verifyExtensionContainingType(response, extension);
          Object stored = ExtensionAccess.getField(response, extension);
          // Shortcuts are only configured from the home page.
          if ("FEmusic_home".equals(((BrowseEndpointData) (stored == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored))).browseId)) {
              // The platform limit is read lazily, inside the task run on the executor.
              Callable maxShortcutCountTask = () -> shortcutManager.getMaxShortcutCountPerActivity();

              Executor executor = this.ioExecutor;
              AsyncTaskDispatcher dispatcher = new AsyncTaskDispatcher(maxShortcutCountTask, 19);
              long traceStart = TraceTime.start;
              Clock2 taskClock = ClockFactory.create(false);
              TracedCallable tracedTask = new TracedCallable(taskClock, dispatcher, 0);
              // The same task is submitted to the io executor and then serves as the future the
              // chain is built on.
              FutureTaskRunnable task = new FutureTaskRunnable(tracedTask);
              executor.execute(task);
              // Both the transform and the follow-up step run on the io executor.
              ListenableFuture future = FluentFuture.from(task).transform(new ShortcutBuilderFunction(this, model), executor).andThen(new CompositeFunction(this, 0), executor);
              FailureHandler errorihandler = new FailureHandler(1);
              Executor executor2 = FutureCallbacks.defaultExecutor;
              Executor executor3 = MoreExecutors.directExecutor();
              Callback10 success = FutureCallbacks.defaultCallback;

              TaskCallback handler = new TaskCallback(success, null, errorihandler);
              TraceSlots traceSlots = TraceHolder.SLOTS;
              TraceHolder slotA = traceSlots.slotA;
              TraceHolder slotC = traceSlots.slotC;
              Clock2 clock = ClockFactory.create(false);
              ListenerAdapter2 tracedListener = new ListenerAdapter2(clock, handler, 0);
              // The listener runs on the direct executor, so it runs on whichever thread completes
              // the future.
              future.addListener(new CallbackDispatcher(future, tracedListener), executor3);
          }
      }
  }

  @Override
  public final void onSectionCleared(BrowseModel browseModel) {
  }

  @Override
  public final void onSectionError(String s) {}
}
