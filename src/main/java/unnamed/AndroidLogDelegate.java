/*
 * Forwards log calls from the elements library to Android's Log by turning the library's level
 * into an Android priority.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.elements.interfaces.LoggingDelegate;
import com.google.android.libraries.elements.interfaces.LoggingLevel;

public final class AndroidLogDelegate extends LoggingDelegate {
    public AndroidLogDelegate() {
    }

    @Override // com.google.android.libraries.elements.interfaces.LoggingDelegate
    public final void log(LoggingLevel loggingLevel, String str, String str2) {
        int c;
        // Ordinal 0 becomes priority 6 (Log.ERROR), 1 becomes 5 (Log.WARN) and 2 becomes 4
        // (Log.INFO); any other ordinal throws instead of logging.
        int ordinal = loggingLevel.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new RuntimeException(null, null);
                } else {
                    c = 4;
                }
            } else {
                c = 5;
            }
        } else {
            c = 6;
        }
        Log.println(c, str, str2);
    }
}
