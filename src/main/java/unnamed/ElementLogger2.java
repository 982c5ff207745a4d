package unnamed;

/**
 * Turns errors into user-facing messages and shows them. The app binds it to ErrorMessageHelper,
 * which shows messages as long toasts.
 */
public interface ElementLogger2 {
    /** The display message for throwable, from its most specific known type or its cause. */
    String getErrorMessage(Throwable throwable);

    /** Shows the string resource resId as a message. */
    void showToast(int resId);

    /** Shows message; a null message shows an empty one. */
    void showToast(String message);

    /** Shows the display message for throwable. */
    void showError(Throwable throwable);
}
