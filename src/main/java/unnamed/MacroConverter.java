package unnamed;

import android.net.Uri;

/**
 * Fills in one kind of macro in a ping URL: resolveMacro returns the value for the named macro,
 * and getConverterName names the converter when it registers.
 */
public interface MacroConverter {
    String resolveMacro(Uri url, String macro);

    String getConverterName();
}
