/*
 * Presents a comment-reply section that reacts to section responses and keeps a continuation
 * executor across state saves. The constructor builds that executor from the factory, seeding it
 * with continuation state when the incoming context is a ParentChainedContext, and createState
 * writes the executor's state back into a new ParentChainedContext, so the state round-trips. The
 * constructor registers the presenter with listenerRegistry and clearAll unregisters it, so
 * clearAll must run to detach it. onResponse accepts only payloads with the expected type tag, may
 * hand the response header to sectionController, then either feeds a continuation result to the
 * executor or dispatches a command wrapped around the payload.
 */
package unnamed;

public final class CommentReplyPresenter extends ComponentView implements SectionResponseListener {

  private final ModelAdapter commandRouter;
  private final ServiceHelper sectionController;
  private final StickerBuilder listenerRegistry;
  private final LayersInteractionLogger eventPublisher;
  private final CommandFactory commandFactory;
  private final MutationExecutor continuation;

  public CommentReplyPresenter(
      ComponentRegistry componentRegistry,
      EventBus eventBus,
      ErrorHandler4 errorHandler,
      ModelAdapter commandRouter,
      ServiceHelper sectionController,
      StickerBuilder listenerRegistry,
      CommandFactory commandFactory,
      CacheStats2 continuationFactory,
      ExperimentFlags ypcFeatureFlag,
      Dispatcher3 dispatcher,
      LayersInteractionLogger eventPublisher,
      ComponentState chainContext,
      SectionListController sectionListController) {
    // The superclass gets the parent of chainContext, not chainContext itself.
    super(
        dispatcher,
        componentRegistry,
        eventBus,
        errorHandler,
        eventPublisher,
        ComponentState.getParent(chainContext),
        ypcFeatureFlag);
    this.commandRouter = commandRouter;
    this.sectionController = sectionController;
    this.listenerRegistry = listenerRegistry;
    this.eventPublisher = eventPublisher;
    this.commandFactory = commandFactory;
    // Saved continuation state is passed only when chainContext is a ParentChainedContext; any
    // other context gives the factory null.
    this.continuation =
        continuationFactory.create(
            sectionListController,
            chainContext instanceof ParentChainedContext
                ? ((ParentChainedContext) chainContext).parentContext
                : null);

    // This registration is paired with removeGuideline in clearAll.
    registerRouter(commandRouter);
    listenerRegistry.addGuideline(this);
  }

  @Override
  public final ComponentState createState() {
    MutationExecutor continuation;
    return new ParentChainedContext(
        super.createState(),
        (continuation = this.continuation) != null
            ? ((ItemInsertionController) continuation).saveState()
            : null);
  }

  @EventSubscriber
  @Override
  public void handleHideEnclosingEvent(NonNullHolder hideAfterReloadEvent) {
    // These overrides only forward to the superclass, carrying the @EventSubscriber annotation on
    // this class.
    super.handleHideEnclosingEvent(hideAfterReloadEvent);
  }

  @EventSubscriber
  @Override
  public void handleItemDismissedEvent(ItemDismissedEvent actionHandledEvent) {
    super.handleItemDismissedEvent(actionHandledEvent);
  }

  @EventSubscriber
  @Override
  public void handleRemoveItemEvent(StubOne longPressEvent) {
    super.handleRemoveItemEvent(longPressEvent);
  }

  @EventSubscriber
  @Override
  public void handleServiceResponseRemoveEvent(ConfigFetchHandlerC serviceResponseEvent) {
    super.handleServiceResponseRemoveEvent(serviceResponseEvent);
  }

  @Override
  public final void clearAll() {
    super.clearAll();
    listenerRegistry.removeGuideline(this);
  }

  @Override
  public final void onResponse(RenderMessage sectionResponse) {
    DetailContainer sectionPayload;
    SectionPayload payload = sectionResponse.payload;
    // Only responses carrying the expected payload type are handled.
    if ((payload == null ? SectionPayload.DEFAULT_INSTANCE : payload).typeTag == 153515154
        && commandRouter != null) {
      boolean shouldShow;
      // Bit 0x10 of b marks a present header, for example b = 0x50 gives 0x50 & 0x10 = 0x10, so
      // the header's visible flag is read; with the bit clear the section counts as not visible.
      boolean hasHeader = (sectionResponse.b & 0x10) != 0;
      if (!hasHeader) {
        shouldShow = false;
      } else {
        ResponseHeader header = sectionResponse.header;
        shouldShow = (header == null ? ResponseHeader.DEFAULT_INSTANCE : header).visible;
      }
      if (!shouldShow) {
        // Runs for a missing header too, passing null instead of the header along with a map that
        // names this presenter.
        sectionController.handleResult(
            (sectionResponse.b & 0x10) != 0
                ? (sectionResponse.header == null
                    ? ResponseHeader.DEFAULT_INSTANCE
                    : sectionResponse.header)
                : null,
            ImmutableMaps.of("sectionController", this),
            2132019425);
      }
      // Both a non-null executor and bit 0x40 are required, for example b = 0x50 gives 0x50 & 0x40
      // = 0x40; otherwise the payload is dispatched only when no NEXT continuation state is held,
      // so with that state present nothing happens.
      if (continuation != null && (sectionResponse.b & 0x40) != 0) {
        SearchResult continuationResponse = sectionResponse.result;
        continuation.execute(
            continuationResponse == null
                ? SearchResult.DEFAULT_INSTANCE
                : continuationResponse,
            new EmptyLifecycleListener(1));
      } else if (!hasState(ContinuationType.NEXT)) {
        SectionPayload payloadOrDefault = sectionResponse.payload;
        if (payloadOrDefault == null) {
          payloadOrDefault = SectionPayload.DEFAULT_INSTANCE;
        }
        // A null payload falls back to the default instance, and a payload whose tag does not
        // match gives the default DetailContainer.
        sectionPayload = payloadOrDefault.typeTag == 153515154
            ? (DetailContainer) payloadOrDefault.typeValue
            : DetailContainer.DEFAULT_INSTANCE;
        // Bit 8 of the payload's index gates logging of its d bytes as a visual element.
        if ((sectionPayload.index & 8) != 0) {
          eventPublisher.logEvent(
              new VisualElementWrapper(sectionPayload.d.toByteArray()));
        }
        dispatch(commandFactory.wrap(sectionPayload));
      }
    }
  }
}
