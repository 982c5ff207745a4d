/*
 * Maps font family ids to FontProvider instances and resolves Typefaces through them. The
 * constructor places each provider in a 64-slot array at its cache id, and also indexes providers
 * with non-empty names by their name lower-cased in Locale.US. getTypeface finds a provider by
 * slot or by name and asks it for a typeface. If there is no provider or it returns null,
 * getTypeface builds a typeface from the family name through Typefaces.fromFamily.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;

import app.landadex.extension.shared.patches.CustomFontPatch;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import dagger.Lazy;

public final class FontRegistry {
    private final Context context;
    private final FontProvider[] providers;
    private final Map providersByName;

    public FontRegistry(Context context, Lazy provider, Clock5 clock, Set set) {
        context.getClass();
        provider.getClass();
        clock.getClass();
        set.getClass();
        this.context = context;
        // Cache ids index this array directly, so they must lie in 0..63; any other id makes
        // registration throw ArrayIndexOutOfBoundsException.
        this.providers = new FontProvider[64];
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager != null) {
            activityManager.isLowRamDevice();
        }
        HashMap hashMap = new HashMap();
        for (FontProvider fontProvider : (Set<FontProvider>) set) {
            int cacheId = fontProvider.getCacheId();
            FontProvider[] providerArray = this.providers;
            // Two providers with the same cache id, or with names that match after lower-casing
            // such as Roboto and roboto, fail with IllegalArgumentException.
            if (providerArray[cacheId] != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            providerArray[cacheId] = fontProvider;
            if (fontProvider.getFontName().length() > 0) {
                String fontName = fontProvider.getFontName();
                Locale locale = Locale.US;
                locale.getClass();
                String lowerCase = fontName.toLowerCase(locale);
                lowerCase.getClass();
                if (hashMap.put(lowerCase, fontProvider) != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        this.providersByName = hashMap;
    }

    // Looks up by slot first, then by family name (exact, then lower-cased).
    private final FontProvider findProvider(int i) {
        FontProvider fontProvider = this.providers[i];
        if (fontProvider != null) {
            return fontProvider;
        }
        // Reached only when the slot is empty; an id whose family name is empty has no provider.
        String name = FontFamilies.nameFor(i);
        if (name.length() == 0) {
            return null;
        }
        Map map = this.providersByName;
        // Keys are stored lower-cased, so this exact lookup hits only names already in lower case;
        // other names are found by the second lookup.
        FontProvider byName = (FontProvider) map.get(name);
        if (byName != null) {
            return byName;
        }
        Locale locale = Locale.US;
        locale.getClass();
        String lowerCase = name.toLowerCase(locale);
        lowerCase.getClass();
        return (FontProvider) map.get(lowerCase);
    }

    public final Typeface getTypeface(Context context, int i, int i2, int i3) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        FontProvider provider = findProvider(i);
        if (provider != null) {
            // i2 and i3 are passed through unchanged; a null result falls through to the
            // family-name lookup below.
            Typeface resolveTypeface = provider.resolveTypeface(applicationContext, i2, i3);
            if (resolveTypeface != null) {
                return resolveTypeface;
            }
        }
        return Typefaces.fromFamily(applicationContext, FontFamilies.nameFor(i), i3);
    }

    /**
     * Only looks up the provider and fetches the application context; no typeface is loaded.
     */
    public final void preload(Context context, int i) {
        context.getClass();
        if (findProvider(i) != null) {
            context.getApplicationContext();
        }
    }

    static {
        // Runs once at class initialization with the typeface from
        // CustomFontPatch.getSansSerifTypeface and style 0.
        Typeface.create(CustomFontPatch.getSansSerifTypeface(), 0);
    }
}
