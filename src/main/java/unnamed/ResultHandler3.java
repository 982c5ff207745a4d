/*
 * Handles an asynchronous result in one of two ways chosen by caseIndex, using a checkRequired
 * flag fixed at construction. Case 0 continues the presenter's first-time sign-in flow and
 * attaches callbacks to the resulting future. Every other index stores checkRequired as the
 * watch-history pause setting and passes the result's payload to the command dispatcher.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultHandler3 implements Callback10 {
    public final Object target;
    // Selects which of the bundled result handlers this instance runs.
    private final int caseIndex;
    public final boolean checkRequired;

    public ResultHandler3(Object target, boolean checkRequired, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.checkRequired = checkRequired;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                boolean z = this.checkRequired;
                Boolean result = (Boolean) obj;
                // The flow stops only when checkRequired is true and the result is TRUE, and then
                // only inProgress is cleared; a false flag, or a null or false result, continues
                // the flow.
                if (!z || result == null || !result) {
                    AuthNavigator navigator = ((ModalFirstTimeUnicornPasswordPresenter) this.target).navigator;
                    String str = ((ModalFirstTimeUnicornPasswordPresenter) this.target).account.accountId;
                    AccountHelper accountHelper = ((ModalFirstTimeUnicornPasswordPresenter) this.target).accountStore;
                    // Starts as an already-resolved null future, so the callbacks below still run
                    // when no first-time command is configured.
                    ListenableFuture future = ResolvedFutures.NULL;
                    SettingsMessage3 settingsMessage3 = navigator.settings;
                    if (settingsMessage3 != null && settingsMessage3.commandMap.containsKey("user_auth_first_time")) {
                        CommandRouter2 commandRouter2 = navigator.commandRouter;
                        CommandMessage2 commandMessage2 = (CommandMessage2) navigator.settings.commandMap.get("user_auth_first_time");
                        if (commandMessage2 != null) {
                            commandRouter2.dispatch(commandMessage2);
                            TextUtils2.checkNotBlank(str);
                            future = accountHelper.transformAsyncOnKey(new CaseFunction6(str, 10));
                        } else {
                            // A key that is present but maps to null throws here instead of
                            // dispatching nothing.
                            throw new IllegalArgumentException();
                        }
                    }
                    // Failures go to ErrorHandler3 case 0, which logs and clears inProgress;
                    // successes go to CallbackConsumer2 case 7.
                    FutureCallbacks.addCallback(future, ((ModalFirstTimeUnicornPasswordPresenter) this.target).mainExecutor, new ErrorHandler3(this.target, 0), new CallbackConsumer2(this.target, 7), null);
                    return;
                }
                ((ModalFirstTimeUnicornPasswordPresenter) this.target).inProgress.set(false);
                return;
            default:
                SetWatchHistoryPausedSettingCommandResolver setWatchHistoryPausedSettingCommandResolver = (SetWatchHistoryPausedSettingCommandResolver) this.target;
                SettingsStore settingsStore = setWatchHistoryPausedSettingCommandResolver.settingsStore;
                WatchHistoryPauseResult pauseResult = (WatchHistoryPauseResult) obj;
                boolean z2 = this.checkRequired;
                // The stored value comes from the constructor's flag, not from the result, and is
                // applied before the result's payload is dispatched.
                PrefixedEditor editor = settingsStore.edit();
                editor.putScopedBoolean("pause_watch_history", z2);
                editor.apply();
                ResultPayload pausedState = pauseResult.payload;
                setWatchHistoryPausedSettingCommandResolver.commandDispatcher.handle(pausedState);
                return;
        }
    }
}
