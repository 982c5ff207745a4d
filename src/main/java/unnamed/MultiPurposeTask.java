/*
 * Resolves a CallbackToFutureAdapter future with one of seven unrelated jobs chosen by caseIndex:
 * decoding a local image, loading an effect from an app asset, queueing a channel message,
 * building and loading an effect from a registered factory, running a background task, copying a
 * window into a bitmap, or, by default, continuing a section list. The three Object fields mean
 * different things in each case, and the constructors fill them in different orders, so a case's
 * casts hold only when the task was built with matching arguments. attachCompleter returns a label
 * for the future's description, or null in some cases.
 */
package unnamed;

import com.google.common.io.ByteStreams;

import com.google.common.base.Optional;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Window;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Instant;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Future resolver whose work is selected by {@code caseIndex}.
 */
public final class MultiPurposeTask implements CallbackToFutureAdapter.Resolver {
  private final int caseIndex;
  public final Object primary;
  public final Object payload;
  public final Object context;

  /**
   * Matches the default section-list case: handler goes to primary, the request to payload and the
   * source to context.
   */
  public MultiPurposeTask(
      SectionListHandler handler, SetDescriptionInvisibleTypeRequest request, RequestSource source,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.primary = handler;
    this.payload = request;
    this.context = source;
  }

  /**
   * Unlike the next constructor, the second argument goes to payload and the third to primary.
   */
  public MultiPurposeTask(Object context, Object payload, Object primary, int caseIndex) {
    this.caseIndex = caseIndex;
    this.context = context;
    this.payload = payload;
    this.primary = primary;
  }

  /**
   * overloadTag is not stored; it only gives this constructor a signature distinct from the
   * four-argument one.
   */
  public MultiPurposeTask(Object context, Object primary, Object payload, int caseIndex, byte[] overloadTag) {
    this.caseIndex = caseIndex;
    this.context = context;
    this.primary = primary;
    this.payload = payload;
  }

  /**
   * Matches case 5, which reads the executor from payload, the image request from primary and the
   * Context from context.
   */
  public MultiPurposeTask(Executor taskExecutor, LocalImageRequest imageRequest, Context appContext, int caseIndex) {
    this.caseIndex = caseIndex;
    this.payload = taskExecutor;
    this.primary = imageRequest;
    this.context = appContext;
  }

