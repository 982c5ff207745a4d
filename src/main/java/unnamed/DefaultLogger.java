package unnamed;

import android.util.Log;

/**
 * Logger4.DEFAULT: writes to the platform log, with the throwable described after the message
 * (LogUtil.appendThrowable).
 */
final class DefaultLogger implements Logger4 {
    @Override
    public final void logDebug(String tag, String message, Throwable throwable) {
        Log.d(tag, LogUtil.appendThrowable(message, throwable));
    }

    @Override
    public final void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, LogUtil.appendThrowable(message, throwable));
    }
}
