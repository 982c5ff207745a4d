/*
 * Resolves each macro by looking up its name in the given map, ignoring the URI; unknown names
 * yield null, and the converter name is empty.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class MapPingResolver implements MacroConverter {
    final Map params;

    public MapPingResolver(Map params) {
        this.params = params;
    }

    @Override // unnamed.MacroConverter
    public final String resolveMacro(Uri uri, String param) {
        return (String) params.get(param);
    }

    @Override // unnamed.MacroConverter
    public final String getConverterName() {
        return "";
    }
}
