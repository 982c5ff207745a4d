/*
 * Turns a Throwable into an ErrorDetails2 with a title, a message and a kind, and shows the result
 * as a long toast. toDisplayError checks the throwable's type in a fixed order. HTTP-style status
 * codes get dedicated strings, IO failures go through createError, and anything unrecognised is
 * retried on its cause, ending at the null case. createError picks its strings and kind from
 * whether the network monitor reports a connection. showError chains getErrorMessage into
 * showToast.
 */
package unnamed;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.net.SocketException;
import java.util.Locale;

public final class ErrorMessageHelper implements ElementLogger2 {
    private final Context context;
    private final NetworkStateMonitor config;
    private final BidiTextWrapper rtlHelper;
    private final ExperimentFlags experiments;

    public ErrorMessageHelper(Context context, NetworkStateMonitor config, ExperimentFlags experiments) {
        this.context = context;
        // getClass() is called only to throw a NullPointerException at construction if context or
        // config is null.
        context.getClass();
        this.config = config;
        config.getClass();

        RangeMatcher fallbackMatcher = BidiTextWrapper.DEFAULT_HEURISTIC;

        // The bidi wrapper is set up once, from the default locale's layout direction at
        // construction, so a later locale change does not affect it.
        this.rtlHelper = BidiFormatterFactory.create(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL, BidiTextWrapper.DEFAULT_HEURISTIC);
        this.experiments = experiments;
    }

    private final ErrorDetails2 createError(Object... args) {
        ErrorDetails2 errorDetails;

        // Connected gives kind 0 with one string resource; not connected gives kind 1 with
        // another. When arguments are passed, they are formatted into the detail text and the
        // plain string is used as the title.
        if (config.isConnectedOrConnecting()) {
            if (args.length > 0) {
                String text = ErrorDetails2.formatDetails(context, 2132017723, args);

                Object title = context.getString(2132017723);

                errorDetails = new ErrorDetails2((String) title, text, 0);
            } else {
                errorDetails = ErrorDetails2.fromResource(context, 0, 2132017723);
            }
        } else if (args.length > 0) {
            String text = ErrorDetails2.formatDetails(context, 2132017750, args);

            Object title = context.getString(2132017750);

            errorDetails = new ErrorDetails2((String) title, text, 1);
        } else {
            errorDetails = ErrorDetails2.fromResource(context, 1, 2132017750);
        }

        return errorDetails;
    }

