/*
 * Failure callback that sends an error to one of twenty-one logging branches chosen by the id
 * given at construction; ids 20 and above share the default branch. Both entry points switch on
 * the same id: accept takes an untyped argument and casts it to Throwable, and onFailure gets the
 * Throwable directly. Most branches hand the Throwable to a static logging helper of the matching
 * feature. The first three log at severe level through TextToSpeechController's logger, ids 5 to 7
 * log without the cause, and id 12 does nothing.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class ErrorDispatcher2 implements FutureCallback2 {
    /**
     * Any value outside 0 to 19, negatives included, takes the default branch in both methods.
     */
    private final int errorId;

    public ErrorDispatcher2(int i) {
        this.errorId = i;
    }

    /**
     * accept and onFailure must keep the same id-to-action mapping. Changing one case means changing
     * the other too.
     */
    @Override // unnamed.FutureCallback2
    public final void accept(Object obj) {
        GoogleLogger loggerF;
        int i = this.errorId;
        // Every branch casts obj to Throwable, so a non-Throwable argument throws
        // ClassCastException whichever id is set.
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                loggerF = TextToSpeechController.logger;
                // Logs at severe with the throwable attached as cause, through the logger whose
                // injected class name is TextToSpeechController's.
                SharedHelpers.logDebugWithCause(loggerF.atSevere(), "Failed to stop TTS", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "stop", (char) 154, "TextToSpeechController.java", th);
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                loggerF = TextToSpeechController.logger;
                SharedHelpers.logDebugWithCause(loggerF.atSevere(), "Failed to finish TTS initialization", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", (char) 336, "TextToSpeechController.java", th2);
                return;
            case 2:
                Throwable th3 = (Throwable) obj;
                loggerF = TextToSpeechController.logger;
                SharedHelpers.logDebugWithCause(loggerF.atSevere(), "Failed to play silent utterance", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "speakSilence", (char) 232, "TextToSpeechController.java", th3);
                return;
            case 3:
                // Id 3 goes through onFailure so both entry points log the same text-sticker
                // failure.
                onFailure((Throwable) obj);
                return;
            case 4:
                ShortsEffectsManager.logUpdateError((Throwable) obj);
                return;
            // Ids 5, 6 and 7 call helpers that take no arguments, so the failure is recorded
            // without its Throwable.
            case 5:
                Throwable th4 = (Throwable) obj;
                ShortsEffectsManager.logClearError();
                return;
            case 6:
                Throwable th5 = (Throwable) obj;
                ItemRepository.reportFailure();
                return;
            case 7:
                Throwable th6 = (Throwable) obj;
                PromptStickerEditLayer.logMissingStateEvent();
                return;
            case 8:
                TextEditorController.logFailure((Throwable) obj);
                return;
            case 9:
                TextEditorController.logAsyncFailure((Throwable) obj);
                return;
            case 10:
                LogUtil2.log(6, "Failed to save EngagementPanelControllerInitializer state.", (Throwable) obj);
                return;
            case 11:
                PlayerConfigSupplier.reportSaveFailure((Throwable) obj);
                return;
            case 12:
                Throwable th7 = (Throwable) obj;
                return;
            case 13:
                AttributionResponseHandler.logSaveFailure((Throwable) obj);
                return;
            case 14:
                DefaultLayersInteractionLogger.logVeCounterFailure((Throwable) obj);
                return;
            case 15:
                MdxDeviceStore.logUpdateDeviceError((Throwable) obj);
                return;
            case 16:
                MdxDeviceStore.logSessionSaveError((Throwable) obj);
                return;
            case 17:
                HandoffEndpointResolver.logFailure((Throwable) obj);
                return;
            case 18:
                MdxDeviceManager.logDisconnectFailure((Throwable) obj);
                return;
            case 19:
                StreamingUtils.logRemoteIdStoreFailureRetry((Throwable) obj);
                return;
            // Every id of 20 or more, and any negative id, ends here and logs a remote id store
            // failure; id 19 logs the retry variant instead.
            default:
                Throwable th8 = (Throwable) obj;
                StreamingUtils.logRemoteIdStoreFailure(th8);
                return;
        }
    }

    /**
     * Takes the Throwable already typed, so no cast is needed; branch for branch it makes the same
     * calls as accept.
     */
    @Override // unnamed.FutureCallback2
    public final void onFailure(Throwable th) {
        GoogleLogger loggerF;
        int i = this.errorId;
        switch (i) {
            // TextToSpeechController uses id 0 for its stop cleanup task and id 1 for its init
            // task, so these messages match those two paths; id 2 covers the silent utterance.
            case 0:
                Throwable th2 = th;
                loggerF = TextToSpeechController.logger;
                SharedHelpers.logDebugWithCause(loggerF.atSevere(), "Failed to stop TTS", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "stop", (char) 154, "TextToSpeechController.java", th2);
                return;
            case 1:
                Throwable th3 = th;
                loggerF = TextToSpeechController.logger;
                SharedHelpers.logDebugWithCause(loggerF.atSevere(), "Failed to finish TTS initialization", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", (char) 336, "TextToSpeechController.java", th3);
                return;
            case 2:
                Throwable th4 = th;
                loggerF = TextToSpeechController.logger;
                SharedHelpers.logDebugWithCause(loggerF.atSevere(), "Failed to play silent utterance", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "speakSilence", (char) 232, "TextToSpeechController.java", th4);
                return;
            case 3:
                // The message is fixed here, so the log text for id 3 is identical whichever of
                // the two methods received the failure.
                MediaEngineEffectsController.logError("Failed to construct text sticker", th);
                return;
            case 4:
                ShortsEffectsManager.logUpdateError(th);
                return;
            case 5:
                ShortsEffectsManager.logClearError();
                return;
            case 6:
                ItemRepository.reportFailure();
                return;
            case 7:
                PromptStickerEditLayer.logMissingStateEvent();
                return;
            case 8:
                TextEditorController.logFailure(th);
                return;
            case 9:
                TextEditorController.logAsyncFailure(th);
                return;
            case 10:
                LogUtil2.log(6, "Failed to save EngagementPanelControllerInitializer state.", th);
                return;
            case 11:
                PlayerConfigSupplier.reportSaveFailure(th);
                return;
            // Id 12 drops the failure without logging.
            case 12:
                return;
            case 13:
                AttributionResponseHandler.logSaveFailure(th);
                return;
            case 14:
                DefaultLayersInteractionLogger.logVeCounterFailure(th);
                return;
            case 15:
                MdxDeviceStore.logUpdateDeviceError(th);
                return;
            case 16:
                MdxDeviceStore.logSessionSaveError(th);
                return;
            case 17:
                HandoffEndpointResolver.logFailure(th);
                return;
            case 18:
                MdxDeviceManager.logDisconnectFailure(th);
                return;
            case 19:
                StreamingUtils.logRemoteIdStoreFailureRetry(th);
                return;
            // Same default as accept: ids outside 0 to 19 log through logRemoteIdStoreFailure.
            default:
                StreamingUtils.logRemoteIdStoreFailure(th);
                return;
        }
    }
}
