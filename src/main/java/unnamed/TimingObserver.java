package unnamed;

import java.time.Duration;

/**
 * Told how long each request took: RequestTimer reports a success, a failure or a cancel with the
 * time measured for it. EMPTY is used when the client has no observer.
 */
public interface TimingObserver {
    TimingObserver EMPTY = new TimingObserver() {
        @Override
        public void onSuccess(RequestConfig2 request, Response response, Duration elapsed) {
        }

        @Override
        public void onFailure(RequestConfig2 request, ExecutionOptions result, Duration elapsed) {
        }

        @Override
        public void onCancel(RequestConfig2 request) {
        }
    };

    void onSuccess(RequestConfig2 request, Response response, Duration elapsed);

    void onFailure(RequestConfig2 request, ExecutionOptions result, Duration elapsed);

    void onCancel(RequestConfig2 request);
}
