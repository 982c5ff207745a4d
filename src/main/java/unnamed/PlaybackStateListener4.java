/*
 * Records a ConnectionEvent2 built with 0 into the host service's cache on each onStart and
 * onResume; the other lifecycle callbacks do nothing.
 */
package unnamed;

final class PlaybackStateListener4 implements LifecycleCallbacks3 {
  final ResolveUrlService host;

  public PlaybackStateListener4(ResolveUrlService resolveUrlService) {
    host = resolveUrlService;
  }

  @Override
  public final void onCreate() {}

  @Override
  public final void onStart() {
	  ConnectionEvent2 event = new ConnectionEvent2(0);
    host.cache.record(event);
  }

  @Override
  public final void onResume() {
	  ConnectionEvent2 event = new ConnectionEvent2(0);
    host.cache.record(event);
  }

  @Override
  public final void onPause() {}

  @Override
  public final void onStop() {}
}
