/*
 * Continuation for RiveFontAssetLoader.loadFont: resuming stores the result, sets the sign bit of
 * state, and calls loadFont again with four null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SessionResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object value;

  Object result;

  int state;

  final RiveFontAssetLoader owner;

  public SessionResultContinuation(RiveFontAssetLoader owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    return this.owner.loadFont(null, null, null, null, this);
  }
}
