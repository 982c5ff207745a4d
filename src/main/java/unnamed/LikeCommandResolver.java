/*
 * Sends like, dislike or remove-like requests for a command and keeps a per-account entity store
 * in step with the response. prepare and execute both get the current identity and call
 * dispatchLikeAction. That method maps the extension's status to a request type, sends the
 * request, passes the resulting future to runLikeAction and notifies the feedback dispatcher.
 * Depending on the endpoint bits, runLikeAction either attaches callbacks to the future or looks
 * the entity up and builds a createLikeRequest chain through LikeActionContinuation.
 * notifyLikeListener and reportLikeError forward outcomes to the optional listener.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LikeCommandResolver extends CommandHandler3 {
  private final ActionDispatcher feedbackProvider;
  private final AccountWriter likeRegistry;
  private final ResultSource3 accountProvider;
  /**
   * Used with subscribeOn, for both the entity lookup and the wait on the response future.
   */
  private final ResultExecutor requestFactory;
  private final Executor executor;
  /**
   * An optional LikeResponseListener. When it is absent, responses and errors are not forwarded.
   */
  private final Optional optionalListener;
  private final RequestServices likeServiceProvider;

  public LikeCommandResolver(RequestServices likeServiceProvider, AccountWriter likeRegistry, ResultSource3 accountProvider,
               ResultExecutor requestFactory, Executor executor, Optional optionalListener, ActionDispatcher feedbackProvider) {
    likeServiceProvider.getClass();
    this.likeServiceProvider = likeServiceProvider;
    this.optionalListener = optionalListener;
    this.feedbackProvider = feedbackProvider;
    likeRegistry.getClass();
    this.likeRegistry = likeRegistry;
    accountProvider.getClass();
    this.accountProvider = accountProvider;
    this.requestFactory = requestFactory;
    this.executor = executor;
  }

  private final void runLikeAction(CommandProto command, Map params, ListenableFuture future, LikeStatus targetStatus, Identity accountToken) {
    GeneratedMessageLite.GeneratedExtension proto = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
    ExtensionAccess.verifyExtensionContainingType(command, proto);
    // Without the extension nothing more happens here, but the request that dispatchLikeAction
    // already sent still runs.
    if (ExtensionAccess.hasField(command, proto)) {

      GeneratedMessageLite.GeneratedExtension proto2 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
      ExtensionAccess.verifyExtensionContainingType(command, proto2);
      Object extensionObj = ExtensionAccess.getField(command, proto2);
      
      EntityContainer entityCont4 = (EntityContainer) (extensionObj == null ? proto2.getDefaultValue() : ExtensionAccess.fromFieldSetType(proto2, extensionObj));
      
      LikeEndpoint likeEndpoint = entityCont4.likeEndpoint;
      // A missing endpoint becomes the default instance. Each read below repeats this fallback, so
      // the bit tests never see null.
      if (likeEndpoint == null) likeEndpoint = LikeEndpoint.DEFAULT_INSTANCE;

      // Example: bits 2 attach callbacks to the future and return. Bits 0 return with nothing
      // done. Bits 1 or 3 fall through to the store lookup.
      int likeMask = likeEndpoint.bits & 2;

      GeneratedMessageLite.GeneratedExtension proto3 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
      ExtensionAccess.verifyExtensionContainingType(command, proto3);
      Object extensionObj2 = ExtensionAccess.getField(command, proto3);
      
      EntityContainer entityCont4_2 = (EntityContainer) (extensionObj2 == null ? proto3.getDefaultValue() : ExtensionAccess.fromFieldSetType(proto3, extensionObj2));
      
      LikeEndpoint likeEndpoint2 = entityCont4_2.likeEndpoint;
      if (likeEndpoint2 == null) likeEndpoint2 = LikeEndpoint.DEFAULT_INSTANCE;
      
      int dislikeMask = likeEndpoint2.bits & 1;
      if (likeMask != 0 && dislikeMask == 0) {
        FutureCallbacks.addCallback(
            future,
            this.executor,
            new SwitchingFutureCallback(this, command, accountToken, 1, null),
            new MultiplexCallback(this, targetStatus, command, params, accountToken, 1),
            null);
        return;
      }

      if (likeMask == 0 && dislikeMask == 0) {
        return;
      }

      GeneratedMessageLite.GeneratedExtension proto4 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
      ExtensionAccess.verifyExtensionContainingType(command, proto4);
      Object extensionObj3 = ExtensionAccess.getField(command, proto4);
      
      EntityContainer entityCont4_3 = (EntityContainer) (extensionObj3 == null ? proto4.getDefaultValue() : ExtensionAccess.fromFieldSetType(proto4, extensionObj3));
      
      LikeEndpoint likeEndpoint3 = entityCont4_3.likeEndpoint;
      if (likeEndpoint3 == null) likeEndpoint3 = LikeEndpoint.DEFAULT_INSTANCE;
      
      // The key is derived from the endpoint's entity id. The continuations receive it as their
      // videoId.
      String entityKey = LocalEntityKeys.encodeStringWithTimestamp(62, likeEndpoint3.entityId);

      // This per-account store serves both the lookup and, through createLikeRequest, the edit
      // that saves the new status.
      ServiceProvider4 resolver = this.likeRegistry.get(accountToken);

      // The lookup is moved onto requestFactory with subscribeOn.
      PrimaryRequest observable = resolver.lookup(entityKey).subscribeOn(this.requestFactory);

      // Continuations for a found entity, an error and an empty result
      Function2 f1 = new LikeActionContinuation(this, command, params, entityKey, resolver, future, targetStatus, accountToken, 1);
      
      Function2 f2 = new LikeActionContinuation(this, command, params, entityKey, resolver, future, targetStatus, accountToken, 0);
      
      LikeActionCompletion f3 = new LikeActionCompletion(this, command, params, entityKey, resolver, future, targetStatus, accountToken);

      // f1 and f2 both end in createLikeRequest: with the found entity, or with null after an
      // error.
      PrimaryRequest result = new NotificationFlatMapRequest(observable, f1, f2, f3);

      Function2 fallback = SharedFunctions.FALLBACK;
      // The chain's outcome goes to two FailureConsumer instances built with different selectors.
      result.subscribe(
          new FailureConsumer(9),
          new FailureConsumer(8));
    }
  }

  private final void dispatchLikeAction(CommandProto command, Map params, Identity accountToken) {
    GeneratedMessageLite.GeneratedExtension proto = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
    ExtensionAccess.verifyExtensionContainingType(command, proto);
    // There is no presence check here. A command without the extension reads the default
    // container, whose status number is then mapped like any other.
    Object extensionObj = ExtensionAccess.getField(command, proto);
    
    EntityContainer entityCont4 = (EntityContainer) (extensionObj == null ? proto.getDefaultValue() : ExtensionAccess.fromFieldSetType(proto, extensionObj));
    
    // Example: a status number with no LikeStatus constant gives null and is treated as LIKE.
    LikeStatus status = LikeStatus.forNumber(entityCont4.status);
    if (status == null) {
      status = LikeStatus.LIKE;
    }

    // Each branch builds its own request type, attaches the command and sends it. It then passes
    // the status it matched to runLikeAction. An ordinal above 2 sends nothing.
    int index = status.ordinal();
    if (index == 0) { // LIKE
      RequestServices servicePlaceholder = this.likeServiceProvider;
      LikeRequest2 request = servicePlaceholder.newVisitorRequest();
      request.attachCommand(command);
      ListenableFuture future = servicePlaceholder.sendVisitorRequest(request, MoreExecutors.directExecutor());
      runLikeAction(command, params, future, LikeStatus.LIKE, accountToken);
      // Feedback is reported as soon as the request is sent, without waiting for the response.
      feedbackProvider.handlePlaylistAction(command, params);
    } else if (index == 1) { // DISLIKE
      RequestServices servicePlaceholder = this.likeServiceProvider;
      LikeDislikeRequest request = servicePlaceholder.newAssetRequest();
      request.attachCommand(command);
      ListenableFuture future = servicePlaceholder.sendAssetRequest(request, MoreExecutors.directExecutor());
      runLikeAction(command, params, future, LikeStatus.DISLIKE, accountToken);
      feedbackProvider.handleDislikeAction(command, params);
    } else if (index == 2) { // INDIFFERENT
      RequestServices servicePlaceholder = this.likeServiceProvider;
      RemoveLikeRequest request = servicePlaceholder.newAccountRequest();
      request.attachCommand(command);
      ListenableFuture future = servicePlaceholder.sendAccountRequest(request, MoreExecutors.directExecutor());
      runLikeAction(command, params, future, LikeStatus.INDIFFERENT, accountToken);
      feedbackProvider.handleRemoveAction(command, params);
    }
  }

  @Override
  public final void prepare(CommandProto command) {
    // prepare receives no params, so it passes a fresh empty map and downstream callbacks always
    // get a non-null map.
    HashMap emptyParams = new HashMap();
    Identity identity = this.accountProvider.getEmpty();
    dispatchLikeAction(command, emptyParams, identity);
  }

  @Override
  public final void execute(CommandProto command, Map params) {
    // A null params map is replaced by an empty one, for the same non-null guarantee.
    if (params == null) {
      params = new HashMap();
    }
    Identity identity = this.accountProvider.getEmpty();
    dispatchLikeAction(command, params, identity);
  }

  /**
   * Builds the request proto for the key with the target status and stages it in the store's
   * editor. saveAll must complete before the response future is awaited on requestFactory. The
   * response passes through LikeResultFunction, and errors pass through ConvertingFunction(7).
   * AssetSelectionCallback maps the final value with the looked-up entity, which is null on the
   * lookup-error path.
   */
  public final PrimaryRequest createLikeRequest(CommandProto command, Map params, String videoId, EntityStore5 entityStore, ListenableFuture future, LikeStatus targetStatus, Entity2 request, Identity accountToken) {
    LikeRequestBuilder requestProto = LikeRequestProto.forVideoId(videoId);
    requestProto.setStatus(targetStatus);
    LikeRequestProto likeRequestProto = requestProto.build();

    EntityEditor entityEditor = entityStore.getEditor();
    entityEditor.setRequest(likeRequestProto);

    // Saves the request, then waits for the like response before mapping the result
    return entityEditor.saveAll()
        .andThen(CommonUtils3.futureToSingle(future)
            .subscribeOn(this.requestFactory)
            .flatMap(new LikeResultFunction(this, targetStatus, command, params, accountToken, 1))
            .onError(new ConvertingFunction(7)))
        .map(new AssetSelectionCallback(this, request, entityStore, videoId, command, accountToken, 1));
  }

  /**
   * Wraps the error in a holder and passes the holder's value to reportError only when a listener
   * is present. With no listener, the error goes nowhere.
   */
  public final void reportLikeError(Throwable input) {
    BuilderHolder2 holder = new BuilderHolder2(input, 1);
    Optional opt = this.optionalListener;
    boolean present = true == opt.isPresent();
    if (present) {
      ((LikeResponseListener) opt.get()).reportError((Throwable) holder.value);
    }
  }

  /**
   * A null payload or an absent listener results in no call. The held status's ordinal picks both
   * the callback and the payload cast. Example: ordinal 1 casts the payload to DislikeResponse and
   * calls onDislikeResponse. A payload of the wrong type for its status throws ClassCastException,
   * and an ordinal above 2 calls nothing.
   */
  public final void notifyLikeListener(LikeStatus status, CommandProto a, Map map, Object payload) {
    if (payload != null) {
      Optional opt = this.optionalListener;
      StatusPayloadHolder holder = new StatusPayloadHolder(status, payload, a, map, 1);
      boolean present = true == opt.isPresent();
      if (present) {
        LikeResponseListener listener = (LikeResponseListener) opt.get();
        
        int enumVal = ((LikeStatus) holder.status).ordinal();
        if (enumVal != 0) {
          if (enumVal != 1) {
            if (enumVal == 2) {
              listener.onIndifferentResponse((RemoveLikeResponse) holder.payload, (CommandProto) holder.command, (Map) holder.params);
            }
          } else {
            listener.onDislikeResponse((DislikeResponse) holder.payload, (CommandProto) holder.command, (Map) holder.params);
          }
        } else {
          listener.onLikeResponse((LikeResponse) holder.payload, (CommandProto) holder.command, (Map) holder.params);
        }
      }
    }
  }
}
