/*
 * Every ResponseCallback method throws null, which raises NullPointerException on any call.
 */
package unnamed;

public final class ThrowingCallbacks implements ResponseCallback {
  @Override
  public final void onResponse(Object response) {
    throw null;
  }

  @Override
  public final void onErrorResponse(ChunkError error) {
    throw null;
  }

  @Override
  public final void onComplete() {
    throw null;
  }
}
