/*
 * Turns each incoming Account into a background task whose outcome is handled by callbacks. accept
 * builds a wrapped BatchTask from the owner, the stored account name, use case and scope. It
 * submits the task to one of the owner's two executors and registers an error callback and an
 * AccountResultCallback. The callbacks run on the executor given to the constructor. All fields
 * are final and set at construction, so every accept call reuses the same configuration.
 */
package unnamed;

import android.accounts.Account;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Runs a task for the selected account on a flag-chosen executor and attaches result callbacks
public final class AccountTokenFetcher implements Callback10 {
    public final WebAuthManager owner;
    public final String accountName;
    public final WebViewUseCase useCase;
    public final ActionLoggerInstance scopeCache;
    public final LayersInteractionLogger clientConfig;
    public final WebViewConfig listener;
    public final BitmapCallback callbackExecutorSelector;
    public final Executor executor;

    public AccountTokenFetcher(WebAuthManager owner, String accountName, WebViewUseCase useCase,
                               ActionLoggerInstance scopeCache, LayersInteractionLogger clientConfig,
                               WebViewConfig listener, BitmapCallback callbackExecutorSelector, Executor executor) {
        this.owner = owner;
        this.accountName = accountName;
        this.useCase = useCase;
        this.scopeCache = scopeCache;
        this.clientConfig = clientConfig;
        this.listener = listener;
        this.callbackExecutorSelector = callbackExecutorSelector;
        this.executor = executor;
    }

    @Override
    public final void accept(java.lang.Object attestationToken) {
        // The argument is cast to Account despite its parameter name, so a value of any other type
        // throws ClassCastException before anything is submitted.
        Account account = (Account) attestationToken;
        WebAuthManager owner = this.owner;
        WebViewUseCase useCase = this.useCase;
        ActionLoggerInstance scope = this.scopeCache;
        String accountName = this.accountName;

        // The task receives both the account name stored at construction and the Account passed
        // in, so the two should describe the same account.
        Callable task = RunnableWrapper.wrap(new BatchTask(owner, accountName, account, useCase, scope, 15));

        // The flag is read on every call, so the choice can differ between calls:
        // alternateExecutor runs the task when the flag is enabled, defaultExecutor otherwise.
        Executor exec = owner.experimentFlags
                .isEnabled(7, 45798903L)
                ? owner.alternateExecutor : owner.defaultExecutor;

        BitmapCallback callbackSelector = this.callbackExecutorSelector;
        Executor executor = this.executor;
        WebViewConfig listener = this.listener;
        LayersInteractionLogger clientConfig = this.clientConfig;

        // The task runs on exec, but its callbacks run on the constructor's executor; both
        // callbacks share the same callbackExecutorSelector.
        FutureCallbacks.addCallback(CommonUtils.submit(task, exec), executor,
                new ErrorHandlingCallback(accountName, callbackSelector, 11, null),
                new AccountResultCallback(owner, scope, clientConfig, listener, accountName, callbackSelector),
                null);
    }
}
