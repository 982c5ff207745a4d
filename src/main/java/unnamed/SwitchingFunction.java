/*
 * Implements one function object, usable as both the Guava and the java.util.function Function,
 * whose apply() runs one of twenty cases chosen by an integer id fixed at construction, plus a
 * fallback for any other id. Some cases map or format their input, such as turning a name and
 * value into "name: value", joining config values, or unwrapping an Optional flag. Others serve as
 * error handlers that log a warning with the input as the cause and return a default value: null,
 * 0, Boolean.FALSE, an empty Bundle or an empty ImmutableList. One case runs a request on a
 * closeable stream, and another checks a Boolean and throws unless it is true.
 */
package unnamed;
import com.google.common.base.Function;
import kotlin.io.CloseableKt;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Function whose behaviour is chosen by the case id given at construction.
 */
public final class SwitchingFunction implements Function, java.util.function.Function {
    /**
     * Case id consulted on every apply(); the same instance can be reused any number of times
     * because it holds no other state.
     */
    private final int switching_field;

    public SwitchingFunction(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object apply(Object obj) {
        switch (switching_field) {
            case 0:
                return new ViewModel((Clock4) obj);
            case 1: {
                NamedValue5 namedValue = (NamedValue5) obj;
                // With name "a" and value 1 the result is "a: 1"; the local i does not affect the
                // output.
                int i = IntentUtils.tag;
                return namedValue.name + ": " + namedValue.value;
            }
            case 2: {
                DataHolder dataHolder = (DataHolder) obj;
                int i = IdenticonDemo.idValue;
                return ValueFormatter.formatValue(dataHolder.data);
            }
            case 3: {
                ChunkExtractor chunkExtractor = (ChunkExtractor) obj;
                // Flushes the extractor before returning its simple class name, so the side effect
                // happens on every call.
                chunkExtractor.flush();
                return chunkExtractor.getClass().getSimpleName();
            }
            case 4:
                // Maps each config entry to its value with a nested SwitchingFunction using case
                // 5, then joins those values through ValueFormatter.
                return ValueFormatter.joinValues(Preconditions.transform(((ConfigSource) obj).getConfig().entries, new SwitchingFunction(5)));
            case 5: {
                ItemData itemData = (ItemData) obj;
                ItemDefaults defaults = ItemDefaults.DEFAULT;
                return itemData.value;
            }
            case 6: {
                Boolean bool = (Boolean) obj;
                int i = GuardConstants.NO_FLAGS;
                // Acts as a guard: true breaks out to the final return null, while null and false
                // both throw ControlFlowException.
                if (bool != null) {
                    if (bool) {
                        break;
                    } else {
                        throw new ControlFlowException();
                    }
                } else {
                    throw new ControlFlowException();
                }
            }
            case 7:
                return (Boolean) obj;
            case 8:
                return (Boolean) obj;
            case 9: {
                MessageStream messageStream = (MessageStream) obj;
                messageStream.getClass();
                ResponseWrapper playbackResponse;
                try {
                    // Builds an empty StreamRequest and sends it through the stream under a fixed
                    // method number, parsing the reply as AltsDefaults.
                    GeneratedMessageLite.Builder createBuilder = StreamRequest.DEFAULT_INSTANCE.newBuilderForType();
                    createBuilder.getClass();
                    Message build = createBuilder.build();
                    build.getClass();
                    StreamRequest streamRequest = (StreamRequest) build;
                    messageStream.prepare();
                    AltsDefaults defaults = AltsDefaults.DEFAULT_INSTANCE;
                    AltsDefaults response = (AltsDefaults) messageStream.f(375487958, streamRequest, AltsDefaults.DEFAULT_INSTANCE.getParserForType());
                    playbackResponse = new ResponseWrapper(response);
                } catch (Throwable e) {
                    // Closes the stream with the failure before rethrowing it.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(messageStream, e);
                    }
                }
                // On success the stream is closed with no cause, so it is closed exactly once on
                // either path.
                CloseableKt.closeFinally(messageStream, null);
                return playbackResponse;
            }
            case 10:
                // getClass() makes a null input throw NullPointerException instead of returning
                // null.
                obj.getClass();
                return (String) obj;
            case 11:
                obj.getClass();
                return (String) obj;
            case 12: {
                Optional optional = (Optional) obj;
                // A present Optional is mapped to its eligibility flag; an empty Optional, or a
                // null flag that ofNullable turns into an empty one, yields Boolean.FALSE.
                return (Boolean) (true == optional.isPresent()
                        ? Optional.ofNullable(((ResumptionState) (PlaybackData) optional.get()).getEligibleForResumption()) : optional)
                        .orElse(Boolean.FALSE);
            }
            case 13: {
                Exception e = (Exception) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) UserFeedbackCommandResolver.LOGGER.atWarning().with(LogTags.TAG, "UserFeedbackCmd")).withCause(e))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/command/UserFeedbackCommandResolver", "startFeedbackReport", 150, "UserFeedbackCommandResolver.java"))
                        .log("Exception when getting screenshot");
                // Logs the exception as a warning with a tag and an explicit log site, then
                // returns null.
                return null;
            }
            case 14:
                SharedHelpers.logErrorFromObject(MusicIterateCommandsCommandHistoryStoreHelper.logger.atWarning(), obj, "Failed to get and update index.",
                        "com/google/android/apps/youtube/music/command/utils/MusicIterateCommandsCommandHistoryStoreHelper",
                        "getAndUpdate", ':', "MusicIterateCommandsCommandHistoryStoreHelper.java");
                // Logs the failure and falls back to index 0.
                return 0;
            case 15:
                return ((NameListMessage) obj).names;
            case 16:
                SharedHelpers.logErrorFromObject(DisclaimerLogger.LOGGER.atWarning(), obj, "Could not get acceptance state of one time disclaimer.",
                        "com/google/android/apps/youtube/music/disclaimers/onetimedisclaimer/data/OneTimeDisclaimerPrefsStoreHelper",
                        "hasAcceptedDisclaimer", '<', "OneTimeDisclaimerPrefsStoreHelper.java");
                // Treats a failed read as not accepted.
                return Boolean.FALSE;
            case 17:
                SharedHelpers.logErrorFromObject(DisclaimerLogger.LOGGER.atWarning(), obj, "Could not update acceptance state of one time disclaimer.",
                        "com/google/android/apps/youtube/music/disclaimers/onetimedisclaimer/data/OneTimeDisclaimerPrefsStoreHelper",
                        "addAcceptedDisclaimerKey", 'M', "OneTimeDisclaimerPrefsStoreHelper.java");
                // Logs the failure, then breaks to the final return null.
                break;
            case 18:
                return (Void) obj;
            case 19:
                SharedHelpers.logErrorFromObject(FeedbackInitLogger.LOGGER.atWarning(), obj, "getFeedbackDataAsync failed, using empty bundle for feedback.",
                        "com/google/android/apps/youtube/music/feedback/BaseFeedbackInitializer", "startFeedback", 'U',
                        "BaseFeedbackInitializer.java");
                // Logs the failure, then substitutes an empty Bundle so feedback can still
                // proceed.
                return new Bundle();
            default: {
                // Fallback for any id outside 0 to 19: the input must be an Exception; it is
                // logged and an empty ImmutableList is returned.
                Exception e = (Exception) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) FeedbackInitLogger.LOGGER.atWarning()).withCause(e))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/feedback/BaseFeedbackInitializer", "getBinaryDataFuture", 134, "BaseFeedbackInitializer.java"))
                        .log("Exception when getting ProductSpecificBinaryDataModel");
                return ImmutableList.of();
            }
        }
        // Reached only when case 6 receives true or when case 17 has logged its failure.
        return null;
    }
}
