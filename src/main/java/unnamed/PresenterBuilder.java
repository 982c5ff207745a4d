/*
 * Accumulates every dependency of a section presenter and produces a PresenterConfig. Setters
 * store a value and set a bit in setBits; some fields are public and bypass this, so their bits in
 * setBits or optionalBits must be set by the caller for build to use them. build first rejects the
 * configuration when any required bit is clear, then substitutes defaults for optional values
 * whose bits are clear and passes everything to the PresenterConfig constructor in one call.
 */
package unnamed;
import io.reactivex.Observable;

import android.view.View;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;
import io.reactivex.Flowable;

/**
 * Builder for {@link PresenterConfig}; {@link #setBits} records which properties have been set and
 * unset optional properties fall back to defaults.
 */
public final class PresenterBuilder {

  public SectionParent adapter;
  private View view;
  private PresenterAdapter presenterAdapter;
  private MutableItemList currentSlot;
  public MutableItemList previousSlot;
  private Dispatcher3 service;
  private EventBus eventBus;
  private ComponentFactory uiControllerFactory;
  private ElementLogger2 errorHelper;
  private LayersInteractionLogger interactionLogger;
  public ResponseListener itemBinder;
  private ControllerConfig controllerConfig;
  private PagingConfig pagingConfig;
  private CachedEntityStore hotConfigSupplier;
  private Flowable sectionListContinuationEventFlowable;
  public Observable pendingEvents;
  public EventDispatcher dispatcher;
  public Queue pendingQueue;
  public SectionPresenter policy;
  private Lazy contentTracker;
  public Provider lifecycleSource;
  public ValueHolder7 hostContext;
  private ExperimentFlags experiments;
  public ExperimentFlags primaryExperiments;
  public ExperimentFlags fallbackExperiments;
  public PlaybackService sessionState;
  public ExperimentFlags metricsLogger;
  private Lazy eventObserver;
  public boolean autoAdvance;
  public Executor workExecutor;
  public Executor callbackExecutor;
  public Provider stateSource;
  public boolean prefetchEnabled;
  /**
   * One bit per property; required ones are 0xc786 and optional ones with defaults are checked
   * individually in build.
   */
  public int setBits;
  /**
   * Separate bits for autoAdvance (1), callbackExecutor (8) and prefetchEnabled (64).
   */
  public byte optionalBits;

