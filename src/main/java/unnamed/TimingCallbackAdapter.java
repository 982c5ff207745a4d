/*
 * Forwards success and failure callbacks to a recorder, together with the elapsed time since a
 * given start time. For kind 0 the target is a holder whose recorder field receives the call; for
 * any other kind the target is the recorder itself.
 */
package unnamed;

final class TimingCallbackAdapter implements TimingListener {
    final Object target;
    private final int kind;

    public TimingCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(int i, long startMillis) {
        switch (kind) {
            default: {
                // Elapsed time is measured when the callback runs, so a start of 1000 reported at
                // 1250 records 250.
                long duration = System.currentTimeMillis() - startMillis;
                ((TimingRecorder) target).record(i, duration, null, null, null);
                break;
            }
            case 0: {
                long duration = System.currentTimeMillis() - startMillis;
                ((RecorderHolder) target).recorder.record(i, duration, null, null, null);
                break;
            }
        }
    }

    @Override
    public final void onFailure(int i, long startMillis, String errorMessage) {
        // Failure calls pass the message as the last argument; success calls pass null in that
        // position.
        switch (kind) {
            default: {
                long duration = System.currentTimeMillis() - startMillis;
                ((TimingRecorder) target).record(i, duration, null, null, errorMessage);
                break;
            }
            case 0: {
                long duration = System.currentTimeMillis() - startMillis;
                ((RecorderHolder) target).recorder.record(i, duration, null, null, errorMessage);
                break;
            }
        }
    }
}
