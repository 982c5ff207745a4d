/*
 * Registers Listener through package-manager metadata for the shortcut-listener intent action,
 * then makes one call and checks what the listener recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import androidx.core.content.pm.ShortcutInfoChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting a shortcut's use tells every shortcut listener declared in the app. */
@RunWith(RobolectricTestRunner.class)
public class apkTest {
    /**
     * Static because the listener is built by reflection rather than by the test; it collects each
     * id list passed to onShortcutUsageReported.
     */
    static final List<List<String>> reported = new ArrayList<>();

    public static final class Listener extends ShortcutInfoChangeListener {
        /**
         * androidx looks up this static getInstance(Context) factory on the class named in the
         * metadata.
         */
        public static ShortcutInfoChangeListener getInstance(Context context) {
            return new Listener();
        }

        @Override
        public void onShortcutUsageReported(List<String> ids) {
            reported.add(ids);
        }
    }

    @Test
    public void reportedUsageReachesTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.metaData = new Bundle();
        info.activityInfo.metaData.putString(
                "androidx.core.content.pm.shortcut_listener_impl", Listener.class.getName());
        // The intent's action and package must match the lookup for the ResolveInfo to be
        // returned.
        Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
                .setPackage(context.getPackageName());
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);

        apk.b(context, "search");
        // Exactly one report, holding only the id passed in.
        assertEquals(Collections.singletonList(Collections.singletonList("search")), reported);
    }
}