  public final PresenterConfig build() {
    // 0xc786 covers bits 2, 4, 128, 256, 512, 1024, 16384 and 32768, exactly the properties listed
    // below; e.g. with only view and eventBus set the message names the six others in this order.
    if ((~this.setBits & 0xc786) != 0) {
      StringBuilder errorMessage = (new StringBuilder());
      if ((this.setBits & 2) == 0) {
        errorMessage.append(" view");
      }
      if ((this.setBits & 4) == 0) {
        errorMessage.append(" presenterAdapter");
      }
      if ((this.setBits & 128) == 0) {
        errorMessage.append(" eventBus");
      }
      if ((this.setBits & 256) == 0) {
        errorMessage.append(" uiControllerFactory");
      }
      if ((this.setBits & 512) == 0) {
        errorMessage.append(" errorHelper");
      }
      if ((this.setBits & 1024) == 0) {
        errorMessage.append(" interactionLogger");
      }
      if ((this.setBits & 16384) == 0) {
        errorMessage.append(" hotConfigSupplier");
      }
      if ((this.setBits & 32768) == 0) {
        errorMessage.append(" sectionListContinuationEventFlowable");
      }

      String message = "Missing required properties:";
      String missing = errorMessage.toString();
      message = message + missing;
      throw new IllegalStateException(message);
    } else {
      SectionParent adapter = this.adapter;
      View view = this.view;
      PresenterAdapter presenterAdapter = this.presenterAdapter;
      // currentSlot is required by no check, so it may reach the config as null even though
      // setCurrentSlot records bit 8.
      MutableItemList currentSlot = this.currentSlot;
      MutableItemList previousSlot = this.previousSlot;
      Dispatcher3 service = this.service;
      EventBus eventBus = this.eventBus;
      ComponentFactory uiControllerFactory = this.uiControllerFactory;
      ElementLogger2 errorHelper = this.errorHelper;
      LayersInteractionLogger interactionLogger = this.interactionLogger;
      ResponseListener itemBinder = this.itemBinder;
      ControllerConfig controllerConfig = this.controllerConfig;
      PagingConfig pagingConfig = this.pagingConfig;
      CachedEntityStore hotConfigSupplier = this.hotConfigSupplier;
      Flowable sectionListContinuationEventFlowable =
          this.sectionListContinuationEventFlowable;
      Observable pendingEvents = this.pendingEvents;
      EventDispatcher dispatcher = this.dispatcher;
      Queue pendingQueue = this.pendingQueue;
      SectionPresenter policy = this.policy;
      Lazy contentTracker = this.contentTracker;
      Provider lifecycleSource = this.lifecycleSource;
      ValueHolder7 hostContext = this.hostContext;
      ExperimentFlags experiments = this.experiments;
      ExperimentFlags primaryExperiments = this.primaryExperiments;
      ExperimentFlags fallbackExperiments = this.fallbackExperiments;
      PlaybackService sessionState = this.sessionState;
      ExperimentFlags metricsLogger = this.metricsLogger;
      Lazy eventObserver = this.eventObserver;
      boolean autoAdvance = this.autoAdvance;
      Executor workExecutor = this.workExecutor;
      Executor callbackExecutor = this.callbackExecutor;
      Provider stateSource = this.stateSource;
      boolean prefetchEnabled = this.prefetchEnabled;
      // Each optional value is replaced by a shared default when its bit is clear, even if the
      // field itself holds something.
      Dispatcher3 resolvedService =
          (~this.setBits & 0x40) != 0 ? Dispatcher3.NOOP : service;
      ControllerConfig resolvedControllerConfig =
          (~this.setBits & 0x1000) != 0 ? ControllerConfig.NO_OP : controllerConfig;
      PagingConfig resolvedPagingConfig =
          (~this.setBits & 0x2000) != 0 ? PagingConfig.NO_OP_CALLBACK : pagingConfig;
      Observable resolvedPendingEvents =
          (~this.setBits & 0x10000) != 0 ? Observable.empty() : pendingEvents;
      // The delay is 1000 ms when bit 0x20000 is clear and 0 when it is set, so setting the bit
      // disables the delay rather than supplying a value.
      long delayMs =
          (~this.setBits & 0x20000) != 0 ? 1000L : 0L;
      // A new ArrayDeque is created per build when no queue was flagged, so separate configs never
      // share a default queue.
      Queue resolvedQueue =
          (~this.setBits & 0x80000) != 0 ? new ArrayDeque() : pendingQueue;
      SectionPresenter resolvedPolicy =
          (~this.setBits & 0x100000) != 0 ? SectionPresenter.EMPTY : policy;
      // Optional flags are combined with non-short-circuit &, so autoAdvance and prefetchEnabled
      // pass true only when both the bit and the field are true, e.g. bit 1 clear with autoAdvance
      // true yields false; callbackExecutor and fallbackExperiments become null when their bits
      // are clear.
      return new PresenterConfig(
          adapter,
          view,
          presenterAdapter,
              currentSlot,
              previousSlot,
              resolvedService,
              eventBus,
              uiControllerFactory,
              errorHelper,
              interactionLogger,
              itemBinder,
              resolvedControllerConfig,
              resolvedPagingConfig,
              hotConfigSupplier,
              sectionListContinuationEventFlowable,
              resolvedPendingEvents,
              delayMs,
              dispatcher,
              resolvedQueue,
              resolvedPolicy,
              contentTracker,
              lifecycleSource,
              hostContext,
              experiments,
              primaryExperiments,
              (~this.setBits & 0x10000000) != 0 ? (ExperimentFlags) null : fallbackExperiments,
              sessionState,
              metricsLogger,
              eventObserver,
              ((this.optionalBits & 1) != 0) & autoAdvance,
              workExecutor,
              (~this.optionalBits & 8) != 0 ? (Executor) null : callbackExecutor,
              stateSource,
              ((this.optionalBits & 64) != 0) & prefetchEnabled);
    }
  }

