/*
 * A request whose parsing reads the coordinator's clock and the response status, then yields a
 * null success whatever the status is.
 */
package unnamed;

public final class EpochTimeRequest extends BaseRequest {
    final AdSlotCoordinator coordinator;

    public EpochTimeRequest(AdSlotCoordinator coordinator, String url,
                            Priority priority,
                            ErrorListener2 errorListener) {
        super(5, url, priority, errorListener);
        this.coordinator = coordinator;
    }

    @Override
    public final Class responseClass() {
        return Void.class;
    }

    @Override
    public final Response parseResponse(ExecutionOptions networkResponse) {
        ((Clock5) coordinator.mainExecutor).getInstant().toEpochMilli();
        int statusCode = networkResponse.statusCode;

        return Response.success(null);
    }

    @Override
    public final void handleResult(Object result) {
    }
}
