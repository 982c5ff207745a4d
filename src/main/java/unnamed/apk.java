/*
 * Finds shortcut listeners declared by this app's own activities and reports shortcut use to the
 * system and then to each listener. The listener list is built once on first use and reused after
 * that, so listeners added later are not picked up.
 */
package unnamed;
import androidx.core.util.Preconditions;
import androidx.core.content.pm.ShortcutInfoCompatSaver;
import androidx.core.content.pm.ShortcutInfoChangeListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class apk {
    public static volatile ShortcutInfoCompatSaver a;
    private static volatile List b;

    private apk() {
        super();
    }

    public static List a(Context context) {
        Class listenerClass;
        // The scan runs only while no list is cached. An empty list still counts as cached and is
        // not rebuilt.
        if(apk.b == null) {
            ArrayList listeners = new ArrayList();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
            intent.setPackage(context.getPackageName());
            // 0x80 is PackageManager.GET_META_DATA. Without it, activityInfo.metaData would be
            // null and no listener would be found.
            Iterator resolveInfos = packageManager.queryIntentActivities(intent, 0x80).iterator();
            while(resolveInfos.hasNext()) {
                ResolveInfo resolveInfo = (ResolveInfo)resolveInfos.next();
                if(resolveInfo.activityInfo != null && resolveInfo.activityInfo.metaData != null) {
                    String className = resolveInfo.activityInfo.metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                    if(className == null) {
                        continue;
                    }

                    try {
                        // Passing false to forName loads the class without running its static
                        // initialisers. The class must offer a static getInstance(Context) method.
                        listenerClass = Class.forName(className, false, apk.class.getClassLoader());
                        listeners.add(((ShortcutInfoChangeListener)listenerClass.getMethod("getInstance", Context.class).invoke(null, context)));
                    }
                    catch(Exception e) {
                        // Listeners that cannot be created are skipped.
                    }
                }
            }

            // This check runs again after the scan, so a list another call has already stored is
            // kept instead of replaced.
            if(apk.b == null) {
                apk.b = listeners;
            }
        }

        return apk.b;
    }

    public static void b(Context context, String id) {
        // A null id throws here, before the system or any listener is told.
        Preconditions.checkNotNull(id);
        // The system is told first, and each listener then gets a one-element list holding the id.
        context.getSystemService(ShortcutManager.class).reportShortcutUsed(id);
        Iterator listeners = apk.a(context).iterator();
        while(listeners.hasNext()) {
            ShortcutInfoChangeListener listener = (ShortcutInfoChangeListener)listeners.next();
            // Each registered listener is told about the reported usage.
            listener.onShortcutUsageReported(Collections.singletonList(id));
        }
    }
}
