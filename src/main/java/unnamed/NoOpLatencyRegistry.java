/*
 * Registry and key-value store whose writes all do nothing and whose reads return fixed values.
 * Each logger request builds a new NoOpLatencyLogger, getLogger returns the registry itself,
 * hasSession reports false and size reports -1. Every call that yields a logger returns a fresh
 * instance, so two calls never hand back the same object.
 */
package unnamed;

import java.util.Optional;

public final class NoOpLatencyRegistry implements LatencyActionLoggerFactory, KeyValueStore {
    public NoOpLatencyRegistry() {
    }

    public NoOpLatencyRegistry(int unused) {
    }

    @Override
    public final void recordEvent(String cacheKey, int type, long timestamp) {

    }

    @Override
    public final ActionLoggerInstance createListener(int type, LatencyActionLoggerCacheEntryType entry) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final Optional getString(int type, String nonce) {
        // Always present, so a caller such as ImageLoadingLogger.logImageError always reaches its
        // tick branch, which lands on a no-op logger.
        return Optional.of(new NoOpLatencyLogger(0));
    }

    @Override
    public final void remove3(int type) {

    }

    @Override
    public final void putString(int value, String key) {

    }

    @Override
    public final Optional getPrimary() {
        return Optional.of(new NoOpLatencyLogger(0));
    }

    @Override
    public final int size() {
        // Returns -1, a value no real collection size takes.
        return -1;
    }

    @Override
    public final KeyValueStore getLogger() {
        // Returning this means a chain like getLogger().putString(...) ends in this class's own
        // empty putString.
        return this;
    }

    @Override
    public final String getSummary() {
        // Returns null, so callers must handle a missing summary.
        return null;
    }

    @Override
    public final void putEntry(int value, ClientConfig2 event) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void clearKey(String key) {
    }

    @Override
    public final InteractionLogger4 getLoggerWithDelay(int type) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final ActionLoggerInstance createAndInit(int type) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final ActionLoggerInstance createLogger(int type) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final Recorder getSession(int action) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final void removeSession(int action) {
    }

    @Override
    public final boolean hasSession(int value) {
        // No session is ever tracked, so every check reports absence.
        return false;
    }

    @Override
    public final void dispatch(int intMessage, int what, String secondMessage, ProgressInfo callback) {

    }

    @Override
    public final void cancelTask(int action) {

    }

    @Override
    public final void bumpCount(String cacheKey, int counterType) {

    }

    @Override
    public final void setCount(String cacheKey, int counterType) {

    }

    @Override
    public final void addEntry(ClientConfig2 event) {

    }

    @Override
    public final void removeEntry(ClientConfig2 event) {

    }

    @Override
    public final void removeKey(String key) {

    }

    @Override
    public final void handleMessage(ProgressInfo message) {

    }

    @Override
    public final void setTimestamp(int action, long time) {

    }
}
