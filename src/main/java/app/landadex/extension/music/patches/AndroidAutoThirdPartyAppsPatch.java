/*
 * Keeps a process-wide concurrent set of media browser package names. allowMediaBrowser stores any
 * non-null package and returns true, whether or not it was already present, logging only on first
 * insertion. isAllowedMediaBrowser reports membership, and null is never stored and always reads
 * as not allowed.
 */
package app.landadex.extension.music.patches;

import app.landadex.extension.shared.Logger;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores the packages of media browsers that have been allowed.
 */
public final class AndroidAutoThirdPartyAppsPatch {
    private static final Set<String> allowedPackages = ConcurrentHashMap.newKeySet();

    private AndroidAutoThirdPartyAppsPatch() {
    }

    public static boolean allowMediaBrowser(String packageName) {
        if (packageName == null) return false;
        if (allowedPackages.add(packageName)) {
            Logger.printDebug(() -> "Allowing media browser: " + packageName);
        }
        return true;
    }

    public static boolean isAllowedMediaBrowser(String packageName) {
        return packageName != null && allowedPackages.contains(packageName);
    }
}
