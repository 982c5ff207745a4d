/*
 * Builds the bottom tab bar's tab list and keeps the tab layout's icons, visibility and styling in
 * step with navigation. The constructor registers this object with the navigator and the event
 * bus; a sign-in event then reaches handleSignInEvent, which calls loadTabs to build three tabs
 * and pass them through an asynchronous pipeline to a PivotBarResponseHandler. Tab clicks and
 * selections go through handleTabClick, which either navigates directly or dispatches a command.
 * The tabs list and the tabViewHolders map (keyed by tab id) are shared by click handling and icon
 * updates, and tabLayout may be null, so each method that touches it checks first.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Flowable;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.landadex.extension.music.patches.ChangeMiniplayerColorPatch;

import com.google.android.material.tabs.TabLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class PivotBarController implements TabActionListener, ResultListener4, FragmentLifecycleListener {
   public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/navigation/DefaultPivotBarController");
   /**
    * Last hide decision applied by onBackStackChanged, so the layout is touched only when that
    * decision changes.
    */
   private boolean tabHidden;
   public TabLayout tabLayout;
   public TabController listener;
   /**
    * Read by initInteractionLogging; logging starts only if this holds a proto with bit 16 set.
    */
   public GuideEntry pageData;
   /**
    * Stays null until initInteractionLogging accepts a logger, and the click and selection
    * handlers skip gesture logging while it is null.
    */
   public LayersInteractionLogger interactionLogger;
   public int selectedIndex;
   public final Context context;
   private final Resources resources;
   public final SessionClient commandResolver;
   private final EventBus eventBus;
   public final SpanSizeProvider colorResolver;
   public final PageNavigator navigator;
   private final BackStackNavigator accountState;
   public final OfflineInnerTubeResponseStore pivotBarFactory;
   public final Executor ioExecutor;
   /**
    * Ordered ContentRecord tabs; TabHolder.position indexes into this list, so its order must
    * match the tab positions in the layout.
    */
   public List tabs;
   /**
    * Holders keyed by tab id; updateTabIcons looks up each tab's view here and skips tabs with no
    * holder or no view.
    */
   public final Map tabViewHolders;
   public final TabStateLogger tabStateLogger;
   private final ResultSource3 accountManager;
   public final SideloadedPlaylistHelper layoutHelper;
   public final CommandRouter2 commandDispatcher;
   public final FragmentActivity activity;
   private final BackgroundTaskScheduler musicDataService;
   public final Executor mainExecutor;
   public final ToolbarMenuController landingHelper;
   private final NetworkStateMonitor offlineChecker;
   public final ExperimentFlags experimentsA;
   public final ExperimentFlags experiments;
   private final ExperimentFlags flagsLookup;


   public PivotBarController(Context context, SessionClient commandResolver, EventBus eventBus, PageNavigator navigator, SpanSizeProvider colorResolver, BackStackNavigator accountState, OfflineInnerTubeResponseStore pivotBarFactory, Executor ioExecutor, TabStateLogger tabStateLogger, ResultSource3 accountManager, SideloadedPlaylistHelper layoutHelper, CommandRouter2 commandDispatcher, FragmentActivity activity, BackgroundTaskScheduler musicDataService, Executor mainExecutor, ToolbarMenuController landingHelper, NetworkStateMonitor offlineChecker, ExperimentFlags experimentsA, ExperimentFlags experiments, ExperimentFlags flagsLookup) {
      this.context = context;
      this.resources = context.getResources();
      this.commandResolver = commandResolver;
      this.eventBus = eventBus;
      this.colorResolver = colorResolver;
      this.navigator = navigator;
      this.accountState = accountState;
      this.pivotBarFactory = pivotBarFactory;
      this.ioExecutor = ioExecutor;
      this.tabs = new ArrayList();
      this.tabViewHolders = new HashMap();
      this.tabStateLogger = tabStateLogger;
      this.accountManager = accountManager;
      this.layoutHelper = layoutHelper;
      this.commandDispatcher = commandDispatcher;
      this.activity = activity;
      this.musicDataService = musicDataService;
      this.mainExecutor = mainExecutor;
      this.landingHelper = landingHelper;
      this.offlineChecker = offlineChecker;
      this.experimentsA = experimentsA;
      this.experiments = experiments;
      this.flagsLookup = flagsLookup;
      this.selectedIndex = 0;
      // Registering here makes this instance receive navigator callbacks and the event bus's
      // @EventSubscriber deliveries, such as handleSignInEvent.
      navigator.addListener(this);
      eventBus.register(this);
   }

   /**
    * Builds one tab record with flag bits 1 (tab id), 4 (browse command) and 32 (title). The
    * browse command carries the caption extension, with the tab id as its text, so handleTabClick
    * navigates to these tabs instead of dispatching them. copyOnWrite is called before each edit
    * so the changes land on the builder's own instance. For example, buildTab("FEmusic_home",
    * title, IconType.TAB_HOME) gives a tab whose icon height holds the TAB_HOME number.
    */
   public static ContentRecord buildTab(String tabId, String title, IconType iconType) {
      GeneratedMessageLite.Builder tabBuilder = ContentRecord.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(tabBuilder);
      ContentRecord tab = (ContentRecord)BuilderAccess.instance(tabBuilder);
      tab.flags |= 1;
      tab.tabId = tabId;
      GeneratedMessageLite.Builder captionBuilder = CaptionText.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(captionBuilder);
      CaptionText caption = (CaptionText)BuilderAccess.instance(captionBuilder);
      caption.flags |= 1;
      caption.text = tabId;
      CaptionText builtCaption = (CaptionText)captionBuilder.build();
      ExtendableBuilder commandBuilder = (ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      commandBuilder.setExtension(CaptionProto.captionExtension, builtCaption);
      BuilderAccess.copyOnWrite(tabBuilder);
      ContentRecord tabWithCommand = (ContentRecord)BuilderAccess.instance(tabBuilder);
      CommandProto command = (CommandProto)commandBuilder.build();
      // getClass() acts as a null check: a null value throws here before it can be stored in the
      // message.
      command.getClass();
      tabWithCommand.browseCommand = command;
      tabWithCommand.flags |= 4;
      ExtendableBuilder iconBuilder = (ExtendableBuilder)Dimensions3.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(iconBuilder);
      Dimensions3 icon = (Dimensions3)BuilderAccess.instance(iconBuilder);
      icon.height = iconType.number;
      icon.width |= 1;
      BuilderAccess.copyOnWrite(tabBuilder);
      ContentRecord tabWithIcon = (ContentRecord)BuilderAccess.instance(tabBuilder);
      Dimensions3 builtIcon = (Dimensions3)iconBuilder.build();
      builtIcon.getClass();
      tabWithIcon.iconButton = builtIcon;
      // Renderer type 5 marks iconButton as the set case; updateTabIcons reads the icon only when
      // this value is 5.
      tabWithIcon.rendererType = 5;
      FormattedText text = TextFormatter.format(title);
      BuilderAccess.copyOnWrite(tabBuilder);
      ContentRecord tabWithText = (ContentRecord)BuilderAccess.instance(tabBuilder);
      text.getClass();
      tabWithText.title = text;
      tabWithText.flags |= 32;
      return (ContentRecord)tabBuilder.build();
   }

   /**
    * Resolves the tab from holder.position and logs a generic click when a logger is attached and
    * the tab has logging data (bit 1024). Routing then depends on the tab: the library tab depends
    * on connectivity, and other tabs are navigated or dispatched depending on their browse
    * command.
    */
   private final void handleTabClick(TabHolder holder) {
      ContentRecord tab = (ContentRecord)this.tabs.get(holder.position);
      LayersInteractionLogger logger = this.interactionLogger;
      if(logger != null && (tab.flags & 1024) != 0) {
         logger.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(tab.loggingData, (String)null), (VeMetadata)null);
      }

      // Bit 8 marks a navigate command. It is dispatched in addition to the browse handling below,
      // not instead of it.
      if((tab.flags & 8) != 0) {
         CommandRouter2 dispatcher = this.commandDispatcher;
         CommandProto navigateCommand = tab.navigateCommand;
         if(navigateCommand == null) {
            navigateCommand = CommandProto.DEFAULT_INSTANCE;
         }

         dispatcher.dispatch(navigateCommand);
      }

      if(tab.tabId.equals("FEmusic_library_landing")) {
         // When offline, the library tab opens the offline browse endpoint instead of fetching the
         // account.
         if(!this.offlineChecker.isConnected()) {
            this.navigator.navigateTo(tab.tabId, ApiHelpers.createBrowseEndpoint("FEmusic_offline"));
         } else {
            FragmentActivity activity = this.activity;
            // When online, the account is fetched asynchronously and transformed. Failures go to
            // the catching function on the IO executor, the result is mapped, and
            // SwitchingCallback then acts on this tab.
            ActivityFutures.addCallback(
                  ActivityFutures.transform(activity,
                        FutureUtils.toListenable(ActivityFutures.transform(activity,
                              FutureUtils.toListenable(this.musicDataService.fetchAccountAsync(this.accountManager.getEmpty())),
                              new AsyncTaskFunction2(this, 1)))
                              .catching(new AsyncTaskFunction(3), this.ioExecutor),
                        new ResultMapper3(7)),
                  new SwitchingCallback(this, tab, 13));
         }
      } else {
         GeneratedMessageLite.ExtendableMessage browseCommand = tab.browseCommand;
         if(browseCommand == null) {
            browseCommand = CommandProto.DEFAULT_INSTANCE;
         }

         GeneratedMessageLite.GeneratedExtension captionDescriptor = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
         ExtensionAccess.verifyExtensionContainingType(browseCommand, captionDescriptor);
         // Commands with the caption extension are navigated to directly; all others are dispatched.
         if(!ExtensionAccess.hasField(browseCommand, captionDescriptor)) {
            String tabId = tab.tabId;
            // Selecting search refreshes the tab icons right away, before its command is
            // dispatched.
            if("FEsearch".equals(tabId)) {
               this.updateTabIcons(tabId);
            }

            CommandRouter2 dispatcher = this.commandDispatcher;
            CommandProto command = tab.browseCommand;
            dispatcher.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
         } else {
            PageNavigator navigator = this.navigator;
            String tabId = tab.tabId;
            CommandProto command = tab.browseCommand;
            navigator.navigateTo(tabId, command == null ? CommandProto.DEFAULT_INSTANCE : command);
         }
      }

   }

   // Tabs are hidden only when the experiment is on and the top page asks for it.
   private final boolean shouldHideTabs() {
      ExperimentFlags experiments = this.experiments;
      boolean hide = false;
      if(experiments.getBooleanFlagSafe(268, 45858210L, false)) {
         // An empty history yields FALSE, so the tabs stay shown when there is no top page;
         // otherwise the top page's isOffline() decides.
         Optional topPage = this.accountState.getTopHistoryPage();
         if((Boolean)(topPage.isPresent()
               ? Optional.ofNullable(Boolean.valueOf(((HistoryPage)topPage.get()).isOffline())) : topPage).orElse(Boolean.FALSE)) {
            hide = true;
         }
      }

      return hide;
   }

   @Override
   public final void onChangeStarted() {
   }

   @Override
   public final void onFragmentChanged(Fragment fragment, boolean pop) {
   }

   @Override
   public final void onBackStackChanged() {
      boolean hide = this.shouldHideTabs();
      // showTabLayout checks shouldHideTabs again itself, so a show caused by this branch cannot
      // conflict with the hide condition.
      if(hide != this.tabHidden) {
         this.tabHidden = hide;
         if(hide) {
            this.hideTabLayout();
         } else {
            this.showTabLayout();
         }
      }

   }

   @Override
   public final void onChangeCommitted() {
   }

   @Override
   public final void onChangeCancelled() {
   }

   public final void hideTabLayout() {
      TabLayout tabLayout = this.tabLayout;
      if(tabLayout != null) {
         // 8 is View.GONE, so the bar also gives up its layout space.
         tabLayout.setVisibility(8);
      }

   }

   /**
    * Marks as selected the first tab whose id is a prefix of pageId, e.g. "FEmusic_home_x" matches
    * "FEmusic_home". Because the first match wins, list order matters when ids share prefixes. A
    * null or empty pageId, or no match, leaves every icon unchanged.
    */
   public final void updateTabIcons(String pageId) {
      Iterable tabs = (Iterable)this.tabs;
      tabs.getClass();
      ContentRecord selectedTab = null;
      if(pageId != null && pageId.length() != 0) {
         Iterator iterator = tabs.iterator();
         while(iterator.hasNext()) {
            ContentRecord candidate = (ContentRecord)iterator.next();
            String candidateId = candidate.tabId;
            candidateId.getClass();
            if(pageId.startsWith(candidateId)) {
               selectedTab = candidate;
               break;
            }
         }
      }

      if(selectedTab != null && this.tabLayout != null) {
         for(ContentRecord tab : (List<ContentRecord>)this.tabs) {
            TabHolder holder = (TabHolder)this.tabViewHolders.get(tab.tabId);
            if(holder != null && holder.view != null) {
               boolean selected = tab.tabId.equals(selectedTab.tabId);
               ImageView iconView = (ImageView)holder.view.findViewById(2131428851);
               // The injected SpanSizeProvider must be an IconResourceMap, or this cast throws.
               IconResourceMap iconMap = (IconResourceMap)this.colorResolver;
               // The icon type comes from iconButton only when rendererType is 5. Otherwise the
               // default instance's height is used, and numbers with no enum value map to UNKNOWN.
               IconType iconType = IconType.forNumber((tab.rendererType == 5 ? (Dimensions3)tab.iconButton : Dimensions3.defaultInstance).height);
               if(iconType == null) {
                  iconType = IconType.UNKNOWN;
               }

               // The filled drawable is used only for the selected tab, and only when the map has
               // a selected id for its type; otherwise the plain drawable is used.
               int resourceId = iconMap.resolver.resolve(selected && iconMap.selectedIds.containsKey(iconType)
                     ? (IconAsset)iconMap.filledDrawables.get(iconType) : (IconAsset)iconMap.drawables.get(iconType));
               // When the resolver returns 0, the code falls back to the integer id maps,
               // following the same selected-or-plain choice. If there is no entry, the id stays
               // 0.
               if(resourceId == 0) {
                  Integer fallbackId;
                  if(selected && iconMap.selectedIds.containsKey(iconType)) {
                     fallbackId = (Integer)iconMap.selectedIds.get(iconType);
                  } else {
                     fallbackId = (Integer)iconMap.resourceIds.get(iconType);
                  }

                  if(fallbackId != null) {
                     resourceId = fallbackId.intValue();
                  } else {
                     resourceId = 0;
                  }
               }

               iconView.setImageResource(resourceId);
            }
         }
      }
   }

   /**
    * Stores the logger only when pageData's proto has bit 16 set, so otherwise later click
    * handling never logs. It attaches a root element built from the renderer bytes, then logs the
    * elements of items that carry logging data. Sections of two case kinds are walked: a list of
    * items whose content records have bit 1024 set, and a list of variants whose requests have bit
    * 2097152 set.
    */
   public final void initInteractionLogging(LayersInteractionLogger logger) {
      GuideEntry pageData = this.pageData;
      if(pageData != null) {
         GuideProto guide = pageData.proto;
         if(guide != null && (guide.flags & 16) != 0) {
            this.interactionLogger = logger;
            logger.attachRoot(new VisualElementWrapper(guide.rendererBytes.toByteArray()));
            if(guide.sections.size() != 0) {
               for(SectionItem section : (Iterable<SectionItem>)guide.sections) {
                  int kind = section.kindCase;
                  if(kind == 117866661) {
                     for(ItemEntry item : (Iterable<ItemEntry>)((ItemListRecord)section.value).items) {
                        ContentRecord content;
                        if(item.contentCase == 117501096) {
                           content = (ContentRecord)item.content;
                        } else {
                           content = ContentRecord.DEFAULT_INSTANCE;
                        }

                        if((content.flags & 1024) != 0) {
                           logger.logElement(new VisualElementWrapper(content.loggingData, (String)null), (VeMetadata)null);
                        }
                     }
                     // After an item list section, continue skips the variant check, since a
                     // section has only one case.
                     continue;
                  }

                  if(kind == 123267149) {
                     for(VariantItem variant : (Iterable<VariantItem>)((VariantMessageG)section.value).items) {
                        LargeRendererRequest request = LargeRendererRequest.DEFAULT_INSTANCE;
                        int caseKind = variant.caseKind;
                        if(caseKind == 65153809) {
                           request = (LargeRendererRequest)variant.value;
                        } else {
                           if(caseKind != 322055134) {
                              // Variants of any other case are skipped without logging.
                              continue;
                           }

                           GeneratedMessageLite.ExtendableMessage payload = ((ExtensionWrapper)variant.value).payload;
                           if(payload == null) {
                              payload = ExtensionContainer.DEFAULT_INSTANCE;
                           }

                           GeneratedMessageLite.GeneratedExtension actionDescriptor = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                           ExtensionAccess.verifyExtensionContainingType(payload, actionDescriptor);
                           Object value = ExtensionAccess.getField(payload, actionDescriptor);
                           // An absent extension yields the descriptor's default value, whose flag
                           // bits then decide whether anything is logged.
                           request = (LargeRendererRequest)(value == null ? actionDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionDescriptor, value));
                        }

                        if((request.requestFlags & 2097152) != 0) {
                           logger.logElement(new VisualElementWrapper(request.requestMetadata, (String)null), (VeMetadata)null);
                        }
                     }
                  }
               }
            }
         }
      }

   }

   @EventSubscriber
   public void handleSignInEvent(ResultHolder4 event) {
      // Rebuilds the tab list whenever a sign-in event is delivered.
      this.loadTabs();
   }

   @Override
   public final void onResult(String pageId) {
      // The search visibility event is posted before the icons are updated for the same page id.
      this.postNavigationState(pageId);
      this.updateTabIcons(pageId);
   }

   @Override
   public final void onTabSelected(TabHolder holder) {
      ContentRecord tab = (ContentRecord)this.tabs.get(holder.position);
      // Reselecting search while the search landing page is on top, with the flag off, logs a
      // double click and dispatches a command carrying the extension payload. It does not pop the
      // back stack.
      if(tab.tabId.equals("FEsearch") && ViewTag.SEARCH_LANDING_PAGE.tag.equals(this.accountState.getTopTag()) && !this.flagsLookup.getBooleanFlagSafe(4, 45733117L, false)) {
         LayersInteractionLogger logger = this.interactionLogger;
         if(logger != null && (tab.flags & 1024) != 0) {
            logger.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_DOUBLE_CLICK, new VisualElementWrapper(tab.loggingData, (String)null), (VeMetadata)null);
         }

         ExtensionPayload payload = ExtensionPayload.DEFAULT_INSTANCE;
         ExtendableBuilder commandBuilder = (ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
         commandBuilder.setExtension(ExtensionHolder8.commandExtension, payload);
         // The logger is read again; without one, the command is dispatched with no session data
         // attached.
         logger = this.interactionLogger;
         if(logger != null) {
            VisibilityState2 interaction = logger.getCurrentInteraction();
            // Session id and visual element type are attached only when there is a current
            // interaction.
            if(interaction != null) {
               GeneratedMessageLite.Builder messageBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
               String sessionId = this.interactionLogger.currentSessionId();
               BuilderAccess.copyOnWrite(messageBuilder);
               ExtensionMessage message = (ExtensionMessage)BuilderAccess.instance(messageBuilder);
               // sessionId must be non-null; getClass() throws before the message is filled in.
               sessionId.getClass();
               message.flags |= 1;
               message.sessionId = sessionId;
               BuilderAccess.copyOnWrite(messageBuilder);
               message = (ExtensionMessage)BuilderAccess.instance(messageBuilder);
               message.flags |= 2;
               message.veType = interaction.veType;
               commandBuilder.setExtension(ExtensionType.key, (ExtensionMessage)messageBuilder.build());
            }

            CommandProto command = (CommandProto)commandBuilder.build();
            this.commandDispatcher.dispatch(command);
         } else {
            this.commandDispatcher.dispatch((CommandProto)commandBuilder.build());
         }
      } else if(tab.tabId.equals("FEsearch")) {
         // With a null name and flag 1 (POP_BACK_STACK_INCLUSIVE), this pops every back stack
         // entry before the usual click handling.
         this.activity.getSupportFragmentManager().popBackStackImmediate((String)null, 1);
         this.handleTabClick(holder);
      } else {
         this.handleTabClick(holder);
      }

   }

   @Override
   public final void onTabClicked(TabHolder holder) {
      this.handleTabClick(holder);
   }

   @Override
   public final void onTabLongPressed(TabHolder holder) {
   }

   /**
    * Builds three tabs in order: home, then search or explore depending on a flag, then library,
    * whose icon is chosen by a second flag. The list goes into a PivotBarResponse request that is
    * merged with a second task, subscribed on Schedulers.INSTANCE and mapped. Results go to
    * PivotBarResponseHandler and errors to the second consumer.
    */
   public final void loadTabs() {
      TaskDispatcher2 tabsTask = new TaskDispatcher2(this, 1);
      PrimaryRequest tabsRequest = new TaskWrapper(tabsTask);
      Function2 identity = Functions.identityFunction;
      TaskDispatcher2 refreshTask = new TaskDispatcher2(this, 0);
      TaskWrapper refreshRequest = new TaskWrapper(refreshTask);
      Function2 refreshIdentity = Functions.identityFunction;
      List tabs = new ArrayList();
      Resources resources = this.resources;
      tabs.add(buildTab("FEmusic_home", resources.getString(2132019089), IconType.TAB_HOME));
      if(this.flagsLookup.getBooleanFlagSafe(0, 45712947L, false)) {
         tabs.add(buildTab("FEsearch", resources.getString(2132019451), IconType.SEARCH));
      } else {
         tabs.add(buildTab("FEmusic_explore", resources.getString(2132019088), IconType.TAB_EXPLORE));
      }

      tabs.add(buildTab("FEmusic_library_landing", resources.getString(2132019091),
            this.experiments.getBooleanFlagSafe(190, 45714728L, false) ? IconType.TAB_BOOKMARK : IconType.LIBRARY_MUSIC));
      TaskMerger sources = TaskMerger.merge(tabsRequest.execute(new PivotBarResponse(tabs)), refreshRequest);
      int defaultFlags = Flowable.bufferSize();
      Flowable merged = new FutureWrapper(sources);
      Function2 sourceFunction = Functions.sourceFunction;
      merged.subscribeOn(Schedulers.INSTANCE).map(new MapAction(1)).subscribe(new PivotBarResponseHandler(this), new MusicAutoOfflineCallback(16));
   }

   public final void resetTabTranslation() {
      TabLayout tabLayout = this.tabLayout;
      if(tabLayout != null) {
         // A zero translation undoes any vertical offset applied to the bar.
         tabLayout.setTranslationY(0.0F);
      }

   }

   public final void showTabLayout() {
      // Checks the hide condition again, so a direct call cannot reveal the tabs while that
      // condition holds.
      boolean hide = this.shouldHideTabs();
      if(!hide) {
         TabLayout tabLayout = this.tabLayout;
         if(tabLayout != null) {
            // 0 is View.VISIBLE.
            tabLayout.setVisibility(0);
         }
      }

   }

   /**
    * Posts true when any tab's id is "FEsearch", unless the flag is on and pageId is the library
    * landing page, which forces false. For example, tabs home, search and library with page
    * "FEmusic_home" post true. The same tabs on the library page with the flag on post false. Tabs
    * with explore in place of search always post false.
    */
   public final void postNavigationState(String pageId) {
      boolean searchVisible = false;
      boolean libraryPage;
      if(this.flagsLookup.getBooleanFlagSafe(1, 45715026L, false) && "FEmusic_library_landing".equals(pageId)) {
         libraryPage = true;
      } else {
         libraryPage = false;
      }

      boolean visible = searchVisible;
      if(!libraryPage) {
         int index = 0;

         while(true) {
            visible = searchVisible;
            if(index >= this.tabs.size()) {
               break;
            }

            boolean isSearch = ((ContentRecord)this.tabs.get(index)).tabId.equals("FEsearch");
            if(isSearch) {
               visible = true;
               break;
            }

            ++index;
         }
      }

      this.eventBus.post(new SearchTabVisibilityChangeEvent(visible));
   }

   public final void applyTabLayoutStyle() {
      TabLayout tabLayout = this.tabLayout;
      if(tabLayout != null) {
         FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)tabLayout.getLayoutParams();
         if(layoutParams != null) {
            String topTag;
            styled: {
               expanded: {
                  // Collapsed style applies when the account manager is unavailable, the tab list
                  // is null or empty, or the top tag is one of the three listed tags. A null top
                  // tag takes the expanded style.
                  if(this.accountManager.isAvailable()) {
                     List tabs = this.tabs;
                     if(tabs != null && !tabs.isEmpty()) {
                        topTag = this.accountState.getTopTag();
                        if(topTag == null) {
                           break expanded;
                        }

                        if(!topTag.equals("TAGmusic_onboarding_genre_selection") && !topTag.equals("TAGmusic_language_selection") && !topTag.equals("FEmusic_radio_builder")) {
                           break expanded;
                        }
                     }
                  }

                  // Collapsed: the height comes from layoutHelper, and accessibility value 4
                  // (NO_HIDE_DESCENDANTS) hides the bar and its tabs from accessibility services.
                  layoutParams.height = this.layoutHelper.getSecondaryValue();
                  TabLayout collapsedLayout = this.tabLayout;
                  collapsedLayout.setBackgroundColor(collapsedLayout.getContext().getColor(2131103664));
                  this.tabLayout.setImportantForAccessibility(4);
                  break styled;
               }

               // Expanded: -2 is WRAP_CONTENT. The theme color is registered with
               // ChangeMiniplayerColorPatch and may be replaced by its override before it is
               // applied.
               layoutParams.height = -2;
               TabLayout expandedLayout = this.tabLayout;
               int color = expandedLayout.getContext().getColor(2131103695);
               ChangeMiniplayerColorPatch.registerNavigationBar(expandedLayout, color);
               color = ChangeMiniplayerColorPatch.overrideNavigationBarColor(color);
               expandedLayout.setBackgroundColor(color);
               // 1 makes the bar important for accessibility again, undoing the collapsed setting.
               this.tabLayout.setImportantForAccessibility(1);
            }

            // Setting the params again is what makes the height change take effect.
            this.tabLayout.setLayoutParams(layoutParams);
         }
      }

   }

   /**
    * True only when a layout exists and it is VISIBLE; GONE, INVISIBLE or a null layout give
    * false.
    */
   public final boolean isTabLayoutVisible() {
      boolean visible;
      TabLayout tabLayout;
      result: {
         tabLayout = this.tabLayout;
         if(tabLayout != null) {
            boolean shown;
            if(tabLayout.getVisibility() == 0) {
               shown = true;
            } else {
               shown = false;
            }

            visible = shown;
            if(shown) {
               break result;
            }
         }

         visible = false;
      }

      return visible;
   }
}
