package unnamed;

/** Told when a timed operation (identified by an int) succeeds or fails, with its start time. */
public interface TimingListener {
    void onSuccess(int id, long startMillis);

    void onFailure(int id, long startMillis, String errorMessage);
}
