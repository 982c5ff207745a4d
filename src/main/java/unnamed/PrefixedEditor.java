/*
 * Editor returned by AccountPreferences.edit that prefixes each written or removed key with the
 * current account id through AccountPreferences.scopeKey, while apply, commit and clear act
 * directly on the underlying editor. The prefix is computed when each put or remove is called. If
 * the account changes between those calls and the commit, the batch is split across two scopes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public final class PrefixedEditor implements SharedPreferences.Editor {
    final AccountPreferences accountPreferences;
    private final SharedPreferences.Editor delegate;

    public PrefixedEditor(final AccountPreferences accountPreferences, final SharedPreferences.Editor delegate) {
        this.accountPreferences = accountPreferences;
        delegate.getClass();
        this.delegate = delegate;
    }

    public final void putScopedBoolean(final String s, final boolean b) {
        this.delegate.putBoolean(this.accountPreferences.scopeKey(s), b);
    }

    @Override
    public final void apply() {
        this.delegate.apply();
    }

    public final void putScopedInt(final String s, final int n) {
        this.delegate.putInt(this.accountPreferences.scopeKey(s), n);
    }

    /**
     * Removes a key under an explicitly given identity instead of the current account, so one
     * account's value can be removed while another is active; a null identity throws at getClass.
     */
    public final void removeScopedKey(final Identity identity, final String str) {
        identity.getClass();
        this.delegate.remove(TextUtils.concat(identity.getId(), "_", str).toString());
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Clears the whole underlying file, so the keys of every account go, not only the current
        // one's.
        this.delegate.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return this.delegate.commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(final String s, final boolean b) {
        // Returning this keeps chained calls on the prefixing editor rather than the raw one.
        this.putScopedBoolean(s, b);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(final String s, final float n) {
        this.delegate.putFloat(this.accountPreferences.scopeKey(s), n);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(final String s, final int n) {
        this.putScopedInt(s, n);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(final String s, final long n) {
        this.delegate.putLong(this.accountPreferences.scopeKey(s), n);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(final String s, final String s2) {
        this.delegate.putString(this.accountPreferences.scopeKey(s), s2);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(final String s, final Set set) {
        this.delegate.putStringSet(this.accountPreferences.scopeKey(s), set);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(final String s) {
        this.delegate.remove(this.accountPreferences.scopeKey(s));
        return this;
    }
}
