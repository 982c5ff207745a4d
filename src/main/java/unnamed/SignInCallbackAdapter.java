package unnamed;

/**
 * Only errors are forwarded, to the error handler; start and finish are ignored.
 */
public final class SignInCallbackAdapter implements ProgressListener2 {
	private final ErrorHandler4 errorHandler;

	public SignInCallbackAdapter(ErrorHandler4 errorHandler) {
		this.errorHandler = errorHandler;
	}

	@Override
	public final void onStart() {}

	@Override
	public final void onFinish() {}

	@Override
	public final void onError(Exception e) {
		errorHandler.handleError(e);
	}
}