  /**
   * Matches case 2, which reads the loader from primary, the request from context and the path
   * from payload; case 0 instead expects the loader in context.
   */
  public MultiPurposeTask(EffectLoader loader, MediaEffect request, String assetPath, int caseIndex) {
    this.caseIndex = caseIndex;
    this.primary = loader;
    this.context = request;
    this.payload = assetPath;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer loadEffectFuture) {
    switch (caseIndex) {
      case 5: {
        LocalImageRequest bitmapInfo = (LocalImageRequest) primary;
        Context context = (Context) this.context;
        Runnable task =
            RunnableWrapper.wrap(
                new DecodeImageTask(bitmapInfo, context, loadEffectFuture));

        // The completer goes to DecodeImageTask, which runs on the executor from payload, so this
        // case returns without waiting for the decode.
        Executor taskExecutor = (Executor) payload;
        taskExecutor.execute(task);
        return "LocalImageLoader.DecodeImageDataTask";
      }
      case 0: {
        final CallbackToFutureAdapter.Completer callback =
            loadEffectFuture;
        // The key is the decimal hash of primary, e.g. hash 42 gives "42", so AssetLoader keys the
        // request as the asset path followed by "42".
        String key = Integer.toString(primary.hashCode());

        // forwards the load result to the future
        final EffectLoadCallback completerCallback =
            new ResultForwarder(callback, (int) (long) 0);

        // This case reads the EffectLoader from context, not primary, and the asset path from
        // payload.
        final Context context = ((EffectLoader) this.context).context;
        String assetPath = (String) payload;
        try {
          AssetManager assetManager = context.getAssets();
          byte[] assetData = null;
          try {
            // The whole asset is read into memory; an IOException is rethrown unchecked, so it
            // escapes attachCompleter instead of failing the future through the handler below.
            InputStream s = (assetManager.open(assetPath));
            assetData = ByteStreams.toByteArray(s);
            s.close();
          } catch (IOException e) {
            throw new RuntimeException(e);
          }

          EffectConfig config = EffectConfig.DEFAULT_INSTANCE;
          // The bytes are parsed as an EffectConfig with the generated extension registry, so
          // registered extension fields are parsed rather than left unknown.
          config = (EffectConfig) MessageAccess.parseFrom(config, assetData, ExtensionAccess
              .generatedRegistry());
          ((EffectLoader) this.context).assetLoader.loadEffect(
              assetPath, "", key, config, completerCallback);
        } catch (InvalidProtocolBufferException e) {
          // Only a parse failure reaches here; the case 0 forwarder turns the null effect into a
          // failed future.
          completerCallback.onResult(null, e.getMessage());
        }
        return null;
      }
      case 4: {
        ChannelRequest packet = (ChannelRequest) primary;
        RequestParams param = (RequestParams) payload;
        CloudChannel service = (CloudChannel) context;
        // The message is stamped with the channel's current time and carries the completer, so the
        // future is settled later through the queue, not here.
        Instant nowTime = service.timeSource.getInstant();
        QueuedMessage messageTask =
            new QueuedMessage(
                packet,
                param,
                nowTime,
                loadEffectFuture);
        service.pendingMessages.offerLast(messageTask);
        service.processQueue();

        return null;
      }
      case 2: {
        Object caller = context;
        Object pathString = this.payload;
        // The factory is looked up by the runtime class of the request in context and builds the
        // config from that request and the loader's options.
        EffectFactoryFunction factory =
            (EffectFactoryFunction) EffectRegistry.INSTANCE.factories.get(caller.getClass());
        EffectLoader loader = (EffectLoader) this.primary;
        EffectConfig xenoConfig =
            ((EffectConfigProvider) factory.apply(caller, loader.options)).buildConfig();

        final MediaEffect request = (MediaEffect) caller;
        // The key is the decimal hash of the request's uuid placed after the path, e.g. path
        // "a.png" and hash 7 give the AssetLoader key "a.png7".
        final String effectKey = Integer.toString(request.uuid.hashCode());
        EffectFutureCallback callback = new EffectFutureCallback(loadEffectFuture, request);

        final String assetPath = (String) pathString;
        // An empty path keeps the factory's config; otherwise entry 0 of the asset list is
        // rewritten to use the path, and a list with no entries throws IllegalArgumentException.
        if (!assetPath.isEmpty()) {
          AssetList list = xenoConfig.list == null ? AssetList.DEFAULT_INSTANCE : xenoConfig.list;
          int assetIndex = 0;
          if (list.items.size() <= assetIndex) {
            throw new IllegalArgumentException(
                String.format("No asset exists in effect with given index: %d", assetIndex));
          }
          final GeneratedMessageLite.Builder atzzBuilder =
              ((AssetEntry) list.items.get(assetIndex)).toBuilder();
          AssetEntry entryImpl = (AssetEntry) BuilderAccess.instance(atzzBuilder);
          // The entry's current source is reused only when its type is 2; any other type starts
          // from the default source.
          GeneratedMessageLite.Builder source =
              (entryImpl.type == 2 ? (AssetSource) entryImpl.payload : AssetSource.DEFAULT_INSTANCE)
                  .toBuilder();
          // A path not starting with "http" becomes the local asset path, keeping the rest of the
          // source; a path starting with "http" goes into sourceValue with sourceCase 1.
          if (!assetPath.startsWith("http") && !assetPath.startsWith("https")) {
            LocalAssetInfo currentInfo = ((AssetSource) BuilderAccess.instance(source)).localAsset;
            GeneratedMessageLite.Builder info =
                (currentInfo == null ? LocalAssetInfo.DEFAULT_INSTANCE : currentInfo).toBuilder();
            // Each copyOnWrite comes before writing to the builder's instance, so the message the
            // builder was made from is left unchanged.
            BuilderAccess.copyOnWrite(info);
            LocalAssetInfo infoImpl = (LocalAssetInfo) BuilderAccess.instance(info);
            infoImpl.bitField0 |= 2;
            infoImpl.path = assetPath;
            BuilderAccess.copyOnWrite(source);
            AssetSource sourceImpl = (AssetSource) BuilderAccess.instance(source);
            sourceImpl.localAsset = (LocalAssetInfo) info.build();
            sourceImpl.bitField0 |= 1;
          } else {
            BuilderAccess.copyOnWrite(source);
            AssetSource sourceImpl = (AssetSource) BuilderAccess.instance(source);
            sourceImpl.sourceCase = 1;
            sourceImpl.sourceValue = assetPath;
          }
          BuilderAccess.copyOnWrite(atzzBuilder);
          AssetEntry atzzImpl = (AssetEntry) BuilderAccess.instance(atzzBuilder);
          atzzImpl.payload = (AssetSource) source.build();
          atzzImpl.type = 2;

          final GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) xenoConfig.toBuilder();
          AssetList sourceList = ((EffectConfig) BuilderAccess.instance(builder)).list;
          final ListMessageBuilder listBuilder =
              (ListMessageBuilder) (sourceList == null ? AssetList.DEFAULT_INSTANCE : sourceList)
                  .toBuilder();
          BuilderAccess.copyOnWrite(listBuilder);
          final AssetList listResult = (AssetList) BuilderAccess.instance(listBuilder);
          AssetEntry atzzResult = (AssetEntry) atzzBuilder.build();
          // The list is made mutable before entry 0 is replaced, and the new list is set on a copy
          // of the config that then replaces xenoConfig.
          listResult.ensureMutableList();
          listResult.items.set(assetIndex, atzzResult);
          BuilderAccess.copyOnWrite(builder);
          EffectConfig builderResult = (EffectConfig) BuilderAccess.instance(builder);
          AssetList uListResult = (AssetList) listBuilder.build();
          builderResult.list = uListResult;
          builderResult.bitField0 |= 0x200;
          xenoConfig = (EffectConfig) builder.build();
        }

        loader.assetLoader.loadEffect("", assetPath, effectKey, xenoConfig, callback);
        return null;
      }
      case 1: {
        // The task gets context, primary, the completer and payload and runs on the executor of
        // the WorkerPool held in context.
        BackgroundTask task =
            new BackgroundTask(context, primary, (Object) loadEffectFuture, payload, 3, (short[]) null);
        ((ExecutorService) ((WorkerPool) context).executor).execute(task);
        return "";
      }
      case 3: {
        Bitmap bitmap = (Bitmap) context;
        ScreenshotCopyListener copyListener = new ScreenshotCopyListener(loadEffectFuture, bitmap, 1);
        try {
          Window window = (Window) payload;
          Handler handler = (Handler) primary;
          // The copy is asynchronous; ScreenshotCopyListener holds the completer and bitmap and is
          // called back on the handler from primary.
          PixelCopy.request(window, bitmap, copyListener, handler);
        } catch (RuntimeException e) {
          // An exception thrown synchronously by the request fails the future instead of escaping
          // attachCompleter.
          loadEffectFuture.setException(e);
        }
        return "getCurrentScreenshotAsync";
      }
      default: {
        // Each read or write of the handler's fields below holds the handler's lock, starting with
        // storing this completer as its controller.
        synchronized (primary) {
          ((SectionListHandler) primary).controller = loadEffectFuture;
        }
        PanelSubscriptions controller = null;

        synchronized (primary) {
          if (!((SectionListHandler) primary).isIncomplete()) {
            controller = ((SectionListHandler) primary).continuableController;
          }
        }

        if (controller == null) {
          synchronized (primary) {
            // The controller is cleared only if it is still this completer, so one stored by a
            // later call is kept.
            if (((SectionListHandler) primary).controller == loadEffectFuture) {
              ((SectionListHandler) primary).controller = null;
            }
          }
          ((SectionListHandler) primary).handled.set(false);
          GeneratedMessageLite.Builder result =
              OwnerRef.DEFAULT_INSTANCE.newBuilderForType();

          GeneratedMessageLite.Builder taggedEntries =
              TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(taggedEntries);
          TaggedEntries taggedEntriesReal = (TaggedEntries) BuilderAccess.instance(taggedEntries);
          // Without a controller the future still succeeds, with an OwnerRef whose detail holds
          // code 9 and the disposed message, not an exception.
          taggedEntriesReal.code = 9;

          BuilderAccess.copyOnWrite(taggedEntries);
          taggedEntriesReal = (TaggedEntries) BuilderAccess.instance(taggedEntries);
          taggedEntriesReal.message = "Section list is disposed.";
          TaggedEntries status = (TaggedEntries) taggedEntries.build();

          BuilderAccess.copyOnWrite(result);
          OwnerRef setDescriptionInvisibleTypeResponse = (OwnerRef) BuilderAccess.instance(result);
          setDescriptionInvisibleTypeResponse.detail = status;
          setDescriptionInvisibleTypeResponse.owner |= 1;

          loadEffectFuture.set((OwnerRef) result.build());
        } else {
          RequestSource requestSource = (RequestSource) context;

          final SetDescriptionInvisibleTypeRequest setDescriptionInvisibleTypeRequest =
              (SetDescriptionInvisibleTypeRequest) payload;

          // build callback request
          final ReloadRequestBuilder callbackRequest =
              ReloadRequest.builder(requestSource);
          // The reload request applies the original request through ChainedConsumer and takes a
          // SectionMutationCallback holding the handler and this completer as its continuation
          // listener.
          callbackRequest.requestMutator =
              new ChainedConsumer(setDescriptionInvisibleTypeRequest, 0);
          callbackRequest.continuationListener =
              Optional.of(
                  new SectionMutationCallback(((SectionListHandler) primary), loadEffectFuture));
          ReloadRequest callbackRequestBuilt = callbackRequest.build();

          PendingFetch reloadHandler;
          // A continuable handler reloads with a copy marked request-info cachable; otherwise the
          // request is sent as built.
          if (((SectionListHandler) primary).continuable) {
            ReloadRequestBuilder refreshRequest = new ReloadRequestBuilder(callbackRequestBuilt);
            refreshRequest.setRequestInfoCachable(true);

            ReloadRequest refreshRequestBuilt = refreshRequest.build();
            reloadHandler = controller.reload(refreshRequestBuilt);
          } else {
            reloadHandler = controller.reload(callbackRequestBuilt);
          }
          synchronized (primary) {
            ((SectionListHandler) primary).reloadHandler = reloadHandler;
          }
        }
        return "SectionListContinuationControllerBlock";
      }
    }
  }
}
