/*
 * Continuation for RiveDynamicAssetDownloader.performDownload: each resume stores the result, sets
 * the sign bit of state, and calls performDownload again with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class AssetLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  int state;

  Object result;

  String key;

  final RiveDynamicAssetDownloader owner;

  public AssetLoadContinuation(RiveDynamicAssetDownloader owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    return this.owner.performDownload(null, this);
  }
}
