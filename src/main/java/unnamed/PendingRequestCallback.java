/*
 * Retries a parked ImageLoadQueue request once the snackbar it waited on reports a result, by
 * calling request again with the saved timeout type, host and presenter. The result and error code
 * are ignored, so any outcome triggers the retry.
 */
package unnamed;

final class PendingRequestCallback extends ResultCallbackBase {

    /**
     * Holds the timeout type that is handed back to request unchanged.
     */
    final int index;
    final MealbarQueueCallback target;
    final SnackbarPresenter request;
    final ImageLoadQueue owner;

    public PendingRequestCallback(ImageLoadQueue owner, int index, MealbarQueueCallback target, SnackbarPresenter request) {
        super();
        this.index = index;
        this.target = target;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void handleResult(RequestResult result, int errorCode) {
        // The retry runs request's full logic again, so if another snackbar is visible by then the
        // request is parked once more.
        owner.request(index, target, request);
    }

    @Override
    public final void onResult(Object result, int errorCode) {
        handleResult((RequestResult) result, errorCode);
    }
}
