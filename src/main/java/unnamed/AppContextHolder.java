/*
 * Holds an application Context together with a listener set that starts empty and is backed by
 * Guava's concurrent hash set, plus a class-level logger.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import com.google.common.collect.Sets;

public final class AppContextHolder {
    public static final ClassLogger LOG;
    public final Context context;
    public final Set listeners;

    public AppContextHolder(final Context context) {
        this.listeners = Sets.newConcurrentHashSet();
        this.context = context;
    }

    static {
        LOG = ClassLogger.forClass(AppContextHolder.class);
    }
}
