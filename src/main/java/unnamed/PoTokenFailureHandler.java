/*
 * Handles a failed mint for a PoTokenManager. Under the manager's lock it counts the failure,
 * stores the error, logs it, replaces a status-bearing token with one that records the failure,
 * and schedules a retry. handleResult casts whatever result it receives to a Throwable and takes
 * the same path.
 */
package unnamed;

public final class PoTokenFailureHandler implements ErrorCallback {
    public final PoTokenManager owner;
    public final RequestConfig request;

    public PoTokenFailureHandler(PoTokenManager owner, RequestConfig request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void handleResult(Object result) {
        handleFailure((Throwable) result);
    }

    @Override
    public final void handleFailure(Throwable error) {
        RequestConfig request = this.request;
        PoTokenManager owner = this.owner;
        synchronized (owner) {
            owner.failureCount++;
            owner.error = error;

            // Legacy requests log -1 where other requests log a value derived from the manager's
            // context.
            if (request.legacy) {
                BufferedRangeUtil.reportErrorEvent(owner.logger, error, 1, owner.token != null, -1);
            } else {
                AbstractEventLogger logger = owner.logger;
                boolean hasToken = owner.token != null;
                IntegrityClient integrityClient = IntegrityClient.DEFAULT;
                BufferedRangeUtil.reportErrorEvent(logger, error, 1, hasToken, ContextUtils.forContext(owner.context));
            }

            boolean fallbackEnabled = owner.config.getPoTokenConfig().fallbackEnabled;
            PoToken currentToken = owner.token;

            // Replace a fallback token with one that records the minting failure.
            if (fallbackEnabled && currentToken != null && currentToken.hasStatus()) {
                int mode = SharedHelpers.resolveEnumNumber(request.mode);
                // An unresolved mode of 0 is treated as mode 1 before it is converted to a logging
                // state.
                if (mode == 0) {
                    mode = 1;
                }

                int state = BufferedRangeUtil.toLoggingState(mode);
                ByteArrayParcel statusParcel = ApiHelpers.buildLoggingRequest(state, 7);
                owner.token = new PoToken(statusParcel);
            }

            // The interval comes from the request, the failure count incremented above and the
            // backoff calculator; scheduleRetry does nothing for values of zero or less.
            int intervalMs = BufferedRangeUtil.resolveIntervalMillis(request, owner.failureCount, owner.throttledConfig);
            owner.scheduleRetry(intervalMs);
        }
    }
}
