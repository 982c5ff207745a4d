/*
 * Immutable description of a person, built either from a ShortcutData or from a Bundle through
 * fromBundle, which fills a ShortcutData first. Equality and hashing follow the same rule. Two
 * persons match by key alone when either has one. When neither has a key, they match on name text,
 * uri and the two flags.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonInfo {
    public final CharSequence name;
    public final String uri;
    public final IconCompat icon;
    public final String key;
    public final boolean isBot;
    public final boolean isImportant;

    /**
     * Fields are copied under other names: title becomes name, shortLabel becomes uri, intentUri
     * becomes key, enabled becomes isBot and pinned becomes isImportant.
     */
    public PersonInfo(ShortcutData shortcutData) {
        this.name = shortcutData.title;
        this.icon = shortcutData.icon;
        this.uri = shortcutData.shortLabel;
        this.key = shortcutData.intentUri;
        this.isBot = shortcutData.enabled;
        this.isImportant = shortcutData.pinned;
    }

    /**
     * The icon is rebuilt only when a nested "icon" bundle exists and is otherwise null. Missing
     * boolean keys read as false and missing string keys as null.
     */
    public static PersonInfo fromBundle(Bundle bundle) {
        Bundle iconBundle = bundle.getBundle("icon");
        ShortcutData shortcutData = new ShortcutData();
        shortcutData.title = bundle.getCharSequence("name");
        shortcutData.icon = iconBundle != null ? IconCompat.createFromBundle(iconBundle) : null;
        shortcutData.shortLabel = bundle.getString("uri");
        shortcutData.intentUri = bundle.getString("key");
        shortcutData.enabled = bundle.getBoolean("isBot");
        shortcutData.pinned = bundle.getBoolean("isImportant");
        return new PersonInfo(shortcutData);
    }

    @Override
    public final boolean equals(Object obj) {
        Object value;
        Object otherValue;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PersonInfo)) {
            return false;
        }
        PersonInfo personInfo = (PersonInfo) obj;
        String key = this.key;
        String otherKey = personInfo.key;
        if (key == null && otherKey == null) {
            // Without keys, persons are compared by their other fields
            if (Objects.equals(Objects.toString(this.name), Objects.toString(personInfo.name))) {
                value = this.uri;
                otherValue = personInfo.uri;
                if (Objects.equals(value, otherValue)) {
                    value = Boolean.valueOf(this.isBot);
                    otherValue = Boolean.valueOf(personInfo.isBot);
                    if (Objects.equals(value, otherValue)) {
                        value = Boolean.valueOf(this.isImportant);
                        otherValue = Boolean.valueOf(personInfo.isImportant);
                        if (Objects.equals(value, otherValue)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
            }
            return false;
        }
        // If at least one key is set, only the keys decide. For example, key "a" against a null
        // key gives false.
        value = key;
        otherValue = otherKey;
        if (Objects.equals(value, otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This matches equals: a present key alone decides the hash, otherwise the same four
        // fields do, with name as a string, so equal persons get equal hashes.
        String str = this.key;
        if (str != null) {
            return str.hashCode();
        }
        return Objects.hash(new Object[]{Objects.toString(this.name), this.uri, Boolean.valueOf(this.isBot), Boolean.valueOf(this.isImportant)});
    }
}
