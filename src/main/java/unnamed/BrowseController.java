/*
 * Drives loading of browse sections. selectSection marks a BrowseModel as LOADING and records it
 * in loadingSections, then either builds a local response for library pages while resultSource is
 * unavailable, or sends the request from loadSection and maps the reply with BrowseFetchMapper.
 * The resulting future is passed to DispatchingMapper on executor: kind 1 on success, kind 0 for
 * any Exception. onSectionFinished posts completion work and drops a model from loadingSections
 * once it is no longer LOADING; models still listed there can be cancelled when a new section is
 * selected. buildContinuation is a static helper that builds the reload endpoint for a library
 * page.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

/**
 * This class is responsible for controlling the browse request lifecycle.
 */
public final class BrowseController {
  public static final GoogleLogger LOG =
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/BrowseController");

  /**
   * Browse ids of library or privately owned pages. Only requests whose id is in this set wait for
   * the stored view mode in loadSection; all others resolve at once.
   */
  private static final FeatureIdSet EXEMPT_SECTION_IDS =
      new ImmutableSet.Builder()
          .addAll(FeatureIds.libraryPages)
          .addAll(FeatureIds.privatelyOwnedPages)
          .build();
  /**
   * Thirty days is 30 × 86,400,000 = 2,592,000,000 ms. It is passed to BrowseFetchMapper for every
   * section except incomplete offline or sideloaded pages.
   */
  private static final long CACHE_DURATION_MS = TimeUnit.DAYS.toMillis(30);
  private final RequestHelper requestFactory;
  public final ShelfPresenter3 networkClient;
  public final Executor executor;
  public final Clock5 clock;
  public final CommandRouter2 errorReporter;
  private final ResultSource3 resultSource;
  private final LibraryViewModeStore viewModeStore;
  public final ScheduledExecutorService scheduler;
  public final FragmentActivity fragmentManager;
  public final EventBus navigator;
  public final PersistentBrowseService dataSource;
  public final ExperimentFlags experimentFlags;
  /**
   * Models started by selectSection and not yet seen in a non-LOADING state by onSectionFinished.
   * selectSection walks this set to cancel loads that a new selection supersedes.
   */
  public final Set loadingSections;
  public final Context context;
  /**
   * Extractors searched in selectSection. The first one whose own flag is on is used, and only for
   * the FEmusic_home id.
   */
  private final Set sectionProviders;
  public final CommandExecutor2 commandExecutor;
  public final Set listeners;
  public final Lazy primaryProvider;
  public final ElementLogger2 loader;
  /**
   * Resolved through get() only in selectSection, when its flag is on and a library page is built
   * locally.
   */
  public final Lazy secondaryProvider;

  public BrowseController(
      Context context,
      FragmentActivity fragmentManager,
      PersistentBrowseService dataSource,
      EventBus navigator,
      ElementLogger2 loader,
      Set listeners,
      Clock5 clock,
      RequestHelper requestFactory,
      ShelfPresenter3 networkClient,
      CommandRouter2 errorReporter,
      ResultSource3 resultSource,
      LibraryViewModeStore viewModeStore,
      ScheduledExecutorService scheduler,
      Executor executor,
      CommandExecutor2 commandExecutor,
      ExperimentFlags experimentFlags,
      Lazy primaryProvider,
      Lazy secondaryProvider,
      Set sectionProviders) {
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.dataSource = dataSource;
    this.listeners = listeners;
    this.navigator = navigator;
    this.loader = loader;
    this.clock = clock;
    this.errorReporter = errorReporter;
    loadingSections = new HashSet();
    this.requestFactory = requestFactory;
    this.networkClient = networkClient;
    this.resultSource = resultSource;
    this.viewModeStore = viewModeStore;
    this.scheduler = scheduler;
    this.executor = executor;
    this.commandExecutor = commandExecutor;
    this.experimentFlags = experimentFlags;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.sectionProviders = sectionProviders;
  }

