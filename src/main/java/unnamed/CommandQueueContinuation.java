/*
 * Continuation for RiveFontAssetLoader.loadPendingFonts: on resumption it stores the incoming
 * result, sets the sign bit of state, and calls loadPendingFonts again with a null first argument,
 * passing this object so its other fields stay reachable from that call.
 */
package unnamed;

import app.rive.v1.core.CommandQueue;

import kotlin.coroutines.Continuation;

final class CommandQueueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  final RiveFontAssetLoader owner;
  int state;

  RiveFontAssetLoader session;
  long version;
  CommandQueue commandQueue;
  Object value;
  String path;

  Object result;

  public CommandQueueContinuation(RiveFontAssetLoader owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    RiveFontAssetLoader owner = this.owner;
    return owner.loadPendingFonts(null, this);
  }
}
