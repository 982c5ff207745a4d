/*
 * Serves continuation-based searches over on-device music. createFilter packs a continuation token
 * into a request. handleResponse reads that token back, logs a visual element, and runs three
 * device searches for recordings, albums and groups, each mapped through two functions. Once all
 * three finish, a batch task merges them and the callback is told on the given executor.
 * executeRequest and executeWithFilter both hand off to a shared helper and ignore their executor
 * and continuation arguments.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;

public final class SideloadedSearchService implements Dispatcher3 {
	public static final GoogleLogger logger = GoogleLogger
			.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/search/SideloadedSearchService");
	private final WebLoginHelper musicSearch;
	public final SideloadedStore mediaStore;
	public final SideloadedPlaylistHelper eventLogger;
	private final DownloadCoordinator requestContext;
	private final LayersInteractionLogger visualElements;
	private final Executor executor;
	public final WebLoginHelper secondarySearch;
	public static final ImmutableMap DISPLAY_CONTEXT_KEY;

	static {
		// Static map with the single key display_context, whose option value is set to 1 before
		// build.
		OptionBuilder builder = new OptionBuilder(null, null);
		builder.value = 1;
		DISPLAY_CONTEXT_KEY = ImmutableMap.of("display_context",
				builder.build());
	}

	public SideloadedSearchService(WebLoginHelper musicSearch,
			SideloadedStore mediaStore,
			SideloadedPlaylistHelper eventLogger,
			WebLoginHelper secondarySearch,
			 DownloadCoordinator requestContext,
			LayersInteractionLogger visualElements,
			Executor executor) {
		this.musicSearch = musicSearch;
		this.mediaStore = mediaStore;
		this.eventLogger = eventLogger;
		this.secondarySearch = secondarySearch;
		this.requestContext = requestContext;
		this.visualElements = visualElements;
		this.executor = executor;
	}

	@Override
	public final InnerTubeRequest createFilter(
			ContinuationData continuationData) {
		// TextUtils.isEmpty is true for both null and an empty string, so both are rejected before
		// the token is read.
		if (TextUtils.isEmpty(continuationData
				.getContinuationToken())) {
			throw new IllegalArgumentException(
					"Continuation token should not be empty");
		}
		final DownloadCoordinator dm = this.requestContext;
		GeneratedMessageLite.Builder builder = SideloadedSearchRequest.DEFAULT_INSTANCE.newBuilderForType();
		final String token = continuationData.getContinuationToken();
		// copyOnWrite makes the builder own its message, so the writes below go to that copy and
		// not to the shared DEFAULT_INSTANCE.
		BuilderAccess.copyOnWrite(builder);
		final SideloadedSearchRequest instance = (SideloadedSearchRequest) BuilderAccess.instance(builder);
		// Null check by dereference; after the emptiness test above it cannot fail.
		token.getClass();
		// Sets the presence bit for the continuation field alongside the value, so the built
		// message reports the token as set.
		instance.bitField0 |= 0x10;
		instance.continuation = token;
		final SideloadedSearchRequest searchRequest = (SideloadedSearchRequest) builder.build();
		return new SideloadedSearchContinuation(dm, searchRequest);
	}

	@Override
	public final ListenableFuture executeRequest(InnerTubeRequest request,
			Transformer3 handler, Executor executor) {
		return BufferedRangeUtil.submitFuture(this, request, handler);
	}

	@Override
	public final ListenableFuture executeWithFilter(final InnerTubeRequest request,
			final Transformer3 handler, final Executor executor,
			ContinuationData continuation) {
		return BufferedRangeUtil.submitFuture(this, request, handler);
	}

	@Override

	public final void handleResponse(final InnerTubeRequest request, final Transformer3 handler,
			final ResponseCallback callback) {
		// The cast requires a SideloadedSearchContinuation, which is what createFilter returns;
		// any other request type throws ClassCastException.
		final String extracted = SearchTokens.extractReloadToken(((SideloadedSearchRequest) BuilderAccess.instance(((SideloadedSearchContinuation) request).buildRequest()
				)).continuation);

		// An interaction and an impression are logged with the same VE type before any search
		// starts.
		this.visualElements.createInteraction(VeTypeRegistry.createDefaultVeType(130686), null, null);
		this.visualElements.logImpression(new VisualElementWrapper(VeTypeRegistry.createDefaultVeType(130686)), null);

		// Both transforms run on the directExecutor, so they run on whichever thread completes the
		// search; the function with id 3 always runs before id 4.
		final FluentFuture resultSetListenableFuture = FluentFuture.from(this.musicSearch.searchDeviceFiles(extracted, new String[]{"internal.3p:MusicRecording"})).transform(new PlaylistMigrationFunction(this, 3), MoreExecutors.directExecutor()).transform(new PlaylistMigrationFunction(this, 4), MoreExecutors.directExecutor());
		final FluentFuture resultSetListenableFuture2 = FluentFuture.from(this.musicSearch.searchDeviceFiles(extracted, new String[]{"internal.3p:MusicAlbum"})).transform(new PlaylistMigrationFunction(this, 7), MoreExecutors.directExecutor()).transform(new PlaylistMigrationFunction(this, 8), MoreExecutors.directExecutor());
		final FluentFuture resultSetListenableFuture3 = FluentFuture.from(this.musicSearch.searchDeviceFiles(extracted, new String[]{"internal.3p:MusicGroup"})).transform(new PlaylistMigrationFunction(this, 5), MoreExecutors.directExecutor()).transform(new PlaylistMigrationFunction(this, 6), MoreExecutors.directExecutor());
		// whenAll defers the BatchTask until all three futures finish; the task receives all three
		// futures and the token, and the callbacks are dispatched on the executor argument.
		FutureCallbacks.addCallback(FutureUtil.whenAll(resultSetListenableFuture, resultSetListenableFuture2, resultSetListenableFuture3).call(new BatchTask(this, resultSetListenableFuture, resultSetListenableFuture2, resultSetListenableFuture3, extracted, 8), MoreExecutors.directExecutor()), executor, new CallbackAdapter2(callback, 6), new SwitchConsumer5(callback, 20), null);
	}
}
