/*
 * Tracks how many retries have happened and a timeout that grows with each one. getBackoffDelay
 * and retry both add one to the count and grow the timeout by backoffMultiplier times itself.
 * Attempts remain while the count is at most maxRetries. timeoutMs is a separate, fixed overall
 * timeout reported by getTimeoutMs.
 */
package unnamed;

import java.time.Duration;

/**
 * 默认重试机制
 */
public final class DefaultRetryPolicy2 implements RetryPolicy6 {
    /**
     * 配置超时时间，默认2.5秒
     */
    private int currentTimeoutMs;

    /**
     * 最大重试次数，默认为1
     */
    private final int maxRetries;

    /**
     * 重试参数，每重试一次，超时时间增加 currentTimeoutMs * backoffMultiplier 默认1
     */
    private final float backoffMultiplier;

    private final int timeoutMs;

    /**
     * 重试计数，当前已经进行了多少次重试
     */
    private int currentRetryCount;

    /**
     * With 2500 ms, one retry and multiplier 1, the first getBackoffDelay makes the count 1 and
     * the timeout 5000, and returns 5000 ms. The second makes the count 2 and the timeout 10000,
     * and returns null.
     */
    public DefaultRetryPolicy2() {
        this.currentTimeoutMs = 2500;
        this.maxRetries = 1;
        this.backoffMultiplier = 1.0F;
        this.timeoutMs = 60000;
    }

    /**
     * maxRetries 0 and multiplier 0 mean the first failure already exhausts attempts (count 1 > 0)
     * and the timeout never grows.
     */
    public DefaultRetryPolicy2(int initialTimeoutMs) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxRetries = 0;
        this.backoffMultiplier = 0.0F;
        this.timeoutMs = 60000;
    }

    public DefaultRetryPolicy2(int initialTimeoutMs, int requestTimeoutMs) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxRetries = 0;
        this.backoffMultiplier = 0.0F;
        this.timeoutMs = requestTimeoutMs;
    }

    @Override
    public int getTimeoutMs() {
        return timeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    @Override
    public Duration getBackoffDelay(ChunkError cause) {
        currentRetryCount++;

        // The cast truncates the growth. For example, 2500 with multiplier 0.5 adds 1250.
        currentTimeoutMs = currentTimeoutMs + (int) (currentTimeoutMs * backoffMultiplier);

        // A null result tells the caller not to retry.
        return hasAttemptsRemaining() ? Duration.ofMillis(currentTimeoutMs) : null;
    }

    @Override
    public void retry(ChunkError error) throws ChunkError {
        currentRetryCount++;
        currentTimeoutMs = currentTimeoutMs + (int) (currentTimeoutMs * backoffMultiplier);
        if (!hasAttemptsRemaining()) {
            // Once attempts run out, the given error is thrown back unchanged; returning normally
            // means the caller may try again.
            throw error;
        }
    }

    @Override
    public void onRequestFinished() {
    }

    /**
     * 如果可以重试 则返回true
     */
    protected boolean hasAttemptsRemaining() {
        return currentRetryCount <= maxRetries;
    }
}
