/*
 * Implements the Xeno AssetDownloader by rewriting each asset URL with the identity's page id and
 * looking up an optional signature and certificate for the rewritten URL. It then creates a temp
 * file in the app cache directory and hands a DownloadTask for that file to a rate-limited queue.
 * The constructor builds that queue's dispatcher from the provider-supplied dependencies and a
 * config made from the values 5 and 10 plus the optional identity. Each download either takes a
 * free permit at once or waits in a bounded pending queue. The caller's callback is attached to
 * the resulting future along with the temp file URI and the original URL.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.research.xeno.effect.AssetDownloader;
import com.google.research.xeno.effect.AssetDownloader$DownloadCallback;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.protobuf.ByteString;

/** Implementation of {@code AssetDownloader} that downloads an asset into a temporary file. */
public final class DataPushAssetDownloader implements AssetDownloader {

  /**
   * Looked up with the URL after buildDownloadUrl, so entries must be stored under that rewritten
   * form; a URL with no entry downloads with no signature or certificate.
   */
  public final HashMap<String, RemoteAssetInfo> assetInfoByUrl = new HashMap<>();

  private final ActionDispatcher rateLimiter;
  private final Context context;
  public final String namespace;
  private final Optional settings;

  public DataPushAssetDownloader(Pair2 executorService, Context context, Optional settings)
  {
    // initBits 3 marks both required values, bits 1 and 2, as set; the check below throws if
    // either is missing when it runs.
    SegmentBuilder segmentBuilder = new SegmentBuilder();
    segmentBuilder.index = 5;
    segmentBuilder.playbackPosition = 10;
    segmentBuilder.initBits = 3;
    CaseConsumer2 builderV2 = new CaseConsumer2(segmentBuilder, 13);
    if (true == settings.isPresent()) {
      Object id = settings.get();
      ((SegmentBuilder) builderV2.target).setSource((Identity) id);
    }
    // Example: with initBits 1, only bit 2 is clear, so the exception message ends with "
    // maxWaitQueueSize".
    int initBits = segmentBuilder.initBits;
    if (initBits != 3) {
      StringBuilder sb = new StringBuilder();
      if ((initBits & 1) == 0) {
        sb.append(" maxPermits");
      }
      if ((segmentBuilder.initBits & 2) == 0) {
        sb.append(" maxWaitQueueSize");
      }
      throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    } else {
      RateLimitConfig segmentBuilderV2 = new RateLimitConfig(segmentBuilder.index,
              segmentBuilder.playbackPosition, (Optional) segmentBuilder.oauthIdentity);
      // Each dependency comes from its Provider, and requireNonNull makes a null provision fail
      // here with a NullPointerException instead of later inside the dispatcher.
      Object componentFactoryProvider = executorService.componentFactory;
      Object componentFactory = ((Provider) componentFactoryProvider).get();
      Lifecycle4 downloadComponentFactory = Objects.requireNonNull((Lifecycle4) componentFactory);
      Object executorProvider = executorService.executor;
      Executor executor = Objects.requireNonNull((Executor) ((Provider) executorProvider).get());
      Object presenterProvider = executorService.presenterFactory;
      ShelfPresenter3 presenter = Objects.requireNonNull((ShelfPresenter3) ((Provider) presenterProvider).get());
      Object provider = executorService.stateHolderProvider;
      SharedStateHolder stateHolder = Objects.requireNonNull((SharedStateHolder) ((Provider) provider).get());
      provider = executorService.sessionFactory;
      SessionFactory3 sessionComponent = Objects.requireNonNull((SessionFactory3) ((Provider) provider).get());
      this.rateLimiter = new ActionDispatcher(downloadComponentFactory, executor, presenter, stateHolder, sessionComponent, segmentBuilderV2);
      this.context = context;
      // If the identity's namespace is null, ofNullable turns it into an empty Optional, so both
      // that case and a missing identity fall back to orElse.
      Optional mapped = true != settings.isPresent() ? settings : Optional.ofNullable(((Identity) settings.get()).getNamespace());
      this.namespace = (String) mapped.orElse("");
      this.settings = settings;
    }
  }



  /**
   * Replaces the pageId query parameter only when an identity is present and reports a page id;
   * otherwise no parameter is replaced before the string is rebuilt.
   */
  public final String buildDownloadUrl(String url) {
    Uri uri = Uri.parse(url);
    UriQueryBuilder uriQueryBuilder = new UriQueryBuilder(uri);
    CaseConsumer2 builderV2 = new CaseConsumer2(uriQueryBuilder, 14);
    Optional settings = this.settings;
    if (true == settings.isPresent()) {
      Object id = settings.get();
      Object target = builderV2.target;
      if (((Identity) id).hasPageId()) {
        String pageId = ((Identity) id).getPageId();
        ((UriQueryBuilder) target).replaceParam("pageId", pageId);
      }
    }
    return uriQueryBuilder.toString();
  }

