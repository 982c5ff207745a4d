package unnamed;

import android.content.Context;

/**
 * An error as the app shows it: the message for the user, its details text and its kind (0 while the
 * device is connected or connecting, 1 when it is not; see ErrorMessageHelper.createError).
 * ErrorMessageHelper.getErrorMessage hands on the message.
 */
public final class ErrorDetails2 {
    public final String message;
    public final String details;
    public final int kind;

    public ErrorDetails2(String message, String details, int kind) {
        this.message = message;
        this.details = details;
        this.kind = kind;
    }

    /** Message and details from one string resource, as createError builds them when it has no arguments. */
    public static ErrorDetails2 fromResource(Context context, int kind, int resId) {
        String text = context.getString(resId);
        return new ErrorDetails2(text, text, kind);
    }

    /** The string resource formatted with the arguments. */
    public static String formatDetails(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }
}
