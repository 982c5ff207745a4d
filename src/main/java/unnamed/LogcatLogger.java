/*
 * Writes every call to Logcat at error level under the tag RENDER_NEXT, passing any cause along.
 */
package unnamed;

import android.util.Log;

final class LogcatLogger implements ElementsLogger2 {

    @Override
    public void log(LogType type, String message) {
        // Same format as logWithCause, without a throwable.
        logWithCause(type, message, null);
    }

    @Override
    public void logMissingServices(String message, Throwable th) {
        Log.e("RENDER_NEXT", "ElementsServices not provided in PresentContext so ElementsView cannot be initialized. Either provide it inside the PresentContext or call present with ElementsServices.", th);
    }

    @Override
    public void logWithCause(LogType type, String string, Throwable th) {
        // Puts the type name in brackets before the text, e.g. LOG_TYPE_INTERNAL_ERROR and "x"
        // become "[LOG_TYPE_INTERNAL_ERROR] x".
        StringBuilder sb = new StringBuilder("[");
        sb.append(type.name());
        sb.append("] ");
        sb.append(string);
        Log.e("RENDER_NEXT", sb.toString(), th);
    }

    @Override
    public void logCopyFailed()  {
        Log.e("RENDER_NEXT", "ElementsDrawable.draw: copy failed", null);
    }

    public LogcatLogger() {}
}
