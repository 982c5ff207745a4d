/*
 * Progress listener that ignores start and finish and passes each error to the element logger's
 * showError.
 */
package unnamed;

public final class SignInCallbackAdapter implements ProgressListener2 {
	private final ElementLogger2 errorHandler;

	public SignInCallbackAdapter(ElementLogger2 errorHandler) {
		this.errorHandler = errorHandler;
	}

	@Override
	public final void onStart() {}

	@Override
	public final void onFinish() {}

	@Override
	public final void onError(Exception e) {
		errorHandler.showError(e);
	}
}
