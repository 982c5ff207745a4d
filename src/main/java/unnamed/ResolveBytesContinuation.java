/*
 * Continuation for RiveFontAssetLoader.resolveBytes: resuming stores the result, sets the sign bit
 * of state, and calls resolveBytes again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResolveBytesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  int state;
  Object value;
  Object result;
  final RiveFontAssetLoader owner;

  public ResolveBytesContinuation(RiveFontAssetLoader owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    RiveFontAssetLoader owner = this.owner;
    return owner.resolveBytes(null, this);
  }
}