    /**
     * Each branch returns at most one result. Unmatched throwables recurse on getCause(), and a
     * null cause ends in the generic null-case details.
     */
    public final ErrorDetails2 toDisplayError(Throwable t) {
        ErrorDetails2 errorDetails;

        if (t == null) {
            errorDetails = ErrorDetails2.fromResource(context, 0, 2132017720);
        } else if (t instanceof StoreFactory) {
            errorDetails = ((StoreFactory) t).create(context);
        } else if (t instanceof AuthenticatorException) {
            errorDetails = ErrorDetails2.fromResource(context, 0, 2132017717);
        } else if (t instanceof SocketException) {
            errorDetails = createError();
        } else if (t instanceof HttpStatusException) {
            HttpStatusException httpError = (HttpStatusException) t;

            Context context1 = context;

            int statusCode = httpError.statusCode;

            // The codes 403, 500 and 401 get dedicated titles, and each puts its code into the
            // shared detail format.
            if (statusCode == 403) {
                String title = context1.getString(2132017719);
                String format = ErrorDetails2.formatDetails(context1, 2132017722, 403);

                errorDetails = new ErrorDetails2(title, format, 0);
            } else if (statusCode == 500) {
                String title = context1.getString(2132017720);
                String format = ErrorDetails2.formatDetails(context1, 2132017722, 500);

                errorDetails = new ErrorDetails2(title, format, 0);
            } else if (statusCode == 401) {
                String title = context1.getString(2132017728);
                String format = ErrorDetails2.formatDetails(context1, 2132017722, 401);

                errorDetails = new ErrorDetails2(title, format, 0);
            } else {
                // Locale.US keeps the digits ASCII. For example, 404 becomes "404", which is
                // wrapped for bidi only in the title; the detail arguments keep the plain string.
                String code = String.format(Locale.US, "%d", statusCode);
                Object[] args = {code};

                String unicode = rtlHelper.unicodeWrap(code);

                String title = context1.getResources().getString(2132017722, unicode);
                String format = ErrorDetails2.formatDetails(context1, 2132017722, args);

                errorDetails = new ErrorDetails2(title, format, 0);
            }
        } else if (t instanceof ChunkError) {
            ChunkError unavailableError = (ChunkError) t;
            if (unavailableError.options != null) {
                int statusCode = unavailableError.options.statusCode;

                // Only a positive status code is mapped this way; zero or less falls through to
                // the checks below.
                if (statusCode > 0) {
                    if (statusCode == 403) {
                        Context context1 = context;

                        String title = context1.getString(2132017719);
                        String format = ErrorDetails2.formatDetails(context1, 2132017722, 403);

                        errorDetails = new ErrorDetails2(title, format, 0);
                    } else if (statusCode == 401) {
                        Context context1 = context;

                        String title = context1.getString(2132017728);
                        String format = ErrorDetails2.formatDetails(context1, 2132017722, 401);

                        errorDetails = new ErrorDetails2(title, format, 0);
                    } else if (statusCode == 500) {
                        Context context1 = context;

                        String title = context1.getString(2132017720);
                        String format = ErrorDetails2.formatDetails(context1, 2132017722, 500);

                        errorDetails = new ErrorDetails2(title, format, 0);
                    } else {
                        String code = String.format(Locale.US, "%d", statusCode);

                        Context context1 = context;
                        String unicode = rtlHelper.unicodeWrap(code);
                        Object[] args = {code};

                        String title = context1.getResources().getString(2132017722, unicode);
                        String format = ErrorDetails2.formatDetails(context1, 2132017722, args);

                        errorDetails = new ErrorDetails2(title, format, 0);
                    }

                    return errorDetails;
                }
            }

            // When the cause is not an IOException, the message becomes the detail text. When the
            // message is null or empty, the plain details are used instead.
            if (t instanceof RequestException2 || t instanceof NetworkError) {
                if (!(t.getCause() instanceof IOException)) {
                    String message = t.getMessage();
                    if (message != null && !message.isEmpty()) {
                        Context context1 = context;

                        // Spaces become underscores. For example, "bad token" is shown as
                        // "bad_token".
                        String format = ErrorDetails2.formatDetails(context1, 2132017717, message.replace(' ', '_'));
                        String title = context1.getString(2132017717);

                        return new ErrorDetails2(title, format, 0);
                    }
                    return ErrorDetails2.fromResource(context, 0, 2132017717);
                }

                // A missing flags object counts as the flag being off, and the check then falls
                // through to the checks below.
                if (experiments != null && experiments.getBooleanFlagSafe(5, 45355319L, false)) {
                    return createError("AuthFailureError");
                }
            }

            // The test is made on the same object as t, cast to ChunkError.
            if (unavailableError instanceof ChunkUnavailableError) {
                errorDetails = ErrorDetails2.fromResource(context, 0, 2132017727);
            } else if (t instanceof IOException) {
                errorDetails = createError();
            } else {
                // Recursing on the cause lets a wrapped SocketException, HTTP error or similar
                // error pick its own mapping.
                errorDetails = toDisplayError(t.getCause());
            }
        } else if (t instanceof IOException) {
            errorDetails = createError();
        } else {
            errorDetails = toDisplayError(t.getCause());
        }
        return errorDetails;
    }

    @Override
    public final String getErrorMessage(Throwable throwable) {
        return (String) toDisplayError(throwable).message;
    }

    @Override
    public final void showToast(int resId) {
        showToast(context.getString(resId));
    }

    @Override
    public final void showToast(String message) {
        // A null message still shows a toast, with empty text.
        if (message == null) {
            UiUtil.showToastText(context, "", Toast.LENGTH_LONG);
            return;
        }

        UiUtil.showToastText(context, message, Toast.LENGTH_LONG);
    }

    @Override
    public final void showError(Throwable throwable) {
        showToast(getErrorMessage(throwable));
    }
}