  /**
   * Sets bit 0x200000, which no check in build reads.
   */
  public final void setContentTracker(Lazy contentTracker) {
    this.contentTracker = contentTracker;
    this.setBits |= 2097152;
  }

  public final void setErrorHelper(ElementLogger2 errorHelper) {
    // Required setters reject null with NullPointerException before recording their bit, so a set
    // bit always means a non-null value for these properties.
    if (errorHelper == null) {
      throw new NullPointerException("Null errorHelper");
    } else {
      this.errorHelper = errorHelper;
      this.setBits |= 512;
    }
  }

  public final void setEventBus(EventBus eventBus) {
    if (eventBus == null) {
      throw new NullPointerException("Null eventBus");
    } else {
      this.eventBus = eventBus;
      this.setBits |= 128;
    }
  }

  public final void setHotConfigSupplier(CachedEntityStore hotConfigSupplier) {
    if (hotConfigSupplier == null) {
      throw new NullPointerException("Null hotConfigSupplier");
    } else {
      this.hotConfigSupplier = hotConfigSupplier;
      this.setBits |= 16384;
    }
  }

  public final void setInteractionLogger(LayersInteractionLogger interactionLogger) {
    if (interactionLogger == null) {
      throw new NullPointerException("Null interactionLogger");
    } else {
      this.interactionLogger = interactionLogger;
      this.setBits |= 1024;
    }
  }

  /**
   * Unlike the required setters, this accepts null and still records bit 8.
   */
  public final void setCurrentSlot(MutableItemList currentSlot) {
    this.currentSlot = currentSlot;
    this.setBits |= 8;
  }

  /**
   * Accepts null yet records bit 4, so a null adapter still passes the required check in build.
   */
  public final void setPresenterAdapter(PresenterAdapter presenterAdapter) {
    this.presenterAdapter = presenterAdapter;
    this.setBits |= 4;
  }

  public final void setPagingConfig(PagingConfig pagingConfig) {
    this.pagingConfig = pagingConfig;
    this.setBits |= 8192;
  }

  public final void setSectionListContinuationEventFlowable(
      Flowable sectionListContinuationEventFlowable) {
    if (sectionListContinuationEventFlowable == null) {
      throw new NullPointerException("Null sectionListContinuationEventFlowable");
    } else {
      this.sectionListContinuationEventFlowable = sectionListContinuationEventFlowable;
      this.setBits |= 32768;
    }
  }

  public final void setEventObserver(Lazy eventObserver) {
    this.eventObserver = eventObserver;
    // This value is 0x80000000, the sign bit of the int.
    this.setBits |= -2147483648;
  }

  public final void setControllerConfig(ControllerConfig controllerConfig) {
    this.controllerConfig = controllerConfig;
    this.setBits |= 4096;
  }

  public final void setService(Dispatcher3 service) {
    if (service == null) {
      throw new NullPointerException("Null service");
    } else {
      this.service = service;
      this.setBits |= 64;
    }
  }

  /**
   * Accepts null and still records the required bit 256.
   */
  public final void setUiControllerFactory(ComponentFactory uiControllerFactory) {
    this.uiControllerFactory = uiControllerFactory;
    this.setBits |= 256;
  }

  public final void setExperiments(ExperimentFlags experiments) {
    this.experiments = experiments;
    // Records bit 0x2000000; experiments is passed to the config as stored regardless of the bit.
    this.setBits |= 33554432;
  }

  public final void setView(View view) {
    if (view == null) {
      throw new NullPointerException("Null view");
    } else {
      this.view = view;
      this.setBits |= 2;
    }
  }
}