  /**
   * Builds the reload endpoint for a library page id; Preconditions throws
   * IllegalArgumentException when the id is not in FeatureIds.allLibraryPages. Offline pages carry
   * the name of their registered reload token, sideloaded pages are delegated to
   * SideloadedBrowsePageHandler, and any other library page gets a fixed name. In both built cases
   * the detail message gets its name and enabled set and becomes the payload of the endpoint's
   * profile settings.
   */
  public static Endpoint3 buildContinuation(String sectionId) {
    Preconditions.checkArgument(FeatureIds.allLibraryPages.contains(sectionId));
    if (FeatureIds.offlinePages.contains(sectionId)) {
      DownloadsLibraryReloadToken token =
          (DownloadsLibraryReloadToken)
              ReloadTokenRegistry.tokensByString.get(sectionId);
      // A page listed as offline but with no token registered under its id fails here with
      // NullPointerException.
      Objects.requireNonNull(token);
      GeneratedMessageLite.Builder messageBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder builder = ProfileSettings3.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder detailBuilder = DetailPayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
      String name = token.name();
      // copyOnWrite comes before each direct write to BuilderAccess.instance(builder), so the write cannot change
      // a message the builder shares or has already built.
      BuilderAccess.copyOnWrite(detailBuilder);
      DetailPayloadMessage message = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
      // getClass() throws NullPointerException for a null token name before it can be stored.
      name.getClass();
      // Bit 1 records that name is set, and bit 2 below records that enabled is set. Bit 4 on the
      // settings marks the payload the same way.
      int count = message.bitField | 1;
      message.bitField = count;
      message.name = name;
      BuilderAccess.copyOnWrite(detailBuilder);
      DetailPayloadMessage message1 = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
      int flags = message1.bitField | 2;
      message1.bitField = flags;
      message1.enabled = true;
      // The detail builder is built before its message goes into the settings, so the settings
      // hold the finished message with both fields.
      DetailPayloadMessage message2 = (DetailPayloadMessage) detailBuilder.build();
      BuilderAccess.copyOnWrite(builder);
      ProfileSettings3 settings = (ProfileSettings3) BuilderAccess.instance(builder);
      message2.getClass();
      settings.payload = message2;
      settings.bitField |= 4;
      messageBuilder.setProfileSettings(builder);
      return (Endpoint3) messageBuilder.build();
    }
    if (FeatureIds.sideloadedPages.contains(sectionId)) {
      return SideloadedBrowsePageHandler.buildBrowseResponse(sectionId);
    }

    // Same shape as the offline branch, with a fixed name in place of a token name.
    GeneratedMessageLite.Builder messageBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder builder = ProfileSettings3.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder detailBuilder = DetailPayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(detailBuilder);
    DetailPayloadMessage message = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
    int count = message.bitField | 1;
    message.bitField = count;
    message.name = "no_connection_error_continuation";
    BuilderAccess.copyOnWrite(detailBuilder);
    DetailPayloadMessage message1 = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
    int flags = message1.bitField | 2;
    message1.bitField = flags;
    message1.enabled = true;
    DetailPayloadMessage message2 = (DetailPayloadMessage) detailBuilder.build();
    BuilderAccess.copyOnWrite(builder);
    ProfileSettings3 settings = (ProfileSettings3) BuilderAccess.instance(builder);
    message2.getClass();
    settings.payload = message2;
    settings.bitField |= 4;
    messageBuilder.setProfileSettings(builder);
    return (Endpoint3) messageBuilder.build();
  }

  /**
   * Creates the network request for a section model and copies the model's type into it. A
   * continuation extension holding the deeplink URL is added only when that URL is non-empty, and
   * mode 2 is set when the model has flag 2. Requests whose browse id is outside
   * EXEMPT_SECTION_IDS come back as an already resolved future. The rest complete only after
   * viewModeStore.fetchViewMode() finishes and ContextualMapper maps the request, transformed
   * through HostFutures with the activity.
   */
  public final ListenableFuture loadSection(BrowseModel sectionModel) {
    BrowseRequest request =
        requestFactory.createBrowseRequest(sectionModel.endpoint);
    int requestType = sectionModel.type;
    request.requestType = requestType;
    if (!TextUtils.isEmpty(sectionModel.deeplinkUrl)) {
      GeneratedMessageLite.Builder extensionBuilder = ContinuationExtension.DEFAULT_INSTANCE.newBuilderForType();
      String deeplinkUrl = sectionModel.deeplinkUrl;
      BuilderAccess.copyOnWrite(extensionBuilder);
      ContinuationExtension extension = (ContinuationExtension) BuilderAccess.instance(extensionBuilder);
      deeplinkUrl.getClass();
      // Bit 1 marks the extension's name field as set.
      int count = extension.count | 1;
      extension.count = count;
      extension.name = deeplinkUrl;
      request.continuationExtension = (ContinuationExtension) extensionBuilder.build();
    }

    if (sectionModel.hasFlag(2)) {
      request.mode = 2;
    }
    if (!EXEMPT_SECTION_IDS.contains(request.browseId)) {
      return new ResolvedFuture(request);
    }

    ListenableFuture viewModeFuture = viewModeStore.fetchViewMode();
    return HostFutures.transform(
        fragmentManager, viewModeFuture, new ContextualMapper(request, 0));
  }

