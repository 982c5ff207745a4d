/*
 * A two-argument Kotlin function used as one continuation of LikeCommandResolver's entity lookup.
 * invoke ignores its second argument and calls apply. Mode 1 casts the input to Entity2 and passes
 * it to owner.createLikeRequest together with the captured values. Mode 0 takes the input as a
 * Throwable and passes null in place of the entity.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public final class LikeActionContinuation implements Function2 {
  private final /* synthetic */ int $cid;
  public final LikeCommandResolver owner;
  public final CommandProto commandContext;
  public final Map params;
  /**
   * Holds the encoded entity key that runLikeAction derives, not a raw id.
   */
  public final String videoId;
  public final ServiceProvider4 resolver;
  public final ListenableFuture future;
  public final LikeStatus likeStatus;
  public final Identity accountToken;

  public LikeActionContinuation(LikeCommandResolver owner, CommandProto commandContext, Map params, 
               String videoId, ServiceProvider4 resolver, 
               ListenableFuture future, LikeStatus status, Identity token, int switchStatement) {
    // $cid selects the mode. runLikeAction builds one continuation with 1 and one with 0 for the
    // same lookup.
    this.$cid = switchStatement;
    this.owner = owner;
    this.commandContext = commandContext;
    this.params = params;
    this.videoId = videoId;
    this.resolver = resolver;
    this.future = future;
    this.likeStatus = status;
    this.accountToken = token;
  }
  
  @Override
  public final Object invoke(Object input, Object continuation) {
    return apply(input);
  }

  public final Object apply(Object input) {
    PrimaryRequest result;
    if (this.$cid != 0) {
      // Success path: passes the looked-up entity on
      Entity2 request = (Entity2) input;
      Identity token = this.accountToken;
      LikeStatus status = this.likeStatus;
      ListenableFuture future = this.future;
      ServiceProvider4 resolver = this.resolver;
      String videoId = this.videoId;
      Map params = this.params;
      CommandProto command = this.commandContext;
      
      // The returned chain comes from createLikeRequest, so both modes save the target status and
      // wait for the same response future.
      result = owner.createLikeRequest(command, params, videoId, resolver, future, status, request, token);
    } else {
      // Error path: continues without an entity
      Throwable ignoredError = (Throwable) input;
      Identity token = this.accountToken;
      LikeStatus status = this.likeStatus;
      ListenableFuture future = this.future;
      ServiceProvider4 resolver = this.resolver;
      String videoId = this.videoId;
      Map params = this.params;
      CommandProto command = this.commandContext;
      
      result = owner.createLikeRequest(command, params, videoId, resolver, future, status, null, token);
    }
    return result;
  }
}
