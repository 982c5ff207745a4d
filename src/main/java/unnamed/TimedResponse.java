/*
 * Copies another response's status, headers, full header list and network time, sets a new
 * from-cache flag, and adds request and response timestamps and the attempt number.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

/**
 * 表示在时间的ExecutionOptions所携带的荷载请求的响应。
 */
public final class TimedResponse extends ExecutionOptions {

    public final long requestTimeMillis;
    public final long responseTimeMillis;
    public final int attempt;

    public TimedResponse(ExecutionOptions response, long requestTimeMillis, long responseTimeMillis, int attempt, boolean isFromCache) {
        super(
                response.statusCode,
                response.getHeaders(),
                response.allHeaders != null ? response.allHeaders : ImmutableList.of(),
                isFromCache,
                response.getNetworkTimeMs());
        this.requestTimeMillis = requestTimeMillis;
        this.responseTimeMillis = responseTimeMillis;
        this.attempt = attempt;
    }

}
