package unnamed;

/**
 * A request that is started with a DataSpec and can be cancelled.
 */
public interface NetworkRequest {
  void cancel();
  void start(DataSpec dataSpec);
}
