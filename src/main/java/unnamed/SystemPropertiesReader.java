/*
 * Reads Android system properties through reflection on android.os.SystemProperties.get(String),
 * looked up once when the class loads. If that lookup fails the method stays null, and getProperty
 * returns null for every key, as it also does when the invocation throws.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SystemPropertiesReader {
    private static Method getPropertyMethod;
    public static final int ZERO;

    static {
        ZERO = 0;
        try {
            ClassLoader systemLoader = ClassLoader.getSystemClassLoader();
            Class systemPropertiesClass = systemLoader.loadClass("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class);
            getPropertyMethod = getMethod;
        } catch (Throwable e) {
            // swallow
        }
    }

    public static String getProperty(String key) {
        Method method = getPropertyMethod;
        if (method == null) {
            return null;
        } else {
            try {
                Object[] args = new Object[]{key};
                return (String) method.invoke(null, args);
            } catch (Exception e) {
                // fall through
            }
        }
        return null;
    }
}
