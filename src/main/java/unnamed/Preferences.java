/*
 * Declares a key-value settings store with typed getters and setters, default-taking getter
 * variants, raw byte access, and fixed-key accessors for an SD-card disk-error flag, a transfer
 * nonce and a transfer rate.
 */
package unnamed;

public interface Preferences {
    int getInt(String key);

    int getIntOrDefault(String key, int i);

    long getLong(String key);

    long getLongOrDefault(String key, long j);

    String getString(String key);

    void setBoolean(String key, boolean value);

    void setLoggingParams(String key, byte[] bArr);

    void setInt(String key, int value);

    void setLong(String key, long value);

    void setString(String key, String value);

    boolean getBooleanOrDefault(String key, boolean defaultValue);

    byte[] getBytes(String key);

    boolean isSdCardOfflineDiskError();

    String getTransferNonce();

    void setBytesPerSecond(double value);
}
