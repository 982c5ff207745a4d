/*
 * Builds text of the form Name[a=1, b=2] from a class's simple name and a semicolon-separated list
 * of names. Each name is paired by index with the value array, and an empty names string gives
 * Name[].
 */
package app.landadex.extension.music.patches;

public abstract class AndroidAutoBrowseResponseParser$BrowseItem$$ExternalSyntheticRecord1 {
    public static String m(Object[] objArr, Class cls, String str) {
        String[] split = str.length() == 0 ? new String[0] : str.split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(cls.getSimpleName()).append("[");
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]).append("=").append(objArr[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