  @Override
  public final void downloadAsset(String url, AssetDownloader$DownloadCallback callback) {
    // Check if there's a signature and certificate entry for this url.
    String downloadUrl = buildDownloadUrl(url);
    HashMap<String, RemoteAssetInfo> infoByUrl = assetInfoByUrl;
    RemoteAssetInfo assetInfo = infoByUrl.get(downloadUrl);
    ByteString signature = null;
    ByteString certificate = null;
    if (assetInfo != null) {
      signature = assetInfo.signature;
      certificate = assetInfo.certificate;
    }
    // An empty signature or certificate drops both.
    if (signature != null && signature.isEmpty() || certificate != null && certificate.isEmpty()) {
      signature = null;
      certificate = null;
    }

    Context context = this.context;
    File file = null;
    // The temp file gets a generated name in the cache dir and is marked for deletion at VM exit;
    // if creation fails, file stays null and the method returns below without calling the
    // callback.
    try {
      file = File.createTempFile(
          /*prefix=*/"DataPushAssetDownloaderTempFile",
          /*suffix=*/null,
          context.getCacheDir());

      file.deleteOnExit();
    } catch (IOException exception) {
      String s = exception.getMessage();
      CreationLog.log(LogLevel.ERROR, LogCategory2.reels, "[ShortsCreation][Android][Effect]Failed to createTempFile, exception = " + s);
    }

    Uri uri = null;
    if (file != null) {
      // The builder starts from the file scheme, an empty authority and a root path; the path is
      // then replaced with the temp file's path before the options are applied.
      Uri.Builder builderV2 = new Uri.Builder().scheme("file").authority("").path("/");
      UriOptions options = new UriOptions(4);
      builderV2.path(file.getPath());
      uri = AndroidUtils.buildUri(builderV2, options);
    }
    if (uri == null) {
      String urlString = String.valueOf(downloadUrl);
      CreationLog.log(LogLevel.ERROR, LogCategory2.reels, "[ShortsCreation][Android][Effect]Failed to download effect asset from ".concat(urlString));
      return;
    }

    ActionDispatcher dispatcher = this.rateLimiter;
    DownloadTask task = new DownloadTask(dispatcher, downloadUrl, uri, signature, certificate, 0);
    Object condition = dispatcher.random;
    RequestQueue queue = (RequestQueue) condition;
    Object obj;
    obj = queue.lock;

    ListenableFuture future;
    // Under the queue lock, a free permit is taken and an already-completed future lets the task
    // start at once. Otherwise, a new SettableFuture waits in pending. When pending already holds
    // maxWaitQueueSize entries, the oldest is cancelled first, so the newest request is kept.
    // Example: with no permits, a limit of 10 and 10 waiters, the first waiter is cancelled and
    // this one becomes the tenth.
    synchronized (obj) {
      int permits = ((RequestQueue) condition).permits;
      if (permits > 0) {
        permits -= 1;
        ((RequestQueue) condition).permits = permits;
        future = CompletedFuture.INSTANCE;
        ((Scheduler) ((RequestQueue) condition).scheduler).schedule(future, 1);
      } else {
        ArrayDeque pendingQueue = ((RequestQueue) condition).pending;
        int pendingCount = pendingQueue.size();
        int maxWaitQueueSize = ((RequestQueue) condition).maxWaitQueueSize;
        if (pendingCount >= maxWaitQueueSize) {
          ((SettableFuture) pendingQueue.removeFirst()).cancel(false);
        }
        future = SettableFuture.create();
        pendingQueue.addLast(future);
      }
    }

    // The task runs on the queue's executor only after the gate future completes; a cancelled gate
    // yields a cancelled result and the task never runs.
    ListenableFuture transform = FutureUtils.wrap(future)
        .transform(RunnableWrapper.wrap(new ChainedAsyncTask(future, task, 1, null)), queue.executor);
    // Given the queue and the gate future, it runs through a direct executor as soon as the
    // transformed future finishes, whatever the outcome.
    final Runnable command = new DelayedCommand(condition, future, 2);
    Executor directExecutor = MoreExecutors.directExecutor();
    transform.addListener(command, directExecutor);

    Executor callbackExecutor = MoreExecutors.directExecutor();
    // The callback is built with the temp file URI and the caller's original URL, not the
    // rewritten one.
    Futures.addCallback(transform,
        RunnableWrapper.wrap(new SwitchingCallback2(callback, uri, url, 5)), callbackExecutor);
  }

}
