/*
 * Wraps an android.os.LocaleList in a LocaleListHolder and forwards size, get, isEmpty and
 * toLanguageTags to that list, while equals, hashCode and toString use the holder itself.
 * Instances come from three factories: b builds from Locale values, c parses comma-separated
 * language tags, and wrap adopts an existing LocaleList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    /**
     * Built from b() with no arguments, so it holds an empty LocaleList; c returns this shared
     * instance for null or empty input.
     */
    public static final LocaleListCompat a = b();
    private final LocaleListHolder b;

    public LocaleListCompat(LocaleListHolder impl) {
        this.b = impl;
    }

    public static LocaleListCompat b(Locale... list) {
        LocaleList localeList = new LocaleList(list);
        LocaleListHolder holder = new LocaleListHolder(localeList);
        return new LocaleListCompat(holder);
    }

    public static LocaleListCompat c(String string) {
        LocaleList localeList;
        LocaleListHolder holder;
        if (string != null && !string.isEmpty()) {
            // The limit of -1 keeps trailing empty pieces, so "en,fr," yields three pieces and the
            // last one becomes the root locale through forLanguageTag("").
            String[] splits = string.split(",", -1);
            int length = splits.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                locales[i] = Locale.forLanguageTag(splits[i]);
            }
            localeList = new LocaleList(locales);
            holder = new LocaleListHolder(localeList);
            return new LocaleListCompat(holder);
        }
        return a;
    }

    public static LocaleListCompat wrap(LocaleList localeList) {
        LocaleListHolder holder = new LocaleListHolder(localeList);
        return new LocaleListCompat(holder);
    }

    public final int size() {
        return this.b.localeList.size();
    }

    public final String toLanguageTags() {
        return this.b.localeList.toLanguageTags();
    }

    @Override
    public final boolean equals(Object object) {
        // Two wrappers are equal only when their holders compare equal.
        return object instanceof LocaleListCompat && this.b.equals(((LocaleListCompat) object).b);
    }

    public final Locale get(int index) {
        return this.b.localeList.get(index);
    }

    public final boolean isEmpty() {
        return this.b.localeList.isEmpty();
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        return this.b.toString();
    }
}
