/*
 * Wraps a SharedPreferences store so that each key read through it is prefixed with the current
 * account's id, which lets several accounts share one preferences file. Every typed getter and
 * contains send the caller's key through scopeKey before reaching the delegate, and edit returns a
 * PrefixedEditor that adds the same prefix on writes. getAll and the listener methods pass
 * straight through, so they see the stored, prefixed keys.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.landadex.extension.music.patches.AutoSongVersionPatch;

import java.util.Map;
import java.util.Set;

public final class AccountPreferences implements SharedPreferences {
    private final SharedPreferences delegate;
    public final ResultSource3 accountProvider;

    public AccountPreferences(final ResultSource3 accountProvider, final SharedPreferences delegate) {
        // getClass() here only forces a NullPointerException for a null delegate, so construction
        // fails early instead of on first use; the same holds for accountProvider below.
        delegate.getClass();
        this.delegate = delegate;
        accountProvider.getClass();
        this.accountProvider = accountProvider;
        // Registers this instance through a static setter as soon as it is built.
        AutoSongVersionPatch.setAccountPreferences(this);
    }

    @Override
    public final PrefixedEditor edit() {
        return new PrefixedEditor(this, this.delegate.edit());
    }

    public final String scopeKey(final String str) {
        // The account id is read on every call, so a change of account switches the scope without
        // a new wrapper; for id "abc" and key "theme" the stored key is "abc_theme".
        return TextUtils.concat(this.accountProvider.getEmpty().getId(), "_", str).toString();
    }

    @Override
    public final boolean contains(final String s) {
        return this.delegate.contains(this.scopeKey(s));
    }

    @Override
    public final Map getAll() {
        // Returns the raw map with prefixed keys for all accounts, not just the current one.
        return this.delegate.getAll();
    }

    @Override
    public final boolean getBoolean(final String s, final boolean b) {
        return this.delegate.getBoolean(this.scopeKey(s), b);
    }

    @Override
    public final float getFloat(final String s, final float n) {
        return this.delegate.getFloat(this.scopeKey(s), n);
    }

    @Override
    public final int getInt(final String s, final int n) {
        return this.delegate.getInt(this.scopeKey(s), n);
    }

    @Override
    public final long getLong(final String s, final long n) {
        return this.delegate.getLong(this.scopeKey(s), n);
    }

    @Override
    public final String getString(final String s, final String s2) {
        return this.delegate.getString(this.scopeKey(s), s2);
    }

    @Override
    public final Set getStringSet(final String s, final Set set) {
        return this.delegate.getStringSet(this.scopeKey(s), set);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.delegate.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.delegate.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
