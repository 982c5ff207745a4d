/*
 * Gives the extension a Resources object that answers one id name and four drawable names from
 * fixed maps and hands every other lookup to the application's own resources. The static block
 * fills both maps once. install wraps the application in a ContextWrapper that returns those
 * resources and writes it into the private static context field of Utils by reflection; uninstall
 * writes null back. Because that field is static and shared, install must run before the code
 * under test resolves resources, and uninstall must run after it.
 */
package app.landadex.extension.music.patches.soundproof.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import app.landadex.extension.shared.Utils;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/**
 * The build's test run has no resource table of the app, so the extension's context is given one
 * holding the four status icons and the spacer id, under the names the code looks up.
 */
final class StatusIcons {
    /**
     * Returned for "id/landadex_soundproof_spacer"; it lies apart from the four drawable ids
     * 0x7f080001 to 0x7f080004, so the two kinds never share a number.
     */
    static final int SPACER_ID = 0x7f0b0001;

    /** A drawable that keeps the tint set on it. */
    static final class Icon extends Drawable {
        final String name;
        /**
         * Null until setTintList runs; the test reads it right after iconOf returns.
         */
        ColorStateList tint;

        Icon(String name) {
            this.name = name;
        }

        /**
         * Records the list instead of applying it, so a test can read back the exact tint that was
         * set.
         */
        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
        }

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * Keys take the "type/name" form that getIdentifier builds from its defType and name
     * arguments.
     */
    private static final Map<String, Integer> ids = new HashMap<>();
    /**
     * Each id maps to one Icon instance, so every lookup of that id returns the same object, and a
     * tint set by one caller stays until the next caller sets another.
     */
    private static final Map<Integer, Icon> icons = new HashMap<>();

    static {
        ids.put("id/landadex_soundproof_spacer", SPACER_ID);
        String[] names = {"landadex_soundproof_shield", "landadex_soundproof_shield_check",
                "landadex_soundproof_shield_alert", "landadex_soundproof_shield_question"};
        for (int i = 0; i < names.length; i++) {
            // Ids follow array order: shield gets 0x7f080001, check 0x7f080002, alert 0x7f080003
            // and question 0x7f080004.
            ids.put("drawable/" + names[i], 0x7f080001 + i);
            icons.put(0x7f080001 + i, new Icon(names[i]));
        }
    }

    private StatusIcons() {
    }

    /** Sets the extension's context to the application with these resources added. */
    static void install() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // Built from the base's assets, display metrics and configuration, so any lookup outside
        // the maps resolves as it would in the application.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String defType, String defPackage) {
                Integer id = ids.get(defType + "/" + name);
                // Names not in the map fall through to the application's table, so ordinary
                // resources keep working.
                return id != null ? id : super.getIdentifier(name, defType, defPackage);
            }

            @Override
            public Drawable getDrawable(int id, Theme theme) {
                Icon icon = icons.get(id);
                // A known id returns its shared Icon; any other id goes to the base lookup.
                return icon != null ? icon : super.getDrawable(id, theme);
            }
        };
        // The wrapper changes only getResources; every other call goes to the application.
        setContext(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        });
    }

    /** Lets the extension find the application again. */
    static void uninstall() throws Exception {
        setContext(null);
    }

    private static void setContext(Context context) throws Exception {
        // Looks the field up by the name "context"; if Utils renames it, setup throws
        // NoSuchFieldException.
        Field field = Utils.class.getDeclaredField("context");
        field.setAccessible(true);
        field.set(null, context);
    }
}
