/*
 * Fetches a survey asynchronously for a command carrying the get-survey extension. execute builds
 * a SurveyRequest from the request factory's download coordinator and current identity, and sets
 * the command's triggering context and response type on it. It then sends the request through the
 * factory's proto request service and attaches two callbacks to the returned future on the
 * injected executor. One callback is a DispatchingConsumer4 that holds this resolver.
 * logSurveyError writes a warning for a throwable.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A {@link CommandResolver2} that handles {@link GetSurveyCommand}.
 */
public final class GetSurveyCommandResolver implements CommandResolver2 {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/GetSurveyCommandResolver");

  private final SuggestConfig surveyRequestFactory;
  public final SurveyController surveyConfig;
  private final Executor executor;
  public final LayersInteractionLoggerProvider surveyService;
  public final CommandRouter2 surveyRegistry;

  public GetSurveyCommandResolver(
      SuggestConfig surveyRequestFactory,
      SurveyController surveyConfig,
      Executor executor,
      LayersInteractionLoggerProvider surveyService,
      CommandRouter2 surveyRegistry) {
    this.surveyRequestFactory = surveyRequestFactory;
    this.surveyConfig = surveyConfig;
    this.executor = executor;
    this.surveyService = surveyService;
    this.surveyRegistry = surveyRegistry;
  }

  public static void logSurveyError(Throwable e) {
    // Logs at warning level with the resolver tag and the throwable attached, under a fixed
    // log-site method name of "resolve".
    SharedUtils.logWithLocation(logger.atWarning().with(LogTags.TAG, "GetSurveyCommandResolver"),
        "getSurveyService onErrorResponse", "com/google/android/apps/youtube/music/command/GetSurveyCommandResolver", "resolve", 'F', "GetSurveyCommandResolver.java", e);
  }

  @Override
  public final void prepare(CommandProto command) {
    throw null;
  }

  @Override
  public final boolean isAsync() {
    return true;
  }

  @Override
  public final void execute(CommandProto command, Map params) {
    GeneratedMessageLite.GeneratedExtension proto = ExtensionAccess.checkIsLite(GetSurveyCommand.commandExtension);
    ExtensionAccess.verifyExtensionContainingType(command, proto);
    // A command without the extension returns without sending anything.
    if (ExtensionAccess.hasField(command, proto)) {
      GeneratedMessageLite.GeneratedExtension typeKey = ExtensionAccess.checkIsLite(GetSurveyCommand.commandExtension);
      ExtensionAccess.verifyExtensionContainingType(command, typeKey);
      Object extensionData = ExtensionAccess.getField(command, typeKey);
      GetSurveyCommand surveyCmd = 
          (GetSurveyCommand) (extensionData == null ? typeKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(typeKey, extensionData));
      
      // A missing payload becomes the default instance, so the request never gets a null context.
      EmptyMessage13 triggeringContext = surveyCmd.payload;
      if (triggeringContext == null) {
        triggeringContext = EmptyMessage13.DEFAULT_INSTANCE;
      }

      // The identity comes from the account source that the request factory holds. The request is
      // built with it and the factory's download coordinator.
      Identity userAccount = ((ResultSource3) surveyRequestFactory.accountSource).getEmpty();

      DownloadCoordinator surveyServiceConfig = surveyRequestFactory.downloadCoordinator;

      SurveyRequest request = new SurveyRequest(surveyServiceConfig, userAccount);
      request.initialize();
      request.surveyContext = triggeringContext;
      
      // Example: a mapped value of 0 sends responseType 1, while a value of 3 is sent as 3.
      int responseEnum = ResponseTypes.forNumber(surveyCmd.sequence);
      
      // An unset response type falls back to 1
      request.responseType = (responseEnum == 0) ? 1 : responseEnum;

      ListenableFuture responseFuture = ((ProtoRequestService) surveyRequestFactory.protoRequest).sendAsync(request);

      // Both callbacks run on the injected executor. Each is built with a selector integer that
      // sets what it does with the outcome.
      FutureCallbacks.addCallback(
          responseFuture,
          executor, 
          new ErrorHandlerDispatcher(10), 
          new DispatchingConsumer4(this, 5), 
          null
      );
    }
  }
}
