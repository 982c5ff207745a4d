/*
 * Provides a swipe-to-refresh section list panel whose views are built lazily by ensureViews,
 * which getView and onPause call. The RecyclerView, section controller, swipe state and state
 * subscription are cached on the shared PanelDependencies host, reused by later builds and cleared
 * by release. bind passes each Endpoint3 to the controller as a full refresh or, when equal data
 * arrives with saved state under the 368 flag, only as a header update; data bound before the
 * controller exists is applied when ensureViews builds it. Depending on the data, bindOverlay adds
 * an overlay view to an optional FrameLayout wrapper, and updateOverlayVisibility shows it only
 * after the first item scrolls past the top padding.
 */
package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.engagementpanel.EngagementPanelRecyclerView;
import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackPageView extends BasePresenter implements PanelLifecycle {
  private final PanelComponentFactory componentFactory;
  private final ScrollHidingPanel playerController;
  private final ElementsController elementsController;
  private final Context context;
  public final PanelDependencies host;
  public final ItemAnimatorBase adapter;
  private final ExperimentFlags primaryFlags;
  public final CommandRouter commandRouter;
  private final PresenterFactory presenterFactory;
  public final SectionListDependencies sectionFactory;
  private final ExperimentFlags featureFlags;
  private final ExperimentFlags flags;
  private final ElementPresenter elementRenderer;
  private final DataConverter dataConverter;
  private final LayersInteractionLogger clickTracker;
  /**
   * dispatch subscribes a fresh filtered chain to this subject on each call; as a PublishSubject
   * it delivers only items emitted after that subscription.
   */
  public final PublishSubject subscriptions = PublishSubject.create();
  private final FeatureFlags experimentFlags;
  public final Lazy loggerProvider;
  /**
   * Present only while the 333 flag is on and the bound details message has the one kind checked
   * in ensureViews and bind; it is cancelled and nulled otherwise and in release.
   */
  ResponsiveFlingScroller overlayHelper;
  private final boolean useContentContainer;
  private final Dispatcher3 dataStore;
  private final PanelShadeHelper shadeHelper = new PanelShadeHelper();
  /**
   * Mirrors whether overlayView is currently visible, so updateOverlayVisibility changes
   * visibility only on a transition; removeOverlay resets it together with the view.
   */
  private boolean overlayShown = false;
  private View overlayView;
  private final boolean useFloatingOverlay;
  /**
   * Last header passed to elementsController; bind clears it so that, under the 368 flag, the next
   * updateHeader call always applies its header.
   */
  private PanelExtension cachedHeader;
  /**
   * Saved section state from bind, kept only under the 368 flag; it is passed to a newly built
   * controller and returned by getDetails while no controller exists.
   */
  private SectionNode dataSource;
  private RecyclerView.OnScrollListener scrollListener;
  public RecyclerViewSectionListController pageController;
  public RecyclerView recyclerView;
  private ElementObserver elementBinding;
  private SwipeRefreshLayout refreshLayout;
  private FrameLayout contentContainer;

  public PlaybackPageView(PanelDependencies host,
      FeatureFlags experimentFlags,
      ItemAnimatorBase adapter,
      ExperimentFlags primaryFlags,
      Lazy loggerProvider,
      CommandRouter commandRouter,
      PresenterFactory presenterFactory,
      SectionListDependencies sectionFactory,
      ExperimentFlags featureFlags,
      ExperimentFlags flags,
      ElementPresenter elementRenderer,
      DataConverter dataConverter,
      Context context,
      LayersInteractionLogger clickTracker,
      Dispatcher3 dataStore,
      PanelComponentFactory componentFactory,
      ElementsController elementsController,
      ScrollHidingPanel playerController) {
    this.context = context;
    this.host = host;
    this.clickTracker = clickTracker;
    this.dataStore = dataStore;
    this.componentFactory = componentFactory;
    this.elementsController = elementsController;
    this.playerController = playerController;
    this.adapter = adapter;
    this.primaryFlags = primaryFlags;
    this.experimentFlags = experimentFlags;
    this.loggerProvider = loggerProvider;
    this.commandRouter = commandRouter;
    this.presenterFactory = presenterFactory;
    this.sectionFactory = sectionFactory;
    this.featureFlags = featureFlags;
    this.flags = flags;
    this.elementRenderer = elementRenderer;
    this.dataConverter = dataConverter;
    // Both layout choices are fixed here for the instance's lifetime: the extra FrameLayout wraps
    // the refresh layout when the 333 flag is on or the elements controller is text-only.
    this.useContentContainer = flags.getBooleanFlagSafe(333, 45781749L, false)
        || ViewCornerUtil.isTextOnly(elementsController);
    // The floating overlay needs the 458 flag and, when the controller has an override value, its
    // floatingFlag; otherwise it uses whatever isFloatingLayout reports for the controller's
    // config.
    this.useFloatingOverlay = flags.getBooleanFlagSafe(458, 45870888L, false)
        && (elementsController.overrideValue != null
            ? elementsController.floatingFlag
            : ElementsController.isFloatingLayout(elementsController.config));
  }

  /**
   * Idempotent once complete: when the refresh layout, RecyclerView, controller and, if required,
   * the content container all exist, a call does nothing, including the helper, shade and overlay
   * steps at its end.
   */
  private final void ensureViews() {
    if (this.refreshLayout == null || this.recyclerView == null || this.pageController == null || (this.useContentContainer && this.contentContainer == null)) {
      // Only a missing core piece triggers the full build; if just the content container is
      // missing, the existing refresh layout is wrapped further down.
      if (this.refreshLayout == null || this.recyclerView == null || this.pageController == null) {
        PanelDependencies host = this.host;
        // The RecyclerView is cached on the shared host, so it is inflated once and reused by
        // later builds until release clears host.recyclerView.
        RecyclerView hostRecyclerView = host.recyclerView;
        if (hostRecyclerView == null) {
          hostRecyclerView = (RecyclerView) LayoutInflater.from(host.activity).inflate(2131624216, null);
          if (host.flags.getBooleanFlagSafe(100, 45795183L, false)
              && hostRecyclerView instanceof EngagementPanelRecyclerView) {
            ((EngagementPanelRecyclerView) hostRecyclerView).featureEnabled = true;
          }
          host.recyclerView = hostRecyclerView;
        }
        this.recyclerView = hostRecyclerView;
        // The layout-change listener and layout manager are added on every build, including to a
        // RecyclerView reused from the host.
        this.recyclerView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 10));
        this.recyclerView.setLayoutManager(new LinearScrollToItemLayoutManager(this.context));
        // Under the 6 flag the adapter object itself becomes the item animator with its default
        // animations off; otherwise any existing animator must be a ConfigurableItemAnimator, or
        // the cast throws ClassCastException.
        if (this.primaryFlags.getBooleanFlagSafe(6, 45371400L, false)) {
          this.adapter.disableDefaultAnimations();
          this.recyclerView.setItemAnimator(this.adapter);
        } else {
          RecyclerView.ItemAnimator animator = this.recyclerView.getItemAnimator();
          if (animator != null) {
            ConfigurableItemAnimator itemAnimator = (ConfigurableItemAnimator) animator;
            itemAnimator.disableDefaultAnimations();
          }
        }
        // Unlike the RecyclerView, the refresh layout is not cached on the host and is inflated
        // anew on each full build.
        this.refreshLayout =
            (SwipeRefreshLayout) LayoutInflater.from(this.context)
                .inflate(2131624217, null);
        if (this.useFloatingOverlay && this.refreshLayout instanceof SwipeRefreshView) {
          SwipeRefreshView view = (SwipeRefreshView) this.refreshLayout;
          throw null;
        }
        // setColorSchemeColors receives a one-element array, so the spinner gets a single color
        // from the theme attribute, with a fixed fallback when no color is found.
        int[] iArr = new int[1];
        Context context = this.getRefreshContext();
        SwipeRefreshLayout refreshLayout = this.refreshLayout;
        iArr[0] = CommonUtils3.getOptionalColor(context, 2130970971).orElse(-16777216);
        refreshLayout.setColorSchemeColors(iArr);
        this.refreshLayout.setProgressBackgroundColorSchemeColor(CommonUtils3.getOptionalColor(context, 2130970972).orElse(-1));
        // The background comes from getBackgroundColor; when a new controller is built, the
        // solid-background branch below may override it.
        this.refreshLayout.setBackgroundColor(this.getBackgroundColor(context));
        this.refreshLayout.addView(this.recyclerView);
        // A section controller cached on the host is reused as it is; only when none exists is one
        // built, linked both ways with its swipe state and stored on the host.
        RecyclerViewSectionListController controller = host.sectionController;
        if (controller == null) {
          if (host.appearance.useSolidBackground()) {
            this.refreshLayout.setBackgroundColor(host.activity.getResources().getColor(2131101974));
          }
          SwipeRefreshState swipeState = host.swipeStateFactory.create(this.refreshLayout);
          SectionControllerFactory controllerFactory = host.controllerFactory;
          SectionControllerParamsBuilder params = new SectionControllerParamsBuilder();
          params.setRecyclerView(this.recyclerView);
          Activity activity = host.activity;
          params.setLayoutManager(new LinearScrollToItemLayoutManager(activity));
          params.setPresenterConfig(host.presenterConfig);
          params.setRendererConfig(host.rendererConfig);
          params.setActionHandler(host.actionHandler);
          params.setDispatcher(this.dataStore);
          params.setComponentFactory(this.componentFactory);
          params.setSettings(host.environment.settings);
          params.setInteractionLogger(this.clickTracker);
          params.setPanel(this);
          params.setSwipeState(swipeState);
          // Saved state from bind reaches the controller only at creation; a controller reused
          // from the host never receives it.
          params.setSavedState(this.dataSource);
          controller = controllerFactory.create(params.build());
          swipeState.controller = controller;
          host.swipeState = swipeState;
          host.sectionController = controller;
          // The previous host subscription is disposed before a new one is taken, so the host
          // holds at most one live subscription to stateSource changes.
          if (host.experimentConfig.isEnabled(45866672L, false)) {
            Disposable subscription = host.subscription;
            if (subscription != null) {
              DisposableOps.dispose((AtomicReference) subscription);
            }
            host.subscription = host.stateSource.observeChanges().subscribe(new HostStateConsumer(host, 4));
          }
        }
        this.pageController = controller;
        ElementsOptionsBuilder options = ElementsOptions.builder();
        options.clickTask = new ClickOrSupplierTask(this, 15);
        options.layoutAdapter = UiHelpers2.buildLayoutAdapter(this.recyclerView);
        ElementsOptions objectRef = options.build();
        this.elementBinding =
            this.presenterFactory.createController(objectRef);
        // The element binding is registered first, then every observer queued in the inherited
        // listeners set before the controller existed; the set is cleared so a later build does
        // not register any of them twice.
        this.pageController.registerObserver(elementBinding);
        Set listeners = this.listeners;
        for (BindObserver observer : (Set<BindObserver>) listeners) {
          this.pageController.registerObserver(observer);
        }
        listeners.clear();
        pageController.resultCallback = new ResultCallback4(this, 4);
        LayoutUpdateListener listener = new LayoutUpdateListener(this);
        pageController.updateListeners.add(listener);
        // Data bound before the views existed is applied now. Under the 368 flag, data bound
        // together with saved state only updates the header instead of calling refreshWith;
        // without the flag, data always triggers refreshWith. The stored collapsed value is
        // applied after either path.
        if (this.flags.getBooleanFlagSafe(368, 45812899L, false)) {
          if (this.data != null) {
            if (this.dataSource == null) {
              this.pageController.refreshWith(new PanelState6((Endpoint3) this.data));
            } else {
              this.updateHeader((Endpoint3) this.data);
            }
            this.pageController.setCollapsed(this.collapsed);
          }
        } else if (this.data != null) {
          this.pageController.refreshWith(new PanelState6((Endpoint3) this.data));
          this.pageController.setCollapsed(this.collapsed);
        }
      }
      // If the refresh layout already existed, this wraps that same layout rather than a new one.
      if (this.useContentContainer && this.contentContainer == null) {
        this.contentContainer =
            new FrameLayout(this.context);
        this.contentContainer.addView(this.refreshLayout);
      }
      // A missing details message counts as the default instance; data of any other kind cancels
      // and drops an existing helper.
      if (this.flags.getBooleanFlagSafe(333, 45781749L, false) && this.data != null
          && (((Endpoint3) this.data).details == null ? EndpointDetails.DEFAULT_INSTANCE : ((Endpoint3) this.data).details).kind == 153515154) {
        this.attachOverlayHelper();
      } else if (this.overlayHelper != null) {
        overlayHelper.cancel();
        this.overlayHelper = null;
      }
      // When the 201 flag is on, the shade is left untouched here and bind, and bindOverlay gives
      // the overlay a raised z translation.
      if (!this.flags.getBooleanFlagSafe(201, 45685365L, false)) {
        this.updateShade();
      }
      // Runs last so the overlay is added to a container that already holds the refresh layout.
      this.bindOverlay();
    }
  }


  /**
   * Needs the RecyclerView, refresh layout and content container to be built and an adapter to be
   * set; an existing helper is kept, so at most one is attached.
   */
  private final void attachOverlayHelper() {
    if (this.recyclerView != null && this.refreshLayout != null && this.contentContainer != null && this.overlayHelper == null) {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView.getAdapter() != null) {
        this.overlayHelper =
            new ResponsiveFlingScroller(this.contentContainer, recyclerView, recyclerView.getAdapter(), new PlaceholderTypeProvider(), this.featureFlags);
      }
    }
  }

  /**
   * Rebuilds the overlay from the bound data: it first removes any previous overlay, then checks
   * content, fallbackEndpoint, pair and the command extension in turn, stopping silently at the
   * first check that fails.
   */
  private final void bindOverlay() {
    final Endpoint3 signInEndpoint = (Endpoint3) this.data;
    final FrameLayout frameLayout = this.contentContainer;
    final RecyclerView recyclerView = this.recyclerView;
    // Without a content container, for instance when useContentContainer is false, nothing is
    // removed or added.
    if (signInEndpoint != null && recyclerView != null && frameLayout != null) {
      this.removeOverlay(frameLayout, recyclerView);
      // Only data with bit 0x20 set in bits, and whose content kind is the resolved-endpoints
      // case, goes any further.
      if ((signInEndpoint.bits & 0x20) != 0) {
        EndpointContent content = signInEndpoint.content;
        if (content == null) {
          content = EndpointContent.DEFAULT_INSTANCE;
        }
        int contentKind = content.kind;
        if (contentKind == 415055857) {
          ResolvedEndpoints resolved;
          if (contentKind == 415055857) {
            resolved = (ResolvedEndpoints) content.value;
          } else {
            resolved = ResolvedEndpoints.DEFAULT_INSTANCE;
          }
          OneOfMessage fallback = resolved.fallbackEndpoint;
          // A missing fallbackEndpoint counts as its default instance, which must still have kind
          // 1 to pass.
          if ((fallback == null ? OneOfMessage.DEFAULT_INSTANCE : fallback).kind == 1) {
            OneOfMessage oneOf = resolved.fallbackEndpoint;
            if (oneOf == null) {
              oneOf = OneOfMessage.DEFAULT_INSTANCE;
            }
            PairMessage pair;
            if (oneOf.kind == 1) {
              pair = (PairMessage) oneOf.value;
            } else {
              pair = PairMessage.DEFAULT_INSTANCE;
            }
            // The pair value maps to a style: 0 gives 2, 1 gives 3 and anything else gives 0. Only
            // style 3 continues, so a pair value of 0, for example, stops here and adds no
            // overlay.
            if (pair.kind == 0) {
              int pairValue = pair.value;
              int style;
              if (pairValue != 0) {
                if (pairValue != 1) {
                  style = 0;
                } else {
                  style = 3;
                }
              } else {
                style = 2;
              }
              if (style != 0 && style == 3) {
                GeneratedMessageLite.ExtendableMessage command = resolved.command;
                if (command == null) {
                  command = DefaultMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension actionExtension = ActionExtension.ACTION_EXTENSION;
                GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(actionExtension);
                ExtensionAccess.verifyExtensionContainingType(command, commandExtension);
                // The command must carry ACTION_EXTENSION, and that extension's kind must have bit
                // 1 set; an unset field reads as the extension's default value.
                if (ExtensionAccess.hasField(command, commandExtension)) {
                  GeneratedMessageLite.ExtendableMessage message = resolved.command;
                  if (message == null) {
                    message = DefaultMessage.DEFAULT_INSTANCE;
                  }
                  GeneratedMessageLite.GeneratedExtension messageExtension = ExtensionAccess.checkIsLite(actionExtension);
                  ExtensionAccess.verifyExtensionContainingType(message, messageExtension);
                  final Object object = ExtensionAccess.getField(message, messageExtension);
                  if ((((ActionExtension) (object == null ? messageExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageExtension, object))).kind & 1) != 0) {
                    // This re-reads the same command from signInEndpoint.content, so actionData is
                    // the extension already checked above.
                    EndpointContent signInContent = signInEndpoint.content;
                    if (signInContent == null) {
                      signInContent = EndpointContent.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.ExtendableMessage signInRenderer = (signInContent.kind == 415055857
                        ? (ResolvedEndpoints) signInContent.value
                        : ResolvedEndpoints.DEFAULT_INSTANCE).command;
                    if (signInRenderer == null) {
                      signInRenderer = DefaultMessage.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(signInRenderer, rendererExtension);
                    final Object field = ExtensionAccess.getField(signInRenderer, rendererExtension);
                    ActionExtension actionData = (ActionExtension) (field == null ? rendererExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension, field));
                    // The action ItemList is merged into an empty DetailContainer builder, then
                    // converted and rendered with a fresh empty value map and the click tracker; a
                    // null view from the renderer means no overlay.
                    GeneratedMessageLite.Builder containerBuilder = (GeneratedMessageLite.Builder) DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
                    ItemList action = actionData.action;
                    MessageMerger.mergeFrom(containerBuilder, action == null ? ItemList.DEFAULT_INSTANCE : action);
                    DetailContainer container = (DetailContainer) containerBuilder.build();
                    ElementBinding viewBundle = this.dataConverter.convertModel(container);
                    PresentContext map = new PresentContext();
                    map.setValues(new HashMap<>());
                    map.setLogger(this.clickTracker);
                    ElementPresenter renderer = this.elementRenderer;
                    renderer.renderAsync(map, viewBundle, false, false);
                    View overlay = renderer.getView2();
                    if (overlay != null) {
                      this.overlayView = overlay;
                      // The overlay wraps its content at a fixed gravity in the frame, with
                      // margins taken from dimension resources.
                      FrameLayout.LayoutParams frameLayoutParams =
                          new FrameLayout.LayoutParams(-2, -2);
                      frameLayoutParams.gravity = 8388661;
                      final int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2131166184);
                      final int dimensionPixelSize2 = this.context.getResources().getDimensionPixelSize(2131166186);
                      // Under the 227 flag a third dimension is subtracted from each margin and
                      // clamped at zero; for example a 16 px side with a 20 px inset gives max(0,
                      // -4) = 0, while a 24 px side gives 4.
                      if (this.featureFlags.getBooleanFlagSafe(227, 45827088L, false)) {
                        final int dimensionPixelSize3 = this.context.getResources().getDimensionPixelSize(2131166185);
                        final int n3 = Math.max(0, dimensionPixelSize - dimensionPixelSize3);
                        frameLayoutParams.setMargins(n3, Math.max(0, dimensionPixelSize2 - dimensionPixelSize3), n3, n3);
                      }
                      else {
                        frameLayoutParams.setMargins(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize);
                      }
                      overlay.setLayoutParams(frameLayoutParams);
                      overlay.setFocusable(true);
                      overlay.setImportantForAccessibility(1);
                      // It starts hidden with overlayShown false, and updateOverlayVisibility
                      // decides right after attaching whether to show it.
                      overlay.setVisibility(8);
                      if (this.flags.getBooleanFlagSafe(201, 45685365L, false)) {
                        overlay.setTranslationZ(1.0f);
                      }
                      frameLayout.addView(overlay);
                      // One ScrollForwarder is created lazily and reused, so removeOverlay can
                      // detach the same instance before the next bind adds it again.
                      if (this.scrollListener == null) {
                        this.scrollListener = new ScrollForwarder(this);
                      }
                      recyclerView.addOnScrollListener(this.scrollListener);
                      this.updateOverlayVisibility(recyclerView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Acts only when a content container exists. Text-only layouts get the shadow, tinted with the
   * background color under the 497 flag, and the overlay is brought in front of it; other layouts
   * have the shadow hidden.
   */
  private final void updateShade() {
    final FrameLayout frameLayout = this.contentContainer;
    if (frameLayout != null) {
      if (ViewCornerUtil.isTextOnly(this.elementsController)) {
        final Context refreshContext = this.getRefreshContext();
        if (this.flags.getBooleanFlagSafe(497, 45889053L, false)) {
          this.shadeHelper.setShadowColor(this.getBackgroundColor(refreshContext));
        }
        this.shadeHelper.attachShadow(frameLayout, refreshContext);
        final View overlayView = this.overlayView;
        if (overlayView != null) {
          overlayView.bringToFront();
        }
      }
      else {
        this.shadeHelper.hideShadow();
      }
    }
  }

  /**
   * The alternate color attribute is used only when the 497 flag is on and layout mode is 3,
   * otherwise the default attribute; both share the same fixed fallback.
   */
  private final int getBackgroundColor(final Context context) {
    final int n = this.flags.getBooleanFlagSafe(497, 45889053L, false) && this.elementsController.getLayoutMode() == 3 ? 2130971023 : 2130970957;
    return CommonUtils3.getOptionalColor(context, n).orElse(-16777216);
  }

  /**
   * Before the refresh layout is inflated, or while experimentFlags is disabled, this falls back
   * to the constructor context.
   */
  private final Context getRefreshContext() {
    return (this.refreshLayout != null && this.experimentFlags.isEnabled()) ? this.refreshLayout.getContext() : context;
  }

  /**
   * Removal is keyed on overlayView, so a call with no overlay is a no-op. Resetting overlayShown
   * keeps the next overlay, which starts hidden, from being left hidden by
   * updateOverlayVisibility's transition check.
   */
  private final void removeOverlay(final FrameLayout frameLayout, final RecyclerView recyclerView) {
    if (this.overlayView != null) {
      frameLayout.removeView(this.overlayView);
      this.overlayView = null;
      if (this.scrollListener != null) {
        recyclerView.removeOnScrollListener(this.scrollListener);
      }
      this.overlayShown = false;
    }
  }

  @Override
  public final void onStateIdle() {
  }

  @Override
  public final void release() {
    // Tears down in order: controller, fling helper, overlay and host subscription, then the host
    // caches.
    if (this.pageController != null) {
      this.pageController.release();
    }
    if (this.overlayHelper != null) {
      overlayHelper.cancel();
      this.overlayHelper = null;
    }
    if (this.contentContainer != null && this.recyclerView != null) {
      removeOverlay(this.contentContainer, this.recyclerView);
    }
    PanelDependencies host = this.host;
    Disposable subscription = host.subscription;
    if (subscription != null) {
      DisposableOps.dispose((AtomicReference) subscription);
      host.subscription = null;
    }
    // The host's RecyclerView and controller are dropped only when a swipe state is stored, so the
    // next ensureViews for that host inflates and builds fresh ones.
    if (host.swipeState != null) {
      host.swipeState = null;
      host.sectionController = null;
      host.recyclerView = null;
    }
  }

  @Override
  public final void stopRefreshing() {
    if (this.refreshLayout != null) {
      this.refreshLayout.setRefreshing(false);
      this.refreshLayout.clearAnimation();
    }
  }

  @Override
  public final void flushPending() {
    if (this.pageController != null) {
      this.pageController.flushPending();
    }
  }

  @Override
  public final SectionNode getDetails() {
    // Returns null whenever the 368 flag is off; when it is on, returns the live controller's
    // saved state, or the state from the last bind if no controller exists yet.
    return (flags.getBooleanFlagSafe(368, 45812899L, false) ? (pageController != null ? pageController.saveState() : dataSource) : null);
  }

  @Override
  public final OptionalState getStatus() {
    // Like getPrimaryState and getPanelId, this yields EmptyState rather than null while there is
    // no controller.
    return (pageController == null) ? EmptyState.INSTANCE : OptionalState.of(pageController.getSectionState());
  }

  @Override
  public final void onDetach() {
    if (this.pageController != null) {
      pageController.onDetach();
    }
  }

  @Override
  public final boolean dispatch(final String s, final int n, final Runnable runnable) {
    // Returns false and does nothing without a RecyclerView. Otherwise it requests a layout,
    // filters subscriptions with ValueMapper(13), wraps the result in a DefaultedSingle with
    // Boolean.FALSE, maps it with ValueMapper(14) and hands s and n to a DeferredAction5 for this
    // view.
    if (this.recyclerView != null) {
      this.recyclerView.requestLayout();
      Observable stream = this.subscriptions.filter(new ValueMapper(13));
      SingleResult single = new DefaultedSingle(stream, Boolean.FALSE, 0);
      Function singleHook = FunctionHolder.singleHook;
      single.map(new ValueMapper(14)).toStream().observe(new DeferredAction5(this, s, n, 0));
      return true;
    }
    return false;
  }

  @Override
  public final void addListener(final BindObserver sectionObserver) {
    // Before the controller exists, the observer goes to the base class; ensureViews later
    // registers whatever the inherited listeners set holds.
    if (this.pageController != null) {
      this.pageController.registerObserver(sectionObserver);
    }
    else {
      super.addListener(sectionObserver);
    }
  }

  @Override
  public final void bind(final Object o, final boolean b, final SectionNode dataSource) {
    final Endpoint3 data = (Endpoint3)o;
    // The current data is read before super.bind runs, so it can be compared with the incoming
    // data below.
    final Endpoint3 data2 = (Endpoint3)this.data;
    super.bind(data, b, dataSource);
    if (this.flags.getBooleanFlagSafe(368, 45812899L, false)) {
      this.dataSource = dataSource;
    }
    // Clearing the cache lets updateHeader apply even a null header on its first call after this
    // bind.
    this.cachedHeader = null;
    // Under the 497 flag the background is recomputed on each bind, since the layout mode it
    // depends on may have changed.
    if (this.flags.getBooleanFlagSafe(497, 45889053L, false) && this.refreshLayout != null) {
      this.refreshLayout.setBackgroundColor(this.getBackgroundColor(this.getRefreshContext()));
    }
    // Without a controller nothing more happens here; ensureViews later applies whatever this.data
    // holds.
    if (this.pageController != null) {
      if (this.flags.getBooleanFlagSafe(368, 45812899L, false)) {
        if (data != null) {
          // Under the 368 flag, rebinding equal data with saved state only updates the header; new
          // or changed data, or data without saved state, triggers refreshWith. Null data calls
          // onPrepare(false) in both branches.
          if (dataSource != null && data2 != null && data2.equals(data)) {
            this.updateHeader(data);
          }
          else {
            this.pageController.refreshWith(new PanelState6((Endpoint3)data));
          }
          this.pageController.setCollapsed(b);
        }
        else {
          this.pageController.onPrepare(false);
        }
      }
      else if (data != null) {
        this.pageController.refreshWith(new PanelState6((Endpoint3)data));
        this.pageController.setCollapsed(b);
      }
      else {
        this.pageController.onPrepare(false);
      }
      // Same helper, shade and overlay sequence as at the end of ensureViews, repeated so that
      // rebinding refreshes them for the new data.
      if (this.flags.getBooleanFlagSafe(333, 45781749L, false) && data != null && (data.details == null ? EndpointDetails.DEFAULT_INSTANCE : data.details).kind == 153515154) {
        this.attachOverlayHelper();
      }
      else if (this.overlayHelper != null) {
        overlayHelper.cancel();
        this.overlayHelper = null;
      }
      if (!this.flags.getBooleanFlagSafe(201, 45685365L, false)) {
        this.updateShade();
      }
      this.bindOverlay();
    }
  }

  @Override
  public final boolean isActive() {
    return false;
  }

  @Override
  public final View getView() {
    // Views are built on first access; the exception covers the case where ensureViews did not
    // produce the container the constructor's layout choice requires.
    this.ensureViews();
    if (this.useContentContainer) {
      if (this.contentContainer == null) {
        throw new IllegalStateException("contentContainer is null but useContentContainer is true");
      }
      return this.contentContainer;
    }
    else {
      return this.refreshLayout;
    }
  }

  @Override
  public final OptionalState getPrimaryState() {
    return (this.pageController == null) ? EmptyState.INSTANCE : OptionalState.fromNullable(this.pageController.primaryState);
  }

  @Override
  public final OptionalState getSecondaryState() {
    return OptionalState.fromNullable(this.recyclerView);
  }

  @Override
  public final void setMode(final ContinuationData continuationData) {
    if (this.pageController != null) {
      this.pageController.onContinuation(continuationData);
    }
  }

  @Override
  public final void onStop() {
    if (this.pageController != null) {
      this.pageController.markDirty();
    }
  }

  public final OptionalState getPanelId() {
    return (this.pageController == null) ? EmptyState.INSTANCE : OptionalState.of(pageController.panelId);
  }

  @Override
  public final void onPause() {
    // This can trigger the first inflation if getView has not been called yet.
    this.ensureViews();
  }

  @Override
  public final void onStart() {
    if (this.pageController != null) {
      pageController.onRetry();
    }
  }

  @Override
  public final boolean isDisplayed() {
    // Reads the host's shared swipe state, so it reports false once release has cleared it.
    return this.host.swipeState != null && this.host.swipeState.refreshEnabled;
  }

  @Override
  public final boolean isVisible() {
    // Each query also calls show2 on the player controller; the returned value only reports
    // whether the refresh layout is refreshing.
    playerController.show2();
    return this.refreshLayout != null && this.refreshLayout.isRefreshing();
  }

  /**
   * The header is derived only when bit 0x40 of bits is set: from the PanelExtensionKey extension
   * on headerMessage if present, otherwise by wrapping headerMessage in a new PanelExtension with
   * bit 0x1 set when it carries the animation extension; in every other case the header is null.
   */
  public final void updateHeader(final Endpoint3 renderData) {
    PanelExtension header = null;
    if ((renderData.bits & 0x40) != 0x0) {
      GeneratedMessageLite.ExtendableMessage detail = renderData.headerMessage;
      if (detail == null) {
        detail = DefaultMessage.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension panelExtensionInfo = ExtensionAccess.checkIsLite(PanelExtensionKey.EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(detail, panelExtensionInfo);
      if (ExtensionAccess.hasField(detail, panelExtensionInfo)) {
        detail = renderData.headerMessage;
        if (detail == null) {
          detail = DefaultMessage.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension headerExtensionInfo = ExtensionAccess.checkIsLite(PanelExtensionKey.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(detail, headerExtensionInfo);
        final Object field = ExtensionAccess.getField(detail, headerExtensionInfo);
        header = (PanelExtension)((field == null) ? headerExtensionInfo.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtensionInfo, field));
      }
      else {
        detail = renderData.headerMessage;
        if (detail == null) {
          detail = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension animationExtensionInfo = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(detail, animationExtensionInfo);
        if (ExtensionAccess.hasField(detail, animationExtensionInfo)) {
          final GeneratedMessageLite.Builder builder = PanelExtension.DEFAULT_INSTANCE.newBuilderForType();
          DefaultMessage animationExtension = renderData.headerMessage;
          if (animationExtension == null) {
            animationExtension = DefaultMessage.DEFAULT_INSTANCE;
          }
          BuilderAccess.copyOnWrite(builder);
          final PanelExtension panelExtension = (PanelExtension)BuilderAccess.instance(builder);
          animationExtension.getClass();
          panelExtension.message = animationExtension;
          panelExtension.bits |= 0x1;
          header = (PanelExtension)builder.build();
        }
      }
    }
    // Under the 368 flag, a null header does not replace a non-null cached one: after bind cleared
    // the cache, a first null header is applied, but a later null one keeps the earlier header.
    // Without the flag, every header, null included, is applied.
    if (this.flags.getBooleanFlagSafe(368, 45812899L, false)) {
      if (header != null || this.cachedHeader == null) {
        this.cachedHeader = header;
        this.elementsController.setPanelExtension(header);
      }
    }
    else {
      this.cachedHeader = header;
      this.elementsController.setPanelExtension(header);
    }
  }

  /**
   * Shows the overlay once the first item has scrolled fully above the top padding; with 24 px
   * padding, a first-item bottom of 20 or 24 shows it and 30 hides it. When item 0 is not laid out
   * at all, a first visible position above 0 counts as scrolled past. Non-linear layout managers
   * leave the overlay unchanged.
   */
  public final void updateOverlayVisibility(final RecyclerView recyclerView) {
    if (this.overlayView != null) {
      final RecyclerView.LayoutManager n = recyclerView.getLayoutManager();
      if (n instanceof LinearLayoutManager) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)n;
        final View viewByPosition = linearLayoutManager.findViewByPosition(0);
        if (viewByPosition != null) {
          if (viewByPosition.getBottom() <= recyclerView.getPaddingTop()) {
            if (!this.overlayShown) {
              this.overlayShown = true;
              this.overlayView.setVisibility(0);
            }
          }
          else if (this.overlayShown) {
            this.overlayShown = false;
            this.overlayView.setVisibility(8);
          }
        }
        else if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
          if (!this.overlayShown) {
            this.overlayShown = true;
            this.overlayView.setVisibility(0);
          }
        }
        else if (this.overlayShown) {
          this.overlayShown = false;
          this.overlayView.setVisibility(8);
        }
      }
    }
  }
}
