/*
 * Handles section results for an activity; each success path first dismisses the composer.
 * onSuccess looks in a ClientBundle for item or header content. When it finds some, it passes the
 * footer state and the first section to the service helper, logs any source bytes, and renders the
 * stored content into every section. onUpdate either sends the footer to the service helper or
 * hands the response to the result handler. When neither success path renders anything, it may add
 * four visual element containers to the activity's logger. Both error callbacks go to the error
 * reporter.
 */
package unnamed;

import android.app.Activity;
import com.google.protobuf.ByteString;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

public final class SectionSheetPresenter implements SectionSubmitCallback, SectionPresenterCallback {
  private final Activity activity;
  private final ServiceHelper actionRouter;
  private final SectionResultHandler errorHandler;
  private final FeatureRegistry sectionStore;
  private final SectionCallback sectionCallback;
  private final ComposerDismisser composer;
  private final String hintLabel;
  private final Long sessionId;
  private final ErrorReporter errorReporter;
  private final ActionWrapper trackingSource;

  public SectionSheetPresenter(Activity activity, ServiceHelper actionRouter,
      SectionResultHandler errorHandler, FeatureRegistry sectionStore,
      SectionCallback sectionCallback, ActionWrapper trackingSource,
      ComposerDismisser composer, String hintLabel, Long sessionId,
      ErrorReporter errorReporter) {
    this.activity = activity;
    this.actionRouter = actionRouter;
    this.errorHandler = errorHandler;
    this.sectionStore = sectionStore;
    this.sectionCallback = sectionCallback;
    this.composer = composer;
    this.hintLabel = hintLabel;
    this.sessionId = sessionId;
    this.errorReporter = errorReporter;
    this.trackingSource = trackingSource;
  }

  /**
   * The logger exists only when the activity implements LayersInteractionLoggerProvider, and it is
   * looked up again on each call. When it is null, every logging step below is skipped.
   */
  private InteractionLogger2 getEventSink() {
    if (activity instanceof LayersInteractionLoggerProvider) {
      return ((LayersInteractionLoggerProvider) activity).getLayersInteractionLogger();
    }
    return null;
  }

  /**
   * Returns the first section in the store, or null when the store is empty.
   */
  private SectionController getCurrentSection() {
    return (SectionController) Iterables.getFirst(this.sectionStore.getSections(), null);
  }

  /**
   * Returns null for a null section; otherwise returns a one-entry map under the key
   * sectionController, which handleResult receives.
   */
  private static ImmutableMap wrapSectionController(SectionController sectionController) {
    if (sectionController != null) {
      return ImmutableMap.of("sectionController", sectionController);
    } else {
      return null;
    }
  }

  @Override
  public final Long getCommentId() {
    return sessionId;
  }

  @Override
  public final String getHintLabel() {
    return hintLabel;
  }

  @Override
  public final void onStart() {
    composer.dismiss();
  }

  @Override
  public final void onError(Throwable throwable) {
    errorReporter.report(throwable);
  }

