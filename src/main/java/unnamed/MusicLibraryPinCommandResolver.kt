/*
 * Handles library pin commands in two flag-gated paths. Action 5 removes the pin status entity in
 * the background. All other actions send a feedback request after an optimistic store mutation.
 * The snapshot from that mutation flows into either applyPinUpdates or handleErrorResponse, which
 * roll the store back on server rejection or send failure. On success the pin state is set and the
 * pin status store is refreshed. prepare itself returns as soon as the background work is
 * launched.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.Lazy
import javax.inject.Provider

class MusicLibraryPinCommandResolver(
  val sessionClient: SessionClient,
  private val errorHandler: ElementLogger2,
  private val experimentFlags: ExperimentFlags,
  private val saveToLibraryDataSource: Provider<SaveToLibraryDataSource>,
  private val snackbarPresenter: SnackbarPresenter,
  private val backgroundScope: CoroutineScope,
  val entityStore: DocumentStore,
  private val pinStatesHolder: StateHolder,
  private val pinStatusEntityStore: Lazy<PinStatusEntityStore>,
) : CommandHandler3() {
  override fun prepare(command: CommandProto) {
    // require throws IllegalArgumentException when the extension is absent, before any flag is
    // checked.
    require(MusicRendererUtils.hasExtension(command, MusicLibraryPinCommandProto.musicLibraryPinCommand)) { "Command does not contain MusicLibraryPinCommand." }
    val musicLibraryPinCommand = MusicRendererUtils.getExtension(command, MusicLibraryPinCommandProto.musicLibraryPinCommand)
    val pinAction = ProtoEnums.pinActionForNumber(musicLibraryPinCommand.action)
    if (pinAction != 0 && pinAction == 5) {
      // With this flag off, action 5 does nothing at all.
      if (experimentFlags.getBooleanFlagSafe(271, 45871409L, false)) {
        require(musicLibraryPinCommand.pinStatusEntityKey.isNotEmpty()) { "Command has empty pinStatusEntityKey." }
        // The key is checked up front, so the background removal never runs with an empty key.
        backgroundScope.launch {
          entityStore.removePinStatus(musicLibraryPinCommand.pinStatusEntityKey)
        }
      }
    } else if (experimentFlags.getBooleanFlagSafe(254, 45833553L, false)) {
      require(musicLibraryPinCommand.feedbackToken.isNotEmpty()) { "Command has empty feedbackToken." }

      val onResponseEvent = sessionClient.newFeedbackRequest()
      onResponseEvent.setFeedbackToken(musicLibraryPinCommand.feedbackToken)
      onResponseEvent.setTargetId(CommandUtil.getCommandMetadata(command).targetId)

      val onResponseEventData = MusicRendererUtils.getExtension(command, ResponseEventDataProto.onResponseEventData)
      val dataHeaderJson = onResponseEventData.dataHeaderJson
      // The header is attached only when non-empty, so an empty one leaves the request field
      // unset.
      if (dataHeaderJson.isNotEmpty()) {
        onResponseEvent.setDataHeaderJson(dataHeaderJson)
      }

      backgroundScope.launch {
        // The store is mutated before the request is sent, and the returned snapshot is what any
        // later rollback restores.
        val snapshot = entityStore.applyOptimisticMutation(musicLibraryPinCommand)
        val response =
          try {
            sessionClient.send(onResponseEvent)
          } catch (e: Exception) {
            // A send failure rolls back and reports the error. return@launch skips
            // applyPinUpdates, since there is no response.
            handleErrorResponse(e, snapshot)
            return@launch
          }
        applyPinUpdates(response, snapshot)
      }
    }
  }

  suspend fun applyPinUpdates(
    response: PlaybackRequest,
    snapshot: PinMutationSnapshot
  ) {
    // A result whose processed flag is present but false means the server rejected part of the update.
    val hasErrors = response.c.any { ((it as CountEnabledRecord).b and 1) != 0 && !it.c }
    // One rejected result is enough to roll back the whole mutation. The pin state and the refresh
    // happen only when no result was rejected.
    if (hasErrors) {
      rollbackOptimisticMutation(snapshot)
    } else {
      pinStatesHolder.setValue(true)
      pinStatusEntityStore.get().refresh()
    }

    // Response actions are handed on whether or not the mutation was rolled back.
    if (response.d.isNotEmpty()) {
      saveToLibraryDataSource.get().handleActions(response.d)
    }
  }

  suspend fun rollbackOptimisticMutation(snapshot: PinMutationSnapshot) {
    try {
      // NonCancellable lets the rollback finish even if the launching scope is cancelled partway
      // through.
      withContext(NonCancellable) {
        entityStore.rollbackOptimisticMutation(snapshot)
      }
    } catch (e: Exception) {
      logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver", "rollbackOptimisticMutation", 170, "MusicLibraryPinCommandResolver.kt").log("Failed to roll back optimistic PinStatusEntity mutation.")
    }
  }

  /**
   * The order is rollback, then log, then show the snackbar, so the store is already restored when
   * the user sees the error.
   */
  suspend fun handleErrorResponse(throwable: Exception, pinStatusChange: PinMutationSnapshot) {
    rollbackOptimisticMutation(pinStatusChange)
    logger.atWarning().withCause(throwable).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver", "handleErrorResponse", 151, "MusicLibraryPinCommandResolver.kt").log("Failed to submit library pin feedback.")
    reportError(throwable)
  }

  /**
   * Shows a snackbar whose text comes from errorHandler's message for the exception.
   */
  fun reportError(exception: Exception) {
    val builder = SnackbarPresenter.newBuilder()
    val errorMessage = errorHandler.getErrorMessage(exception)
    (builder as SnackbarBuilder).setText(errorMessage)
    val snackbarData = builder.build()
    snackbarPresenter.show(snackbarData)
  }

  companion object {
    @JvmField
    val logger: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver")
  }
}
