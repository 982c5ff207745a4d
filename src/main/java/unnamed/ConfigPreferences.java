/*
 * Keeps settings as strings in an EntityMetadata snapshot and reads them back as typed values.
 * Each setter copies the snapshot with toBuilder, puts the new string and swaps the field for the
 * rebuilt message. Every read and write holds this object's lock, so a reader never sees the field
 * mid-swap. The typed getters return the caller's default when a key is absent or its text does
 * not parse.
 */
package unnamed;
import com.google.common.base.Preconditions;

public final class ConfigPreferences implements Preferences {
    private EntityMetadata store;

    public ConfigPreferences(EntityMetadata store) {
        super();
        // Fails at once with NullPointerException on a null store, since every method dereferences
        // it.
        store.getClass();
        this.store = store;
    }

    @Override // unnamed.Preferences
    public final synchronized int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    @Override // unnamed.Preferences
    public final int getIntOrDefault(String key, int defaultValue) {
        synchronized (this) {
            String string = this.store.getString(key);
            if (string != null) {
                try {
                    // Text "42" yields 42, while "42x" or an out-of-range "3000000000" throws
                    // NumberFormatException, which leaves defaultValue in place.
                    defaultValue = Integer.parseInt(string);
                } catch (NumberFormatException unused) {
                }
            }
        }
        return defaultValue;
    }

    @Override // unnamed.Preferences
    public final synchronized long getLong(String key) {
        return getLongOrDefault(key, 0L);
    }

    @Override // unnamed.Preferences
    public final long getLongOrDefault(String key, long defaultValue) {
        synchronized (this) {
            String string = this.store.getString(key);
            if (string != null) {
                try {
                    // Same fallback as the int getter, but long range: "3000000000" parses here.
                    defaultValue = Long.parseLong(string);
                } catch (NumberFormatException unused) {
                }
            }
        }
        return defaultValue;
    }

    public final synchronized EntityMetadata getStore() {
        return this.store;
    }

    @Override // unnamed.Preferences
    public final synchronized String getString(String key) {
        return getStringOrDefault(key, null);
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        synchronized (this) {
            // Presence is tested on the entries map, so the default applies only to keys that are
            // absent.
            if (this.store.entries.containsKey(key)) {
                defaultValue = this.store.getString(key);
            }
        }
        return defaultValue;
    }

    @Override // unnamed.Preferences
    public final synchronized void setBoolean(String key, boolean value) {
        ServiceRegistry builder = this.store.toBuilder();
        builder.putString(key, Boolean.toString(value));
        // Each setter builds a new message and replaces the field instead of editing the current
        // one, so the lock must cover the read of store as well as the write.
        this.store = builder.toTransportMessage();
    }

    @Override // unnamed.Preferences
    public final synchronized void setLoggingParams(String key, byte[] value) {
        ServiceRegistry builder = this.store.toBuilder();
        // The bytes always go under the fixed key logging_params, encoded by ByteArrayEncoder mode
        // 0.
        builder.putSerialized("logging_params", value, new ByteArrayEncoder(0));
        this.store = builder.toTransportMessage();
    }

    @Override // unnamed.Preferences
    public final synchronized void setInt(String key, int value) {
        ServiceRegistry builder = this.store.toBuilder();
        builder.putString(key, Integer.toString(value));
        this.store = builder.toTransportMessage();
    }

    @Override // unnamed.Preferences
    public final synchronized void setLong(String key, long value) {
        ServiceRegistry builder = this.store.toBuilder();
        builder.putString(key, Long.toString(value));
        this.store = builder.toTransportMessage();
    }

    @Override // unnamed.Preferences
    public final synchronized void setString(String key, String value) {
        ServiceRegistry builder = this.store.toBuilder();
        builder.putString(key, value);
        this.store = builder.toTransportMessage();
    }

    @Override // unnamed.Preferences
    public final boolean getBooleanOrDefault(String key, boolean defaultValue) {
        synchronized (this) {
            String string = this.store.getString(key);
            if (string != null) {
                // parseBoolean treats anything but "true", in any case, as false, so a malformed
                // stored value yields false rather than the default.
                defaultValue = Boolean.parseBoolean(string);
            }
        }
        return defaultValue;
    }

    @Override // unnamed.Preferences
    public final synchronized byte[] getBytes(String key) {
        // Decoder mode 0 hands back the stored bytes as they are.
        return (byte[]) this.store.getValueAs(key, new ByteArrayDecoder(0));
    }

    @Override // unnamed.Preferences
    public final synchronized boolean isSdCardOfflineDiskError() {
        return getBooleanOrDefault("sd_card_offline_disk_error", false);
    }

    @Override // unnamed.Preferences
    public final String getTransferNonce() {
        // An absent nonce comes back as the empty string.
        return Preconditions.checkNotNull(getStringOrDefault("transfer_nonce", ""));
    }

    @Override // unnamed.Preferences
    public final synchronized void setBytesPerSecond(double value) {
        ServiceRegistry builder = this.store.toBuilder();
        // The rate is kept as Double.toString text under bytes_per_sec.
        builder.putString("bytes_per_sec", Double.toString(value));
        this.store = builder.toTransportMessage();
    }
}
