package app.landadex.extension.shared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Resources of the app looked up by name. Identifiers are 0 when no context is available yet or
 * the app has no resource of that name and type.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * @return The identifier of the resource in the app's package, or 0 if there is none.
     */
    @SuppressLint("DiscouragedApi")
    public static int getIdentifier(@NonNull ResourceType type, @NonNull String name) {
        Context context = Utils.getContext();
        if (context == null) {
            Logger.printException(() -> "No context to look up " + type.value + "/" + name);
            return 0;
        }
        return context.getResources().getIdentifier(name, type.value, context.getPackageName());
    }

    public static int getIdIdentifier(@NonNull String name) {
        return getIdentifier(ResourceType.ID, name);
    }

    public static int getStringIdentifier(@NonNull String name) {
        return getIdentifier(ResourceType.STRING, name);
    }

    public static int getDrawableIdentifier(@NonNull String name) {
        return getIdentifier(ResourceType.DRAWABLE, name);
    }

    /**
     * @return The string resource, or the name itself if the app has none of that name.
     */
    @NonNull
    public static String getString(@NonNull String name) {
        int id = getStringIdentifier(name);
        if (id == 0) {
            Logger.printDebug(() -> "No string resource: " + name);
            return name;
        }
        return Utils.getContext().getResources().getString(id);
    }

    /**
     * @return The string array resource, or an empty array if the app has none of that name.
     */
    @NonNull
    public static String[] getStringArray(@NonNull String name) {
        int id = getIdentifier(ResourceType.ARRAY, name);
        if (id == 0) {
            Logger.printException(() -> "No string array resource: " + name);
            return new String[0];
        }
        return Utils.getContext().getResources().getStringArray(id);
    }

    /**
     * @return The drawable resource, or null if the app has none of that name.
     */
    @Nullable
    public static Drawable getDrawable(@NonNull String name) {
        int id = getDrawableIdentifier(name);
        if (id == 0) {
            Logger.printDebug(() -> "No drawable resource: " + name);
            return null;
        }
        Context context = Utils.getContext();
        return context.getResources().getDrawable(id, context.getTheme());
    }

    /**
     * @throws Resources.NotFoundException If the app has no drawable of that name.
     */
    @NonNull
    public static Drawable getDrawableOrThrow(@NonNull String name) {
        Drawable drawable = getDrawable(name);
        if (drawable == null) {
            throw new Resources.NotFoundException("No drawable resource: " + name);
        }
        return drawable;
    }

    /**
     * @return The Android framework's string resource of that name in the given locale, or the
     *         name itself if the framework has none.
     */
    @SuppressLint("DiscouragedApi")
    @NonNull
    public static String getSystemStringByLocale(@NonNull String name, @NonNull Locale locale) {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier(name, ResourceType.STRING.value, "android");
        if (id == 0) {
            Logger.printException(() -> "No system string resource: " + name);
            return name;
        }
        Context context = Utils.getContext();
        if (context == null) {
            return system.getString(id);
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(id);
    }
}