  /**
   * Posts follow-up work for a finished section, then drops it from loadingSections. With the flag
   * on, only the removal happens. With it off, a failed MusicUtils2.canCommitFragment returns
   * before the removal, so the model stays listed. A complete model that LOADED from a response
   * not generated on the client posts DispatchRunnable4; an incomplete model that was not CANCELED
   * posts Task5. Both are posted through runIfActivityAlive.
   */
  public final void onSectionFinished(BrowseModel model) {
    if (!experimentFlags.getBooleanFlagSafe(247, 45825817L, false)) {
      if (!MusicUtils2.canCommitFragment(context)) {
        return;
      }
      if (model.isComplete()) {
        if (model.loadState == LoadState.LOADED && !model.flags2.wasClientGenerated) {
          MusicUtils2.runIfActivityAlive(
              new DispatchRunnable4(this, model, 0),
              context);
        }
      } else if (model.loadState != LoadState.CANCELED) {
        MusicUtils2.runIfActivityAlive(
            new Task5(this, model, 20, (byte[]) null), context);
      }
    }
    // A model still LOADING stays listed. selectSection calls this method right after setting
    // LOADING, so its model is kept here.
    if (model.loadState != LoadState.LOADING) {
      loadingSections.remove(model);
    }
  }

  /**
   * Starts loading sectionModel with the given request type. Returns a future that completes after
   * DispatchingMapper has handled either the result or the failure.
   */
  public final ListenableFuture selectSection(BrowseModel sectionModel, int type) {
    ListenableFuture individualSectionFuture;
    sectionModel.type = type;
    // Any listed section that reports isComplete is marked CANCELED before the new load begins;
    // incomplete ones keep running.
    Iterator iter = loadingSections.iterator();
    while (iter.hasNext()) {
      BrowseModel loadingSection = (BrowseModel) iter.next();
      if (loadingSection.isComplete()) {
        loadingSection.setLoadState(LoadState.CANCELED);
      }
    }
    // With this flag on, selecting a library page also cancels every listed library page, complete
    // or not. This can include sectionModel itself, which then passes the LOADING check below.
    if (experimentFlags.getBooleanFlagSafe(199, 45734052L, false)
        && FeatureIds.allLibraryPages.contains(sectionModel.getNavigationUrl())) {
      Iterator iter1 = loadingSections.iterator();
      while (iter1.hasNext()) {
        BrowseModel loadingSection = (BrowseModel) iter1.next();
        if (FeatureIds.allLibraryPages.contains(loadingSection.getNavigationUrl())) {
          loadingSection.setLoadState(LoadState.CANCELED);
        }
      }
    }
    // A model already LOADING comes back as a resolved future with no new request, so one model
    // never has two requests in flight.
    if (sectionModel.loadState == LoadState.LOADING) {
      return sectionModel == null ? ResolvedFuture.NULL_FUTURE : new ResolvedFuture(sectionModel);
    }
    CommandProto endpoint = sectionModel.endpoint;
    // Reads the caption extension from the endpoint, falling back to its default value when unset.
    // Its text is the browse id used below.
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
    ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
    Object value = ExtensionAccess.getField(endpoint, extension);
    CaptionText id =
        (CaptionText) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
    sectionModel.resultRef = null;
    String idString = id.text;
    ShelfSectionExtractor sectionExtractor = null;
    Iterator iter2 = sectionProviders.iterator();
    while (iter2.hasNext()) {
      ShelfSectionExtractor extractor = (ShelfSectionExtractor) iter2.next();
      // Throws NullPointerException for a null id, but only when at least one extractor is
      // present.
      Objects.requireNonNull(idString);
      ExperimentFlags flags = (ExperimentFlags) extractor.flags;
      // An extractor is picked only for the FEmusic_home id. For any other id the loop ends with
      // sectionExtractor still null.
      if (flags.getBooleanFlagSafe(56, 45801917L, false)
          && Intrinsics.areEqual(idString, "FEmusic_home")) {
        sectionExtractor = extractor;
        break;
      }
    }
    // State is set and the model listed before onSectionFinished may run below. That call
    // therefore sees LOADING and leaves the model in loadingSections.
    sectionModel.setLoadState(LoadState.LOADING);
    loadingSections.add(sectionModel);
    Runnable callback;
    // In these cases onSectionFinished runs now and StartupTask(2) becomes the callback: no
    // extractor, a complete model, type 5, or a present response that is neither playable nor
    // client generated. Otherwise DispatchRunnable2, holding the model, the caption id and the
    // extractor, is the callback handed to BrowseFetchMapper.
    if (sectionExtractor == null
        || sectionModel.isComplete()
        || sectionModel.type == 5
        || ((sectionModel.response != null
                && !((ResponseWrapper) sectionModel.response).isPlayable())
            && (sectionModel.flags2 == null || !sectionModel.flags2.wasClientGenerated))) {
      onSectionFinished(sectionModel);
      callback = new StartupTask(2);
    } else {
      callback = new DispatchRunnable2(this, sectionModel, id, sectionExtractor, 10);
    }
    String id2 = id.text;
    // Library pages are answered locally while resultSource reports unavailable. A page spec is
    // built whose right panel holds a list item for the sideloaded tracks page and whose body
    // holds text formatted from a string resource, then wrapped with response metadata.
    if (FeatureIds.allLibraryPages.contains(id2) && !resultSource.isAvailable()) {
      if (experimentFlags.getBooleanFlagSafe(199, 45734052L, false)) {
        SideloadedBrowsePageHandler sideloadedBrowsePageHandler =
            (SideloadedBrowsePageHandler) secondaryProvider.get();
        sideloadedBrowsePageHandler.markReady();
      }
      ShelfPresenter3 networkClient = this.networkClient;
      Endpoint3 browseResponse =
          SideloadedBrowsePageHandler.buildBrowseResponse("FEmusic_library_sideloaded_tracks");
      // The cache request names FEmusic_library_sideloaded_tracks. It carries an endpoint command
      // for that id under flag 2 and a cache config wrapping the sideloaded browse endpoint under
      // flag 0x4000.
      GeneratedMessageLite.Builder messageBuilder = CacheRequest3.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(messageBuilder);
      CacheRequest3 request = (CacheRequest3) BuilderAccess.instance(messageBuilder);
      int flags = request.flags | 1;
      request.flags = flags;
      request.name = "FEmusic_library_sideloaded_tracks";
      CommandProto commandProto = CommandBuilder.createEndpoint("FEmusic_library_sideloaded_tracks");
      BuilderAccess.copyOnWrite(messageBuilder);
      CacheRequest3 request1 = (CacheRequest3) BuilderAccess.instance(messageBuilder);
      commandProto.getClass();
      request1.label = commandProto;
      request1.flags |= 2;
      GeneratedMessageLite.Builder configBuilder = CacheConfig4.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(configBuilder);
      CacheConfig4 cacheConfig = (CacheConfig4) BuilderAccess.instance(configBuilder);
      browseResponse.getClass();
      cacheConfig.config = browseResponse;
      cacheConfig.version |= 1;
      BuilderAccess.copyOnWrite(messageBuilder);
      CacheRequest3 request2 = (CacheRequest3) BuilderAccess.instance(messageBuilder);
      CacheConfig4 cacheConfig1 = (CacheConfig4) configBuilder.build();
      cacheConfig1.getClass();
      request2.config = cacheConfig1;
      request2.flags |= 0x4000;
      GeneratedMessageLite.Builder listItemsBuilder = ListItems.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder builder = RequestPayload.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      RequestPayload payload = (RequestPayload) BuilderAccess.instance(builder);
      // messageBuilder is built only after its last write, so the payload holds every field set
      // above.
      CacheRequest3 request3 = (CacheRequest3) messageBuilder.build();
      request3.getClass();
      payload.payload = request3;
      payload.kindCase = 58174010;
      listItemsBuilder.setRequestPayload(builder);
      ListItems items = (ListItems) listItemsBuilder.build();
      GeneratedMessageLite.Builder formSlotBuilder = MusicFormSlotProto.defaultInstance.newBuilderForType();
      String text = ((Context) networkClient.context).getString(2132018306);
      ItemCollection collection = TextFormatter.format(text);
      BuilderAccess.copyOnWrite(formSlotBuilder);
      MusicFormSlotProto slot = (MusicFormSlotProto) BuilderAccess.instance(formSlotBuilder);
      collection.getClass();
      slot.dataSource = collection;
      int idValue = slot.b | 1;
      slot.b = idValue;
      MusicFormSlotProto slotProto = (MusicFormSlotProto) formSlotBuilder.build();
      MusicPageSpecBuilder pageSpec = (MusicPageSpecBuilder) MusicPageSpec.defaultInstance.newBuilderForType();
      GeneratedMessageLite.Builder formBuilder = ItemPayload.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(formBuilder);
      ItemPayload payload1 = (ItemPayload) BuilderAccess.instance(formBuilder);
      items.getClass();
      payload1.payload = items;
      payload1.kindCase = 58173949;
      BuilderAccess.copyOnWrite(pageSpec);
      MusicPageSpec spec1 = (MusicPageSpec) BuilderAccess.instance(pageSpec);
      ItemPayload formPayload = (ItemPayload) formBuilder.build();
      formPayload.getClass();
      spec1.rightPanel = formPayload;
      spec1.id |= 0x40;
      GeneratedMessageLite.Builder slotBuilder = SlotPayload.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(slotBuilder);
      SlotPayload slotPayload = (SlotPayload) BuilderAccess.instance(slotBuilder);
      slotProto.getClass();
      slotPayload.payload = slotProto;
      slotPayload.kind = 99965204;
      BuilderAccess.copyOnWrite(pageSpec);
      MusicPageSpec spec = (MusicPageSpec) BuilderAccess.instance(pageSpec);
      SlotPayload sectionPayload = (SlotPayload) slotBuilder.build();
      sectionPayload.getClass();
      spec.body = sectionPayload;
      spec.id |= 2;
      ResponseWrapper response = new ResponseWrapper((MusicPageSpec) pageSpec.build());
      ResponseMetadataBuilder metadataBuilder = ResponseMetadata.builder();
      // The received time is clock.getInstant() in epoch milliseconds, taken from the injected
      // Clock5.
      metadataBuilder.setReceivedTimeMillis(clock.getInstant().toEpochMilli());
      ResponseMetadata metadata = metadataBuilder.build();
      // No request is sent in this branch; the future is already complete, and the callback chosen
      // above is not used.
      individualSectionFuture =
          new ResolvedFuture(new LoadedBrowseResponse(response, metadata));
    } else {
      CommandProto endpoint1 = sectionModel.endpoint;
      GeneratedMessageLite.GeneratedExtension extension1 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
      ExtensionAccess.verifyExtensionContainingType(endpoint1, extension1);
      Object value1 = ExtensionAccess.getField(endpoint1, extension1);
      CaptionText trackers =
          (CaptionText) (value1 == null ? extension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension1, value1));
      id2 = trackers.text;
      long duration;
      // For example, a complete offline page gets 30 days and an incomplete home page also gets 30
      // days. Only an incomplete offline or sideloaded page gets 500 ms.
      if (sectionModel.isComplete()) {
        duration = CACHE_DURATION_MS;
      } else if (!FeatureIds.offlinePages.contains(id2)
          && !FeatureIds.sideloadedPages.contains(id2)) {
        duration = CACHE_DURATION_MS;
      } else {
        duration = 500L;
      }
      // BrowseFetchMapper gets the model, the callback, the browse id and the duration. It runs
      // through directExecutor on the thread that completes the request future.
      individualSectionFuture = ChainedFutures.from(loadSection(sectionModel))
              .transform(
                  new BrowseFetchMapper(this, sectionModel, callback, id2, duration),
                  MoreExecutors.directExecutor());
    }
    // Any Exception from either branch or from the success mapping is caught by DispatchingMapper
    // kind 0; both mappers run on executor.
    return ChainedFutures.from(individualSectionFuture)
        .transformAsync(new DispatchingMapper(this, sectionModel, 1), executor)
        .catching(Exception.class, new DispatchingMapper(this, sectionModel, 0), executor);
  }
}