  @Override
  public final void onSuccess(ClientBundle clientBundle) {
    // The composer is dismissed before the result is inspected, so it closes whether or not
    // anything renders.
    composer.dismiss();
    PayloadEnvelope envelope = clientBundle.body;
    // A missing body is read as the default envelope.
    if (envelope == null) {
      envelope = PayloadEnvelope.DEFAULT_INSTANCE;
    }
    int valueCase = envelope.valueCase;
    Optional contentPair;
    // The envelope may hold an item, which is used directly, or a header content. The header
    // content counts only when its extension's case number equals the second constant below; any
    // other case leaves contentPair absent.
    if (valueCase == 153515154) {
      contentPair = Optional.of(new CuePair((ProtoItem) envelope.value));
    } else {
      HeaderExtension extension = (valueCase == 62285833
          ? (HeaderContent) envelope.value
          : HeaderContent.DEFAULT_INSTANCE).extension;
      // A null extension is read as the default extension.
      if ((extension == null ? HeaderExtension.DEFAULT_INSTANCE : extension).caseNumber == 62285947) {
        contentPair = Optional.of(new CuePair(envelope.valueCase == 62285833
            ? (HeaderContent) envelope.value
            : HeaderContent.DEFAULT_INSTANCE));
      } else {
        contentPair = Optional.absent();
      }
    }
    if (contentPair.isPresent()) {
      SectionState footer;
      // The footer is used only when bit value 4 of count is set. If that bit is set but the
      // footer is null, the default state is used; if the bit is clear, null is passed on.
      if ((clientBundle.count & 4) != 0) {
        footer = clientBundle.footer;
        if (footer == null) {
          footer = SectionState.DEFAULT_INSTANCE;
        }
      } else {
        footer = null;
      }
      // The footer and the wrapped first section reach the service helper before any rendering
      // starts.
      actionRouter.handleResult(
          footer,
          wrapSectionController(getCurrentSection()),
          2132017700);
      // source is cast to ByteString, and its bytes are logged as a visual element only when both
      // it and a logger exist.
      Object failure = ((CuePair) contentPair.get()).source;
      if (failure != null && this.getEventSink() != null) {
        this.getEventSink().logVisualElement(
          new ByteArrayRequest(((ByteString) failure).toByteArray()));
      }
      // store is the content rendered below, and the same object is given to every section.
      Object counter = ((CuePair) contentPair.get()).store;
      // Render the content into every section.
      for (SectionController sectionController
          : (Iterable<SectionController>) sectionStore.getSections()) {
        // For a null controller, the adapter, section and listener are all null, so render
        // receives nulls.
        ItemList2 adapter = sectionController != null
            ? sectionController.getAdapter()
            : null;
        ContentSection contentSection = sectionController instanceof ContentSection
            ? (ContentSection) sectionController
            : null;
        ItemListener objectCallback = sectionController instanceof ItemListener
            ? (ItemListener) sectionController
            : null;
        // An item is wrapped by the tracking source only when a section callback exists; other
        // content, or a missing callback, is rendered unwrapped.
        if (counter instanceof ProtoItem && sectionCallback != null) {
          SectionRenderer.render(
              trackingSource.wrap((ProtoItem) counter),
              adapter,
              contentSection,
              objectCallback);
        } else {
          SectionRenderer.render(counter, adapter, contentSection, objectCallback);
        }
      }
    } else if (this.getEventSink() != null
        && ((clientBundle.footer == null
            ? SectionState.DEFAULT_INSTANCE
            : clientBundle.footer).extra & 0x2000) != 0
        && (clientBundle.footer == null
            ? SectionState.DEFAULT_INSTANCE
            : clientBundle.footer).enabled) {
      // This branch runs when no content was found and there is a logger. The footer, or the
      // default state if it is null, must also have bit 0x2000 of extra set and be enabled. Four
      // fixed visual element types are then added as containers in this order.
      this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(103918)));
      this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(104381)));
      this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(104380)));
      this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(104382)));
    }
  }

  @Override
  public final void onFailure(
      ChunkError clientError) {
    this.errorReporter.report(clientError);
  }

  @Override
  public final void onUpdate(RenderMessage response) {
    composer.dismiss();
    // The first branch runs when bit value 2 of the render strategy case is set or the response
    // has no children. Otherwise only the visual element containers can be added.
    if ((response.srenderStrategyCase & 2) != 0 || response.children.size() == 0) {
      // A null value message is read as the default instance.
      ValueMessage valueMessage = response.valueMessage != null
          ? response.valueMessage
          : ValueMessage.defaultInstance;
      // When c differs from the item case constant, the footer and first section go to the service
      // helper. A matching c sends the whole response to the result handler instead.
      if (valueMessage.c != 153515154) {
        SectionState footer = null;

        // The assignment inside the condition runs only when bit 0x10 is set: state becomes the
        // footer, or the default if state is null. Without the bit, the footer stays null.
        if ((response.srenderStrategyCase & 0x10) != 0
            && (footer = response.state) == null) {
          footer = SectionState.DEFAULT_INSTANCE;
        }
        actionRouter.handleResult(
            footer,
            wrapSectionController(getCurrentSection()),
            2132019425);
        int intType = (response.valueMessage != null
            ? response.valueMessage
            : ValueMessage.defaultInstance).valueCase;

        // The state's count, taken from the default state when state is null, is mapped to a
        // status. Any status other than 0 or 1 makes onUpdate throw a NullPointerException.
        int status = ResponseStatus
            .toCodeFromServerProto((response.state == null
            ? SectionState.DEFAULT_INSTANCE
            : response.state).count);
        if (status != 0 && status != 1) {
          throw null;
        }
      } else {
        errorHandler.handle(response);
      }
    } else {
      // This is the same check as in onSuccess, applied to response.state: it needs a logger, bit
      // 0x2000 of extra, and the enabled flag.
      if (this.getEventSink() != null
          && ((response.state == null
              ? SectionState.DEFAULT_INSTANCE
              : response.state).extra & 0x2000) != 0
          && (response.state == null
              ? SectionState.DEFAULT_INSTANCE
              : response.state).enabled) {
        this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(103918)));
        this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(104381)));
        this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(104380)));
        this.getEventSink().addVisualElementContainer(new ByteArrayRequest(VeTypes.createVeType(104382)));
      }
    }
  }
}
