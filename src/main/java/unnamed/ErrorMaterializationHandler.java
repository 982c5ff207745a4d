package unnamed;

import com.facebook.litho.ComponentContext;

import kotlin.jvm.functions.Function1;
import android.os.Handler;
import android.util.Log;

/**
 * Handles a component materialization failure passed in as a Throwable. Every failure is logged
 * first. Then it either posts the failure to the main thread, or in debug mode rethrows failures
 * the filter does not exclude, or quietly substitutes ComponentDefaults.defaultConfig.
 */
public final class ErrorMaterializationHandler implements Function1 {
  public final ElementsLogger eventSink;
  public final CommandListener2 componentArgs;
  public final boolean reportErrors;
  public final ComponentContext componentType;
  public final boolean debugMode;
  public final boolean errorFilter;

  public ErrorMaterializationHandler(ElementsLogger eventSink, CommandListener2 componentArgs, boolean reportErrors, ComponentContext componentType, boolean debugMode, boolean errorFilter) {
    this.eventSink = eventSink;
    this.componentArgs = componentArgs;
    this.reportErrors = reportErrors;
    this.componentType = componentType;
    this.debugMode = debugMode;
    this.errorFilter = errorFilter;
  }

  @Override
  public final Object invoke(Object componentFailure) {
    return handleError(componentFailure);
  }

  public final Object handleError(Object componentFailure) {
    // A non-Throwable argument fails here with ClassCastException, before anything is logged.
    final Throwable componentFailure2 = (Throwable) componentFailure;
    Handler handler = ComponentModule.mainHandler;

    eventSink.logVerboseWithThrowable(
        LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR,
        componentArgs,
        componentFailure2,
        "Error materializing Component");

    // The report path takes priority over debug mode, and after posting it still returns the
    // default element instead of throwing.
    if (reportErrors) {
      ComponentContext componentType = this.componentType;
      ComponentModule.mainHandler.post(
          new TaskRunnable((Object) componentType, (Object) componentFailure2, 18, (byte[]) null));
    } else if (debugMode && !ErrorFilters.isFiltered(errorFilter, componentFailure2)) {
      // Reached only when reporting is off, debug mode is on, and ErrorFilters does not exclude
      // this failure given the stored filter flag.
      Log.e(
          "Elements DEBUG",
          "NOT A PRODUCTION CRASH BELOW. Review ElementsException message for details");
      // Rethrow the original failure unchanged.
      throw ThrowableUtil.sneakyThrow(componentFailure2);
    }

    // The failed component is replaced by the default element.
    return ComponentDefaults.defaultConfig;
  }
}
