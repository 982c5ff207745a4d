package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import io.reactivex.Flowable;

import kotlin.collections.MapsKt;

import kotlin.collections.EmptySet;

import dagger.hilt.EntryPoints;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.DelegateFactory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Pair;
import android.view.ViewGroup;
import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.blocks.YoutubeActivityContainer;
import com.google.android.apps.youtube.music.deeplink.MusicServiceDeepLinkActivity;
import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.android.apps.youtube.music.search.SearchActionProvider;
import com.google.android.apps.youtube.music.settings.SettingsCompatActivity;
import com.google.android.apps.youtube.music.ui.avatarmenu.AvatarActionProvider;
import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.android.libraries.elements.interfaces.ForeignFunction;
import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

// Activity-scoped graph: one provider per binding.
public final class ActivityBindingsComponent extends ComponentBase2 {
  /**
   * Fields from here through ratingProvider are not final, so each one stays null until something
   * assigns it and can be reassigned afterwards. Package-private ones can be written by any class
   * in this package, and public ones by any class at all. Nothing in the declarations guarantees
   * one is set before it is read, so callers need to rely on whatever populates them. These
   * declarations have no initializers, so reordering them changes nothing at run time.
   */
  DependencyProvider accountProvider;
  DependencyProvider accountBinder;
  DependencyProvider accountFactory;
  /**
   * Visibility differs field by field, even within one feature group. A public field such as this
   * one can be read and overwritten outside this package, so renaming it or narrowing its access
   * breaks those users, while package-private neighbours can be changed more freely.
   */
  public DependencyProvider accountManager;
  DependencyProvider accountController;
  DependencyProvider accountResolver;
  DependencyProvider actionProvider;
  public DependencyProvider actionBinder;
  DependencyProvider actionFactory;
  DependencyProvider actionManager;
  DependencyProvider actionController;
  DependencyProvider actionResolver;
  DependencyProvider activityProvider;
  public DependencyProvider activityBinder;
  DependencyProvider activityFactory;
  DependencyProvider activityManager;
  DependencyProvider activityController;
  DependencyProvider activityResolver;
  DependencyProvider adProvider;
  DependencyProvider adBinder;
  public DependencyProvider adFactory;
  public DependencyProvider adManager;
  public DependencyProvider adController;
  public DependencyProvider adResolver;
  DependencyProvider albumProvider;
  DependencyProvider albumBinder;
  DependencyProvider albumFactory;
  DependencyProvider albumManager;
  DependencyProvider albumController;
  DependencyProvider albumResolver;
  DependencyProvider analyticsProvider;
  DependencyProvider analyticsBinder;
  DependencyProvider analyticsFactory;
  DependencyProvider analyticsManager;
  DependencyProvider analyticsController;
  DependencyProvider analyticsResolver;
  public DependencyProvider animationProvider;
  DependencyProvider animationBinder;
  DependencyProvider animationFactory;
  DependencyProvider animationManager;
  DependencyProvider animationController;
  DependencyProvider animationResolver;
  DependencyProvider artistProvider;
  public DependencyProvider artistBinder;
  DependencyProvider artistFactory;
  DependencyProvider artistManager;
  public DependencyProvider artistController;
  public DependencyProvider artistResolver;
  DependencyProvider audioProvider;
  public DependencyProvider audioBinder;
  DependencyProvider audioFactory;
  DependencyProvider audioManager;
  DependencyProvider audioController;
  DependencyProvider audioResolver;
  DependencyProvider authProvider;
  DependencyProvider authBinder;
  DependencyProvider authFactory;
  DependencyProvider authManager;
  DependencyProvider authController;
  DependencyProvider authResolver;
  public DependencyProvider avatarProvider;
  DependencyProvider avatarBinder;
  DependencyProvider avatarFactory;
  DependencyProvider avatarManager;
  DependencyProvider avatarController;
  DependencyProvider avatarResolver;
  DependencyProvider backupProvider;
  DependencyProvider backupBinder;
  DependencyProvider backupFactory;
  DependencyProvider backupManager;
  DependencyProvider backupController;
  DependencyProvider backupResolver;
  DependencyProvider badgeProvider;
  DependencyProvider badgeBinder;
  DependencyProvider badgeFactory;
  DependencyProvider badgeManager;
  DependencyProvider badgeController;
  DependencyProvider badgeResolver;
  DependencyProvider bannerProvider;
  DependencyProvider bannerBinder;
  DependencyProvider bannerFactory;
  DependencyProvider bannerManager;
  DependencyProvider bannerController;
  DependencyProvider bannerResolver;
  DependencyProvider batteryProvider;
  DependencyProvider batteryBinder;
  DependencyProvider batteryFactory;
  DependencyProvider batteryManager;
  DependencyProvider batteryController;
  public DependencyProvider batteryResolver;
  public DependencyProvider bookmarkProvider;
  DependencyProvider bookmarkBinder;
  public DependencyProvider bookmarkFactory;
  DependencyProvider bookmarkManager;
  DependencyProvider bookmarkController;
  DependencyProvider bookmarkResolver;
  DependencyProvider broadcastProvider;
  DependencyProvider broadcastBinder;
  DependencyProvider broadcastFactory;
  DependencyProvider broadcastManager;
  DependencyProvider broadcastController;
  DependencyProvider broadcastResolver;
  DependencyProvider browseProvider;
  DependencyProvider browseBinder;
  DependencyProvider browseFactory;
  public DependencyProvider browseManager;
  DependencyProvider browseController;
  DependencyProvider browseResolver;
  DependencyProvider bufferProvider;
  DependencyProvider bufferBinder;
  DependencyProvider bufferFactory;
  DependencyProvider bufferManager;
  DependencyProvider bufferController;
  DependencyProvider bufferResolver;
  DependencyProvider cacheProvider;
  DependencyProvider cacheBinder;
  DependencyProvider cacheFactory;
  DependencyProvider cacheManager;
  DependencyProvider cacheController;
  DependencyProvider cacheResolver;
  DependencyProvider cameraProvider;
  public DependencyProvider cameraBinder;
  DependencyProvider cameraFactory;
  DependencyProvider cameraManager;
  DependencyProvider cameraController;
  DependencyProvider cameraResolver;
  public DependencyProvider cardProvider;
  DependencyProvider cardBinder;
  DependencyProvider cardFactory;
  DependencyProvider cardManager;
  DependencyProvider cardController;
  DependencyProvider cardResolver;
  DependencyProvider castProvider;
  DependencyProvider castBinder;
  DependencyProvider castFactory;
  DependencyProvider castManager;
  DependencyProvider castController;
  DependencyProvider castResolver;
  DependencyProvider categoryProvider;
  DependencyProvider categoryBinder;
  public DependencyProvider categoryFactory;
  public DependencyProvider categoryManager;
  public DependencyProvider categoryController;
  DependencyProvider categoryResolver;
  DependencyProvider channelProvider;
  public DependencyProvider channelBinder;
  public DependencyProvider channelFactory;
  DependencyProvider channelManager;
  DependencyProvider channelController;
  DependencyProvider channelResolver;
  DependencyProvider chartProvider;
  DependencyProvider chartBinder;
  DependencyProvider chartFactory;
  DependencyProvider chartManager;
  DependencyProvider chartController;
  DependencyProvider chartResolver;
  DependencyProvider chatProvider;
  DependencyProvider chatBinder;
  DependencyProvider chatFactory;
  DependencyProvider chatManager;
  DependencyProvider chatController;
  DependencyProvider chatResolver;
  DependencyProvider clipboardProvider;
  DependencyProvider clipboardBinder;
  DependencyProvider clipboardFactory;
  DependencyProvider clipboardManager;
  DependencyProvider clipboardController;
  DependencyProvider clipboardResolver;
  DependencyProvider commentProvider;
  DependencyProvider commentBinder;
  DependencyProvider commentFactory;
  DependencyProvider commentManager;
  DependencyProvider commentController;
  public DependencyProvider commentResolver;
  DependencyProvider configProvider;
  DependencyProvider configBinder;
  DependencyProvider configFactory;
  DependencyProvider configManager;
  DependencyProvider configController;
  DependencyProvider configResolver;
  DependencyProvider connectionProvider;
  DependencyProvider connectionBinder;
  DependencyProvider connectionFactory;
  DependencyProvider connectionManager;
  public DependencyProvider connectionController;
  DependencyProvider connectionResolver;
  DependencyProvider consentProvider;
  DependencyProvider consentBinder;
  DependencyProvider consentFactory;
  DependencyProvider consentManager;
  DependencyProvider consentController;
  DependencyProvider consentResolver;
  public DependencyProvider contactProvider;
  DependencyProvider contactBinder;
  DependencyProvider contactFactory;
  public DependencyProvider contactManager;
  DependencyProvider contactController;
  DependencyProvider contactResolver;
  Provider contentProvider;
  DependencyProvider contentBinder;
  DependencyProvider contentFactory;
  DependencyProvider contentManager;
  DependencyProvider contentController;
  DependencyProvider contentResolver;
  DependencyProvider cookieProvider;
  DependencyProvider cookieBinder;
  DependencyProvider cookieFactory;
  DependencyProvider cookieManager;
  DependencyProvider cookieController;
  DependencyProvider cookieResolver;
  public DependencyProvider crashProvider;
  DependencyProvider crashBinder;
  DependencyProvider crashFactory;
  DependencyProvider crashManager;
  DependencyProvider crashController;
  DependencyProvider crashResolver;
  DependencyProvider credentialProvider;
  DependencyProvider credentialBinder;
  DependencyProvider credentialFactory;
  DependencyProvider credentialManager;
  DependencyProvider credentialController;
  DependencyProvider credentialResolver;
  DependencyProvider dashboardProvider;
  DependencyProvider dashboardBinder;
  DependencyProvider dashboardFactory;
  DependencyProvider dashboardManager;
  DependencyProvider dashboardController;
  DependencyProvider dashboardResolver;
  DependencyProvider databaseProvider;
  public DependencyProvider databaseBinder;
  DependencyProvider databaseFactory;
  DependencyProvider databaseManager;
  DependencyProvider databaseController;
  DependencyProvider databaseResolver;
  DependencyProvider deeplinkProvider;
  DependencyProvider deeplinkBinder;
  DependencyProvider deeplinkFactory;
  DependencyProvider deeplinkManager;
  DependencyProvider deeplinkController;
  DependencyProvider deeplinkResolver;
  DependencyProvider deviceProvider;
  DependencyProvider deviceBinder;
  DependencyProvider deviceFactory;
  DependencyProvider deviceManager;
  DependencyProvider deviceController;
  DependencyProvider deviceResolver;
  Provider dialogProvider;
  DependencyProvider dialogBinder;
  public DependencyProvider dialogFactory;
  DependencyProvider dialogManager;
  DependencyProvider dialogController;
  DependencyProvider dialogResolver;
  DependencyProvider downloadProvider;
  DependencyProvider downloadBinder;
  DependencyProvider downloadFactory;
  DependencyProvider downloadManager;
  DependencyProvider downloadController;
  DependencyProvider downloadResolver;
  DependencyProvider draftProvider;
  DependencyProvider draftBinder;
  DependencyProvider draftFactory;
  DependencyProvider draftManager;
  DependencyProvider draftController;
  DependencyProvider draftResolver;
  DependencyProvider editorProvider;
  DependencyProvider editorBinder;
  DependencyProvider editorFactory;
  DependencyProvider editorManager;
  DependencyProvider editorController;
  DependencyProvider editorResolver;
  DependencyProvider episodeProvider;
  public DependencyProvider episodeBinder;
  DependencyProvider episodeFactory;
  public DependencyProvider episodeManager;
  DependencyProvider episodeController;
  DependencyProvider episodeResolver;
  DependencyProvider errorProvider;
  DependencyProvider errorBinder;
  DependencyProvider errorFactory;
  DependencyProvider errorManager;
  DependencyProvider errorController;
  DependencyProvider errorResolver;
  DependencyProvider eventProvider;
  DependencyProvider eventBinder;
  DependencyProvider eventFactory;
  DependencyProvider eventManager;
  DependencyProvider eventController;
  DependencyProvider eventResolver;
  DependencyProvider experimentProvider;
  DependencyProvider experimentBinder;
  DependencyProvider experimentFactory;
  DependencyProvider experimentManager;
  DependencyProvider experimentController;
  DependencyProvider experimentResolver;
  DependencyProvider exportProvider;
  DependencyProvider exportBinder;
  DependencyProvider exportFactory;
  DependencyProvider exportManager;
  DependencyProvider exportController;
  DependencyProvider exportResolver;
  DependencyProvider favoriteProvider;
  public DependencyProvider favoriteBinder;
  DependencyProvider favoriteFactory;
  DependencyProvider favoriteManager;
  DependencyProvider favoriteController;
  DependencyProvider favoriteResolver;
  DependencyProvider featureProvider;
  DependencyProvider featureBinder;
  DependencyProvider featureFactory;
  DependencyProvider featureManager;
  DependencyProvider featureController;
  DependencyProvider featureResolver;
  DependencyProvider feedProvider;
  DependencyProvider feedBinder;
  DependencyProvider feedFactory;
  DependencyProvider feedManager;
  DependencyProvider feedController;
  DependencyProvider feedResolver;
  DependencyProvider feedbackProvider;
  DependencyProvider feedbackBinder;
  DependencyProvider feedbackFactory;
  DependencyProvider feedbackManager;
  DependencyProvider feedbackController;
  DependencyProvider feedbackResolver;
  DependencyProvider fileProvider;
  public DependencyProvider fileBinder;
  public DependencyProvider fileFactory;
  DependencyProvider fileManager;
  DependencyProvider fileController;
  DependencyProvider fileResolver;
  DependencyProvider filterProvider;
  DependencyProvider filterBinder;
  DependencyProvider filterFactory;
  DependencyProvider filterManager;
  DependencyProvider filterController;
  DependencyProvider filterResolver;
  DependencyProvider flagProvider;
  DependencyProvider flagBinder;
  DependencyProvider flagFactory;
  DependencyProvider flagManager;
  DependencyProvider flagController;
  public DependencyProvider flagResolver;
  DependencyProvider fontProvider;
  DependencyProvider fontBinder;
  DependencyProvider fontFactory;
  DependencyProvider fontManager;
  DependencyProvider fontController;
  DependencyProvider fontResolver;
  public DependencyProvider fragmentProvider;
  DependencyProvider fragmentBinder;
  DependencyProvider fragmentFactory;
  DependencyProvider fragmentManager;
  DependencyProvider fragmentController;
  DependencyProvider fragmentResolver;
  public DependencyProvider galleryProvider;
  DependencyProvider galleryBinder;
  DependencyProvider galleryFactory;
  DependencyProvider galleryManager;
  DependencyProvider galleryController;
  DependencyProvider galleryResolver;
  DependencyProvider gestureProvider;
  DependencyProvider gestureBinder;
  DependencyProvider gestureFactory;
  DependencyProvider gestureManager;
  DependencyProvider gestureController;
  DependencyProvider gestureResolver;
  DependencyProvider historyProvider;
  DependencyProvider historyBinder;
  DependencyProvider historyFactory;
  public DependencyProvider historyManager;
  DependencyProvider historyController;
  public DependencyProvider historyResolver;
  DependencyProvider homeProvider;
  DependencyProvider homeBinder;
  DependencyProvider homeFactory;
  DependencyProvider homeManager;
  DependencyProvider homeController;
  DependencyProvider homeResolver;
  DependencyProvider iconProvider;
  DependencyProvider iconBinder;
  DependencyProvider iconFactory;
  public DependencyProvider iconManager;
  DependencyProvider iconController;
  DependencyProvider iconResolver;
  DependencyProvider imageProvider;
  DependencyProvider imageBinder;
  DependencyProvider imageFactory;
  DependencyProvider imageManager;
  public DependencyProvider imageController;
  DependencyProvider imageResolver;
  DependencyProvider inboxProvider;
  DependencyProvider inboxBinder;
  DependencyProvider inboxFactory;
  DependencyProvider inboxManager;
  DependencyProvider inboxController;
  DependencyProvider inboxResolver;
  Provider intentProvider;
  DependencyProvider intentBinder;
  public DependencyProvider intentFactory;
  DependencyProvider intentManager;
  DependencyProvider intentController;
  DependencyProvider intentResolver;
  DependencyProvider keyboardProvider;
  DependencyProvider keyboardBinder;
  DependencyProvider keyboardFactory;
  DependencyProvider keyboardManager;
  DependencyProvider keyboardController;
  public DependencyProvider keyboardResolver;
  DependencyProvider labelProvider;
  DependencyProvider labelBinder;
  DependencyProvider labelFactory;
  public DependencyProvider labelManager;
  DependencyProvider labelController;
  DependencyProvider labelResolver;
  DependencyProvider languageProvider;
  DependencyProvider languageBinder;
  DependencyProvider languageFactory;
  DependencyProvider languageManager;
  DependencyProvider languageController;
  DependencyProvider languageResolver;
  DependencyProvider layoutProvider;
  DependencyProvider layoutBinder;
  DependencyProvider layoutFactory;
  DependencyProvider layoutManager;
  DependencyProvider layoutController;
  DependencyProvider layoutResolver;
  DependencyProvider libraryProvider;
  DependencyProvider libraryBinder;
  public DependencyProvider libraryFactory;
  public DependencyProvider libraryManager;
  DependencyProvider libraryController;
  DependencyProvider libraryResolver;
  DependencyProvider licenseProvider;
  DependencyProvider licenseBinder;
  DependencyProvider licenseFactory;
  public DependencyProvider licenseManager;
  DependencyProvider licenseController;
  DependencyProvider licenseResolver;
  DependencyProvider linkProvider;
  DependencyProvider linkBinder;
  DependencyProvider linkFactory;
  DependencyProvider linkManager;
  DependencyProvider linkController;
  public DependencyProvider linkResolver;
  DependencyProvider localeProvider;
  DependencyProvider localeBinder;
  DependencyProvider localeFactory;
  DependencyProvider localeManager;
  DependencyProvider localeController;
  DependencyProvider localeResolver;
  public DependencyProvider locationProvider;
  DependencyProvider locationBinder;
  DependencyProvider locationFactory;
  DependencyProvider locationManager;
  DependencyProvider locationController;
  DependencyProvider locationResolver;
  DependencyProvider lyricsProvider;
  DependencyProvider lyricsBinder;
  DependencyProvider lyricsFactory;
  public DependencyProvider lyricsManager;
  DependencyProvider lyricsController;
  DependencyProvider lyricsResolver;
  DependencyProvider mediaProvider;
  DependencyProvider mediaBinder;
  DependencyProvider mediaFactory;
  DependencyProvider mediaManager;
  DependencyProvider mediaController;
  DependencyProvider mediaResolver;
  Provider menuProvider;
  DependencyProvider menuBinder;
  DependencyProvider menuFactory;
  DependencyProvider menuManager;
  DependencyProvider menuController;
  DependencyProvider menuResolver;
  DependencyProvider messageProvider;
  DependencyProvider messageBinder;
  DependencyProvider messageFactory;
  DependencyProvider messageManager;
  DependencyProvider messageController;
  DependencyProvider messageResolver;
  DependencyProvider metadataProvider;
  DependencyProvider metadataBinder;
  DependencyProvider metadataFactory;
  DependencyProvider metadataManager;
  DependencyProvider metadataController;
  DependencyProvider metadataResolver;
  DependencyProvider metricsProvider;
  DependencyProvider metricsBinder;
  DependencyProvider metricsFactory;
  DependencyProvider metricsManager;
  DependencyProvider metricsController;
  DependencyProvider metricsResolver;
  DependencyProvider networkProvider;
  DependencyProvider networkBinder;
  DependencyProvider networkFactory;
  DependencyProvider networkManager;
  DependencyProvider networkController;
  DependencyProvider networkResolver;
  DependencyProvider notificationProvider;
  DependencyProvider notificationBinder;
  DependencyProvider notificationFactory;
  public DependencyProvider notificationManager;
  DependencyProvider notificationController;
  DependencyProvider notificationResolver;
  DependencyProvider offlineProvider;
  public DependencyProvider offlineBinder;
  public DependencyProvider offlineFactory;
  public DependencyProvider offlineManager;
  DependencyProvider offlineController;
  public DependencyProvider offlineResolver;
  DependencyProvider onboardingProvider;
  DependencyProvider onboardingBinder;
  DependencyProvider onboardingFactory;
  public DependencyProvider onboardingManager;
  DependencyProvider onboardingController;
  public DependencyProvider onboardingResolver;
  DependencyProvider pageProvider;
  DependencyProvider pageBinder;
  DependencyProvider pageFactory;
  DependencyProvider pageManager;
  DependencyProvider pageController;
  DependencyProvider pageResolver;
  DependencyProvider paymentProvider;
  DependencyProvider paymentBinder;
  DependencyProvider paymentFactory;
  DependencyProvider paymentManager;
  DependencyProvider paymentController;
  DependencyProvider paymentResolver;
  DependencyProvider permissionProvider;
  public DependencyProvider permissionBinder;
  DependencyProvider permissionFactory;
  public DependencyProvider permissionManager;
  DependencyProvider permissionController;
  public DependencyProvider permissionResolver;
  DependencyProvider photoProvider;
  DependencyProvider photoBinder;
  DependencyProvider photoFactory;
  DependencyProvider photoManager;
  DependencyProvider photoController;
  DependencyProvider photoResolver;
  DependencyProvider playerProvider;
  DependencyProvider playerBinder;
  DependencyProvider playerFactory;
  DependencyProvider playerManager;
  DependencyProvider playerController;
  DependencyProvider playerResolver;
  DependencyProvider playlistProvider;
  public DependencyProvider playlistBinder;
  public DependencyProvider playlistFactory;
  DependencyProvider playlistManager;
  public DependencyProvider playlistController;
  public DependencyProvider playlistResolver;
  DependencyProvider podcastProvider;
  public DependencyProvider podcastBinder;
  DependencyProvider podcastFactory;
  DependencyProvider podcastManager;
  DependencyProvider podcastController;
  DependencyProvider podcastResolver;
  DependencyProvider preferenceProvider;
  DependencyProvider preferenceBinder;
  DependencyProvider preferenceFactory;
  DependencyProvider preferenceManager;
  public DependencyProvider preferenceController;
  DependencyProvider preferenceResolver;
  public DependencyProvider previewProvider;
  public DependencyProvider previewBinder;
  public DependencyProvider previewFactory;
  DependencyProvider previewManager;
  DependencyProvider previewController;
  public DependencyProvider previewResolver;
  DependencyProvider profileProvider;
  DependencyProvider profileBinder;
  DependencyProvider profileFactory;
  DependencyProvider profileManager;
  DependencyProvider profileController;
  DependencyProvider profileResolver;
  DependencyProvider progressProvider;
  DependencyProvider progressBinder;
  DependencyProvider progressFactory;
  public DependencyProvider progressManager;
  public DependencyProvider progressController;
  DependencyProvider progressResolver;
  public DependencyProvider promptProvider;
  public DependencyProvider promptBinder;
  DependencyProvider promptFactory;
  DependencyProvider promptManager;
  DependencyProvider promptController;
  DependencyProvider promptResolver;
  DependencyProvider purchaseProvider;
  DependencyProvider purchaseBinder;
  DependencyProvider purchaseFactory;
  DependencyProvider purchaseManager;
  DependencyProvider purchaseController;
  DependencyProvider purchaseResolver;
  DependencyProvider queueProvider;
  public DependencyProvider queueBinder;
  public DependencyProvider queueFactory;
  public DependencyProvider queueManager;
  DependencyProvider queueController;
  DependencyProvider queueResolver;
  DependencyProvider radioProvider;
  DependencyProvider radioBinder;
  public DependencyProvider radioFactory;
  DependencyProvider radioManager;
  DependencyProvider radioController;
  DependencyProvider radioResolver;
  /**
   * ratingProvider is the last non-final provider. The non-final block is 101 six-field groups
   * (account through radio, 606 fields) plus this one, for 607 in all. The rest of the rating
   * group below is final, so moving a field across this boundary changes whether constructors must
   * assign it.
   */
  DependencyProvider ratingProvider;
  /**
   * A field initializer runs only after the superclass constructor has returned. While
   * ComponentBase2's constructor is running, this field still reads null even though it is
   * declared final. From this class's own constructor body onward it always equals this.
   */
  private final ActivityBindingsComponent activityBindingsComponent = this;
  /**
   * This is public and final, so outside code can read the app-level graph through it but never
   * replace it. The final-field rules below apply to it as well.
   */
  public final AppGraphComponent appGraphComponent;
  /**
   * This one is private, so only this class reaches the retained graph. Any wider access has to go
   * through a member of this class.
   */
  private final RetainedComponent retainedComponent;
  /**
   * This is a strong, final reference, so anything that keeps this component reachable also keeps
   * this Activity reachable. A component held beyond the Activity's lifetime holds the Activity
   * with it.
   */
  private final Activity activity;
  /**
   * From here on every provider is final. Java requires each constructor to assign every one of
   * these exactly once, and adding a final field here means every constructor must be updated.
   * Once construction finishes without this escaping, the memory model guarantees other threads
   * see these values without extra synchronization. The non-final fields above get no such
   * guarantee and need safe publication of the component.
   */
  final DependencyProvider ratingBinder;
  public final DependencyProvider ratingFactory;
  public final DependencyProvider ratingManager;
  final DependencyProvider ratingController;
  final DependencyProvider ratingResolver;
  /**
   * Each feature keeps six fields in a fixed suffix order: Provider, Binder, Factory, Manager,
   * Controller, Resolver. The final block holds the last five rating fields, 46 full groups
   * (recommendation through wallpaper, trending and visibility included), and the five survey
   * fields.
   */
  public final DependencyProvider recommendationProvider;
  final DependencyProvider recommendationBinder;
  final DependencyProvider recommendationFactory;
  final DependencyProvider recommendationManager;
  final DependencyProvider recommendationController;
  final DependencyProvider recommendationResolver;
  final DependencyProvider reminderProvider;
  final DependencyProvider reminderBinder;
  final DependencyProvider reminderFactory;
  final DependencyProvider reminderManager;
  final DependencyProvider reminderController;
  final DependencyProvider reminderResolver;
  final DependencyProvider reportProvider;
  final DependencyProvider reportBinder;
  final DependencyProvider reportFactory;
  public final DependencyProvider reportManager;
  final DependencyProvider reportController;
  final DependencyProvider reportResolver;
  final DependencyProvider requestProvider;
  public final DependencyProvider requestBinder;
  final DependencyProvider requestFactory;
  public final DependencyProvider requestManager;
  public final DependencyProvider requestController;
  public final DependencyProvider requestResolver;
  public final DependencyProvider resourceProvider;
  public final DependencyProvider resourceBinder;
  final DependencyProvider resourceFactory;
  final DependencyProvider resourceManager;
  final DependencyProvider resourceController;
  public final DependencyProvider resourceResolver;
  Provider resultProvider;
  final DependencyProvider resultBinder;
  public final DependencyProvider resultFactory;
  public final DependencyProvider resultManager;
  final DependencyProvider resultController;
  final DependencyProvider resultResolver;
  final DependencyProvider routeProvider;
  final DependencyProvider routeBinder;
  public final DependencyProvider routeFactory;
  public final DependencyProvider routeManager;
  public final DependencyProvider routeController;
  final DependencyProvider routeResolver;
  public final DependencyProvider scheduleProvider;
  public final DependencyProvider scheduleBinder;
  final DependencyProvider scheduleFactory;
  final DependencyProvider scheduleManager;
  public final DependencyProvider scheduleController;
  public final DependencyProvider scheduleResolver;
  final DependencyProvider screenProvider;
  final DependencyProvider screenBinder;
  public final DependencyProvider screenFactory;
  public final DependencyProvider screenManager;
  public final DependencyProvider screenController;
  public final DependencyProvider screenResolver;
  final DependencyProvider scrollProvider;
  public final DependencyProvider scrollBinder;
  final DependencyProvider scrollFactory;
  final DependencyProvider scrollManager;
  final DependencyProvider scrollController;
  final DependencyProvider scrollResolver;
  final DependencyProvider searchProvider;
  final DependencyProvider searchBinder;
  final DependencyProvider searchFactory;
  final DependencyProvider searchManager;
  final DependencyProvider searchController;
  final DependencyProvider searchResolver;
  final DependencyProvider sectionProvider;
  final DependencyProvider sectionBinder;
  final DependencyProvider sectionFactory;
  final DependencyProvider sectionManager;
  final DependencyProvider sectionController;
  final DependencyProvider sectionResolver;
  final DependencyProvider sessionProvider;
  final DependencyProvider sessionBinder;
  final DependencyProvider sessionFactory;
  final DependencyProvider sessionManager;
  final DependencyProvider sessionController;
  public final DependencyProvider sessionResolver;
  final DependencyProvider settingsProvider;
  final DependencyProvider settingsBinder;
  final DependencyProvider settingsFactory;
  final DependencyProvider settingsManager;
  final DependencyProvider settingsController;
  final DependencyProvider settingsResolver;
  public final DependencyProvider shareProvider;
  public final DependencyProvider shareBinder;
  final DependencyProvider shareFactory;
  final DependencyProvider shareManager;
  final DependencyProvider shareController;
  final DependencyProvider shareResolver;
  final DependencyProvider shelfProvider;
  final DependencyProvider shelfBinder;
  final DependencyProvider shelfFactory;
  final DependencyProvider shelfManager;
  final DependencyProvider shelfController;
  final DependencyProvider shelfResolver;
  final DependencyProvider shortcutProvider;
  final DependencyProvider shortcutBinder;
  final DependencyProvider shortcutFactory;
  final DependencyProvider shortcutManager;
  final DependencyProvider shortcutController;
  final DependencyProvider shortcutResolver;
  final DependencyProvider signalProvider;
  final DependencyProvider signalBinder;
  final DependencyProvider signalFactory;
  final DependencyProvider signalManager;
  public final DependencyProvider signalController;
  final DependencyProvider signalResolver;
  final DependencyProvider snackbarProvider;
  final DependencyProvider snackbarBinder;
  final DependencyProvider snackbarFactory;
  final DependencyProvider snackbarManager;
  final DependencyProvider snackbarController;
  final DependencyProvider snackbarResolver;
  final DependencyProvider storageProvider;
  final DependencyProvider storageBinder;
  final DependencyProvider storageFactory;
  final DependencyProvider storageManager;
  public final DependencyProvider storageController;
  final DependencyProvider storageResolver;
  final DependencyProvider storyProvider;
  final DependencyProvider storyBinder;
  final DependencyProvider storyFactory;
  final DependencyProvider storyManager;
  final DependencyProvider storyController;
  final DependencyProvider storyResolver;
  final DependencyProvider streamProvider;
  final DependencyProvider streamBinder;
  final DependencyProvider streamFactory;
  final DependencyProvider streamManager;
  final DependencyProvider streamController;
  final DependencyProvider streamResolver;
  final Provider subscriptionProvider;
  final DependencyProvider subscriptionBinder;
  final DependencyProvider subscriptionFactory;
  final DependencyProvider subscriptionManager;
  final DependencyProvider subscriptionController;
  final DependencyProvider subscriptionResolver;
  final DependencyProvider suggestionProvider;
  final DependencyProvider suggestionBinder;
  final DependencyProvider suggestionFactory;
  final DependencyProvider suggestionManager;
  final DependencyProvider suggestionController;
  final DependencyProvider suggestionResolver;
  final DependencyProvider syncProvider;
  final DependencyProvider syncBinder;
  final DependencyProvider syncFactory;
  final DependencyProvider syncManager;
  final DependencyProvider syncController;
  final DependencyProvider syncResolver;
  final DependencyProvider tabProvider;
  final DependencyProvider tabBinder;
  final DependencyProvider tabFactory;
  final DependencyProvider tabManager;
  final DependencyProvider tabController;
  final DependencyProvider tabResolver;
  final DependencyProvider themeProvider;
  final DependencyProvider themeBinder;
  final DependencyProvider themeFactory;
  final DependencyProvider themeManager;
  final DependencyProvider themeController;
  public final DependencyProvider themeResolver;
  public final DependencyProvider thumbnailProvider;
  final DependencyProvider thumbnailBinder;
  final DependencyProvider thumbnailFactory;
  final DependencyProvider thumbnailManager;
  final DependencyProvider thumbnailController;
  final DependencyProvider thumbnailResolver;
  final DependencyProvider toolbarProvider;
  final DependencyProvider toolbarBinder;
  final DependencyProvider toolbarFactory;
  final DependencyProvider toolbarManager;
  final DependencyProvider toolbarController;
  final DependencyProvider toolbarResolver;
  public final DependencyProvider trackProvider;
  public final DependencyProvider trackBinder;
  public final DependencyProvider trackFactory;
  public final DependencyProvider trackManager;
  public final DependencyProvider trackController;
  public final DependencyProvider trackResolver;
  public final DependencyProvider uploadProvider;
  final DependencyProvider uploadBinder;
  final DependencyProvider uploadFactory;
  public final DependencyProvider uploadManager;
  final DependencyProvider uploadController;
  final DependencyProvider uploadResolver;
  final DependencyProvider videoProvider;
  public final DependencyProvider videoBinder;
  final DependencyProvider videoFactory;
  final DependencyProvider videoManager;
  public final DependencyProvider videoController;
  final DependencyProvider videoResolver;
  public final DependencyProvider widgetProvider;
  final DependencyProvider widgetBinder;
  final DependencyProvider widgetFactory;
  final DependencyProvider widgetManager;
  final DependencyProvider widgetController;
  final DependencyProvider widgetResolver;
  final DependencyProvider windowProvider;
  final DependencyProvider windowBinder;
  final DependencyProvider windowFactory;
  final DependencyProvider windowManager;
  final DependencyProvider windowController;
  final DependencyProvider windowResolver;
  final DependencyProvider zoomProvider;
  final DependencyProvider zoomBinder;
  final DependencyProvider zoomFactory;
  final DependencyProvider zoomManager;
  final DependencyProvider zoomController;
  final DependencyProvider zoomResolver;
  final DependencyProvider timerProvider;
  final DependencyProvider timerBinder;
  final DependencyProvider timerFactory;
  final DependencyProvider timerManager;
  final DependencyProvider timerController;
  final DependencyProvider timerResolver;
  final DependencyProvider tagProvider;
  final DependencyProvider tagBinder;
  final DependencyProvider tagFactory;
  final DependencyProvider tagManager;
  public final DependencyProvider tagController;
  public final DependencyProvider tagResolver;
  final DependencyProvider taskProvider;
  final DependencyProvider taskBinder;
  final DependencyProvider taskFactory;
  public final DependencyProvider taskManager;
  public final DependencyProvider taskController;
  final DependencyProvider taskResolver;
  final DependencyProvider transferProvider;
  final DependencyProvider transferBinder;
  final DependencyProvider transferFactory;
  final DependencyProvider transferManager;
  final DependencyProvider transferController;
  final DependencyProvider transferResolver;
  final DependencyProvider tutorialProvider;
  final DependencyProvider tutorialBinder;
  final DependencyProvider tutorialFactory;
  final DependencyProvider tutorialManager;
  final DependencyProvider tutorialController;
  final DependencyProvider tutorialResolver;
  public final DependencyProvider updateProvider;
  public final DependencyProvider updateBinder;
  final DependencyProvider updateFactory;
  public final DependencyProvider updateManager;
  public final DependencyProvider updateController;
  final DependencyProvider updateResolver;
  public final DependencyProvider userProvider;
  public final DependencyProvider userBinder;
  final DependencyProvider userFactory;
  final DependencyProvider userManager;
  final DependencyProvider userController;
  public final DependencyProvider userResolver;
  final DependencyProvider volumeProvider;
  public final DependencyProvider volumeBinder;
  final DependencyProvider volumeFactory;
  public final DependencyProvider volumeManager;
  final DependencyProvider volumeController;
  public final DependencyProvider volumeResolver;
  final DependencyProvider wallpaperProvider;
  final DependencyProvider wallpaperBinder;
  public final DependencyProvider wallpaperFactory;
  public final DependencyProvider wallpaperManager;
  public final DependencyProvider wallpaperController;
  public final DependencyProvider wallpaperResolver;
  public final DependencyProvider visibilityProvider;
  final DependencyProvider visibilityBinder;
  public final DependencyProvider visibilityFactory;
  public final DependencyProvider visibilityManager;
  public final DependencyProvider visibilityController;
  public final DependencyProvider visibilityResolver;
  public final DependencyProvider trendingProvider;
  public final DependencyProvider trendingBinder;
  public final DependencyProvider trendingFactory;
  public final DependencyProvider trendingManager;
  public final DependencyProvider trendingController;
  public final DependencyProvider trendingResolver;
  /**
   * The survey group stops at surveyController, with five fields rather than six, so there is no
   * surveyResolver field to read.
   */
  public final DependencyProvider surveyProvider;
  public final DependencyProvider surveyBinder;
  public final DependencyProvider surveyFactory;
  public final DependencyProvider surveyManager;
  public final DependencyProvider surveyController;

/**
 * Per-Activity binding graph with one provider field per binding. Every ProviderFactory here gets
 * the same three arguments: the app component, the module holder and this component. The integer
 * id is all that tells one factory from another. Field names need not match the id; for example,
 * layoutProvider gets 87 and assetProvider gets 90.
 */
    public final AppComponent component;
    private final ModuleHolder componentFactory;
    /**
     * The non-final fields in this group are never assigned in the constructor body. They stay
     * null until the methods the constructor calls, or code outside the class, set them.
     */
    public DependencyProvider activityHolder;
    DependencyProvider navProvider;
    public DependencyProvider contextProvider2;
    DependencyProvider baseProvider;
    DependencyProvider supportProvider;
    DependencyProvider secondaryProvider;
    DependencyProvider coreProvider;
    DependencyProvider queryProvider;
    DependencyProvider renderProvider;
    DependencyProvider viewProvider;
    DependencyProvider primaryProvider;
    DependencyProvider tertiaryProvider;
    DependencyProvider quinaryProvider;
    DependencyProvider senaryProvider;
    DependencyProvider septenaryProvider;
    DependencyProvider octonaryProvider;
    DependencyProvider nonaryProvider;
    DependencyProvider coreSetupProvider;
    DependencyProvider trailingProvider;
    public final DependencyProvider bindingProvider2;
    public final DependencyProvider assetProvider;
    final DependencyProvider key89Provider;
    final DependencyProvider colorProvider;
    public final DependencyProvider key92Provider;
    final DependencyProvider key82Provider;
    final DependencyProvider flagsProvider;
    final DependencyProvider experimentsProvider;
    final DependencyProvider key96Provider;
    final DependencyProvider drawableProvider;
    final DependencyProvider dataProvider;
    final DependencyProvider key101Provider;
    final DependencyProvider key100Provider;
    final DependencyProvider key102Provider;
    final DependencyProvider listProvider;
    final DependencyProvider panelProvider;
    final DependencyProvider adsProvider;
    final DependencyProvider billingProvider;
    public final Provider searchRepoProvider;
    final DependencyProvider hostProvider;
    final DependencyProvider key121Provider;
    final DependencyProvider scopedKey121Provider;
    final DependencyProvider key125Provider;
    public final DependencyProvider key124Provider;
    final DependencyProvider key117Provider;
    final DependencyProvider key116Provider;
    public final DependencyProvider settingsStoreProvider;
    public final Provider sharedSetProvider;
    final DependencyProvider key127Provider;
    final DependencyProvider key129Provider;
    final DependencyProvider key130Provider;
    final DependencyProvider key126Provider;
    public final DependencyProvider key112Provider;
    public final DependencyProvider key132Provider;
    final DependencyProvider key135Provider;
    public final DependencyProvider key134Provider;
    public final DependencyProvider key136Provider;
    final DependencyProvider key133Provider;
    final DependencyProvider key137Provider;
    public final DependencyProvider key131Provider;
    public final DependencyProvider key139Provider;
    final DependencyProvider key138Provider;
    final DependencyProvider key140Provider;
    public final Provider commonSetProvider;
    public final DependencyProvider key141Provider;
    public final DependencyProvider upsellProvider;
    public final DependencyProvider visitorProvider;
    public final DependencyProvider key149Provider;
    final DependencyProvider searchActionProvider;
    final DependencyProvider switchPrefProvider;
    final DependencyProvider accessProvider;
    final DependencyProvider clockProvider;
    final DependencyProvider key156Provider;
    final DependencyProvider chipProvider;
    final DependencyProvider tileProvider;
    final DependencyProvider dividerProvider;
    final DependencyProvider spinnerProvider;
    final DependencyProvider tooltipProvider;
    final DependencyProvider key168Provider;
    final DependencyProvider key169Provider;
    final DependencyProvider key170Provider;
    final DependencyProvider key171Provider;
    final DependencyProvider cronetProvider;
    public final DependencyProvider dataSaverProvider;
    public final DependencyProvider key173Provider;
    final DependencyProvider key172Provider;
    final DependencyProvider key176Provider;
    final DependencyProvider key177Provider;
    final DependencyProvider key180Provider;
    final DependencyProvider key179Provider;
    final DependencyProvider key178Provider;
    final DependencyProvider key181Provider;
    final DependencyProvider key182Provider;
    final DependencyProvider key183Provider;
    final DependencyProvider key184Provider;
    final DependencyProvider handlerProvider;
    final DependencyProvider key185Provider;
    final DependencyProvider key187Provider;
    final DependencyProvider key188Provider;
    final DependencyProvider key189Provider;
    final DependencyProvider key190Provider;
    final DependencyProvider key191Provider;
    final DependencyProvider key192Provider;
    final DependencyProvider key194Provider;
    final DependencyProvider key193Provider;
    public final DependencyProvider key196Provider;
    final DependencyProvider key195Provider;
    final Provider extraSetProvider;
    final DependencyProvider key197Provider;
    final DependencyProvider key198Provider;
    final DependencyProvider key199Provider;
    final DependencyProvider key200Provider;
    final DependencyProvider key201Provider;
    final DependencyProvider key202Provider;
    final DependencyProvider key203Provider;
    final DependencyProvider key204Provider;
    public final DependencyProvider key206Provider;
    final DependencyProvider key205Provider;
    final DependencyProvider key208Provider;
    final DependencyProvider key209Provider;
    final DependencyProvider key210Provider;
    final DependencyProvider key211Provider;
    final DependencyProvider key212Provider;
    final DependencyProvider key213Provider;
    final DependencyProvider key214Provider;
    final DependencyProvider key215Provider;
    final DependencyProvider key216Provider;
    final DependencyProvider key218Provider;
    final DependencyProvider key219Provider;
    final DependencyProvider key221Provider;
    final DependencyProvider key222Provider;
    final DependencyProvider key223Provider;
    final DependencyProvider key224Provider;
    final DependencyProvider key225Provider;
    final DependencyProvider key226Provider;
    final DependencyProvider key227Provider;
    final DependencyProvider key228Provider;
    final DependencyProvider key229Provider;
    final DependencyProvider key230Provider;
    final DependencyProvider key746Provider;
    final DependencyProvider key747Provider;
    final DependencyProvider key748Provider;
    final DependencyProvider key749Provider;
    final DependencyProvider emptyProvider;
    final DependencyProvider key750Provider;
    final DependencyProvider key753Provider;
    final DependencyProvider key752Provider;
    final DependencyProvider key755Provider;
    final DependencyProvider key754Provider;
    final DependencyProvider key757Provider;
    final DependencyProvider key756Provider;
    final DependencyProvider key758Provider;
    final DependencyProvider key759Provider;
    final DependencyProvider key761Provider;
    final DependencyProvider key760Provider;
    final DependencyProvider key762Provider;
    final DependencyProvider key751Provider;
    public final DependencyProvider key765Provider;
    public final DependencyProvider key764Provider;
    final DependencyProvider key763Provider;
    final DependencyProvider key767Provider;
    final DependencyProvider key768Provider;
    final DependencyProvider key766Provider;
    final DependencyProvider key769Provider;
    final DependencyProvider key771Provider;
    final DependencyProvider key772Provider;
    final DependencyProvider key770Provider;
    final DependencyProvider key773Provider;
    final DependencyProvider key774Provider;
    final DependencyProvider key775Provider;
    public final DependencyProvider key776Provider;
    public final DependencyProvider sharedKey121Provider;
    public final DependencyProvider key778Provider;
    public final DependencyProvider key779Provider;
    public final DependencyProvider key780Provider;
    public final DependencyProvider key781Provider;
    public final DependencyProvider key782Provider;
    final DependencyProvider key783Provider;
    final DependencyProvider key784Provider;
    public final DependencyProvider key777Provider;
    final DependencyProvider key785Provider;

    /**
     * Construction order matters because each step sees only the fields assigned before it. This
     * component is handed to every factory while it is still being built. A factory that read
     * another field during the constructor would get null for anything assigned after its own
     * line.
     */
    public ActivityBindingsComponent(AppComponent provider1, ModuleHolder moduleHolder, Activity activity) {
        // These three are stored first because every init and register method runs after this
        // point. If the assignments moved below those calls, the methods would read null from
        // these fields.
        this.component = provider1;
        this.componentFactory = moduleHolder;
        this.activity = activity;
        // These three calls run before any final provider field is assigned, so inside them every
        // final provider field still reads null.
        initBaseBindings();
        initPrimaryBindings();
        initAccountBindings();
        // Ids 87 to 230 are created between the first and second batches of init methods. The
        // calls after this block see these fields set; the three calls above do not.
        this.layoutProvider = new ProviderFactory(provider1, moduleHolder, this, 87);
        // Three wrapping styles appear: a bare ProviderFactory, ScopedProvider.ensureScoped and
        // DoubleCheckProvider.doubleCheck. The style is chosen per binding, and changing it
        // changes the kind of provider the field holds. Keep each binding's wrapper when moving or
        // editing a line.
        this.bindingProvider2 = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 88));
        this.assetProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 90));
        this.key89Provider = new ProviderFactory(provider1, moduleHolder, this, 89);
        this.colorProvider = new ProviderFactory(provider1, moduleHolder, this, 91);
        this.key92Provider = new ProviderFactory(provider1, moduleHolder, this, 92);
        // Ids are not created in ascending order; 82 and 80 come after 92. Position does not
        // identify the binding, so reordering within this block is harmless. The exceptions are
        // lines that read a field set earlier, which here applies only to the id 121 factory, and
        // the set entry added for id 111.
        this.key82Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 82));
        this.flagsProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 80));
        this.experimentsProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 94));
        this.key96Provider = new ProviderFactory(provider1, moduleHolder, this, 96);
        this.drawableProvider = new ProviderFactory(provider1, moduleHolder, this, 95);
        this.dataProvider = new ProviderFactory(provider1, moduleHolder, this, 93);
        this.sectionProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 98));
        this.key101Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 101));
        this.key100Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 100));
        this.key102Provider = new ProviderFactory(provider1, moduleHolder, this, 102);
        this.queueProvider = new ProviderFactory(provider1, moduleHolder, this, 99);
        this.listProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 103));
        this.linkProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 104));
        this.panelProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 105));
        this.featureProvider = new ProviderFactory(provider1, moduleHolder, this, 107);
        this.metricsProvider = new ProviderFactory(provider1, moduleHolder, this, 114);
        this.adsProvider = new ProviderFactory(provider1, moduleHolder, this, 115);
        this.billingProvider = new ProviderFactory(provider1, moduleHolder, this, 113);
        // This set provider is created empty and stored in its field before any entries exist. The
        // constructor body adds nothing to searchRepoProvider. Because it is stored before the
        // later init and register calls, those methods find a non-null field.
        Provider mapP = new DelegateFactory();
        this.searchRepoProvider = mapP;
        this.hostProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 120));
        this.playlistProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 119));
        this.historyProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 118));
        // This set becomes subscriptionProvider. The local is kept so the entry added further down
        // targets this same object. Until that add runs, the set is empty.
        Provider mapP2 = new DelegateFactory();
        this.subscriptionProvider = mapP2;
        this.offlineProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 122));
        this.recommendationProvider = new ProviderFactory(provider1, moduleHolder, this, 123);
        // The raw factory for id 121 has its own field because two wrappers are built from it:
        // scopedKey121Provider just below and sharedKey121Provider near the end. Both must come
        // after this line. Placed earlier, they would pass null to ensureScoped.
        this.key121Provider = new ProviderFactory(provider1, moduleHolder, this, 121);
        // Wraps the same factory object held in key121Provider, not a new factory. Anything that
        // takes key121Provider directly gets the unwrapped factory.
        this.scopedKey121Provider = ScopedProvider.ensureScoped(this.key121Provider);
        this.key125Provider = new ProviderFactory(provider1, moduleHolder, this, 125);
        this.key124Provider = new ProviderFactory(provider1, moduleHolder, this, 124);
        this.key117Provider = new ProviderFactory(provider1, moduleHolder, this, 117);
        this.key116Provider = new ProviderFactory(provider1, moduleHolder, this, 116);
        this.settingsStoreProvider = new ProviderFactory(provider1, moduleHolder, this, 128);
        // Another set created empty. The constructor body adds nothing to it; it is stored early
        // so the methods called later find the field set.
        this.sharedSetProvider = new DelegateFactory();
        this.key127Provider = new ProviderFactory(provider1, moduleHolder, this, 127);
        this.key129Provider = new ProviderFactory(provider1, moduleHolder, this, 129);
        this.key130Provider = new ProviderFactory(provider1, moduleHolder, this, 130);
        this.key126Provider = new ProviderFactory(provider1, moduleHolder, this, 126);
        this.key112Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 112));
        this.key132Provider = new ProviderFactory(provider1, moduleHolder, this, 132);
        // Empty set as well, with no entries added in this body.
        Provider contentP = new DelegateFactory();
        this.contentProvider = contentP;
        this.key135Provider = new ProviderFactory(provider1, moduleHolder, this, 135);
        this.key134Provider = new ProviderFactory(provider1, moduleHolder, this, 134);
        this.key136Provider = new ProviderFactory(provider1, moduleHolder, this, 136);
        this.key133Provider = new ProviderFactory(provider1, moduleHolder, this, 133);
        this.key137Provider = new ProviderFactory(provider1, moduleHolder, this, 137);
        this.key131Provider = new ProviderFactory(provider1, moduleHolder, this, 131);
        this.key139Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 139));
        this.key138Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 138));
        this.key140Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 140));
        // The id 111 provider goes into no field. Its only reference is the entry in
        // subscriptionProvider's set, so dropping the add below would leave it unreachable from
        // this class.
        DependencyProvider scoped = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 111));
        DelegateFactory providerSet = (DelegateFactory) mapP2;
        // The cast is needed because mapP2 is typed as DependencyProvider while addProvider takes
        // a ProviderSet. It holds because mapP2 was created as a ProviderSet above. The set is
        // already published in subscriptionProvider, so it holds its entry only from this line on.
        DelegateFactory.setDelegate((DelegateFactory) mapP2, scoped);
        // Created empty. It is stored before the later init and register calls, so they can reach
        // it.
        DelegateFactory providerSet2 = new DelegateFactory();
        this.commonSetProvider = providerSet2;
        this.key141Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 141));
        this.upsellProvider = new ProviderFactory(provider1, moduleHolder, this, 145);
        this.visitorProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 144));
        this.shareProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 148));
        this.key149Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 149));
        this.searchActionProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 151));
        this.avatarProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 150));
        this.switchPrefProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 147));
        this.accessProvider = new ProviderFactory(provider1, moduleHolder, this, 146);
        this.clockProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 143));
        this.lyricsProvider = new ProviderFactory(provider1, moduleHolder, this, 142);
        this.podcastProvider = new ProviderFactory(provider1, moduleHolder, this, 152);
        this.radioProvider = new ProviderFactory(provider1, moduleHolder, this, 110);
        this.artistProvider = new ProviderFactory(provider1, moduleHolder, this, 153);
        this.albumProvider = new ProviderFactory(provider1, moduleHolder, this, 155);
        this.key156Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 156));
        this.trackProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 157));
        this.videoProvider = new ProviderFactory(provider1, moduleHolder, this, 154);
        this.chipProvider = new ProviderFactory(provider1, moduleHolder, this, 158);
        this.shelfProvider = new ProviderFactory(provider1, moduleHolder, this, 159);
        this.cardProvider = new ProviderFactory(provider1, moduleHolder, this, 160);
        this.tileProvider = new ProviderFactory(provider1, moduleHolder, this, 161);
        this.badgeProvider = new ProviderFactory(provider1, moduleHolder, this, 163);
        this.dividerProvider = new ProviderFactory(provider1, moduleHolder, this, 162);
        this.spinnerProvider = new ProviderFactory(provider1, moduleHolder, this, 164);
        this.tooltipProvider = new ProviderFactory(provider1, moduleHolder, this, 165);
        this.gestureProvider = new ProviderFactory(provider1, moduleHolder, this, 167);
        this.animationProvider = new ProviderFactory(provider1, moduleHolder, this, 166);
        this.key168Provider = new ProviderFactory(provider1, moduleHolder, this, 168);
        this.key169Provider = new ProviderFactory(provider1, moduleHolder, this, 169);
        this.key170Provider = new ProviderFactory(provider1, moduleHolder, this, 170);
        this.key171Provider = new ProviderFactory(provider1, moduleHolder, this, 171);
        this.cronetProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 175));
        this.dataSaverProvider = new ProviderFactory(provider1, moduleHolder, this, 174);
        this.key173Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 173));
        this.key172Provider = new ProviderFactory(provider1, moduleHolder, this, 172);
        this.key176Provider = new ProviderFactory(provider1, moduleHolder, this, 176);
        this.key177Provider = new ProviderFactory(provider1, moduleHolder, this, 177);
        this.key180Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 180));
        this.key179Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 179));
        this.key178Provider = new ProviderFactory(provider1, moduleHolder, this, 178);
        this.key181Provider = new ProviderFactory(provider1, moduleHolder, this, 181);
        this.key182Provider = new ProviderFactory(provider1, moduleHolder, this, 182);
        this.key183Provider = new ProviderFactory(provider1, moduleHolder, this, 183);
        this.key184Provider = new ProviderFactory(provider1, moduleHolder, this, 184);
        this.handlerProvider = new ProviderFactory(provider1, moduleHolder, this, 186);
        this.key185Provider = new ProviderFactory(provider1, moduleHolder, this, 185);
        this.key187Provider = new ProviderFactory(provider1, moduleHolder, this, 187);
        this.key188Provider = new ProviderFactory(provider1, moduleHolder, this, 188);
        this.key189Provider = new ProviderFactory(provider1, moduleHolder, this, 189);
        this.key190Provider = new ProviderFactory(provider1, moduleHolder, this, 190);
        this.key191Provider = new ProviderFactory(provider1, moduleHolder, this, 191);
        this.key192Provider = new ProviderFactory(provider1, moduleHolder, this, 192);
        this.key194Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 194));
        this.key193Provider = new ProviderFactory(provider1, moduleHolder, this, 193);
        this.key196Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 196));
        this.key195Provider = new ProviderFactory(provider1, moduleHolder, this, 195);
        // Created empty, and like the other sets it exists before the second batch of methods
        // runs.
        DelegateFactory providerSet3 = new DelegateFactory();
        this.extraSetProvider = providerSet3;
        this.key197Provider = new ProviderFactory(provider1, moduleHolder, this, 197);
        this.key198Provider = new ProviderFactory(provider1, moduleHolder, this, 198);
        this.key199Provider = new ProviderFactory(provider1, moduleHolder, this, 199);
        this.key200Provider = new ProviderFactory(provider1, moduleHolder, this, 200);
        this.key201Provider = new ProviderFactory(provider1, moduleHolder, this, 201);
        this.key202Provider = new ProviderFactory(provider1, moduleHolder, this, 202);
        this.key203Provider = new ProviderFactory(provider1, moduleHolder, this, 203);
        this.key204Provider = new ProviderFactory(provider1, moduleHolder, this, 204);
        this.castProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 207));
        this.key206Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 206));
        this.key205Provider = new ProviderFactory(provider1, moduleHolder, this, 205);
        this.key208Provider = new ProviderFactory(provider1, moduleHolder, this, 208);
        this.key209Provider = new ProviderFactory(provider1, moduleHolder, this, 209);
        this.key210Provider = new ProviderFactory(provider1, moduleHolder, this, 210);
        this.key211Provider = new ProviderFactory(provider1, moduleHolder, this, 211);
        this.key212Provider = new ProviderFactory(provider1, moduleHolder, this, 212);
        this.key213Provider = new ProviderFactory(provider1, moduleHolder, this, 213);
        this.key214Provider = new ProviderFactory(provider1, moduleHolder, this, 214);
        this.key215Provider = new ProviderFactory(provider1, moduleHolder, this, 215);
        this.key216Provider = new ProviderFactory(provider1, moduleHolder, this, 216);
        this.cookieProvider = new ProviderFactory(provider1, moduleHolder, this, 217);
        this.key218Provider = new ProviderFactory(provider1, moduleHolder, this, 218);
        this.key219Provider = new ProviderFactory(provider1, moduleHolder, this, 219);
        this.deeplinkProvider = new ProviderFactory(provider1, moduleHolder, this, 220);
        this.key221Provider = new ProviderFactory(provider1, moduleHolder, this, 221);
        this.key222Provider = new ProviderFactory(provider1, moduleHolder, this, 222);
        this.key223Provider = new ProviderFactory(provider1, moduleHolder, this, 223);
        this.key224Provider = new ProviderFactory(provider1, moduleHolder, this, 224);
        this.key225Provider = new ProviderFactory(provider1, moduleHolder, this, 225);
        this.key226Provider = new ProviderFactory(provider1, moduleHolder, this, 226);
        this.key227Provider = new ProviderFactory(provider1, moduleHolder, this, 227);
        this.key228Provider = new ProviderFactory(provider1, moduleHolder, this, 228);
        this.key229Provider = new ProviderFactory(provider1, moduleHolder, this, 229);
        this.key230Provider = new ProviderFactory(provider1, moduleHolder, this, 230);
        // The second batch runs after ids 87 to 230 and every set provider exist. It runs before
        // ids 746 onward, which still read null inside these calls. A method here that reads a
        // non-final field set by another call depends on this call order.
        initSupportBindings();
        initSecondaryBindings();
        registerCoreBindings();
        registerQueryBindings();
        registerRenderBindings();
        registerTaskBindings();
        registerEventBindings();
        registerViewBindings();
        registerStorageBindings();
        registerNetworkBindings();
        initTertiaryBindings();
        initQuaternaryBindings();
        initQuinaryBindings();
        initSenaryBindings();
        initSeptenaryBindings();
        initOctonaryBindings();
        initNonaryBindings();
        initCoreBindings();
        initSyncBindings();
        initSettingsBindings();
        initNotificationBindings();
        initTrailingBindings();
        // Ids 746 onward are created after every init and register method. None of those methods
        // can see them while the constructor runs.
        DependencyProvider bundleP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 746));
        this.key746Provider = bundleP;
        DependencyProvider dialogP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 747));
        this.key747Provider = dialogP;
        DependencyProvider fragmentP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 748));
        this.key748Provider = fragmentP;
        DependencyProvider actionsP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 749));
        this.key749Provider = actionsP;
        // No factory or id is used here. The field holds the ConstantProviders.empty instance as
        // it is.
        ConstantProviders noneP = ConstantProviders.empty;
        this.emptyProvider = noneP;
        DependencyProvider itemsP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 750));
        this.key750Provider = itemsP;
        this.key753Provider = new ProviderFactory(provider1, moduleHolder, this, 753);
        this.key752Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 752));
        this.key755Provider = new ProviderFactory(provider1, moduleHolder, this, 755);
        this.key754Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 754));
        this.key757Provider = new ProviderFactory(provider1, moduleHolder, this, 757);
        this.key756Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 756));
        this.key758Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 758));
        this.key759Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 759));
        this.key761Provider = new ProviderFactory(provider1, moduleHolder, this, 761);
        this.key760Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 760));
        this.key762Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 762));
        this.key751Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 751));
        DependencyProvider scoped2 = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 765));
        this.key765Provider = scoped2;
        DependencyProvider scoped3 = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 764));
        this.key764Provider = scoped3;
        this.key763Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 763));
        this.key767Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 767));
        this.key768Provider = new ProviderFactory(provider1, moduleHolder, this, 768);
        this.key766Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 766));
        this.key769Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 769));
        this.key771Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 771));
        this.key772Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 772));
        this.key770Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 770));
        this.key773Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 773));
        this.key774Provider = new ProviderFactory(provider1, moduleHolder, this, 774);
        this.key775Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 775));
        this.key776Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 776));
        // A second ensureScoped call on the same raw id 121 factory, made separately from
        // scopedKey121Provider. Whether the two fields share one instance depends on ensureScoped,
        // not on anything in this constructor.
        this.sharedKey121Provider = ScopedProvider.ensureScoped(this.key121Provider);
        this.key778Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 778));
        this.key779Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 779));
        this.key780Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 780));
        this.key781Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 781));
        this.key782Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 782));
        this.key783Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 783));
        this.key784Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 784));
        this.key777Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 777));
        this.key785Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 785));
        // The last bindings, ids 786 upward and 895, follow the same three wrapping styles.
        // Nothing earlier in the constructor can read them while it runs.
        this.osProvider = new ProviderFactory(provider1, moduleHolder, this, 786);
        this.key788Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 788));
        this.key787Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 787));
        this.key790Provider = new ProviderFactory(provider1, moduleHolder, this, 790);
        this.key791Provider = new ProviderFactory(provider1, moduleHolder, this, 791);
        this.key789Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 789));
        this.key793Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 793));
        this.key795Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 795));
        this.key794Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 794));
        this.key792Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 792));
        this.key796Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 796));
        this.key799Provider = new ProviderFactory(provider1, moduleHolder, this, 799);
        this.key798Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 798));
        this.key800Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 800));
        this.key801Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 801));
        this.key803Provider = new ProviderFactory(provider1, moduleHolder, this, 803);
        this.key802Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 802));
        this.key805Provider = new ProviderFactory(provider1, moduleHolder, this, 805);
        this.key804Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 804));
        this.key806Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 806));
        this.key807Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 807));
        this.key809Provider = new ProviderFactory(provider1, moduleHolder, this, 809);
        this.key808Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 808));
        this.key810Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 810));
        this.key797Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 797));
        this.key812Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 812));
        this.key811Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 811));
        this.key813Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 813));
        this.key814Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 814));
        this.key816Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 816));
        this.key815Provider = new ProviderFactory(provider1, moduleHolder, this, 815);
        this.key817Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 817));
        this.key818Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 818));
        this.key820Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 820));
        this.key819Provider = new ProviderFactory(provider1, moduleHolder, this, 819);
        this.key821Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 821));
        this.key822Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 822));
        this.userProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 824));
        this.key823Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 823));
        this.key825Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 825));
        this.key826Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 826));
        this.key827Provider = new ProviderFactory(provider1, moduleHolder, this, 827);
        this.key828Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 828));
        this.key830Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 830));
        this.key829Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 829));
        this.key832Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 832));
        this.key831Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 831));
        this.key833Provider = new ProviderFactory(provider1, moduleHolder, this, 833);
        this.key834Provider = new ProviderFactory(provider1, moduleHolder, this, 834);
        this.key835Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 835));
        this.key836Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 836));
        this.key837Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 837));
        this.pagerStateProvider = new ProviderFactory(provider1, moduleHolder, this, 840);
        this.key841Provider = new ProviderFactory(provider1, moduleHolder, this, 841);
        this.key839Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 839));
        this.key838Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 838));
        this.key842Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 842));
        this.key843Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 843));
        this.key844Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 844));
        this.key845Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 845));
        this.key847Provider = new ProviderFactory(provider1, moduleHolder, this, 847);
        this.key849Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 849));
        this.key846Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 846));
        this.key852Provider = new ProviderFactory(provider1, moduleHolder, this, 852);
        this.key851Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 851));
        this.key850Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 850));
        this.key853Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 853));
        this.key854Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 854));
        this.key855Provider = new ProviderFactory(provider1, moduleHolder, this, 855);
        this.key856Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 856));
        this.key857Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 857));
        this.key858Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 858));
        this.key859Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 859));
        this.key861Provider = new ProviderFactory(provider1, moduleHolder, this, 861);
        this.key862Provider = new ProviderFactory(provider1, moduleHolder, this, 862);
        this.key860Provider = new ProviderFactory(provider1, moduleHolder, this, 860);
        this.key863Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 863));
        this.key865Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 865));
        this.key866Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 866));
        this.key867Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 867));
        this.key868Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 868));
        this.key869Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 869));
        this.key870Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 870));
        this.key871Provider = new ProviderFactory(provider1, moduleHolder, this, 871);
        this.key872Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 872));
        this.key873Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 873));
        this.key874Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 874));
        this.key875Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 875));
        this.key877Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 877));
        this.key876Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 876));
        this.key878Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 878));
        this.key879Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 879));
        this.key880Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 880));
        this.key881Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 881));
        this.key882Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 882));
        this.key895Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 895));
    }

/**
 * Holds this component's dependency providers, which the register methods fill in. Every
 * ProviderFactory here gets the same component, module holder and self, plus an integer id; only
 * that id tells the factories apart. Each factory is then stored bare, wrapped by
 * DoubleCheckProvider.doubleCheck, or wrapped by ScopedProvider.ensureScoped.
 */

  /**
   * Must hold a ProviderSet by the time registerQueryBindings runs, since that method casts it and
   * sets its delegate. It is not reassigned there.
   */
  public DependencyProvider provider39;

  public DependencyProvider exportedProvider;

  DependencyProvider internalProvider;

  DependencyProvider auxiliaryProvider;

  DependencyProvider supplementalProvider;

  DependencyProvider additionalProvider;

  DependencyProvider extraProvider;

  DependencyProvider reserveProvider;

  DependencyProvider spareProvider;

  DependencyProvider standbyProvider;

  DependencyProvider activitySemLoggerEventBufferFactoryProvider;

  public DependencyProvider provider295;

  DependencyProvider provider294Scoped;

  DependencyProvider provider296Scoped;

  DependencyProvider provider297;

  DependencyProvider provider297Scoped;

  DependencyProvider provider298;

  DependencyProvider provider299Scoped;

  DependencyProvider provider300Scoped;

  DependencyProvider provider40;

  DependencyProvider provider301;

  DependencyProvider provider302Scoped;

  DependencyProvider viewModelProvider;

  DependencyProvider provider36;

  public DependencyProvider provider303;

  DependencyProvider provider304;

  DependencyProvider provider308Scoped;

  DependencyProvider provider307Scoped;

  DependencyProvider provider306Scoped;

  DependencyProvider provider305;

  DependencyProvider provider309;

  DependencyProvider provider310;

  DependencyProvider provider311;

  DependencyProvider provider312;

  DependencyProvider provider314Scoped;

  DependencyProvider provider278;

  DependencyProvider shadowGroupsContainerProvider;

  DependencyProvider provider279Scoped;

  DependencyProvider provider280Scoped;

  DependencyProvider provider283Scoped;

  DependencyProvider provider282Scoped;

  DependencyProvider provider284;

  DependencyProvider defaultDropdownPickerUiStringsProvider;

  DependencyProvider provider288;

  DependencyProvider provider289;

  DependencyProvider provider290;

  DependencyProvider provider291;

  DependencyProvider provider292;

  public DependencyProvider provider286;

  public DependencyProvider provider285;

  DependencyProvider provider338;

  DependencyProvider provider339;

  public DependencyProvider provider342;

  public DependencyProvider provider341Scoped;

  DependencyProvider provider340;

  DependencyProvider provider345Scoped;

  DependencyProvider provider344;

  DependencyProvider provider343;

  DependencyProvider provider346;

  DependencyProvider provider347;

  DependencyProvider provider348;

  DependencyProvider provider350Scoped;

  DependencyProvider provider349;

  DependencyProvider provider352Scoped;

  DependencyProvider provider351;

  DependencyProvider provider353;

  DependencyProvider provider354;

  DependencyProvider provider355;

  DependencyProvider provider356;

  DependencyProvider provider358Scoped;

  DependencyProvider provider357;

  DependencyProvider provider359;

  DependencyProvider provider360;

  DependencyProvider provider361;

  DependencyProvider provider362;

  DependencyProvider provider363;

  DependencyProvider provider313;

  DependencyProvider provider315;

  DependencyProvider provider317Scoped;

  DependencyProvider provider316;

  Provider delegateProvider;

  DependencyProvider provider320Scoped;

  DependencyProvider provider321Scoped;

  DependencyProvider provider319Scoped;

  DependencyProvider provider318;

  DependencyProvider provider322;

  DependencyProvider provider323;

  DependencyProvider provider325Scoped;

  DependencyProvider provider324;

  DependencyProvider provider328Scoped;

  public DependencyProvider provider327Scoped;

  DependencyProvider provider326;

  DependencyProvider provider329;

  DependencyProvider provider330;

  DependencyProvider provider331;

  DependencyProvider provider332;

  DependencyProvider provider333;

  DependencyProvider provider336;

  public DependencyProvider hostProvider2;

  DependencyProvider provider335Scoped;

  DependencyProvider provider334;

  DependencyProvider provider391Scoped;

  DependencyProvider provider390Scoped;

  DependencyProvider provider393Scoped;

  DependencyProvider provider392;

  DependencyProvider provider392Scoped;

  DependencyProvider provider389;

  DependencyProvider provider394;

  DependencyProvider provider395;

  DependencyProvider provider396;

  DependencyProvider provider397;

  DependencyProvider provider398;

  DependencyProvider provider399;

  DependencyProvider provider400;

  DependencyProvider provider401;

  public DependencyProvider provider403Scoped;

  DependencyProvider provider402;

  DependencyProvider provider404;

  DependencyProvider provider405;

  DependencyProvider provider406;

  DependencyProvider provider407;

  DependencyProvider provider408;

  DependencyProvider provider409;

  DependencyProvider provider410;

  DependencyProvider provider411;

  DependencyProvider provider412;

  DependencyProvider provider413;

  DependencyProvider provider364;

  DependencyProvider provider365;

  DependencyProvider provider366;

  DependencyProvider provider367;

  DependencyProvider provider368;

  DependencyProvider provider369;

  DependencyProvider provider372Scoped;

  public DependencyProvider provider371Scoped;

  DependencyProvider provider370;

  DependencyProvider provider373;

  DependencyProvider provider374;

  DependencyProvider provider375;

  DependencyProvider provider376;

  DependencyProvider provider377;

  DependencyProvider provider378;

  DependencyProvider provider379;

  DependencyProvider provider380;

  DependencyProvider provider381;

  DependencyProvider provider385Scoped;

  DependencyProvider provider386Scoped;

  DependencyProvider provider384Scoped;

  DependencyProvider provider387;

  DependencyProvider provider383;

  DependencyProvider provider383Scoped;

  DependencyProvider provider388;

  DependencyProvider provider382;

  DependencyProvider provider441;

  DependencyProvider provider439;

  DependencyProvider provider442;

  DependencyProvider provider443;

  DependencyProvider provider444;

  DependencyProvider provider445;

  DependencyProvider provider446;

  DependencyProvider provider447;

  DependencyProvider provider448;

  DependencyProvider provider449;

  DependencyProvider provider450;

  DependencyProvider provider451;

  DependencyProvider provider452;

  DependencyProvider provider453;

  DependencyProvider provider454;

  DependencyProvider provider455;

  DependencyProvider provider456;

  DependencyProvider provider457;

  DependencyProvider provider458;

  DependencyProvider provider459;

  DependencyProvider provider460;

  DependencyProvider provider464Scoped;

  DependencyProvider provider414;

  DependencyProvider provider415;

  DependencyProvider provider416;

  DependencyProvider provider417;

  DependencyProvider provider419;

  DependencyProvider provider420Scoped;

  DependencyProvider provider418;

  DependencyProvider provider421;

  DependencyProvider provider422;

  DependencyProvider provider423;

  DependencyProvider provider424;

  DependencyProvider provider425;

  DependencyProvider provider427Scoped;

  DependencyProvider provider426;

  DependencyProvider provider429;

  DependencyProvider provider428;

  DependencyProvider provider430;

  DependencyProvider provider431;

  DependencyProvider provider432;

  DependencyProvider provider433;

  DependencyProvider provider435Scoped;

  DependencyProvider provider434;

  DependencyProvider provider436;

  DependencyProvider provider438Scoped;

  DependencyProvider provider437;

  DependencyProvider provider440;

  /**
   * Always the same object as this. It is passed as the third argument to every ProviderFactory.
   */
  private final ActivityBindingsComponent self = this;

  final DependencyProvider mapProvider;

  /**
   * Final, and cast to ProviderSet in registerCoreBindings, where it gets the double-checked
   * factory 60 as its delegate.
   */
  final Provider provider60;

  // Copies the shared map into a new one keyed by a pair of each key's two parts.
  static final Map toMap() {
    // Every call builds a new HashMap, so changes to the result do not reach the source. The
    // values are put in as the same objects, not copies. An empty source gives an empty map.
    ImmutableMap source = ImmutableMap.of();
    Map map = new HashMap<>();
    // The source must be an EmptyMap whose entrySet is a FrozenSet, or these casts throw
    // ClassCastException. Entries are read through readOnlyIterator.
    Iterator iterator = ((ImmutableSet) source.entrySet()).iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      // Every key must be a CompositeKey and every value a MapValue. A mismatch throws
      // ClassCastException partway through the loop, and the partly filled map is never returned.
      CompositeKey key = (CompositeKey) entry.getKey();
      // If two keys yield equal Pair3 values, HashMap keeps only the later entry in iteration
      // order, so the result can have fewer entries than the source.
      map.put(new Pair3(key.first(), key.second()), (MapValue) entry.getValue());
    }
    return map;
  }

  /**
   * Fills the three final ProviderSet fields and creates the dialogProvider placeholder. It must
   * run before registerQueryBindings, which sets that placeholder's delegate.
   */
  private final void registerCoreBindings() {
    DependencyProvider actionbarManagerProvider = DoubleCheckProvider.doubleCheck(
        new ProviderFactory(component, componentFactory, self, 60));
    // provider60, contentProvider and searchRepoProvider are final and are cast to ProviderSet
    // here, so each must already hold a ProviderSet. These calls give the existing objects a
    // delegate rather than replacing the fields.
    DelegateFactory.setDelegate((DelegateFactory) provider60, actionbarManagerProvider);

    ProviderFactory accountClientProvider = new ProviderFactory(component, componentFactory, self, 59);
    // contentProvider's delegate is the bare factory, with no doubleCheck or ensureScoped wrapper,
    // unlike the other two delegates set here.
    DelegateFactory.setDelegate((DelegateFactory) contentProvider, accountClientProvider);

    // This local is reused for every factory that follows, and its name does not describe them.
    // Each field takes whatever the local holds at its assignment, so a field line must stay
    // directly after the factory line it belongs to.
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 54);
    DependencyProvider scopedAccountClientProvider = ScopedProvider.ensureScoped(accountClientProvider);
    DelegateFactory.setDelegate((DelegateFactory) searchRepoProvider, scopedAccountClientProvider);

    // Stored as the bare factory, with no wrapper.
    this.accountProvider = new ProviderFactory(component, componentFactory, self, 277);
    // Created empty here. Its delegate, factory 38 wrapped by ensureScoped, is set in
    // registerQueryBindings, so that method depends on this one running first.
    this.dialogProvider = new DelegateFactory();
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 278);
    this.provider278 = DoubleCheckProvider.doubleCheck(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 53);
    // Wrapped with ensureScoped even though the field name has no Scoped suffix. The same holds
    // for defaultDropdownPickerUiStringsProvider, activityProvider and
    // activitySemLoggerEventBufferFactoryProvider. The suffix is not a reliable guide to which
    // wrapper a field got.
    this.shadowGroupsContainerProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 279);
    this.provider279Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 280);
    this.provider280Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 283);
    this.provider283Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 282);
    this.provider282Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 284);
    this.provider284 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 287);
    this.defaultDropdownPickerUiStringsProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 288);
    this.provider288 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 289);
    this.provider289 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 290);
    this.provider290 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 291);
    this.provider291 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 292);
    this.provider292 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 286);
    this.provider286 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 285);
    this.provider285 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 281);
    // Factory 281 feeds activityProvider. Ids do not always match the number or name of the field
    // (277 goes to accountProvider, 287 to defaultDropdownPickerUiStringsProvider), so trace a
    // binding by its id, not by its field name.
    this.activityProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 293);
    this.activitySemLoggerEventBufferFactoryProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 295);
    this.provider295 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 294);
    this.provider294Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 296);
    this.provider296Scoped = ScopedProvider.ensureScoped(accountClientProvider);
  }

  /**
   * Sets the delegates of provider39 and dialogProvider in addition to creating its own providers.
   * It relies on registerCoreBindings having run and on provider39 already holding a ProviderSet.
   */
  private final void registerQueryBindings() {
    ProviderFactory provider297 = new ProviderFactory(component, componentFactory, self, 297);
    this.provider297 = DoubleCheckProvider.doubleCheck(provider297);
    // Wraps this.provider297, the double-checked provider from the line above, not the bare
    // factory. Keep the two assignments in this order, or provider297Scoped wraps the field's
    // earlier value.
    this.provider297Scoped = ScopedProvider.ensureScoped(this.provider297);

    ProviderFactory provider298 = new ProviderFactory(component, componentFactory, self, 298);
    this.provider298 = DoubleCheckProvider.doubleCheck(provider298);

    ProviderFactory provider299 = new ProviderFactory(component, componentFactory, self, 299);
    this.provider299Scoped = ScopedProvider.ensureScoped(provider299);

    ProviderFactory provider300 = new ProviderFactory(component, componentFactory, self, 300);
    this.provider300Scoped = ScopedProvider.ensureScoped(provider300);

    ProviderFactory provider40 = new ProviderFactory(component, componentFactory, self, 40);
    this.provider40 = DoubleCheckProvider.doubleCheck(provider40);

    ProviderFactory provider301 = new ProviderFactory(component, componentFactory, self, 301);
    this.provider301 = DoubleCheckProvider.doubleCheck(provider301);

    // Reads the field before the local of the same name below shadows it. The field is not
    // reassigned; only its delegate is set, so anything already holding that object is reached by
    // the setDelegate call.
    Provider provider39Delegate = this.provider39;
    DependencyProvider provider39 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 39));
    // The cast requires provider39 to hold a ProviderSet at this point, or it throws
    // ClassCastException. If the field is null the cast passes, and null is handed to setDelegate.
    DelegateFactory.setDelegate((DelegateFactory) provider39Delegate, provider39);

    DependencyProvider scopedTaskManagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 302));
    this.provider302Scoped = scopedTaskManagerProvider;
    // dialogProvider is the empty ProviderSet made in registerCoreBindings, and this sets its
    // delegate. registerCoreBindings must have run first, or the cast meets whatever the field
    // held before.
    Provider providerSet = this.dialogProvider;
    // Factory 38, wrapped by ensureScoped, becomes the delegate of the dialogProvider placeholder.
    scopedTaskManagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 38));
    DelegateFactory.setDelegate((DelegateFactory) providerSet, scopedTaskManagerProvider);

    scopedTaskManagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 37));
    this.viewModelProvider = scopedTaskManagerProvider;
    // provider36 receives the bare factory. Despite the local's name, no ensureScoped wrapper is
    // applied here.
    scopedTaskManagerProvider = new ProviderFactory(component, componentFactory, self, 36);
    this.provider36 = scopedTaskManagerProvider;

    ProviderFactory provider303 = new ProviderFactory(component, componentFactory, self, 303);
    this.provider303 = DoubleCheckProvider.doubleCheck(provider303);

    ProviderFactory provider304 = new ProviderFactory(component, componentFactory, self, 304);
    this.provider304 = DoubleCheckProvider.doubleCheck(provider304);

    ProviderFactory provider308 = new ProviderFactory(component, componentFactory, self, 308);
    this.provider308Scoped = ScopedProvider.ensureScoped(provider308);

    ProviderFactory provider307 = new ProviderFactory(component, componentFactory, self, 307);
    this.provider307Scoped = ScopedProvider.ensureScoped(provider307);

    ProviderFactory provider306 = new ProviderFactory(component, componentFactory, self, 306);
    this.provider306Scoped = ScopedProvider.ensureScoped(provider306);

    ProviderFactory provider305 = new ProviderFactory(component, componentFactory, self, 305);
    this.provider305 = DoubleCheckProvider.doubleCheck(provider305);

    ProviderFactory provider309 = new ProviderFactory(component, componentFactory, self, 309);
    // Stored bare, without a wrapper. provider311 below is stored the same way.
    this.provider309 = provider309;

    ProviderFactory provider310 = new ProviderFactory(component, componentFactory, self, 310);
    this.provider310 = DoubleCheckProvider.doubleCheck(provider310);

    ProviderFactory provider311 = new ProviderFactory(component, componentFactory, self, 311);
    this.provider311 = provider311;

    ProviderFactory provider312 = new ProviderFactory(component, componentFactory, self, 312);
    this.provider312 = DoubleCheckProvider.doubleCheck(provider312);

    ProviderFactory provider314 = new ProviderFactory(component, componentFactory, self, 314);
    this.provider314Scoped = ScopedProvider.ensureScoped(provider314);

    ProviderFactory provider313 = new ProviderFactory(component, componentFactory, self, 313);
    this.provider313 = DoubleCheckProvider.doubleCheck(provider313);

    ProviderFactory provider315 = new ProviderFactory(component, componentFactory, self, 315);
    this.provider315 = DoubleCheckProvider.doubleCheck(provider315);
  }

  /**
   * Besides creating its providers, this creates menuProvider and delegateProvider as empty
   * ProviderSet objects. provider334 is kept bare.
   */
  private final void registerRenderBindings() {
    ProviderFactory provider317 = new ProviderFactory(component, componentFactory, self, 317);
    this.provider317Scoped = ScopedProvider.ensureScoped(provider317);

    ProviderFactory provider316 = new ProviderFactory(component, componentFactory, self, 316);
    this.provider316 = DoubleCheckProvider.doubleCheck(provider316);

    // Both are new, empty ProviderSet objects. Any later setDelegate that casts these fields
    // relies on them holding ProviderSet instances, so it needs this method to have run first.
    this.menuProvider = new DelegateFactory();
    this.delegateProvider = new DelegateFactory();

    ProviderFactory provider320 = new ProviderFactory(component, componentFactory, self, 320);
    this.provider320Scoped = ScopedProvider.ensureScoped(provider320);

    ProviderFactory provider321 = new ProviderFactory(component, componentFactory, self, 321);
    this.provider321Scoped = ScopedProvider.ensureScoped(provider321);

    ProviderFactory provider319 = new ProviderFactory(component, componentFactory, self, 319);
    this.provider319Scoped = ScopedProvider.ensureScoped(provider319);

    ProviderFactory provider318 = new ProviderFactory(component, componentFactory, self, 318);
    this.provider318 = DoubleCheckProvider.doubleCheck(provider318);

    ProviderFactory provider322 = new ProviderFactory(component, componentFactory, self, 322);
    this.provider322 = DoubleCheckProvider.doubleCheck(provider322);

    ProviderFactory provider323 = new ProviderFactory(component, componentFactory, self, 323);
    this.provider323 = DoubleCheckProvider.doubleCheck(provider323);

    ProviderFactory provider325 = new ProviderFactory(component, componentFactory, self, 325);
    this.provider325Scoped = ScopedProvider.ensureScoped(provider325);

    ProviderFactory provider324 = new ProviderFactory(component, componentFactory, self, 324);
    this.provider324 = DoubleCheckProvider.doubleCheck(provider324);

    ProviderFactory provider328 = new ProviderFactory(component, componentFactory, self, 328);
    this.provider328Scoped = ScopedProvider.ensureScoped(provider328);

    ProviderFactory provider327 = new ProviderFactory(component, componentFactory, self, 327);
    this.provider327Scoped = ScopedProvider.ensureScoped(provider327);

    ProviderFactory provider326 = new ProviderFactory(component, componentFactory, self, 326);
    this.provider326 = DoubleCheckProvider.doubleCheck(provider326);

    ProviderFactory provider329 = new ProviderFactory(component, componentFactory, self, 329);
    this.provider329 = DoubleCheckProvider.doubleCheck(provider329);

    ProviderFactory provider330 = new ProviderFactory(component, componentFactory, self, 330);
    this.provider330 = DoubleCheckProvider.doubleCheck(provider330);

    ProviderFactory provider331 = new ProviderFactory(component, componentFactory, self, 331);
    this.provider331 = DoubleCheckProvider.doubleCheck(provider331);

    ProviderFactory provider332 = new ProviderFactory(component, componentFactory, self, 332);
    this.provider332 = DoubleCheckProvider.doubleCheck(provider332);

    ProviderFactory provider333 = new ProviderFactory(component, componentFactory, self, 333);
    this.provider333 = DoubleCheckProvider.doubleCheck(provider333);

    ProviderFactory provider336 = new ProviderFactory(component, componentFactory, self, 336);
    this.provider336 = DoubleCheckProvider.doubleCheck(provider336);

    ProviderFactory provider337 = new ProviderFactory(component, componentFactory, self, 337);
    // Factory 337 is stored under hostProvider2; no field carries the number 337.
    this.hostProvider2 = DoubleCheckProvider.doubleCheck(provider337);

    ProviderFactory provider335 = new ProviderFactory(component, componentFactory, self, 335);
    this.provider335Scoped = ScopedProvider.ensureScoped(provider335);

    ProviderFactory provider334 = new ProviderFactory(component, componentFactory, self, 334);
    this.provider334 = provider334;

    ProviderFactory provider338 = new ProviderFactory(component, componentFactory, self, 338);
    this.provider338 = DoubleCheckProvider.doubleCheck(provider338);
  }

  /**
   * provider342 and provider344 are kept as bare factories. The rest are wrapped by doubleCheck,
   * or by ensureScoped for the Scoped fields.
   */
  private final void registerTaskBindings() {
    ProviderFactory provider339 = new ProviderFactory(component, componentFactory, self, 339);
    this.provider339 = DoubleCheckProvider.doubleCheck(provider339);

    ProviderFactory provider342 = new ProviderFactory(component, componentFactory, self, 342);
    this.provider342 = provider342;

    ProviderFactory provider341 = new ProviderFactory(component, componentFactory, self, 341);
    this.provider341Scoped = ScopedProvider.ensureScoped(provider341);

    ProviderFactory provider340 = new ProviderFactory(component, componentFactory, self, 340);
    this.provider340 = DoubleCheckProvider.doubleCheck(provider340);

    ProviderFactory provider345 = new ProviderFactory(component, componentFactory, self, 345);
    this.provider345Scoped = ScopedProvider.ensureScoped(provider345);

    ProviderFactory provider344 = new ProviderFactory(component, componentFactory, self, 344);
    this.provider344 = provider344;

    ProviderFactory provider343 = new ProviderFactory(component, componentFactory, self, 343);
    this.provider343 = DoubleCheckProvider.doubleCheck(provider343);

    ProviderFactory provider346 = new ProviderFactory(component, componentFactory, self, 346);
    this.provider346 = DoubleCheckProvider.doubleCheck(provider346);

    ProviderFactory provider347 = new ProviderFactory(component, componentFactory, self, 347);
    this.provider347 = DoubleCheckProvider.doubleCheck(provider347);

    ProviderFactory provider348 = new ProviderFactory(component, componentFactory, self, 348);
    this.provider348 = DoubleCheckProvider.doubleCheck(provider348);

    ProviderFactory provider350 = new ProviderFactory(component, componentFactory, self, 350);
    this.provider350Scoped = ScopedProvider.ensureScoped(provider350);

    ProviderFactory provider349 = new ProviderFactory(component, componentFactory, self, 349);
    this.provider349 = DoubleCheckProvider.doubleCheck(provider349);

    ProviderFactory provider352 = new ProviderFactory(component, componentFactory, self, 352);
    this.provider352Scoped = ScopedProvider.ensureScoped(provider352);

    ProviderFactory provider351 = new ProviderFactory(component, componentFactory, self, 351);
    this.provider351 = DoubleCheckProvider.doubleCheck(provider351);

    ProviderFactory provider353 = new ProviderFactory(component, componentFactory, self, 353);
    this.provider353 = DoubleCheckProvider.doubleCheck(provider353);

    ProviderFactory provider354 = new ProviderFactory(component, componentFactory, self, 354);
    this.provider354 = DoubleCheckProvider.doubleCheck(provider354);

    ProviderFactory provider355 = new ProviderFactory(component, componentFactory, self, 355);
    this.provider355 = DoubleCheckProvider.doubleCheck(provider355);

    ProviderFactory provider356 = new ProviderFactory(component, componentFactory, self, 356);
    this.provider356 = DoubleCheckProvider.doubleCheck(provider356);

    ProviderFactory provider358 = new ProviderFactory(component, componentFactory, self, 358);
    this.provider358Scoped = ScopedProvider.ensureScoped(provider358);

    ProviderFactory provider357 = new ProviderFactory(component, componentFactory, self, 357);
    this.provider357 = DoubleCheckProvider.doubleCheck(provider357);

    ProviderFactory provider359 = new ProviderFactory(component, componentFactory, self, 359);
    this.provider359 = DoubleCheckProvider.doubleCheck(provider359);

    ProviderFactory provider360 = new ProviderFactory(component, componentFactory, self, 360);
    this.provider360 = DoubleCheckProvider.doubleCheck(provider360);

    ProviderFactory provider361 = new ProviderFactory(component, componentFactory, self, 361);
    this.provider361 = DoubleCheckProvider.doubleCheck(provider361);

    ProviderFactory provider362 = new ProviderFactory(component, componentFactory, self, 362);
    this.provider362 = DoubleCheckProvider.doubleCheck(provider362);

    ProviderFactory provider363 = new ProviderFactory(component, componentFactory, self, 363);
    this.provider363 = DoubleCheckProvider.doubleCheck(provider363);
  }

  /**
   * The last three bindings, 387, 383 and 388, keep bare factories, and 383 also gets a separate
   * scoped wrapper.
   */
  private final void registerEventBindings() {
    ProviderFactory provider364 = new ProviderFactory(component, componentFactory, self, 364);
    this.provider364 = DoubleCheckProvider.doubleCheck(provider364);

    ProviderFactory provider365 = new ProviderFactory(component, componentFactory, self, 365);
    this.provider365 = DoubleCheckProvider.doubleCheck(provider365);

    ProviderFactory provider366 = new ProviderFactory(component, componentFactory, self, 366);
    this.provider366 = DoubleCheckProvider.doubleCheck(provider366);

    ProviderFactory provider367 = new ProviderFactory(component, componentFactory, self, 367);
    this.provider367 = DoubleCheckProvider.doubleCheck(provider367);

    ProviderFactory provider368 = new ProviderFactory(component, componentFactory, self, 368);
    this.provider368 = DoubleCheckProvider.doubleCheck(provider368);

    ProviderFactory provider369 = new ProviderFactory(component, componentFactory, self, 369);
    this.provider369 = DoubleCheckProvider.doubleCheck(provider369);

    ProviderFactory provider372 = new ProviderFactory(component, componentFactory, self, 372);
    this.provider372Scoped = ScopedProvider.ensureScoped(provider372);

    ProviderFactory provider371 = new ProviderFactory(component, componentFactory, self, 371);
    this.provider371Scoped = ScopedProvider.ensureScoped(provider371);

    ProviderFactory provider370 = new ProviderFactory(component, componentFactory, self, 370);
    this.provider370 = DoubleCheckProvider.doubleCheck(provider370);

    ProviderFactory provider373 = new ProviderFactory(component, componentFactory, self, 373);
    this.provider373 = DoubleCheckProvider.doubleCheck(provider373);

    ProviderFactory provider374 = new ProviderFactory(component, componentFactory, self, 374);
    this.provider374 = DoubleCheckProvider.doubleCheck(provider374);

    ProviderFactory provider375 = new ProviderFactory(component, componentFactory, self, 375);
    this.provider375 = DoubleCheckProvider.doubleCheck(provider375);

    ProviderFactory provider376 = new ProviderFactory(component, componentFactory, self, 376);
    this.provider376 = DoubleCheckProvider.doubleCheck(provider376);

    ProviderFactory provider377 = new ProviderFactory(component, componentFactory, self, 377);
    this.provider377 = DoubleCheckProvider.doubleCheck(provider377);

    ProviderFactory provider378 = new ProviderFactory(component, componentFactory, self, 378);
    this.provider378 = DoubleCheckProvider.doubleCheck(provider378);

    ProviderFactory provider379 = new ProviderFactory(component, componentFactory, self, 379);
    this.provider379 = DoubleCheckProvider.doubleCheck(provider379);

    ProviderFactory provider380 = new ProviderFactory(component, componentFactory, self, 380);
    this.provider380 = DoubleCheckProvider.doubleCheck(provider380);

    ProviderFactory provider381 = new ProviderFactory(component, componentFactory, self, 381);
    this.provider381 = DoubleCheckProvider.doubleCheck(provider381);

    ProviderFactory provider385 = new ProviderFactory(component, componentFactory, self, 385);
    this.provider385Scoped = ScopedProvider.ensureScoped(provider385);

    ProviderFactory provider386 = new ProviderFactory(component, componentFactory, self, 386);
    this.provider386Scoped = ScopedProvider.ensureScoped(provider386);

    ProviderFactory provider384 = new ProviderFactory(component, componentFactory, self, 384);
    this.provider384Scoped = ScopedProvider.ensureScoped(provider384);

    ProviderFactory provider387 = new ProviderFactory(component, componentFactory, self, 387);
    this.provider387 = provider387;

    ProviderFactory provider383 = new ProviderFactory(component, componentFactory, self, 383);
    // The plain field holds the bare factory, and provider383Scoped wraps that same factory
    // object. Calls through provider383 therefore do not go through the scoped wrapper.
    this.provider383 = provider383;
    this.provider383Scoped = ScopedProvider.ensureScoped(provider383);

    ProviderFactory provider388 = new ProviderFactory(component, componentFactory, self, 388);
    this.provider388 = provider388;
  }

  /**
   * provider404 is kept bare, and provider392 appears both bare and scoped. The others are
   * wrapped.
   */
  private final void registerStorageBindings() {
    ProviderFactory provider382 = new ProviderFactory(component, componentFactory, self, 382);
    this.provider382 = DoubleCheckProvider.doubleCheck(provider382);

    ProviderFactory provider391 = new ProviderFactory(component, componentFactory, self, 391);
    this.provider391Scoped = ScopedProvider.ensureScoped(provider391);

    ProviderFactory provider390 = new ProviderFactory(component, componentFactory, self, 390);
    this.provider390Scoped = ScopedProvider.ensureScoped(provider390);

    ProviderFactory provider393 = new ProviderFactory(component, componentFactory, self, 393);
    this.provider393Scoped = ScopedProvider.ensureScoped(provider393);

    ProviderFactory provider392 = new ProviderFactory(component, componentFactory, self, 392);
    // As with 383, the plain field holds the bare factory and the Scoped field wraps the same
    // object. The two fields share a factory but not a wrapper.
    this.provider392 = provider392;
    this.provider392Scoped = ScopedProvider.ensureScoped(provider392);

    ProviderFactory provider389 = new ProviderFactory(component, componentFactory, self, 389);
    this.provider389 = DoubleCheckProvider.doubleCheck(provider389);

    ProviderFactory provider394 = new ProviderFactory(component, componentFactory, self, 394);
    this.provider394 = DoubleCheckProvider.doubleCheck(provider394);

    ProviderFactory provider395 = new ProviderFactory(component, componentFactory, self, 395);
    this.provider395 = DoubleCheckProvider.doubleCheck(provider395);

    ProviderFactory provider396 = new ProviderFactory(component, componentFactory, self, 396);
    this.provider396 = DoubleCheckProvider.doubleCheck(provider396);

    ProviderFactory provider397 = new ProviderFactory(component, componentFactory, self, 397);
    this.provider397 = DoubleCheckProvider.doubleCheck(provider397);

    ProviderFactory provider398 = new ProviderFactory(component, componentFactory, self, 398);
    this.provider398 = DoubleCheckProvider.doubleCheck(provider398);

    ProviderFactory provider399 = new ProviderFactory(component, componentFactory, self, 399);
    this.provider399 = DoubleCheckProvider.doubleCheck(provider399);

    ProviderFactory provider400 = new ProviderFactory(component, componentFactory, self, 400);
    this.provider400 = DoubleCheckProvider.doubleCheck(provider400);

    ProviderFactory provider401 = new ProviderFactory(component, componentFactory, self, 401);
    this.provider401 = DoubleCheckProvider.doubleCheck(provider401);

    ProviderFactory provider403 = new ProviderFactory(component, componentFactory, self, 403);
    this.provider403Scoped = ScopedProvider.ensureScoped(provider403);

    ProviderFactory provider402 = new ProviderFactory(component, componentFactory, self, 402);
    this.provider402 = DoubleCheckProvider.doubleCheck(provider402);

    ProviderFactory provider404 = new ProviderFactory(component, componentFactory, self, 404);
    this.provider404 = provider404;

    ProviderFactory provider405 = new ProviderFactory(component, componentFactory, self, 405);
    this.provider405 = DoubleCheckProvider.doubleCheck(provider405);

    ProviderFactory provider406 = new ProviderFactory(component, componentFactory, self, 406);
    this.provider406 = DoubleCheckProvider.doubleCheck(provider406);

    ProviderFactory provider407 = new ProviderFactory(component, componentFactory, self, 407);
    this.provider407 = DoubleCheckProvider.doubleCheck(provider407);

    ProviderFactory provider408 = new ProviderFactory(component, componentFactory, self, 408);
    this.provider408 = DoubleCheckProvider.doubleCheck(provider408);

    ProviderFactory provider409 = new ProviderFactory(component, componentFactory, self, 409);
    this.provider409 = DoubleCheckProvider.doubleCheck(provider409);

    ProviderFactory provider410 = new ProviderFactory(component, componentFactory, self, 410);
    this.provider410 = DoubleCheckProvider.doubleCheck(provider410);

    ProviderFactory provider411 = new ProviderFactory(component, componentFactory, self, 411);
    this.provider411 = DoubleCheckProvider.doubleCheck(provider411);
  }

  /**
   * provider421 and provider429 are kept as bare factories. The others are wrapped by doubleCheck,
   * or by ensureScoped for the Scoped fields.
   */
  private final void registerNetworkBindings() {
    ProviderFactory provider412 = new ProviderFactory(component, componentFactory, self, 412);
    this.provider412 = DoubleCheckProvider.doubleCheck(provider412);

    ProviderFactory provider413 = new ProviderFactory(component, componentFactory, self, 413);
    this.provider413 = DoubleCheckProvider.doubleCheck(provider413);

    ProviderFactory provider414 = new ProviderFactory(component, componentFactory, self, 414);
    this.provider414 = DoubleCheckProvider.doubleCheck(provider414);

    ProviderFactory provider415 = new ProviderFactory(component, componentFactory, self, 415);
    this.provider415 = DoubleCheckProvider.doubleCheck(provider415);

    ProviderFactory provider416 = new ProviderFactory(component, componentFactory, self, 416);
    this.provider416 = DoubleCheckProvider.doubleCheck(provider416);

    ProviderFactory provider417 = new ProviderFactory(component, componentFactory, self, 417);
    this.provider417 = DoubleCheckProvider.doubleCheck(provider417);

    ProviderFactory provider419 = new ProviderFactory(component, componentFactory, self, 419);
    this.provider419 = DoubleCheckProvider.doubleCheck(provider419);

    ProviderFactory provider420 = new ProviderFactory(component, componentFactory, self, 420);
    this.provider420Scoped = ScopedProvider.ensureScoped(provider420);

    ProviderFactory provider418 = new ProviderFactory(component, componentFactory, self, 418);
    this.provider418 = DoubleCheckProvider.doubleCheck(provider418);

    ProviderFactory provider421 = new ProviderFactory(component, componentFactory, self, 421);
    this.provider421 = provider421;

    ProviderFactory provider422 = new ProviderFactory(component, componentFactory, self, 422);
    this.provider422 = DoubleCheckProvider.doubleCheck(provider422);

    ProviderFactory provider423 = new ProviderFactory(component, componentFactory, self, 423);
    this.provider423 = DoubleCheckProvider.doubleCheck(provider423);

    ProviderFactory provider424 = new ProviderFactory(component, componentFactory, self, 424);
    this.provider424 = DoubleCheckProvider.doubleCheck(provider424);

    ProviderFactory provider425 = new ProviderFactory(component, componentFactory, self, 425);
    this.provider425 = DoubleCheckProvider.doubleCheck(provider425);

    ProviderFactory provider427 = new ProviderFactory(component, componentFactory, self, 427);
    this.provider427Scoped = ScopedProvider.ensureScoped(provider427);

    ProviderFactory provider426 = new ProviderFactory(component, componentFactory, self, 426);
    this.provider426 = DoubleCheckProvider.doubleCheck(provider426);

    ProviderFactory provider429 = new ProviderFactory(component, componentFactory, self, 429);
    this.provider429 = provider429;

    ProviderFactory provider428 = new ProviderFactory(component, componentFactory, self, 428);
    this.provider428 = DoubleCheckProvider.doubleCheck(provider428);

    ProviderFactory provider430 = new ProviderFactory(component, componentFactory, self, 430);
    this.provider430 = DoubleCheckProvider.doubleCheck(provider430);

    ProviderFactory provider431 = new ProviderFactory(component, componentFactory, self, 431);
    this.provider431 = DoubleCheckProvider.doubleCheck(provider431);

    ProviderFactory provider432 = new ProviderFactory(component, componentFactory, self, 432);
    this.provider432 = DoubleCheckProvider.doubleCheck(provider432);

    ProviderFactory provider433 = new ProviderFactory(component, componentFactory, self, 433);
    this.provider433 = DoubleCheckProvider.doubleCheck(provider433);

    ProviderFactory provider435 = new ProviderFactory(component, componentFactory, self, 435);
    this.provider435Scoped = ScopedProvider.ensureScoped(provider435);

    ProviderFactory provider434 = new ProviderFactory(component, componentFactory, self, 434);
    this.provider434 = DoubleCheckProvider.doubleCheck(provider434);

    ProviderFactory provider436 = new ProviderFactory(component, componentFactory, self, 436);
    this.provider436 = DoubleCheckProvider.doubleCheck(provider436);
  }

  /**
   * provider440, provider441 and provider446 are kept as bare factories. The others are wrapped by
   * doubleCheck, or by ensureScoped for the Scoped fields.
   */
  private final void registerViewBindings() {
    ProviderFactory provider438 = new ProviderFactory(component, componentFactory, self, 438);
    this.provider438Scoped = ScopedProvider.ensureScoped(provider438);

    ProviderFactory provider437 = new ProviderFactory(component, componentFactory, self, 437);
    this.provider437 = DoubleCheckProvider.doubleCheck(provider437);

    ProviderFactory provider440 = new ProviderFactory(component, componentFactory, self, 440);
    this.provider440 = provider440;

    ProviderFactory provider441 = new ProviderFactory(component, componentFactory, self, 441);
    this.provider441 = provider441;

    ProviderFactory provider439 = new ProviderFactory(component, componentFactory, self, 439);
    this.provider439 = DoubleCheckProvider.doubleCheck(provider439);

    ProviderFactory provider442 = new ProviderFactory(component, componentFactory, self, 442);
    this.provider442 = DoubleCheckProvider.doubleCheck(provider442);

    ProviderFactory provider443 = new ProviderFactory(component, componentFactory, self, 443);
    this.provider443 = DoubleCheckProvider.doubleCheck(provider443);

    ProviderFactory provider444 = new ProviderFactory(component, componentFactory, self, 444);
    this.provider444 = DoubleCheckProvider.doubleCheck(provider444);

    ProviderFactory provider445 = new ProviderFactory(component, componentFactory, self, 445);
    this.provider445 = DoubleCheckProvider.doubleCheck(provider445);

    ProviderFactory provider446 = new ProviderFactory(component, componentFactory, self, 446);
    this.provider446 = provider446;

    ProviderFactory provider447 = new ProviderFactory(component, componentFactory, self, 447);
    this.provider447 = DoubleCheckProvider.doubleCheck(provider447);

    ProviderFactory provider448 = new ProviderFactory(component, componentFactory, self, 448);
    this.provider448 = DoubleCheckProvider.doubleCheck(provider448);

    ProviderFactory provider449 = new ProviderFactory(component, componentFactory, self, 449);
    this.provider449 = DoubleCheckProvider.doubleCheck(provider449);

    ProviderFactory provider450 = new ProviderFactory(component, componentFactory, self, 450);
    this.provider450 = DoubleCheckProvider.doubleCheck(provider450);

    ProviderFactory provider451 = new ProviderFactory(component, componentFactory, self, 451);
    this.provider451 = DoubleCheckProvider.doubleCheck(provider451);

    ProviderFactory provider452 = new ProviderFactory(component, componentFactory, self, 452);
    this.provider452 = DoubleCheckProvider.doubleCheck(provider452);

    ProviderFactory provider453 = new ProviderFactory(component, componentFactory, self, 453);
    this.provider453 = DoubleCheckProvider.doubleCheck(provider453);

    ProviderFactory provider454 = new ProviderFactory(component, componentFactory, self, 454);
    this.provider454 = DoubleCheckProvider.doubleCheck(provider454);

    ProviderFactory provider455 = new ProviderFactory(component, componentFactory, self, 455);
    this.provider455 = DoubleCheckProvider.doubleCheck(provider455);

    ProviderFactory provider456 = new ProviderFactory(component, componentFactory, self, 456);
    this.provider456 = DoubleCheckProvider.doubleCheck(provider456);

    ProviderFactory provider457 = new ProviderFactory(component, componentFactory, self, 457);
    this.provider457 = DoubleCheckProvider.doubleCheck(provider457);

    ProviderFactory provider458 = new ProviderFactory(component, componentFactory, self, 458);
    this.provider458 = DoubleCheckProvider.doubleCheck(provider458);

    ProviderFactory provider459 = new ProviderFactory(component, componentFactory, self, 459);
    this.provider459 = DoubleCheckProvider.doubleCheck(provider459);

    ProviderFactory provider460 = new ProviderFactory(component, componentFactory, self, 460);
    this.provider460 = DoubleCheckProvider.doubleCheck(provider460);

    ProviderFactory provider464 = new ProviderFactory(component, componentFactory, self, 464);
    this.provider464Scoped = ScopedProvider.ensureScoped(provider464);
  }

/**
 * Holds the providers for this component's bindings. Nearly every field is a ProviderFactory built
 * from the parent AppComponent, the ModuleHolder, this component and an integer id. The factory is
 * stored either bare, through ScopedProvider.ensureScoped or through
 * DoubleCheckProvider.doubleCheck. The other fields are ProviderSet instances or one shared
 * constant provider.
 */
  /**
   * Field names do not always give the factory id. For example, providerI gets 41, feedProvider
   * 42, clientProvider 43, providerHw 463, listenerProvider 465, providerIr 509, tracerProvider
   * 533, executorProvider 591 and pagerProvider 613. When tracing a binding, go by the id passed
   * in the init methods, not by the name. Declaration order also differs from assignment order.
   */
  DependencyProvider binding28;

  DependencyProvider binding31;

  DependencyProvider binding30;

  public DependencyProvider binding34;

  DependencyProvider binding33;

  DependencyProvider binding32;

  DependencyProvider binding35;

  /**
   * A ProviderSet; initPrimaryBindings creates it and adds no entry to it.
   */
  public Provider nllHolder;

  DependencyProvider providerI;

  DependencyProvider binding46;

  DependencyProvider binding44;

  public DependencyProvider clientProvider;

  DependencyProvider eventsProvider;

  DependencyProvider commandsProvider;

  DependencyProvider binding50;

  DependencyProvider relayHolder;

  public DependencyProvider binding56;

  public DependencyProvider providerV;

  public DependencyProvider binding58;

  DependencyProvider quaternaryProvider;

  public DependencyProvider providerHw;

  DependencyProvider binding466;

  public DependencyProvider listenerProvider;

  DependencyProvider binding462;

  DependencyProvider binding461;

  DependencyProvider binding467;

  DependencyProvider binding469;

  DependencyProvider binding468;

  DependencyProvider binding470;

  DependencyProvider binding472;

  DependencyProvider binding471;

  DependencyProvider binding474;

  DependencyProvider binding473;

  DependencyProvider binding475;

  DependencyProvider binding476;

  DependencyProvider binding477;

  DependencyProvider binding478;

  /**
   * A ProviderSet; initSecondaryBindings creates it and adds no entry to it.
   */
  public Provider inSet;

  DependencyProvider binding479;

  DependencyProvider binding480;

  DependencyProvider binding481;

  DependencyProvider binding482;

  DependencyProvider binding483;

  DependencyProvider binding484;

  public DependencyProvider binding486;

  DependencyProvider binding485;

  DependencyProvider binding487;

  DependencyProvider binding488;

  DependencyProvider binding489;

  DependencyProvider binding490;

  DependencyProvider binding493;

  DependencyProvider binding492;

  DependencyProvider binding491;

  DependencyProvider binding495;

  DependencyProvider binding494;

  DependencyProvider binding496;

  DependencyProvider binding497;

  DependencyProvider binding498;

  DependencyProvider binding499;

  DependencyProvider binding501;

  DependencyProvider binding502;

  DependencyProvider binding500;

  DependencyProvider binding503;

  DependencyProvider binding504;

  DependencyProvider binding505;

  DependencyProvider binding506;

  DependencyProvider binding507;

  DependencyProvider providerIr;

  DependencyProvider binding508;

  DependencyProvider binding510;

  DependencyProvider binding511;

  DependencyProvider binding512;

  DependencyProvider binding513;

  public DependencyProvider binding517;

  public DependencyProvider binding516;

  DependencyProvider binding519;

  public DependencyProvider binding520;

  DependencyProvider binding521;

  DependencyProvider binding522;

  DependencyProvider binding518;

  DependencyProvider binding523;

  DependencyProvider binding515;

  DependencyProvider binding514;

  public DependencyProvider activityHolderProvider;

  DependencyProvider binding526;

  DependencyProvider providerJj;

  DependencyProvider binding528;

  DependencyProvider binding529;

  DependencyProvider binding531;

  DependencyProvider tracerProvider;

  DependencyProvider binding532;

  DependencyProvider binding530;

  /**
   * Wraps the same factory object stored bare in binding530. Readers of binding530 get the
   * unwrapped factory; readers of this field get the scoped wrapper.
   */
  DependencyProvider scopedBinding530;

  public DependencyProvider binding534;

  DependencyProvider binding525;

  DependencyProvider binding524;

  DependencyProvider binding535;

  DependencyProvider binding536;

  DependencyProvider binding537;

  DependencyProvider binding538;

  DependencyProvider binding539;

  DependencyProvider binding540;

  DependencyProvider binding542;

  DependencyProvider binding541;

  DependencyProvider constantProvider;

  DependencyProvider binding544;

  DependencyProvider binding543;

  DependencyProvider binding545;

  DependencyProvider binding546;

  DependencyProvider binding547;

  DependencyProvider binding548;

  DependencyProvider binding549;

  DependencyProvider binding550;

  DependencyProvider binding551;

  DependencyProvider binding552;

  DependencyProvider binding555;

  public DependencyProvider binding554;

  DependencyProvider binding556;

  public DependencyProvider binding558;

  DependencyProvider binding557;

  DependencyProvider binding553;

  DependencyProvider binding559;

  DependencyProvider binding561;

  DependencyProvider binding560;

  DependencyProvider binding562;

  DependencyProvider binding563;

  DependencyProvider binding564;

  DependencyProvider binding565;

  DependencyProvider binding566;

  public DependencyProvider binding568;

  DependencyProvider binding567;

  DependencyProvider binding569;

  DependencyProvider binding570;

  DependencyProvider binding573;

  DependencyProvider binding572;

  DependencyProvider binding574;

  DependencyProvider binding571;

  public DependencyProvider binding577;

  DependencyProvider binding576;

  DependencyProvider binding578;

  DependencyProvider binding575;

  DependencyProvider binding583;

  DependencyProvider scopedBinding583;

  DependencyProvider binding582;

  public DependencyProvider binding584;

  DependencyProvider binding581;

  DependencyProvider binding585;

  DependencyProvider binding587;

  DependencyProvider binding586;

  DependencyProvider binding588;

  DependencyProvider binding589;

  DependencyProvider binding590;

  DependencyProvider binding592;

  DependencyProvider binding593;

  DependencyProvider binding595;

  DependencyProvider binding596;

  public DependencyProvider binding594;

  DependencyProvider binding599;

  DependencyProvider binding600;

  DependencyProvider binding598;

  DependencyProvider binding601;

  DependencyProvider binding602;

  DependencyProvider binding603;

  DependencyProvider binding604;

  DependencyProvider binding605;

  DependencyProvider binding606;

  DependencyProvider binding607;

  DependencyProvider binding609;

  DependencyProvider binding608;

  DependencyProvider binding610;

  DependencyProvider binding611;

  DependencyProvider binding612;

  DependencyProvider binding597;

  /**
   * Wraps the factory stored bare in binding597, so both fields refer to the one factory with id
   * 597.
   */
  public DependencyProvider stubProvider;

  public DependencyProvider pagerProvider;

  DependencyProvider observerProvider2;

  DependencyProvider callbackProvider;

  DependencyProvider executorProvider;

  DependencyProvider ioProvider;

  DependencyProvider binding615;

  DependencyProvider binding616;

  DependencyProvider binding617;

  DependencyProvider binding579;

  DependencyProvider binding618;

  DependencyProvider binding619;

  DependencyProvider binding620;

  DependencyProvider binding621;

  DependencyProvider binding622;

  DependencyProvider binding625;

  DependencyProvider binding627;

  DependencyProvider binding630;

  DependencyProvider binding629;

  DependencyProvider binding628;

  DependencyProvider binding626;

  DependencyProvider binding632;

  public DependencyProvider binding631;

  DependencyProvider binding634;

  DependencyProvider binding633;

  DependencyProvider binding635;

  public DependencyProvider binding636;

  public DependencyProvider binding637;

  public DependencyProvider binding624;

  DependencyProvider binding623;

  public DependencyProvider binding639;

  DependencyProvider binding638;

  DependencyProvider binding642;

  DependencyProvider binding641;

  DependencyProvider binding644;

  DependencyProvider binding643;

  DependencyProvider binding640;

  DependencyProvider binding645;

  DependencyProvider binding646;

  DependencyProvider binding647;

  DependencyProvider binding648;

  DependencyProvider binding649;

  DependencyProvider binding651;

  DependencyProvider binding650;

  DependencyProvider binding652;

  DependencyProvider binding653;

  DependencyProvider binding654;

  /**
   * Declared last but assigned first, at the start of initPrimaryBindings.
   */
  DependencyProvider binding29;

  /**
   * Fills the bindings with ids 28 to 58 and sets up resultProvider's single entry.
   */
  private final void initPrimaryBindings() {
    // ids 29, 28 and 31 are scoped. The ones after them are stored bare unless wrapped on their
    // own line.
    this.binding29 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 29));
    this.binding28 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 28));
    this.binding31 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 31));
    this.binding30 = new ProviderFactory(component, componentFactory, self, 30);
    this.binding34 = new ProviderFactory(component, componentFactory, self, 34);
    this.binding33 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 33));
    this.binding32 = new ProviderFactory(component, componentFactory, self, 32);
    this.binding35 = new ProviderFactory(component, componentFactory, self, 35);
    // The field's type is DependencyProvider, but it holds a ProviderSet.
    this.nllHolder = new DelegateFactory();
    this.providerI = new ProviderFactory(component, componentFactory, self, 41);
    this.feedProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 42));
    // Must be created before the addProvider call below, which casts this field to ProviderSet.
    this.resultProvider = new DelegateFactory();
    this.binding46 = new ProviderFactory(component, componentFactory, self, 46);
    // The cast holds only because resultProvider was assigned a ProviderSet two lines up.
    // Assigning any other provider there makes this line throw ClassCastException.
    DelegateFactory.setDelegate(((DelegateFactory) resultProvider), new ProviderFactory(component, componentFactory, self, 45));
    this.binding44 = new ProviderFactory(component, componentFactory, self, 44);
    // Stored under the name clientProvider with id 43. binding44 and binding46 keep ids equal to
    // their names.
    this.clientProvider = new ProviderFactory(component, componentFactory, self, 43);
    this.playerProvider = new ProviderFactory(component, componentFactory, self, 47);
    this.eventsProvider = new ProviderFactory(component, componentFactory, self, 48);
    this.commandsProvider = new ProviderFactory(component, componentFactory, self, 49);
    this.binding50 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 50));
    this.relayHolder = new ProviderFactory(component, componentFactory, self, 51);
    this.scheduleProvider = new ProviderFactory(component, componentFactory, self, 52);
    this.binding56 = new ProviderFactory(component, componentFactory, self, 56);
    this.providerV = new ProviderFactory(component, componentFactory, self, 57);
    this.binding58 = new ProviderFactory(component, componentFactory, self, 58);
  }

  /**
   * Fills ids 461 to 486. It switches between ScopedProvider.ensureScoped and
   * DoubleCheckProvider.doubleCheck per field. Each field keeps the wrapper it is given here, and
   * other code reading the field gets that wrapper.
   */
  private final void initSecondaryBindings() {
    // Id 463 goes to providerHw and id 465 to listenerProvider; binding466 between them keeps its
    // own id.
    this.providerHw = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 463));
    this.binding466 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 466));
    this.listenerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 465));
    this.binding462 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 462));
    this.binding461 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 461));
    this.binding467 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 467));
    this.binding469 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 469));
    this.binding468 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 468));
    this.binding470 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 470));
    this.binding472 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 472));
    this.binding471 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 471));
    this.binding474 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 474));
    this.binding473 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 473));
    this.binding475 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 475));
    this.binding476 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 476));
    this.binding477 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 477));
    this.binding478 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 478));
    // A ProviderSet with no entry added in this method.
    this.inSet = new DelegateFactory();
    this.binding479 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 479));
    this.binding480 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 480));
    this.binding481 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 481));
    this.binding482 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 482));
    this.binding483 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 483));
    this.binding484 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 484));
    this.binding486 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 486));
  }

  /**
   * Fills ids 485 to 510. The bare factories here (494, 497, 500 to 503, 508) are stored as
   * ProviderFactory objects with no wrapper.
   */
  private final void initTertiaryBindings() {
    this.binding485 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 485));
    this.binding487 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 487));
    this.binding488 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 488));
    this.binding489 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 489));
    this.binding490 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 490));
    this.binding493 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 493));
    this.binding492 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 492));
    this.binding491 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 491));
    this.binding495 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 495));
    this.binding494 = new ProviderFactory(component, componentFactory, self, 494);
    this.binding496 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 496));
    this.binding497 = new ProviderFactory(component, componentFactory, self, 497);
    this.binding498 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 498));
    this.binding499 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 499));
    this.binding501 = new ProviderFactory(component, componentFactory, self, 501);
    this.binding502 = new ProviderFactory(component, componentFactory, self, 502);
    this.binding500 = new ProviderFactory(component, componentFactory, self, 500);
    this.binding503 = new ProviderFactory(component, componentFactory, self, 503);
    this.binding504 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 504));
    this.binding505 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 505));
    this.binding506 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 506));
    this.binding507 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 507));
    // Id 509 goes to providerIr, assigned before binding508.
    this.providerIr = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 509));
    this.binding508 = new ProviderFactory(component, componentFactory, self, 508);
    this.binding510 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 510));
  }

  /**
   * Fills ids 511 to 534. It reads activityHolder and binding530, so both must be assigned before
   * the lines that wrap them.
   */
  private final void initQuaternaryBindings() {
    this.binding511 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 511));
    this.binding512 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 512));
    this.binding513 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 513));
    this.binding517 = new ProviderFactory(component, componentFactory, self, 517);
    this.binding516 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 516));
    this.binding519 = new ProviderFactory(component, componentFactory, self, 519);
    this.binding520 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 520));
    this.binding521 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 521));
    this.binding522 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 522));
    this.binding518 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 518));
    this.binding523 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 523));
    this.binding515 = new ProviderFactory(component, componentFactory, self, 515);
    this.binding514 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 514));
    // Wraps the activityHolder field rather than a new factory. The value read is whatever
    // activityHolder holds at this moment; a later assignment to activityHolder does not reach
    // this wrapper.
    this.activityHolderProvider = ScopedProvider.ensureScoped(activityHolder);
    this.binding526 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 526));
    this.providerJj = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 527));
    this.binding528 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 528));
    this.binding529 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 529));
    this.binding531 = new ProviderFactory(component, componentFactory, self, 531);
    // Id 533 goes to tracerProvider, assigned between binding531 and binding532.
    this.tracerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 533));
    this.binding532 = new ProviderFactory(component, componentFactory, self, 532);
    this.binding530 = new ProviderFactory(component, componentFactory, self, 530);
    // binding530 is assigned on the line above. Moving this line earlier would wrap null, since
    // the field is not set before this method.
    this.scopedBinding530 = ScopedProvider.ensureScoped(binding530);
    this.binding534 = new ProviderFactory(component, componentFactory, self, 534);
    this.binding525 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 525));
  }

  /**
   * Fills ids 524 to 558 and the constant provider.
   */
  private final void initQuinaryBindings() {
    this.binding524 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 524));
    this.binding535 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 535));
    this.binding536 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 536));
    this.binding537 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 537));
    this.binding538 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 538));
    this.binding539 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 539));
    this.binding540 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 540));
    this.binding542 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 542));
    this.binding541 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 541));
    // The one field here taken from ConstantProviders.defaultProvider instead of a
    // ProviderFactory, so it has no id.
    this.constantProvider = ConstantProviders.defaultProvider;
    this.binding544 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 544));
    this.binding543 = new ProviderFactory(component, componentFactory, self, 543);
    this.binding545 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 545));
    this.binding546 = new ProviderFactory(component, componentFactory, self, 546);
    this.binding547 = new ProviderFactory(component, componentFactory, self, 547);
    this.binding548 = new ProviderFactory(component, componentFactory, self, 548);
    this.binding549 = new ProviderFactory(component, componentFactory, self, 549);
    this.binding550 = new ProviderFactory(component, componentFactory, self, 550);
    this.binding551 = new ProviderFactory(component, componentFactory, self, 551);
    this.binding552 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 552));
    this.binding555 = new ProviderFactory(component, componentFactory, self, 555);
    this.binding554 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 554));
    this.binding556 = new ProviderFactory(component, componentFactory, self, 556);
    this.binding558 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 558));
    this.binding557 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 557));
  }

  /**
   * Fills ids 553 to 584. binding583 must be assigned before scopedBinding583 wraps it.
   */
  private final void initSenaryBindings() {
    this.binding553 = new ProviderFactory(component, componentFactory, self, 553);
    this.binding559 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 559));
    this.binding561 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 561));
    this.binding560 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 560));
    this.binding562 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 562));
    this.binding563 = new ProviderFactory(component, componentFactory, self, 563);
    this.binding564 = new ProviderFactory(component, componentFactory, self, 564);
    this.binding565 = new ProviderFactory(component, componentFactory, self, 565);
    this.binding566 = new ProviderFactory(component, componentFactory, self, 566);
    this.binding568 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 568));
    this.binding567 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 567));
    this.binding569 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 569));
    this.binding570 = new ProviderFactory(component, componentFactory, self, 570);
    this.binding573 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 573));
    this.binding572 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 572));
    this.binding574 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 574));
    this.binding571 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 571));
    this.binding577 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 577));
    this.binding576 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 576));
    this.binding578 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 578));
    this.binding575 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 575));
    this.binding583 = new ProviderFactory(component, componentFactory, self, 583);
    // Wraps the factory stored bare in binding583 on the line above, so both fields refer to one
    // factory.
    this.scopedBinding583 = ScopedProvider.ensureScoped(binding583);
    this.binding582 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 582));
    this.binding584 = new ProviderFactory(component, componentFactory, self, 584);
  }

  /**
   * Fills ids 581 to 609 and creates intentProvider. initOctonaryBindings later adds to
   * intentProvider and needs it to exist already.
   */
  private final void initSeptenaryBindings() {
    this.binding581 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 581));
    this.binding585 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 585));
    this.binding587 = new ProviderFactory(component, componentFactory, self, 587);
    this.binding586 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 586));
    this.binding588 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 588));
    this.binding589 = new ProviderFactory(component, componentFactory, self, 589);
    this.binding590 = new ProviderFactory(component, componentFactory, self, 590);
    this.binding592 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 592));
    // Stays empty until initOctonaryBindings adds factory 580.
    this.intentProvider = new DelegateFactory();
    this.binding593 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 593));
    this.binding595 = new ProviderFactory(component, componentFactory, self, 595);
    this.binding596 = new ProviderFactory(component, componentFactory, self, 596);
    this.binding594 = new ProviderFactory(component, componentFactory, self, 594);
    this.binding599 = new ProviderFactory(component, componentFactory, self, 599);
    this.binding600 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 600));
    this.binding598 = new ProviderFactory(component, componentFactory, self, 598);
    this.binding601 = new ProviderFactory(component, componentFactory, self, 601);
    this.binding602 = new ProviderFactory(component, componentFactory, self, 602);
    this.binding603 = new ProviderFactory(component, componentFactory, self, 603);
    this.binding604 = new ProviderFactory(component, componentFactory, self, 604);
    this.binding605 = new ProviderFactory(component, componentFactory, self, 605);
    this.binding606 = new ProviderFactory(component, componentFactory, self, 606);
    this.binding607 = new ProviderFactory(component, componentFactory, self, 607);
    this.binding609 = new ProviderFactory(component, componentFactory, self, 609);
    this.binding608 = new ProviderFactory(component, componentFactory, self, 608);
  }

  /**
   * Fills ids 610 to 632, along with 579, 580, 591, 597 and 613 to 616 out of numeric order. It
   * depends on intentProvider from initSeptenaryBindings.
   */
  private final void initOctonaryBindings() {
    this.binding610 = new ProviderFactory(component, componentFactory, self, 610);
    this.binding611 = new ProviderFactory(component, componentFactory, self, 611);
    this.binding612 = new ProviderFactory(component, componentFactory, self, 612);
    // Assigned before stubProvider, which wraps this same factory on the next line.
    this.binding597 = new ProviderFactory(component, componentFactory, self, 597);
    // Reads binding597 from the line above. Moving this line earlier would wrap null.
    this.stubProvider = ScopedProvider.ensureScoped(binding597);
    // Ids 613 to 616 go to pagerProvider, observerProvider2, callbackProvider and ioProvider. The
    // fields named binding615 and binding616 get no factory in this method.
    this.pagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 613));
    this.observerProvider2 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 614));
    this.callbackProvider = new ProviderFactory(component, componentFactory, self, 615);
    // Id 591 goes to executorProvider here, apart from the other 59x ids filled in
    // initSeptenaryBindings.
    this.executorProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 591));
    this.ioProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 616));
    // The cast relies on intentProvider having been assigned a ProviderSet in
    // initSeptenaryBindings. This entry is scoped before it is added, unlike entry 45 in
    // resultProvider, which is added bare.
    DelegateFactory.setDelegate(((DelegateFactory) intentProvider), ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 580)));
    this.binding617 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 617));
    this.binding579 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 579));
    this.binding618 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 618));
    this.binding619 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 619));
    this.binding620 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 620));
    this.binding621 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 621));
    this.binding622 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 622));
    this.binding625 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 625));
    this.binding627 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 627));
    this.binding630 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 630));
    this.binding629 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 629));
    this.binding628 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 628));
    this.binding626 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 626));
    this.binding632 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 632));
  }

  /**
   * Fills ids 623 to 654 and takes no input from fields set earlier. Its only order constraint is
   * that component and componentFactory are already set.
   */
  private final void initNonaryBindings() {
    this.binding631 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 631));
    this.binding634 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 634));
    this.binding633 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 633));
    this.binding635 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 635));
    this.binding636 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 636));
    this.binding637 = new ProviderFactory(component, componentFactory, self, 637);
    this.binding624 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 624));
    this.binding623 = new ProviderFactory(component, componentFactory, self, 623);
    this.binding639 = new ProviderFactory(component, componentFactory, self, 639);
    this.binding638 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 638));
    this.binding642 = new ProviderFactory(component, componentFactory, self, 642);
    this.binding641 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 641));
    this.binding644 = new ProviderFactory(component, componentFactory, self, 644);
    this.binding643 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 643));
    this.binding640 = new ProviderFactory(component, componentFactory, self, 640);
    this.binding645 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 645));
    this.binding646 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 646));
    this.binding647 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 647));
    this.binding648 = new ProviderFactory(component, componentFactory, self, 648);
    this.binding649 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 649));
    this.binding651 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 651));
    this.binding650 = new ProviderFactory(component, componentFactory, self, 650);
    this.binding652 = new ProviderFactory(component, componentFactory, self, 652);
    this.binding653 = new ProviderFactory(component, componentFactory, self, 653);
    this.binding654 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 654));
  }

// Provider fields named bindingN hold the binding created with index N.
    // Not assigned by the initializers below.
    Provider lateBindingOne;
    Provider lateBindingTwo;
    Provider lateBindingThree;
    public Provider lateBindingFour;
    Provider lateBindingFive;
    Provider lateBindingSix;
    Provider lateBindingSeven;
    public Provider lateBindingEight;
    public Provider binding55;
    Provider binding62;
    Provider binding64;
    Provider binding65;
    Provider binding63;
    /**
     * Wraps the same instance held in binding63, set in initAccountBindings. The two fields must
     * stay in step.
     */
    Provider cachedBinding63;
    Provider binding67;
    Provider binding68;
    Provider binding69;
    Provider binding70;
    Provider binding71;
    Provider binding72;
    Provider binding74;
    public Provider binding73;
    Provider binding76;
    Provider binding75;
    Provider binding77;
    Provider binding78;
    Provider binding79;
    Provider binding81;
    public Provider binding83;
    Provider binding85;
    Provider binding84;
    public Provider binding86;
    /**
     * Holds index 1.
     */
    public Provider contextProvider;
    Provider binding3;
    public Provider binding5;
    Provider binding243;
    Provider binding245;
    Provider binding246;
    Provider binding247;
    Provider binding248;
    Provider binding249;
    Provider binding106;
    Provider binding250;
    Provider binding251;
    Provider binding253;
    public Provider binding256;
    Provider binding255;
    Provider binding254;
    Provider binding257;
    Provider binding258;
    Provider binding259;
    Provider binding260;
    Provider binding261;
    Provider binding262;
    Provider binding263;
    Provider binding264;
    Provider binding266;
    Provider binding267;
    Provider binding265;
    Provider binding268;
    Provider binding269;
    Provider binding231;
    Provider binding232;
    Provider binding233;
    Provider binding234;
    Provider binding235;
    Provider binding236;
    Provider binding237;
    Provider binding238;
    Provider binding239;
    Provider binding241;
    Provider binding240;
    Provider binding242;
    Provider binding244;
    public Provider binding4;
    Provider binding270;
    Provider binding271;
    Provider binding272;
    Provider binding273;
    Provider binding274;
    public Provider binding252;
    Provider binding275;
    Provider binding276;
    Provider binding61;
    public Provider binding6;
    Provider permissionHelperProvider;
    public Provider binding0;
    Provider binding2;
    public Provider binding7;
    public Provider binding9;
    public Provider binding10;
    public Provider binding8;
    public Provider binding13;
    /**
     * Holds index 11 through a DelegatingProvider. It is created in initBaseBindings and filled in
     * initCoreBindings.
     */
    public Provider commandRouterProvider;
    Provider binding14;
    Provider binding12;
    Provider binding655;
    Provider binding658;
    Provider binding657;
    Provider binding656;
    Provider binding659;
    Provider binding660;
    Provider binding661;
    Provider binding662;
    Provider binding663;
    Provider binding664;
    Provider binding665;
    Provider binding666;
    public Provider binding17;
    Provider binding694;
    public Provider binding693;
    Provider binding698;
    Provider binding699;
    Provider binding697;
    Provider binding696;
    Provider binding700;
    Provider binding695;
    Provider binding701;
    Provider binding703;
    Provider binding702;
    Provider binding704;
    Provider binding706;
    Provider binding707;
    Provider binding705;
    public Provider binding708;
    Provider binding710;
    public Provider binding709;
    Provider binding712;
    public Provider binding711;
    Provider binding714;
    Provider binding713;
    Provider binding716;
    Provider binding715;
    Provider binding717;
    Provider binding719;
    Provider binding667;
    Provider binding668;
    Provider binding669;
    Provider binding670;
    Provider binding671;
    Provider binding672;
    Provider binding673;
    public Provider binding674;
    public Provider binding676;
    Provider binding678;
    public Provider binding677;
    public Provider binding675;
    Provider binding679;
    public Provider binding680;
    Provider binding681;
    Provider binding685;
    Provider binding687;
    Provider binding688;
    Provider binding686;
    Provider binding684;
    Provider binding690;
    Provider binding689;
    public Provider binding683;
    Provider binding682;
    public Provider binding691;
    public Provider binding692;
    public Provider binding19;
    Provider binding744;
    Provider binding745;
    public Provider binding718;
    Provider binding720;
    Provider binding721;
    Provider binding722;
    Provider binding723;
    Provider binding728;
    Provider binding727;
    Provider binding726;
    Provider binding729;
    Provider binding731;
    public Provider binding730;
    public Provider binding725;
    Provider binding733;
    public Provider binding732;
    public Provider binding734;
    Provider binding724;
    Provider binding737;
    Provider binding738;
    Provider binding739;
    Provider binding740;
    Provider binding736;
    /**
     * Wraps the same instance held in binding736, set in initNotificationBindings. Reassign both
     * together.
     */
    Provider scopedBinding736;
    Provider binding735;
    Provider binding741;
    Provider binding743;
    Provider binding742;
    public Provider binding20;
    public Provider binding18;
    /**
     * Holds index 22.
     */
    public Provider clickableSpanFactoryProvider;
    Provider binding21;
    Provider binding16;
    Provider binding15;
    Provider binding25;
    /**
     * Holds index 24.
     */
    public Provider pendingDialogControllerProvider;
    Provider binding23;
    Provider binding26;
    Provider binding27;
    public final Provider menuActionCallbacksProvider;
    public final Provider buttonFactoryProvider;
    /**
     * Final, and cast to DelegatingProvider in initDeviceBindings, which attaches index 108. It
     * must be assigned a DelegatingProvider before that method runs.
     */
    public final Provider modelWrapperProvider;
    /**
     * Final, and cast to DelegatingProvider in initDeviceBindings, which attaches index 109. It
     * must be assigned a DelegatingProvider before that method runs.
     */
    public final Provider rowAdapterProvider;
    public final Provider frequencyCapControllerProvider;
    final Provider observableProvider;
    final Provider imageSizeUtilProvider;
    final Provider lateBindingNine;
    final Provider lateBindingTen;

    /**
     * Relies on initBaseBindings having run, because commandRouterProvider is created there and
     * only filled here. binding8 must already hold a DelegatingProvider when this runs; any other
     * provider type fails the cast with ClassCastException.
     */
    private final void initCoreBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding12 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 12);
        this.binding655 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 655));
        this.binding658 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 658));
        this.binding657 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 657);
        // binding656 starts as an empty DelegatingProvider, and the scoped index-656 binding is
        // attached a few lines later. Keep the field assignment ahead of bindings 659 to 661 and
        // the addProvider call after them.
        this.binding656 = new DelegateFactory();
        this.binding659 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 659);
        this.binding660 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 660);
        this.binding661 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 661);
        Provider moshiProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 656));
        DelegateFactory.setDelegate((DelegateFactory) this.binding656, moshiProvider);
        this.binding662 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 662);
        // Same pattern as binding656: binding663 is assigned empty here and gets its scoped
        // index-663 delegate only after bindings 664 to 673 exist.
        this.binding663 = new DelegateFactory();
        this.binding664 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 664);
        this.binding665 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 665);
        this.binding666 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 666);
        this.binding667 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 667);
        this.binding668 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 668);
        this.binding669 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 669);
        this.binding670 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 670));
        this.binding671 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 671));
        this.binding672 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 672));
        this.binding673 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 673));
        Provider clientTypeProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 663));
        DelegateFactory.setDelegate((DelegateFactory) this.binding663, clientTypeProvider);
        Provider clientConfigProvider2 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 11));
        // commandRouterProvider is the only field that reaches index 11; no field named binding11
        // holds it. Its delegate is the scoped index-11 binding.
        DelegateFactory.setDelegate((DelegateFactory) this.commandRouterProvider, clientConfigProvider2);
        this.binding674 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 674));
        Provider mendelAbc2Provider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 8));
        // binding8 is filled here rather than in initBaseBindings, so reading it before
        // initCoreBindings has run gives a DelegatingProvider with no delegate.
        DelegateFactory.setDelegate((DelegateFactory) this.binding8, mendelAbc2Provider);
    }

    /**
     * binding2 and binding0 must already hold DelegatingProviders; this method attaches their
     * scoped index-2 and index-0 delegates.
     */
    private final void initSyncBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding676 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 676));
        this.binding678 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 678));
        this.binding677 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 677));
        this.binding675 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 675));
        this.binding679 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 679));
        this.binding680 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 680);
        this.binding681 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 681));
        Provider applicationStateProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 2));
        // binding2 gets its delegate only here, after bindings 675 to 681 are assigned.
        DelegateFactory.setDelegate((DelegateFactory) this.binding2, applicationStateProvider);
        this.binding685 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 685);
        this.binding687 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 687);
        this.binding688 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 688);
        this.binding686 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 686);
        this.binding684 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 684));
        this.binding690 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 690));
        this.binding689 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 689));
        this.binding683 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 683);
        this.binding682 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 682);
        Provider viewModelFactoryProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 0));
        // binding0 is filled with the scoped index-0 binding here. Anything that reads binding0
        // before initSyncBindings runs sees a DelegatingProvider with no delegate yet.
        DelegateFactory.setDelegate((DelegateFactory) this.binding0, viewModelFactoryProvider);
        this.binding691 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 691));
        this.binding692 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 692));
        this.binding694 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 694));
        this.binding693 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 693));
        this.binding698 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 698));
        this.binding699 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 699);
        this.binding697 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 697));
    }

    /**
     * Assigns indices 55 to 86. Index 63 is kept twice: bare in binding63 and wrapped in
     * cachedBinding63.
     */
    private final void initAccountBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding55 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 55);
        this.binding62 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 62));
        this.binding64 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 64);
        this.binding65 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 65));
        // binding63 must be assigned before the next line wraps it. If a new Binding is put here
        // after the wrap, cachedBinding63 and binding63 stop sharing the same instance.
        this.binding63 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 63);
        this.cachedBinding63 = SingleCheck.provider(this.binding63);
        this.binding67 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 67));
        this.binding68 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 68));
        this.binding69 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 69));
        this.binding70 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 70));
        this.binding71 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 71));
        this.binding72 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 72));
        this.binding74 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 74);
        this.binding73 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 73);
        this.binding76 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 76);
        this.binding75 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 75);
        this.binding77 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 77));
        this.binding78 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 78));
        this.binding79 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 79);
        this.binding81 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 81));
        this.binding83 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 83));
        this.binding85 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 85));
        this.binding84 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 84);
        this.binding86 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 86);
    }

    private final void initSettingsBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding696 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 696);
        this.binding700 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 700);
        this.binding695 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 695));
        this.binding701 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 701));
        this.binding703 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 703));
        Provider sharedBinding = SharedBindingHolder.instance;
        this.binding702 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 702));
        this.binding704 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 704));
        this.binding706 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 706);
        this.binding707 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 707);
        this.binding705 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 705));
        this.binding708 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 708));
        this.binding710 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 710));
        this.binding709 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 709));
        this.binding712 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 712));
        this.binding711 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 711));
        this.binding714 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 714);
        this.binding713 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 713);
        this.binding716 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 716));
        this.binding715 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 715));
        this.binding717 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 717);
        this.binding719 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 719);
        this.binding718 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 718));
        this.binding720 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 720));
        this.binding721 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 721);
    }

    private final void initNotificationBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding722 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 722));
        this.binding723 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 723);
        this.binding728 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 728);
        this.binding727 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 727);
        this.binding726 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 726);
        this.binding729 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 729);
        this.binding731 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 731);
        this.binding730 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 730);
        this.binding725 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 725);
        this.binding733 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 733);
        this.binding732 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 732);
        this.binding734 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 734));
        this.binding724 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 724);
        this.binding737 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 737);
        this.binding738 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 738);
        this.binding739 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 739);
        this.binding740 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 740);
        // binding736 must be assigned before the next line wraps it, so that scopedBinding736 and
        // binding736 share one instance.
        this.binding736 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 736);
        this.scopedBinding736 = DoubleCheck.provider(this.binding736);
        this.binding735 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 735);
        this.binding741 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 741);
        this.binding743 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 743);
        this.binding742 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 742);
        this.binding744 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 744);
        this.binding745 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 745));
    }

    /**
     * Must run before initCoreBindings, which casts commandRouterProvider to DelegatingProvider
     * and attaches index 11 to it.
     */
    private final void initBaseBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        // Index 1, not 0. The class rule "bindingN holds index N" does not apply to renamed
        // fields.
        this.contextProvider = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 1);
        this.binding3 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 3));
        this.binding5 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 5));
        this.binding4 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 4));
        // binding6 is assigned empty before binding7 and gets its scoped index-6 delegate right
        // after.
        this.binding6 = new DelegateFactory();
        this.binding7 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 7));
        Provider supportFragmentManagerProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 6));
        DelegateFactory.setDelegate((DelegateFactory) this.binding6, supportFragmentManagerProvider);
        this.binding9 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 9));
        this.binding10 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 10));
        this.binding13 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 13);
        // Created empty here and filled in initCoreBindings, so the order of those two calls
        // matters.
        this.commandRouterProvider = new DelegateFactory();
        this.binding14 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 14);
        this.binding17 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 17));
        this.binding19 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 19);
        this.binding20 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 20);
        this.binding18 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 18);
        // Holds index 22, not an index matching its name.
        this.clickableSpanFactoryProvider = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 22);
        this.binding21 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 21));
        this.binding16 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 16));
        this.binding15 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 15);
        this.binding25 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 25));
        // Holds index 24. provideSnackbarPresenter and createShelfPresenter both read this
        // provider.
        this.pendingDialogControllerProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 24));
        this.binding23 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 23);
        this.binding26 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 26);
        this.binding27 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 27));
    }

    /**
     * rowAdapterProvider and modelWrapperProvider are final, so they must already hold
     * DelegatingProviders from construction. This method only attaches their delegates.
     */
    private final void initDeviceBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding231 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 231);
        this.binding232 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 232);
        this.binding233 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 233);
        this.binding234 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 234);
        this.binding235 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 235);
        this.binding236 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 236);
        this.binding237 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 237);
        this.binding238 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 238);
        this.binding239 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 239);
        this.binding241 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 241));
        this.binding240 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 240);
        this.binding242 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 242);
        this.binding244 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 244);
        this.binding243 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 243);
        this.binding245 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 245);
        this.binding246 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 246);
        this.binding247 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 247);
        this.binding248 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 248);
        Provider playbackEventQueueProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 109));
        // rowAdapterProvider receives index 109. It is read in createSwipeableTrackViewHolder, so
        // that method depends on this having run.
        DelegateFactory.setDelegate((DelegateFactory) this.rowAdapterProvider, playbackEventQueueProvider);
        Provider playbackHapticsProvider = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 108));
        // modelWrapperProvider receives index 108. provideModelWrapper returns the value from this
        // delegate.
        DelegateFactory.setDelegate((DelegateFactory) this.modelWrapperProvider, playbackHapticsProvider);
        this.binding249 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 249);
        this.binding106 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 106);
        this.binding250 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 250);
        this.binding251 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 251);
        this.binding253 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 253);
    }

    private final void initMediaBindings() {
        final AppComponent appComponent = this.component;
        final ModuleHolder viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding256 = DoubleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 256));
        this.binding255 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 255);
        this.binding254 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 254);
        this.binding257 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 257);
        this.binding258 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 258);
        this.binding259 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 259);
        this.binding260 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 260);
        this.binding261 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 261);
        this.binding262 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 262);
        this.binding263 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 263);
        this.binding264 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 264);
        this.binding266 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 266);
        this.binding267 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 267);
        this.binding265 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 265);
        this.binding268 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 268);
        this.binding269 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 269);
        this.binding270 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 270);
        this.binding271 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 271);
        this.binding272 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 272);
        this.binding273 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 273);
        this.binding274 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 274);
        this.binding252 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 252);
        this.binding275 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 275);
        this.binding276 = SingleCheck.provider(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 276));
        this.binding61 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 61);
    }

    /**
     * Static, package-level accessor for the private activity field, which has no other reader in
     * this class.
     */
    static Activity getActivity(ActivityBindingsComponent instance) {
        return instance.activity;
    }

    final ShelfPresenter createShelfPresenter() {
        // binding25 is handed over through Providers.wrap instead of being resolved with get()
        // like the other arguments. Constructing the presenter therefore does not call get() on
        // binding25 itself.
        return new ShelfPresenter((Context) contextProvider.get(), DoubleCheck.lazy(binding25), (ImageFactory) this.component.imageFactoryProvider.get(), (CommandRouter) commandRouterProvider.get(), (InteractionLogger2) this.component.interactionLoggerProvider.get(), (SpanSizeProvider) this.component.iconResolverProvider.get(), (FrequencyCapController) frequencyCapControllerProvider.get(), (ClickableSpanFactory) clickableSpanFactoryProvider.get(), (ButtonFactory) buttonFactoryProvider.get(), (PendingDialogController) pendingDialogControllerProvider.get());
    }

    final ThumbnailOverlayPresenter createThumbnailOverlayPresenter() {
        return new ThumbnailOverlayPresenter((Context) contextProvider.get(), (SpanSizeProvider) this.component.iconResolverProvider.get());
    }

    @Override
    public final ModelWrapper provideModelWrapper() {
        // Returns the index-108 delegate attached to modelWrapperProvider in initDeviceBindings.
        return (ModelWrapper) modelWrapperProvider.get();
    }

    /**
     * Every call builds a new view holder and a new ContentSizerFactory. Only the provider-backed
     * arguments can be shared between view holders.
     */
    final SwipeableTrackViewHolder createSwipeableTrackViewHolder() {
        Context context = (Context) contextProvider.get();
        AppComponent appComponent = this.component;
        ImageFactory imageFactory = (ImageFactory) appComponent.imageFactoryProvider.get();
        PlaybackState2 playbackState = (PlaybackState2) appComponent.playbackStateProvider.get();
        PlaybackComponent playbackComponent = (PlaybackComponent) appComponent.playbackComponentProvider.get();
        MenuActionCallbacks menuActionCallbacks = (MenuActionCallbacks) menuActionCallbacksProvider.get();
        ApplicationComponent applicationComponent = appComponent.component;
        SelectionState selectionState = (SelectionState) applicationComponent.selectionStateProvider.get();
        RowAdapter rowAdapter = (RowAdapter) rowAdapterProvider.get();
        BehaviorProcessor stateSubject = (BehaviorProcessor) appComponent.stateSubjectProvider.get();
        Flowable observable = (Flowable) observableProvider.get();
        Flowable observableStream = (Flowable) appComponent.observableStreamProvider.get();
        StatusBus statusBus = (StatusBus) applicationComponent.statusBusProvider.get();
        // Receives providers rather than resolved values. binding5 and the three sizer providers
        // are not called with get() at this point.
        ContentSizerFactory contentSizerFactory = new ContentSizerFactory(binding5, appComponent.sizerSourceProvider, appComponent.sizerConfigProvider, appComponent.sizerSettingsProvider);
        ClickListener clickListener = (ClickListener) appComponent.clickListenerProvider.get();
        ExperimentFlags experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
        Provider imageSizeUtilProvider = this.imageSizeUtilProvider;
        AudioOpsWatcher audioOpsWatcher = createAudioOpsWatcher();
        ServiceRegistry commandRouterPeer = createCommandRouterPeer();
        // Resolved here but not handed to the view holder.
        ImageSizeUtil imageSizeUtil = (ImageSizeUtil) imageSizeUtilProvider.get();
        ModeSwitchDelegate modeSwitchDelegate = (ModeSwitchDelegate) appComponent.modeSwitchDelegateProvider.get();
        IconThemeProvider iconThemeProvider = (IconThemeProvider) appComponent.iconThemeSource.get();
        // binding83 and the lazy dependency are passed wrapped, not resolved, unlike most other
        // arguments.
        Lazy lazyBinding83 = DoubleCheck.lazy(binding83);
        Lazy lazyDependency = DoubleCheck.lazy(appComponent.lazyDependencyProvider);
        ExperimentFlags featureFlags = (ExperimentFlags) appComponent.featureFlagsProvider.get();
        // Several arguments share a type: observable and observableStream are both Observable2,
        // and experimentFlags and featureFlags are both ExperimentFlags. Swapping either pair
        // still compiles, so keep their order matched to the constructor.
        return new SwipeableTrackViewHolder(context, imageFactory, playbackState, playbackComponent, menuActionCallbacks, selectionState, rowAdapter, stateSubject, observable, observableStream, statusBus, contentSizerFactory, clickListener, experimentFlags, audioOpsWatcher, commandRouterPeer, modeSwitchDelegate, iconThemeProvider, lazyBinding83, lazyDependency, featureFlags);
    }

    @Override
    public final PendingDialogController provideSnackbarPresenter() {
        // Returns the index-24 provider's value, the same source createShelfPresenter passes as
        // its last argument.
        return (PendingDialogController) pendingDialogControllerProvider.get();
    }

    final LibraryViewModeStore createLibraryViewModeStore() {
        // Every argument comes from the AppComponent, including appContextProvider rather than
        // this component's contextProvider (index 1).
        return new LibraryViewModeStore((Context) this.component.appContextProvider.get(), (ContentRepository) this.component.contentRepositoryProvider.get(), (ResultSource3) this.component.accountSourceProvider.get(), (Executor) this.component.executorProvider.get());
    }

    @Override
    public final PermissionHelper providePermissionHelper() {
        // permissionHelperProvider must be assigned before this is called. If the field is still
        // null, get() throws NullPointerException.
        return (PermissionHelper) permissionHelperProvider.get();
    }

    final SingleSelectMenuBuilder createSingleSelectMenuBuilder() {
        // Uses appContextProvider from the AppComponent, not this component's contextProvider.
        return new SingleSelectMenuBuilder((Context) this.component.appContextProvider.get(), (EntityStoreHelper) this.component.entityStoreHelperProvider.get());
    }

/**
 * Activity-level component. It holds one DependencyProvider per binding, plus factory methods that
 * assemble objects from those fields and from the app-wide providers reached through component.
 * Public fields and overridden methods are read from outside this class.
 */
    DependencyProvider enabledMessageProvider;

    DependencyProvider dahliaProvider;

    DependencyProvider castIconProvider;

    DependencyProvider flagMessageProvider;

    DependencyProvider lookupProvider;

    public DependencyProvider uiProvider;

    public DependencyProvider viewStateProvider;

    public DependencyProvider imageLoaderProvider;

    DependencyProvider stateProvider;

    DependencyProvider overlayGroupHolder;

    DependencyProvider composerDialogControllerProvider;

    DependencyProvider rangeTrackerProvider;

    public DependencyProvider commandProvider;

    DependencyProvider endpointProvider;

    DependencyProvider ebonyProvider;

    DependencyProvider elmProvider;

    DependencyProvider extendedMessageProvider;

    DependencyProvider contentMessageProvider;

    DependencyProvider sharedProvider;

    DependencyProvider tokenProvider;

    DependencyProvider pairWithTvProvider;

    DependencyProvider pairingProvider;

    DependencyProvider watchProvider;

    DependencyProvider larchProvider;

    DependencyProvider laurelProvider;

    DependencyProvider pingRequestProvider;

    DependencyProvider lilacProvider;

    DependencyProvider lindenProvider;

    DependencyProvider lotusProvider;

    DependencyProvider magnoliaProvider;

    DependencyProvider mapleProvider;

    DependencyProvider marbleProvider;

    DependencyProvider micaProvider;

    DependencyProvider myrtleProvider;

    DependencyProvider endpointMessageProvider;

    DependencyProvider nutmegProvider;

    DependencyProvider taggedStringProvider;

    DependencyProvider namedValueProvider;

    DependencyProvider oakProvider;

    DependencyProvider containerRefRecordProvider;

    DependencyProvider obsidianProvider;

    DependencyProvider oliveProvider;

    DependencyProvider fernProvider;

    DependencyProvider flintProvider;

    DependencyProvider garnetProvider;

    DependencyProvider gingerProvider;

    DependencyProvider graniteProvider;

    DependencyProvider hazelProvider;

    DependencyProvider heronProvider;

    DependencyProvider hollyProvider;

    DependencyProvider indigoProvider;

    DependencyProvider ivoryProvider;

    DependencyProvider jadeProvider;

    DependencyProvider jasperProvider;

    DependencyProvider juniperProvider;

    DependencyProvider kestrelProvider;

    DependencyProvider rubyProvider;

    DependencyProvider saffronProvider;

    DependencyProvider sageProvider;

    DependencyProvider sapphireProvider;

    DependencyProvider scarletProvider;

    DependencyProvider sequoiaProvider;

    DependencyProvider siennaProvider;

    DependencyProvider slateProvider;

    DependencyProvider sorrelProvider;

    DependencyProvider spruceProvider;

    DependencyProvider swiftProvider;

    DependencyProvider sycamoreProvider;

    DependencyProvider tamarindProvider;

    DependencyProvider teakProvider;

    DependencyProvider thistleProvider;

    DependencyProvider thymeProvider;

    DependencyProvider topazProvider;

    DependencyProvider tulipProvider;

    DependencyProvider umberProvider;

    DependencyProvider vanillaProvider;

    DependencyProvider onyxProvider;

    DependencyProvider opalProvider;

    DependencyProvider orchidProvider;

    DependencyProvider ospreyProvider;

    DependencyProvider shareFlagsProvider;

    DependencyProvider pearlProvider;

    DependencyProvider pepperProvider;

    DependencyProvider pineProvider;

    DependencyProvider emptyExtensionMessageProvider;

    DependencyProvider overlayProvider;

    DependencyProvider plumProvider;

    DependencyProvider poplarProvider;

    DependencyProvider quartzProvider;

    DependencyProvider ravenProvider;

    DependencyProvider commandExtensionHolderProvider;

    DependencyProvider appExtensionProvider;

    DependencyProvider rowanProvider;

    DependencyProvider bronzeProvider;

    DependencyProvider camelliaProvider;

    DependencyProvider canaryProvider;

    DependencyProvider carawayProvider;

    DependencyProvider carnelianProvider;

    DependencyProvider catalpaProvider;

    DependencyProvider cherryProvider;

    DependencyProvider chestnutProvider;

    DependencyProvider chicoryProvider;

    DependencyProvider cinnamonProvider;

    DependencyProvider citrineProvider;

    DependencyProvider cloveProvider;

    DependencyProvider cloverProvider;

    DependencyProvider copperProvider;

    DependencyProvider corkProvider;

    DependencyProvider cormorantProvider;

    DependencyProvider cowslipProvider;

    DependencyProvider craneProvider;

    DependencyProvider crocusProvider;

    DependencyProvider cuminProvider;

    DependencyProvider violetProvider;

    DependencyProvider walnutProvider;

    DependencyProvider willowProvider;

    DependencyProvider wrenProvider;

    DependencyProvider yarrowProvider;

    DependencyProvider yewProvider;

    DependencyProvider zinniaProvider;

    DependencyProvider acaciaProvider;

    DependencyProvider agateProvider;

    DependencyProvider alderProvider;

    DependencyProvider almondProvider;

    DependencyProvider aniseProvider;

    DependencyProvider aspenProvider;

    DependencyProvider asterProvider;

    DependencyProvider basilProvider;

    DependencyProvider bayProvider;

    DependencyProvider beechProvider;

    DependencyProvider bluebellProvider;

    DependencyProvider paymentHostProvider;

    DependencyProvider brambleProvider;

    DependencyProvider hickoryProvider;

    DependencyProvider hyacinthProvider;

    DependencyProvider ibisProvider;

    DependencyProvider jasmineProvider;

    DependencyProvider jayProvider;

    DependencyProvider kingfisherProvider;

    DependencyProvider larkProvider;

    DependencyProvider lavenderProvider;

    DependencyProvider lemonProvider;

    DependencyProvider lichenProvider;

    DependencyProvider limeProvider;

    DependencyProvider lupinProvider;

    DependencyProvider mallowProvider;

    DependencyProvider malachiteProvider;

    DependencyProvider mangoProvider;

    DependencyProvider marigoldProvider;

    DependencyProvider merlinProvider;

    DependencyProvider daisyProvider;

    DependencyProvider dogwoodProvider;

    DependencyProvider doveProvider;

    DependencyProvider egretProvider;

    DependencyProvider emeraldProvider;

    DependencyProvider falconProvider;

    DependencyProvider fennelProvider;

    DependencyProvider figProvider;

    DependencyProvider finchProvider;

    DependencyProvider firProvider;

    DependencyProvider flaxProvider;

    DependencyProvider foxgloveProvider;

    DependencyProvider gannetProvider;

    DependencyProvider gardeniaProvider;

    DependencyProvider gentianProvider;

    DependencyProvider gorseProvider;

    DependencyProvider gullProvider;

    DependencyProvider hawthornProvider;

    DependencyProvider heatherProvider;

    DependencyProvider hematiteProvider;

    DependencyProvider hemlockProvider;

    public DependencyProvider inflaterProvider;

    DependencyProvider paprikaProvider;

    DependencyProvider parsleyProvider;

    DependencyProvider pelicanProvider;

    DependencyProvider peonyProvider;

    DependencyProvider peridotProvider;

    DependencyProvider petrelProvider;

    DependencyProvider pewterProvider;

    DependencyProvider pheasantProvider;

    DependencyProvider pimpernelProvider;

    DependencyProvider pistachioProvider;

    DependencyProvider ploverProvider;

    DependencyProvider primroseProvider;

    DependencyProvider puffinProvider;

    DependencyProvider pumiceProvider;

    DependencyProvider quailProvider;

    DependencyProvider quinceProvider;

    DependencyProvider redwoodProvider;

    DependencyProvider mintProvider;

    DependencyProvider serviceHelperProvider;

    DependencyProvider moonstoneProvider;

    DependencyProvider mulberryProvider;

    DependencyProvider nettleProvider;

    DependencyProvider nightjarProvider;

    DependencyProvider oleanderProvider;

    DependencyProvider orioleProvider;

    DependencyProvider osierProvider;

    public DependencyProvider clientConfigProvider;

    DependencyProvider reedProvider;

    DependencyProvider robinProvider;

    DependencyProvider rosemaryProvider;

    DependencyProvider rushProvider;

    DependencyProvider russetProvider;

    DependencyProvider ryeProvider;

    DependencyProvider cedarProvider;

    DependencyProvider sparrowProvider;

    DependencyProvider spinelProvider;

    DependencyProvider starlingProvider;

    DependencyProvider sumacProvider;

    DependencyProvider sunstoneProvider;

    DependencyProvider tansyProvider;

    DependencyProvider tarragonProvider;

    DependencyProvider tealProvider;

    DependencyProvider ternProvider;

    DependencyProvider thrushProvider;

    DependencyProvider sandpiperProvider;

    DependencyProvider sedgeProvider;

    DependencyProvider sesameProvider;

    DependencyProvider shaleProvider;

    DependencyProvider silverProvider;

    DependencyProvider skylarkProvider;

    public DependencyProvider renderRegistryProvider;

    public DependencyProvider accountIdentityProvider;

    final DependencyProvider templateResolverProvider;

    final DependencyProvider commerceClientSource;

    final DependencyProvider hostActivitySource;

    final DependencyProvider appConfigSource;

    final MdxSession createMdxSession() {
        // All four arguments are read from their providers each time this method runs.
        MdxSession session = AdFeatureFlags.newMdxSession((Activity) activityHolder.get(), (AccountIdentity) accountIdentityProvider.get(), (SessionViewModel) viewModelProvider.get(), (SessionDialog) dialogProvider.get());
        // The result of getClass() is discarded. The call is there only to throw
        // NullPointerException when the factory returns null, so a missing session fails here at
        // creation rather than at first use.
        session.getClass();
        return session;
    }

    final SettingsHandler createSettingsHandler() {
        // The store comes from this component's settingsStoreProvider field, not from the app
        // component's provider of the same name.
        SettingsStore settingsStore = (SettingsStore) settingsStoreProvider.get();
        return new SettingsHandler(settingsStore);
    }

    final RendererProvider provideRendererProvider() {
        RendererProvider renderer = (RendererProvider) downloadProvider.get();
        // requireNonNull throws NullPointerException when downloadProvider yields null. That
        // happens before the optional is built.
        return (RendererProvider) new PresentOptional(Objects.requireNonNull(renderer)).or(RendererProvider.DEFAULT_PROVIDER);
    }

    final ElementsLogger provideElementsLogger() {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.contextProvider.get();
        ElementsLogger logger = (ElementsLogger) ScopedProvider.wrap(appComponent.elementsLoggerProvider).get();
        // Same null check as in createMdxSession. A null logger throws here.
        logger.getClass();
        return logger;
    }

    final TemplateResolver provideTemplateResolver() {
        // The unified resolver from templateResolverProvider is converted before being returned.
        TemplateResolver resolver = TemplateResolvers.toTemplateResolver((UnifiedTemplateResolver) templateResolverProvider.get());
        // Null check on the converted resolver. A null from toTemplateResolver throws here.
        resolver.getClass();
        return resolver;
    }

    final ElementsContext provideElementsContext() {
        AppComponent appComponent = this.component;
        // The wrapped provider is passed on, not its value, so this method never fetches the font
        // source itself.
        Lazy fontSource = ScopedProvider.wrap(appComponent.moduleBindings.fontSourceProvider);
        Context context = (Context) appComponent.contextProvider.get();
        ExperimentFlags flags = (ExperimentFlags) appComponent.fontFlagsProvider.get();
        AppFontProvider fontProvider = new AppFontProvider(fontSource, context, flags);
        // The font provider goes in as a present optional. The logger comes from this component's
        // clientProvider, not from the app component's elementsLoggerProvider used in
        // provideElementsLogger.
        ElementsContext fontContext = ElementsContextFactory.create(new PresentOptional(fontProvider), (ElementsLogger) clientProvider.get());
        // Null check on the created context. A null from the factory throws here.
        fontContext.getClass();
        return fontContext;
    }

    final ChannelCreationHelper provideChannelCreationHelper() {
        AppComponent appComponent = this.component;
        // Apart from the router, every argument comes from the app component or its
        // moduleBindings.
        Context context = (Context) appComponent.contextProvider.get();
        // The router is taken from clientConfigProvider. provideActionHandler,
        // provideSliderDialogViews, provideAdBreakManager and provideCommandRouter read the same
        // provider as CommandRouter2.
        CommandRouter2 router = (CommandRouter2) clientConfigProvider.get();
        ModuleBindings moduleBindings = appComponent.moduleBindings;
        SessionClient sessionClient = (SessionClient) moduleBindings.sessionClientProvider.get();
        ElementLogger2 errorLogger = (ElementLogger2) appComponent.elementLoggerProvider.get();
        EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
        AccountHelper accountHelper = (AccountHelper) moduleBindings.accountHelperProvider.get();
        // These flags are the app component's featureFlagsProvider. provideElementsContext reads
        // fontFlagsProvider instead.
        ExperimentFlags flags = (ExperimentFlags) appComponent.featureFlagsProvider.get();
        AbstractEventLogger eventLogger = (AbstractEventLogger) appComponent.eventLoggerProvider.get();
        ResultSource3 accountSource = (ResultSource3) appComponent.accountSourceProvider.get();
        AccountWriter accountsHelper = (AccountWriter) appComponent.accountWriterProvider.get();
        // This uses the app component's settingsStoreProvider. createSettingsHandler reads this
        // component's own settingsStoreProvider field instead.
        SettingsStore settingsStore = (SettingsStore) appComponent.settingsStoreProvider.get();
        Executor executor = (Executor) appComponent.executorProvider.get();
        return new ChannelCreationHelper(context, router, sessionClient, errorLogger, eventBus, accountHelper, flags, eventLogger, accountSource, accountsHelper, settingsStore, executor);
    }

    final ActionHandler3 provideActionHandler() {
        // The router and service helper come from this component. The logger comes from the app
        // component's elementLoggerProvider.
        return new ActionHandler3((CommandRouter2) clientConfigProvider.get(), (ServiceHelper) serviceHelperProvider.get(), (ElementLogger2) component.elementLoggerProvider.get());
    }

    @Override
    public final ComposerDialogController provideComposerDialogController() {
        // This returns the value of composerDialogControllerProvider as is, without a null check.
        return (ComposerDialogController) composerDialogControllerProvider.get();
    }

    final AdBreakManager provideAdBreakManager() {
        // The host activity is read from fragmentProvider. providePaymentController reads it the
        // same way.
        FragmentActivity hostActivity = (FragmentActivity) fragmentProvider.get();
        CommandRouter2 router = (CommandRouter2) clientConfigProvider.get();
        AppConfig appConfig = createAppConfig();
        LayersInteractionLoggerProvider layersLogger = (LayersInteractionLoggerProvider) inflaterProvider.get();
        Executor executor = (Executor) component.executorProvider.get();
        // The executor is the app component's. The router and the layers logger come from this
        // component's fields.
        return new AdBreakManager(hostActivity, router, appConfig, layersLogger, executor);
    }

    final SliderDialogViews provideSliderDialogViews() {
        // The activity from activityHolder serves as the Context for these views.
        return new SliderDialogViews((Context) activityHolder.get(), (ImageLoaderFactory) imageLoaderProvider.get(), (CommandRouter2) clientConfigProvider.get());
    }

    final PaymentController providePaymentController() {
        AppComponent appComponent = this.component;
        DependencyProvider cookieProvider = appComponent.elementLoggerProvider;
        // The notification factory is built first. The remaining arguments are then fetched in
        // constructor order.
        NotificationFactory notificationFactory = notificationFactory();
        ElementLogger2 errorReporter = (ElementLogger2) cookieProvider.get();
        LayersInteractionLoggerProvider layersLogger = (LayersInteractionLoggerProvider) inflaterProvider.get();
        AbstractEventLogger eventLogger = (AbstractEventLogger) appComponent.eventLoggerProvider.get();
        LatencyActionLoggerFactory latencyFactory = (LatencyActionLoggerFactory) appComponent.latencyLoggerProvider.get();
        // PaymentController receives the provider itself, not a router instance. Every other
        // argument is fetched here before construction.
        DependencyProvider clientConfig = this.clientConfigProvider;
        FragmentActivity hostActivity = (FragmentActivity) fragmentProvider.get();
        Executor executor = (Executor) appComponent.executorProvider.get();
        AccountIdentity accountIdentity = (AccountIdentity) accountIdentityProvider.get();
        PaymentHost paymentHost = (PaymentHost) paymentHostProvider.get();
        // The flags passed last come from commerceClient(), not from the app component's
        // featureFlagsProvider used in provideChannelCreationHelper.
        ExperimentFlags flags = commerceClient();
        return new PaymentController(notificationFactory, errorReporter, layersLogger, eventLogger, latencyFactory, clientConfig, hostActivity, executor, accountIdentity, paymentHost, flags);
    }

    final ViewHolderBase provideViewHolderBase() {
        // The activity from activityHolder is the only dependency.
        return new ViewHolderBase((Context) activityHolder.get());
    }

    final StyleResource providePairingStyleResource() {
        // The class-keyed map holds a single entry, PairWithTvActivity mapped to
        // pairWithTvProvider. provideWatchStyleResource passes an empty map instead.
        StyleResource styleResource = AdFeatureFlags.createStyleResource(BindingMap.of(PairWithTvActivity.class, pairWithTvProvider), pairingProvider, (Activity) activityHolder.get());
        // Null check on the style resource built for the pairing activity.
        styleResource.getClass();
        return styleResource;
    }

    final StyleResource provideWatchStyleResource() {
        // No class-keyed bindings are used here. Only watchProvider and the current activity are
        // passed.
        StyleResource styleResource = AdFeatureFlags.createDefaultStyleResource(MapsKt.emptyMap(), watchProvider, (Activity) activityHolder.get());
        // Null check on the default style resource.
        styleResource.getClass();
        return styleResource;
    }

    @Override
    public final CommandResolver provideCommandResolver() {
        // The command resolver is supplied by tokenProvider.
        return (CommandResolver) tokenProvider.get();
    }

    @Override
    public final CommandRouter2 provideCommandRouter() {
        // This returns whatever clientConfigProvider yields, the same provider the factories in
        // this class cast to CommandRouter2.
        return (CommandRouter2) clientConfigProvider.get();
    }

    final DownloadScheduler provideDownloadScheduler() {
        AppComponent appComponent = this.component;
        // The feature flags come from this component's sharedProvider. All six other arguments
        // come from the app component.
        return new DownloadScheduler((DownloadDatabase) appComponent.downloadDatabaseProvider.get(), (DownloadCoordinator) appComponent.downloadCoordinatorProvider.get(), (ResultSource3) appComponent.accountSourceProvider.get(), (ExperimentFlags) sharedProvider.get(), (Store2) appComponent.latencyLoggerProvider.get(),
                (RequestQueue) appComponent.requestQueueProvider.get(), (Executor) appComponent.executorProvider.get());
    }

    @Override
    public final RenderRegistry provideRenderRegistry() {
        // This returns the value of renderRegistryProvider as is, without a null check.
        return (RenderRegistry) renderRegistryProvider.get();
    }

    // Maps each message type to the provider of its handler.
    final BindingMap buildTypeBindings() {
        // Sized for the 224 puts below, one per line from AmberMessage through ThrushMessage. Each
        // message class appears exactly once as a key. Adding or removing a binding should change
        // this count to keep it in step.
        BindingMapBuilder builder = new BindingMapBuilder(224);
        // The class literal is held in a local only for the first put.
        Class<AmberMessage> type = AmberMessage.class;
        AppComponent appComponent = this.component;
        ModuleBindings moduleBindings = appComponent.moduleBindings;
        // These first four handlers come from the app component's module bindings. IrisMessage,
        // GrouseMessage and LapisMessage below are also taken from the app component. Every other
        // handler comes from a field of this component.
        builder.put(type, moduleBindings.amberProvider);
        builder.put(AzureMessage.class, moduleBindings.azureProvider);
        builder.put(BerylMessage.class, moduleBindings.berylProvider);
        builder.put(BirchMessage.class, moduleBindings.birchProvider);
        builder.put(CedarMessage.class, cedarProvider);
        builder.put(CobaltMessage.class, cobaltProvider);
        builder.put(CoralMessage.class, coralProvider);
        builder.put(CrimsonMessage.class, crimsonProvider);
        builder.put(CypressMessage.class, cypressProvider);
        builder.put(EnabledMessage.class, enabledMessageProvider);
        builder.put(DahliaMessage.class, dahliaProvider);
        builder.put(CastIcon.class, castIconProvider);
        builder.put(FlagMessage.class, flagMessageProvider);
        builder.put(RangeTracker.class, rangeTrackerProvider);
        builder.put(CommandProto.class, commandProvider);
        builder.put(Endpoint.class, endpointProvider);
        // Action and ActionSet share actionProvider, so both message types are served by the same
        // binding. ActionSet keeps that provider in buildSmallTypeBindings too.
        builder.put(Action.class, actionProvider);
        builder.put(ActionSet.class, actionProvider);
        builder.put(EbonyMessage.class, ebonyProvider);
        builder.put(ElmMessage.class, elmProvider);
        builder.put(ExtendedMessage.class, extendedMessageProvider);
        builder.put(ContentMessage.class, contentMessageProvider);
        builder.put(FernMessage.class, fernProvider);
        builder.put(FlintMessage.class, flintProvider);
        builder.put(GarnetMessage.class, garnetProvider);
        builder.put(GingerMessage.class, gingerProvider);
        builder.put(GraniteMessage.class, graniteProvider);
        builder.put(HazelMessage.class, hazelProvider);
        builder.put(HeronMessage.class, heronProvider);
        builder.put(HollyMessage.class, hollyProvider);
        builder.put(IndigoMessage.class, indigoProvider);
        builder.put(IrisMessage.class, appComponent.irisProvider);
        builder.put(IvoryMessage.class, ivoryProvider);
        builder.put(JadeMessage.class, jadeProvider);
        builder.put(JasperMessage.class, jasperProvider);
        builder.put(JuniperMessage.class, juniperProvider);
        builder.put(KestrelMessage.class, kestrelProvider);
        builder.put(LarchMessage.class, larchProvider);
        builder.put(LaurelMessage.class, laurelProvider);
        builder.put(PingRequest.class, pingRequestProvider);
        builder.put(LilacMessage.class, lilacProvider);
        builder.put(LindenMessage.class, lindenProvider);
        builder.put(LotusMessage.class, lotusProvider);
        builder.put(MagnoliaMessage.class, magnoliaProvider);
        builder.put(MapleMessage.class, mapleProvider);
        builder.put(MarbleMessage.class, marbleProvider);
        builder.put(MicaMessage.class, micaProvider);
        builder.put(MyrtleMessage.class, myrtleProvider);
        builder.put(EndpointMessage.class, endpointMessageProvider);
        builder.put(NutmegMessage.class, nutmegProvider);
        builder.put(TaggedString.class, taggedStringProvider);
        builder.put(NamedValue.class, namedValueProvider);
        builder.put(OakMessage.class, oakProvider);
        builder.put(ContainerRefRecord.class, containerRefRecordProvider);
        builder.put(ObsidianMessage.class, obsidianProvider);
        builder.put(OliveMessage.class, oliveProvider);
        builder.put(OnyxMessage.class, onyxProvider);
        builder.put(OpalMessage.class, opalProvider);
        builder.put(OrchidMessage.class, orchidProvider);
        builder.put(OspreyMessage.class, ospreyProvider);
        builder.put(ShareFlags.class, shareFlagsProvider);
        builder.put(PearlMessage.class, pearlProvider);
        builder.put(PepperMessage.class, pepperProvider);
        builder.put(PineMessage.class, pineProvider);
        builder.put(EmptyExtensionMessage.class, emptyExtensionMessageProvider);
        builder.put(Overlay.class, overlayProvider);
        builder.put(PlumMessage.class, plumProvider);
        builder.put(PoplarMessage.class, poplarProvider);
        builder.put(QuartzMessage.class, quartzProvider);
        builder.put(RavenMessage.class, ravenProvider);
        builder.put(CommandExtensionHolder.class, commandExtensionHolderProvider);
        builder.put(AppExtension.class, appExtensionProvider);
        builder.put(RowanMessage.class, rowanProvider);
        builder.put(RubyMessage.class, rubyProvider);
        builder.put(SaffronMessage.class, saffronProvider);
        builder.put(SageMessage.class, sageProvider);
        builder.put(SapphireMessage.class, sapphireProvider);
        builder.put(ScarletMessage.class, scarletProvider);
        builder.put(SequoiaMessage.class, sequoiaProvider);
        builder.put(SiennaMessage.class, siennaProvider);
        builder.put(SlateMessage.class, slateProvider);
        builder.put(SorrelMessage.class, sorrelProvider);
        builder.put(SpruceMessage.class, spruceProvider);
        builder.put(SwiftMessage.class, swiftProvider);
        builder.put(SycamoreMessage.class, sycamoreProvider);
        builder.put(TamarindMessage.class, tamarindProvider);
        builder.put(TeakMessage.class, teakProvider);
        builder.put(ThistleMessage.class, thistleProvider);
        builder.put(ThymeMessage.class, thymeProvider);
        builder.put(TopazMessage.class, topazProvider);
        builder.put(TulipMessage.class, tulipProvider);
        builder.put(UmberMessage.class, umberProvider);
        builder.put(VanillaMessage.class, vanillaProvider);
        builder.put(VioletMessage.class, violetProvider);
        builder.put(WalnutMessage.class, walnutProvider);
        builder.put(WillowMessage.class, willowProvider);
        builder.put(WrenMessage.class, wrenProvider);
        builder.put(YarrowMessage.class, yarrowProvider);
        builder.put(YewMessage.class, yewProvider);
        builder.put(ZinniaMessage.class, zinniaProvider);
        builder.put(AcaciaMessage.class, acaciaProvider);
        builder.put(AgateMessage.class, agateProvider);
        builder.put(AlderMessage.class, alderProvider);
        builder.put(AlmondMessage.class, almondProvider);
        builder.put(AniseMessage.class, aniseProvider);
        builder.put(ApricotMessage.class, aniseProvider);
        builder.put(AspenMessage.class, aspenProvider);
        builder.put(AsterMessage.class, asterProvider);
        builder.put(BasilMessage.class, basilProvider);
        builder.put(BayMessage.class, bayProvider);
        builder.put(BeechMessage.class, beechProvider);
        builder.put(BluebellMessage.class, bluebellProvider);
        builder.put(BrambleMessage.class, brambleProvider);
        builder.put(BronzeMessage.class, bronzeProvider);
        builder.put(CamelliaMessage.class, camelliaProvider);
        builder.put(CanaryMessage.class, canaryProvider);
        builder.put(CarawayMessage.class, carawayProvider);
        builder.put(CarnelianMessage.class, carnelianProvider);
        builder.put(CatalpaMessage.class, catalpaProvider);
        builder.put(CherryMessage.class, cherryProvider);
        builder.put(ChestnutMessage.class, chestnutProvider);
        builder.put(ChicoryMessage.class, chicoryProvider);
        builder.put(CinnamonMessage.class, cinnamonProvider);
        builder.put(CitrineMessage.class, citrineProvider);
        builder.put(CloveMessage.class, cloveProvider);
        builder.put(CloverMessage.class, cloverProvider);
        builder.put(CopperMessage.class, copperProvider);
        builder.put(CorkMessage.class, corkProvider);
        builder.put(CormorantMessage.class, cormorantProvider);
        builder.put(CowslipMessage.class, cowslipProvider);
        builder.put(CraneMessage.class, craneProvider);
        builder.put(CrocusMessage.class, crocusProvider);
        builder.put(CuminMessage.class, cuminProvider);
        builder.put(DaisyMessage.class, daisyProvider);
        builder.put(DamsonMessage.class, daisyProvider);
        builder.put(DogwoodMessage.class, dogwoodProvider);
        builder.put(DoveMessage.class, doveProvider);
        builder.put(EgretMessage.class, egretProvider);
        builder.put(EmeraldMessage.class, emeraldProvider);
        builder.put(FalconMessage.class, falconProvider);
        builder.put(FennelMessage.class, fennelProvider);
        builder.put(FigMessage.class, figProvider);
        builder.put(FinchMessage.class, finchProvider);
        builder.put(FirMessage.class, firProvider);
        builder.put(FlaxMessage.class, flaxProvider);
        builder.put(FoxgloveMessage.class, foxgloveProvider);
        builder.put(GannetMessage.class, gannetProvider);
        builder.put(GardeniaMessage.class, gardeniaProvider);
        builder.put(GentianMessage.class, gentianProvider);
        builder.put(GorseMessage.class, gorseProvider);
        builder.put(GrouseMessage.class, appComponent.grouseProvider);
        builder.put(GullMessage.class, gullProvider);
        builder.put(HawthornMessage.class, hawthornProvider);
        builder.put(HeatherMessage.class, heatherProvider);
        builder.put(HematiteMessage.class, hematiteProvider);
        builder.put(HemlockMessage.class, hemlockProvider);
        builder.put(HickoryMessage.class, hickoryProvider);
        builder.put(HyacinthMessage.class, hyacinthProvider);
        builder.put(IbisMessage.class, ibisProvider);
        builder.put(JasmineMessage.class, jasmineProvider);
        builder.put(JayMessage.class, jayProvider);
        builder.put(KingfisherMessage.class, kingfisherProvider);
        builder.put(LapisMessage.class, appComponent.lapisProvider);
        builder.put(LarkMessage.class, larkProvider);
        builder.put(LavenderMessage.class, lavenderProvider);
        builder.put(LemonMessage.class, lemonProvider);
        builder.put(LichenMessage.class, lichenProvider);
        builder.put(LimeMessage.class, limeProvider);
        builder.put(LupinMessage.class, lupinProvider);
        builder.put(MallowMessage.class, mallowProvider);
        builder.put(MalachiteMessage.class, malachiteProvider);
        builder.put(MangoMessage.class, mangoProvider);
        builder.put(MarigoldMessage.class, marigoldProvider);
        builder.put(MerlinMessage.class, merlinProvider);
        builder.put(MintMessage.class, mintProvider);
        builder.put(MoonstoneMessage.class, moonstoneProvider);
        builder.put(MulberryMessage.class, mulberryProvider);
        builder.put(NettleMessage.class, nettleProvider);
        builder.put(NightjarMessage.class, nightjarProvider);
        builder.put(OleanderMessage.class, oleanderProvider);
        builder.put(OrioleMessage.class, orioleProvider);
        builder.put(OsierMessage.class, osierProvider);
        builder.put(PaprikaMessage.class, paprikaProvider);
        builder.put(ParsleyMessage.class, parsleyProvider);
        builder.put(PecanMessage.class, parsleyProvider);
        builder.put(PelicanMessage.class, pelicanProvider);
        builder.put(PeonyMessage.class, peonyProvider);
        builder.put(PeridotMessage.class, peridotProvider);
        builder.put(PetrelMessage.class, petrelProvider);
        builder.put(PewterMessage.class, pewterProvider);
        builder.put(PheasantMessage.class, pheasantProvider);
        builder.put(PimpernelMessage.class, pimpernelProvider);
        builder.put(PistachioMessage.class, pistachioProvider);
        builder.put(PloverMessage.class, ploverProvider);
        builder.put(PrimroseMessage.class, primroseProvider);
        builder.put(PuffinMessage.class, puffinProvider);
        builder.put(PumiceMessage.class, pumiceProvider);
        builder.put(QuailMessage.class, quailProvider);
        builder.put(QuinceMessage.class, quinceProvider);
        builder.put(RedwoodMessage.class, redwoodProvider);
        builder.put(ReedMessage.class, reedProvider);
        builder.put(RobinMessage.class, robinProvider);
        builder.put(RosemaryMessage.class, rosemaryProvider);
        builder.put(RushMessage.class, rushProvider);
        builder.put(RussetMessage.class, russetProvider);
        builder.put(RyeMessage.class, ryeProvider);
        builder.put(SandpiperMessage.class, sandpiperProvider);
        builder.put(SedgeMessage.class, sedgeProvider);
        builder.put(SesameMessage.class, sesameProvider);
        builder.put(ShaleMessage.class, shaleProvider);
        builder.put(SilverMessage.class, silverProvider);
        builder.put(SkylarkMessage.class, skylarkProvider);
        builder.put(SloeMessage.class, sloeProvider);
        builder.put(SnowdropMessage.class, snowdropProvider);
        builder.put(SparrowMessage.class, sparrowProvider);
        builder.put(SpinelMessage.class, spinelProvider);
        builder.put(StarlingMessage.class, starlingProvider);
        builder.put(SumacMessage.class, sumacProvider);
        builder.put(SunstoneMessage.class, sunstoneProvider);
        builder.put(TansyMessage.class, tansyProvider);
        builder.put(TarragonMessage.class, tarragonProvider);
        builder.put(TealMessage.class, tealProvider);
        builder.put(TernMessage.class, ternProvider);
        builder.put(ThrushMessage.class, thrushProvider);
        return builder.build(true);
    }

    // A smaller set of message type bindings.
    final BindingMap buildSmallTypeBindings() {
        // The expected size of 13 matches the thirteen puts below. SapphireMessage, JadeMessage
        // and CarnelianMessage bind here to secondary providers, so these types resolve to
        // different handlers than in buildTypeBindings. TourmalineMessage is bound only in this
        // map. The other nine keys use the same providers as the large map.
        BindingMapBuilder builder = BindingMap.builderWithExpectedSize(13);
        builder.put(TourmalineMessage.class, tourmalineProvider);
        builder.put(SapphireMessage.class, secondarySapphireProvider);
        builder.put(JadeMessage.class, secondaryJadeProvider);
        builder.put(CarnelianMessage.class, secondaryCarnelianProvider);
        builder.put(EbonyMessage.class, ebonyProvider);
        builder.put(IndigoMessage.class, indigoProvider);
        builder.put(CorkMessage.class, corkProvider);
        builder.put(GingerMessage.class, gingerProvider);
        builder.put(ActionSet.class, actionProvider);
        builder.put(JasperMessage.class, jasperProvider);
        builder.put(RangeTracker.class, rangeTrackerProvider);
        builder.put(PuffinMessage.class, puffinProvider);
        builder.put(LemonMessage.class, lemonProvider);
        return builder.build(true);
    }

// Builds the home and misc binding maps, reading providers and components and wiring them into builders.
    /**
     * The fields without final must be assigned before either build method runs: a null provider
     * fails with a NullPointerException at its first get(), or at requireNonNull for
     * converterProvider and relayHolder.
     */
    public DependencyProvider converterProvider;
    DependencyProvider sharedValueProvider;
    DependencyProvider dispatcherProvider;
    DependencyProvider dialogDependencyProvider;
    public DependencyProvider loggerProvider;
    DependencyProvider handlerOptionsProvider;
    DependencyProvider jsExecutorProvider;
    DependencyProvider jsContextProvider;
    DependencyProvider sharedHelperProvider;
    DependencyProvider componentProvider;
    DependencyProvider factoryProvider;
    DependencyProvider logProvider;
    DependencyProvider cacheProvider2;
    DependencyProvider observerProvider;
    DependencyProvider bindingProvider;
    DependencyProvider clientProvider2;
    DependencyProvider viewLoggerProvider;
    DependencyProvider actionExecutorProvider;
    DependencyProvider clientActionProvider;
    final DependencyProvider featureFlagsProvider;
    final DependencyProvider watchMarkerProvider;
    final DependencyProvider sharedHelperFactoryProvider;

    /**
     * Builds the map from command message class to the handler for it. The builder is sized 30,
     * which is exactly the number of put calls below, so adding or removing an entry should change
     * the size to match.
     */
    final BindingMap createHomeBindings() {
		builder builder = new builder(30);
		// CommandHandler4 and CommandHandler5 are reused across many message types and differ only
		// in their trailing int. Keep each int paired with its key when moving or copying entries.
		builder.put(CommandGroupMessage.class, new CommandHandler4(ScopedProvider.wrap(converterProvider), (Provider) sharedValueProvider.get(), 5));
		builder.put(CommandListMessage.class, new ParallelFlowOperator(ScopedProvider.wrap(converterProvider), Optional.of(component.core.parallelFlowEnabled()), (Provider) sharedValueProvider.get()));
		builder.put(CommandList2.class, new CommandHandler5(ScopedProvider.wrap(converterProvider), 7));
		builder.put(CommandedMessage.class, new LazyCommandHandler(ScopedProvider.wrap(converterProvider), (Provider) sharedValueProvider.get(), 1));
		builder.put(NodeStoreCommand.class, new CommandHandler4((NodeStore) component.core.nodeStore.get(), ScopedProvider.wrap(converterProvider), 4));
		builder.put(AnimatedScrollCommand.class, new ScrollViewAnimator());
		builder.put(ResolverCommand.class, createCommandResolver());
		builder.put(CommandTextMessage.class, new PerformOnceFlowOperator(PerformOnceCommands.controller, ScopedProvider.wrap(converterProvider)));
		Class<SharedUiCommand> sharedUiCommandClass = SharedUiCommand.class;
		CommandDispatcher dispatcher = (CommandDispatcher) dispatcherProvider.get();
		ConfigSource4 configSource = (ConfigSource4) component.configSource.get();
		CachedEntityStore entityStore = (CachedEntityStore) component.entityStore.get();
		// Runs before component.sharedFlags is first read on the next line. Keep this order if the
		// lines are rearranged.
		AppComponent.initSharedFlags();
		// A separate accessor is built here from configSource and entityStore under its own name,
		// and passed alongside the shared and ui accessors taken from the component.
		SharedUiCommandHandler sharedUiHandler = new SharedUiCommandHandler(dispatcher, new ExperimentFlags(configSource, entityStore, "HomeMiscUiShared"), (ExperimentFlags) component.sharedFlags.get(), (ExperimentFlags) component.uiFlags.get(), (ElementsLogger) loggerProvider.get(), UiHelpers2.isSharedUiEnabled());
		Context context = (Context) component.context.get();
		builder.put(sharedUiCommandClass, UiHelpers2.createSharedUiHandler(sharedUiHandler, handlerOptionsProvider, component.handlerOptions()));
		Class<CommandProto> commandProtoClass = CommandProto.class;
		CommandRouter2 commandRouter = (CommandRouter2) commandRouterProvider.get();
		CommandInterceptor interceptor = (CommandInterceptor) component.commandInterceptor.get();
		ExperimentFlags sharedFlags = (ExperimentFlags) component.sharedFlags.get();
		ExperimentFlags commandFlags = (ExperimentFlags) component.commandFlags.get();
		ExperimentFlags uiFlags = (ExperimentFlags) component.uiFlags.get();
		ExperimentFlags routingFlags = (ExperimentFlags) component.routingFlags.get();
		UiHelpers2 uiHelpers = (UiHelpers2) component.uiHelpers.get();
		// Optional.of throws if routingEnabled yields null, so a missing value fails here while
		// the map is built, not when a command arrives.
		RoutedCommandHandler routedHandler = new RoutedCommandHandler(commandRouter, interceptor, sharedFlags, commandFlags, uiFlags, routingFlags, (ServiceRegistry) component.serviceRegistry.get(), (Context) component.context.get(), ScopedProvider.wrap(component.core.routerDependency), Optional.of((Boolean) component.core.routingEnabled.get()), (ElementsLogger) loggerProvider.get());
		Context routedContext = (Context) component.context.get();
		builder.put(commandProtoClass, UiHelpers2.createRoutedHandler(routedHandler, handlerOptionsProvider, component.handlerOptions()));
		Class<ExecuteJsFunctionCommand$ExecuteJSFunctionCommand> jsFunctionClass = ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.class;
		Lazy converter = ScopedProvider.wrap(converterProvider);
		builder.put(jsFunctionClass, ExtensionReader.createJsFunctionHandler(converter, component.jsRuntimeProvider, component.jsBridgeProvider, jsExecutorProvider, jsContextProvider, component.core.jsFunctionProvider));
		// requireNonNull makes a missing converterProvider or relayHolder fail while this entry is
		// built, instead of later inside the lazy wrappers.
		builder.put(TimedCommandSetType.class, new CommandHandler4((SharedHelper) sharedHelperProvider.get(), new FcmTokenStore(new LazyScopedProvider(Objects.requireNonNull(converterProvider)), new LazyScopedProvider(Objects.requireNonNull(relayHolder)), scheduleProvider), 0));
		builder.put(ActionTypeMessage.class, new CommandHandler5((SharedHelper) sharedHelperProvider.get(), 5));
		builder.put(ActionBinding.class, tokenProvider.get());
		builder.put(ActionTypeMessage2.class, new CommandHandler5((ActionExecutor) actionExecutorProvider.get(), 0));
		builder.put(ActionTypeMessage3.class, new CommandHandler5((ActionExecutor) actionExecutorProvider.get(), 6));
		// createMdxSession() is called once for each of the two entries that use it. Whether they
		// share one session depends on that method.
		builder.put(ActionTypeMessage4.class, new CommandHandler5(createMdxSession(), 1));
		builder.put(ActionTypeMessage5.class, new CommandHandler4(createMdxSession(), ScopedProvider.wrap(converterProvider), 1));
		builder.put(ActionTypeMessage6.class, new CommandHandler5((ClientActionHandler) clientActionProvider.get(), 2));
		builder.put(CommandLayout.class, new CommandHandler5((ClientActionHandler) clientActionProvider.get(), 4));
		builder.put(ActionTypeMessage7.class, new CommandHandler5((CommandEventHandler) activityProvider.get(), 3));
		Class<ActionTypeMessage8> actionTypeMessage8Class = ActionTypeMessage8.class;
		CommandEventHandler eventHandler = (CommandEventHandler) activityProvider.get();
		ElementsLogger elementsLogger = (ElementsLogger) loggerProvider.get();
		// ActionTypeMessage8 and ActionTypeMessage9 share the same handler class and inputs. Only
		// the trailing int, 2 or 3, tells them apart.
		builder.put(actionTypeMessage8Class, new CommandHandler4(eventHandler, elementsLogger, 2));
		Class<ActionTypeMessage9> actionTypeMessage9Class = ActionTypeMessage9.class;
		CommandEventHandler eventHandler2 = (CommandEventHandler) activityProvider.get();
		ElementsLogger logger = (ElementsLogger) loggerProvider.get();
		builder.put(actionTypeMessage9Class, new CommandHandler4(eventHandler2, logger, 3));
		builder.put(ViewTypeMessage.class, new LazyCommandHandler(ScopedProvider.wrap(converterProvider), (Clock5) component.timeSource.get(), 0));
		builder.put(ViewTypeMessage2.class, new ViewCommandHandler((Context) component.context.get(), ScopedProvider.wrap(imageProvider), new ViewAttributes((ImageFetcher) component.imageFetcher.get(), (ExperimentFlags) component.viewFlags.get()), ScopedProvider.wrap(converterProvider)));
		Class<ViewToImageCommand> viewToImageCommandClass = ViewToImageCommand.class;
		Context context1 = (Context) component.context.get();
		Provider provider = (Provider) sharedValueProvider.get();
		// Optional.of rejects null, so imageCaptureConfig() must return a value.
		Optional imageCaptureOption = Optional.of(component.core.imageCaptureConfig());
		builder.put(viewToImageCommandClass, new ViewToImageHandler(context1, provider, imageCaptureOption));
		builder.put(LoggedActionCommand.class, new LoggingCommandHandler((ElementsLogger) loggerProvider.get()));
		builder.put(EmptyActionCommand.class, new EmptyCommandHandler());
		Class<ViewActionCommand> viewActionCommandClass = ViewActionCommand.class;
		builder.put(viewActionCommandClass, new ElementsViewActionHandler((ViewLogger) viewLoggerProvider.get(), (AccountProvider) accountProvider.get()));
		builder.put(DelayedCommand.class, new DelayedCommandHandler((ViewTagCache) clockProvider.get(), (Handler) component.mainHandler.get(), (Provider) component.sharedProvider.get()));
		BindingMap build = builder.build(true);
		return build;
	}

    /**
     * Builds the map from node or message type to its binding. The builder is sized 12, which is
     * exactly the number of put calls below.
     */
    final BindingMap createMiscBindings() {
		builder builder = new builder(12);
		ResultFactoryBase frameFactory = (ResultFactoryBase) stateProvider.get();
		NodeFactory frameNodes = (NodeFactory) componentProvider.get();
		CommandConverter2 frameConverter = (CommandConverter2) converterProvider.get();
		ElementsContext elementsContext = provideElementsContext();
		ElementsLogger frameLogger = (ElementsLogger) loggerProvider.get();
		com.google.common.base.Optional experimentsValue = com.google.common.base.Optional.of(experimentConfig());
		BindingMap emptyMap = EmptyBindingMap.empty;
		// The frame binding's metadata argument is the empty binding map wrapped as present, not
		// an absent value.
		Map metadata = AdFeatureFlags.optionalMap(com.google.common.base.Optional.of(emptyMap));
		NodeModelProvider nodeModels = provideNodeModels();
		SharedHelper sharedHelper = createSharedHelper();
		boolean hasAccess = hasAccessFlag();
		com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
		// Takes the locals gathered above. The shelf, list and badge bindings below call
		// provideElementsContext, experimentConfig, createSharedHelper and provideNodeModels again
		// instead of reusing these locals, so each call site gets its own result.
		builder.put(ElementsFrameNode.class, ExtensionReader.createFrameBinding(frameFactory, frameNodes, frameConverter, elementsContext, frameLogger, experimentsValue, metadata, nodeModels, sharedHelper, hasAccess, com.google.common.base.Optional.of(component.core.frameReuseEnabled()), com.google.common.base.Optional.of(component.core.frameAsyncEnabled()), com.google.common.base.Optional.of(component.core.frameLoggingEnabled()), com.google.common.base.Optional.of(component.core.frameAnimationEnabled()), com.google.common.base.Optional.of(component.core.framePrefetchEnabled()), com.google.common.base.Optional.of(component.core.frameRecyclingEnabled())));
		ResultFactoryBase resultFactoryBase = (ResultFactoryBase) factoryProvider.get();
		NodeFactory nodeFactory = (NodeFactory) componentProvider.get();
		DefaultGridSpec gridSpec = new DefaultGridSpec();
		// createBinding has two alternative slots. The grid entry passes a spec and null for the
		// component factory, while the dialog entry further down passes null for the spec and a
		// component factory. The final false is the same in both.
		builder.put(GridMessageType.class, resultFactoryBase.createBinding(nodeFactory, gridSpec, null, GridMessageType.gridSpec, false));
		builder.put(ToggleMessageType.class, ExtensionReader.createToggleBinding((ResultFactoryBase) cacheProvider.get(), (NodeFactory) componentProvider.get(), com.google.common.base.Optional.of(component.core.toggleStateEnabled()), com.google.common.base.Optional.of(component.core.toggleAnimationEnabled())));
		builder.put(CardMessageType.class, ExtensionReader.createCardBinding((ResultFactoryBase) logProvider.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), (ElementsLogger) loggerProvider.get(), com.google.common.base.Optional.of(component.core.cardLoggingEnabled()), com.google.common.base.Optional.of(component.core.cardAsyncEnabled()), com.google.common.base.Optional.of(component.core.cardPrefetchEnabled()), com.google.common.base.Optional.of(component.core.sharedLayoutEnabled()), com.google.common.base.Optional.of(component.core.cardRecyclingEnabled())));
		builder.put(ShelfMessageType.class, ExtensionReader.createShelfBinding((ResultFactoryBase) cacheProvider2.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), provideElementsContext(), (ElementsLogger) loggerProvider.get(), com.google.common.base.Optional.of(experimentConfig()), AdFeatureFlags.optionalMap(com.google.common.base.Optional.of(emptyMap)), provideNodeModels()));
		ResultFactoryBase rootFactory = (ResultFactoryBase) authProvider.get();
		NodeFactory rootNodes = (NodeFactory) componentProvider.get();
		CommandConverter2 rootConverter = (CommandConverter2) converterProvider.get();
		CommandResolver resolver = createCommandResolver();
		com.google.common.base.Optional rootAsync = com.google.common.base.Optional.of(component.core.rootAsyncEnabled());
		int defaultInt = ElementsUtil.defaultInt;
		// The Boolean.TRUE argument is fixed, not read from config. rootEnabled goes through
		// requireNonNull, so a null there stops the build.
		builder.put(RootAccessor.class, ExtensionReader.createRootBinding(rootFactory, rootNodes, rootConverter, resolver, rootAsync, com.google.common.base.Optional.of(Boolean.TRUE), contextProvider, (ElementsLogger) loggerProvider.get(), observerProvider, com.google.common.base.Optional.of(component.core.serviceRegistry()), com.google.common.base.Optional.of(component.core.rootPrefetchEnabled()), com.google.common.base.Optional.of(experimentConfig()), com.google.common.base.Optional.of(Objects.requireNonNull((Boolean) component.rootEnabled.get())), com.google.common.base.Optional.of(component.core.rootLoggingEnabled()), com.google.common.base.Optional.of(component.core.sharedLayoutEnabled())));
		// requireNonNull throws on a null sharedProvider value before the SharedLazyHolder
		// fallback could be reached.
		builder.put(ListMessageType.class, ExtensionReader.createListBinding((ResultFactoryBase) bindingProvider.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), provideElementsContext(), (ElementsLogger) loggerProvider.get(), com.google.common.base.Optional.of(experimentConfig()), createSharedHelper(), hasAccessFlag(), com.google.common.base.Optional.of(component.core.listLoggingEnabled()), AdFeatureFlags.optionalMap(com.google.common.base.Optional.of(emptyMap)), com.google.common.base.Optional.of(component.core.frameLoggingEnabled()), com.google.common.base.Optional.of(component.core.listPrefetchEnabled()), (Provider) sharedValueProvider.get(), (Provider) com.google.common.base.Optional.of(Objects.requireNonNull((Provider) component.sharedProvider.get())).or(SharedLazyHolder.lazyValue)));
		ResultFactoryBase resultFactoryBase2 = (ResultFactoryBase) clientProvider2.get();
		// Checks that the dialogProvider reference itself is non-null. Its value is not resolved
		// here.
		com.google.common.base.Optional dialogValue = com.google.common.base.Optional.of(Objects.requireNonNull(component.dialogProvider));
		ElementsLogger dialogLogger = (ElementsLogger) loggerProvider.get();
		LayoutInfoProvider layoutInfoProvider = (LayoutInfoProvider) component.core.layoutInfo.get();
		DependencyProvider dependencyProvider = dialogDependencyProvider;
		LayoutMeasurer measurer = (LayoutMeasurer) fileProvider.get();
		Provider dialogValueProvider = (Provider) sharedValueProvider.get();
		com.google.common.base.Optional dialogEnabled = com.google.common.base.Optional.of(Objects.requireNonNull((Boolean) component.dialogEnabled.get()));
		// Runs after the dialog inputs above are resolved and before SharedComponentFactory is
		// constructed. Keep it ahead of that construction.
		initWatchMarkers();
		// The argument order must match the constructor: the fixed FALSE and TRUE values sit at
		// the eighth and eleventh positions. Every requireNonNull here makes an unset core value
		// fail at build time.
		SharedComponentFactory dialogComponents = new SharedComponentFactory(dialogValue, dialogLogger, layoutInfoProvider, dependencyProvider, measurer, dialogValueProvider, dialogEnabled, com.google.common.base.Optional.of(Boolean.FALSE), com.google.common.base.Optional.of(Objects.requireNonNull(hostProvider)), com.google.common.base.Optional.of(component.core.dialogAsyncEnabled()), com.google.common.base.Optional.of(Boolean.TRUE), com.google.common.base.Optional.of(component.core.dialogPrefetchEnabled()), ScopedProvider.wrap(dataProvider), com.google.common.base.Optional.of(component.core.dialogLoggingEnabled()), com.google.common.base.Optional.of(component.core.dialogAnimationEnabled()), com.google.common.base.Optional.of(Objects.requireNonNull((Boolean) component.core.dialogFlag.get())), com.google.common.base.Optional.of(Objects.requireNonNull((NodeStyleConfig) component.core.styleConfig.get())), (Context) component.context.get(), com.google.common.base.Optional.of(Objects.requireNonNull((ComponentConfig) component.core.componentConfig.get())), com.google.common.base.Optional.of(Objects.requireNonNull((Boolean) component.core.componentFlag.get())), com.google.common.base.Optional.of(component.core.dialogReuseEnabled()), com.google.common.base.Optional.of(component.core.dialogRecyclingEnabled()), com.google.common.base.Optional.of(Objects.requireNonNull((AppComponentHelper) component.core.componentHelpers.get())), com.google.common.base.Optional.of(component.core.dialogDiffingEnabled()), com.google.common.base.Optional.of(component.core.dialogCachingEnabled()), com.google.common.base.Optional.of(component.core.dialogMeasureEnabled()), com.google.common.base.Optional.of(Objects.requireNonNull((Boolean) component.core.dialogOption.get())));
		// Uses the component factory slot with no spec, the reverse of the grid entry.
		builder.put(DialogMessageType.class, resultFactoryBase2.createBinding((NodeFactory) componentProvider.get(), null, dialogComponents, DialogMessageType.dialogSpec, false));
		ResultFactoryBase tabFactory = (ResultFactoryBase) sectionProvider.get();
		NodeFactory tabNodes = (NodeFactory) componentProvider.get();
		experimentConfig();
		builder.put(TabMessageType.class, ExtensionReader.createTabBinding(tabFactory, queueProvider, tabNodes));
		ResultFactoryBase resultFactoryBase3 = (ResultFactoryBase) listProvider.get();
		NodeFactory npc3 = (NodeFactory) componentProvider.get();
		com.google.common.base.Optional coreAdapter = com.google.common.base.Optional.of(component.core.coreAdapter());
		ElementsLogger logger2 = (ElementsLogger) loggerProvider.get();
		CommandConverter2 commandConverter2 = (CommandConverter2) converterProvider.get();
		// helperBindings has one entry, mapping PlaybackHelper2's class to an instance built from
		// the context, the logger and nodeConfig.
		BindingMap helperBindings = BindingMap.ofEntry(PlaybackHelper2.class, new PlaybackHelper2((Context) component.context.get(), (ElementsLogger) loggerProvider.get(), com.google.common.base.Optional.of(component.core.nodeConfig())));
		// The loader receives loggerProvider itself rather than a resolved logger.
		ColorSchemeDrawableLoader drawableLoader = new ColorSchemeDrawableLoader(loggerProvider, (Executor) component.executor.get(), (AccountWriter) component.accountWriter.get(), (LightsourcePaletteExtractor) component.core.paletteExtractor.get());
		MusicLegacyProto legacyDefault = MusicLegacyProto.DEFAULT_INSTANCE;
		// Pairs each processor with the parser for the message class it is keyed under, so parsing
		// and processing stay matched per type.
		Pair legacyPair = Pair.create(drawableLoader, MusicLegacyProto.DEFAULT_INSTANCE.getParserForType());
		MusicThumbnailImageProcessor thumbnailProcessor = new MusicThumbnailImageProcessor((Provider) component.thumbnailProvider.get(), (Context) component.context.get(), (ElementsLogger) loggerProvider.get(), (AccountWriter) component.accountWriter.get(), (LightsourcePaletteExtractor) component.core.paletteExtractor.get(), (ExperimentFlags) component.sharedFlags.get());
		TimedActionEnvelope envelopeDefault = TimedActionEnvelope.DEFAULT_INSTANCE;
		Pair envelopePair = Pair.create(thumbnailProcessor, TimedActionEnvelope.DEFAULT_INSTANCE.getParserForType());
		// parserBindings has two entries: MusicLegacyProto maps to the drawable loader pair, and
		// TimedActionEnvelope maps to the thumbnail processor pair.
		BindingMap parserBindings = BindingMap.ofEntries(MusicLegacyProto.class, legacyPair, TimedActionEnvelope.class, envelopePair);
		ElementsLogger logger3 = (ElementsLogger) loggerProvider.get();
		// Combines the single-entry helper map and the two-entry parser map into the helper passed
		// to the page binding.
		PlaybackHelper2 playbackHelper2 = new PlaybackHelper2(helperBindings, parserBindings, logger3);
		SharedHelper pageHelper = createSharedHelper();
		builder.put(Page.class, AdFeatureFlags.createPageBinding(resultFactoryBase3, npc3, coreAdapter, logger2, commandConverter2, playbackHelper2, pageHelper, com.google.common.base.Optional.of(component.core.pageAsyncEnabled()), com.google.common.base.Optional.of(component.core.pageScale()), com.google.common.base.Optional.of(component.core.nodeConfig()), com.google.common.base.Optional.of(component.core.pageLoggingEnabled()), com.google.common.base.Optional.of(component.core.pagePrefetchEnabled()), com.google.common.base.Optional.of(component.core.pageRecyclingEnabled()), com.google.common.base.Optional.of(component.core.pageAnimationEnabled())));
		// Optional.of throws if experimentConfig() returns null.
		builder.put(ElementsSizeNode.class, new ControllerFactoryRegistry(Optional.of(experimentConfig()), ImmutableSet.of((AdFeatureFlags) featureFlagsProvider.get()), (ElementsLogger) loggerProvider.get(), (LayoutMeasurer) fileProvider.get()));
		// The last argument is the shared absent value taken above, not a present one.
		builder.put(BadgeMessageType.class, ExtensionReader.createBadgeBinding((ResultFactoryBase) panelProvider.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), provideElementsContext(), (ElementsLogger) loggerProvider.get(), com.google.common.base.Optional.of(component.core.badgeLoggingEnabled()), com.google.common.base.Optional.of(component.core.badgeAsyncEnabled()), com.google.common.base.Optional.of(component.core.badgePrefetchEnabled()), absent));
		BindingMap build = builder.build(true);
		return build;
	}

/**
 * Holds the activity-level dependency providers and builds the class-keyed lookup tables from
 * them. These tables cover command handlers, components, commands, section, renderer and dialog
 * bindings, the interceptor set, the extension registry and the theme. The final providers are
 * fixed once the object is constructed; the non-final ones can be reassigned afterwards. The build
 * methods read whichever provider a field holds at the moment they run.
 */
    public DependencyProvider navigationControllerProvider;
    DependencyProvider thumbnailDataProvider;
    public DependencyProvider interactionLoggerProvider;
    DependencyProvider shareHelperProvider;
    DependencyProvider directUpdateRelayProvider;
    public DependencyProvider elementCommandConfigProvider;
    DependencyProvider buttonStylerProvider;
    DependencyProvider commandContextProvider;
    DependencyProvider lifecycleProvider;
    DependencyProvider accountItemRendererProvider;
    DependencyProvider searchHeaderRendererProvider;
    DependencyProvider musicCarouselShelfBasicHeaderRendererProvider;
    DependencyProvider musicMultiRowListItemRendererProvider;
    DependencyProvider musicShelfDividerRendererProvider;
    DependencyProvider activityFlagsProvider;
    DependencyProvider playbackStarterProvider;
    DependencyProvider offlineStateProvider;
    DependencyProvider watchResolverProvider;
    DependencyProvider musicThumbnailRendererProvider;
    DependencyProvider playlistPanelRendererProvider;
    DependencyProvider musicElementHeaderRendererProvider;
    DependencyProvider playlistPanelVideoRendererProvider;
    DependencyProvider musicEntityHeaderRendererProvider;
    DependencyProvider musicResponsiveHeaderRendererProvider;
    DependencyProvider musicPivotBarRendererProvider;
    DependencyProvider profileRendererProvider;
    DependencyProvider avatarRendererProvider;
    DependencyProvider musicMenuItemDividerRendererProvider;
    DependencyProvider musicInlineRendererProvider;
    public DependencyProvider sheetControllerProvider;
    DependencyProvider urlOpenerProvider;
    DependencyProvider dialogPresenterProvider;
    DependencyProvider engagementCommandHandlerProvider;
    DependencyProvider profileCommandHandlerProvider;
    DependencyProvider confirmationPresenterProvider;
    DependencyProvider confirmationCallbackProvider;
    DependencyProvider alertRendererProvider;
    public DependencyProvider endpointResolverProvider;
    DependencyProvider watchNextProvider;
    DependencyProvider downloadControllerProvider;
    public DependencyProvider menuPresenterProvider;
    DependencyProvider elementsHandlerFactoryProvider;
    DependencyProvider panelControllerProvider;
    DependencyProvider themeControllerProvider;
    DependencyProvider mealbarPromoRendererProvider;
    DependencyProvider defaultInterceptorProvider;
    public DependencyProvider viewPoolProvider;
    DependencyProvider bottomSheetRendererProvider;
    DependencyProvider musicBannerRendererProvider;
    public DependencyProvider layoutInflaterProvider;
    DependencyProvider tooltipRendererProvider;
    DependencyProvider musicOverlayRendererProvider;
    DependencyProvider upsellDialogRendererProvider;
    DependencyProvider savedStateProvider;
    public DependencyProvider playerResponseProvider;
    DependencyProvider notificationRendererProvider;
    DependencyProvider fragmentActivityProvider;
    DependencyProvider notificationActionRendererProvider;
    DependencyProvider feedbackRendererProvider;
    DependencyProvider promoRendererProvider;
    public DependencyProvider resourcesProvider;
    DependencyProvider promoBannerRendererProvider;
    DependencyProvider promoDialogRendererProvider;
    DependencyProvider confirmDialogRendererProvider;
    DependencyProvider clarificationRendererProvider;
    DependencyProvider consentRendererProvider;
    DependencyProvider musicBannerActionRendererProvider;
    DependencyProvider musicBannerDismissRendererProvider;
    DependencyProvider primaryInterceptorProvider;
    DependencyProvider secondaryInterceptorProvider;
    public DependencyProvider playbackParamsProvider;
    final DependencyProvider commandHandlerMapProvider;
    final DependencyProvider componentMapProvider;
    final DependencyProvider commandMapProvider;
    final DependencyProvider sectionBindingMapProvider;
    final DependencyProvider rendererBindingMapProvider;
    final DependencyProvider dialogBindingMapProvider;
    final DependencyProvider interceptorSetProvider;
    final DependencyProvider extensionRegistryProvider;
    final DependencyProvider elementsThemeProvider;
    public final DependencyProvider watchControllerProvider;
    final DependencyProvider shelfItemProvider;
    public final DependencyProvider playlistShelfRendererProvider;
    public final DependencyProvider watchFragmentProvider;
    final DependencyProvider listComponentHandlersProvider;
    public final DependencyProvider registryExtensionsProvider;
    final DependencyProvider sectionListRendererProvider;
    final DependencyProvider elementRendererProvider;
    final DependencyProvider gridRendererProvider;
    final DependencyProvider shelfRendererProvider;
    final DependencyProvider tabbedRendererProvider;
    final DependencyProvider carouselRendererProvider;
    final DependencyProvider itemSectionRendererProvider;
    final DependencyProvider shelfHeaderRendererProvider;
    final DependencyProvider queueRendererProvider;
    final DependencyProvider musicShelfRendererProvider;
    final DependencyProvider musicCarouselShelfRendererProvider;
    final DependencyProvider musicCardShelfRendererProvider;
    final DependencyProvider musicTwoRowItemRendererProvider;
    final DependencyProvider gridItemRendererProvider;
    final DependencyProvider chipCloudRendererProvider;
    final DependencyProvider musicListItemProvider;
    final DependencyProvider musicResponsiveListItemRendererProvider;
    final DependencyProvider searchSuggestionRendererProvider;
    final DependencyProvider buttonRendererProvider;
    final DependencyProvider musicDescriptionShelfRendererProvider;
    final DependencyProvider musicTastebuilderShelfRendererProvider;
    final DependencyProvider musicImmersiveHeaderRendererProvider;
    final DependencyProvider musicHeaderRendererProvider;
    final DependencyProvider playlistHeaderItemProvider;
    final DependencyProvider musicDetailHeaderRendererProvider;
    final DependencyProvider musicPlaylistShelfRendererProvider;
    final DependencyProvider menuRendererProvider;
    final DependencyProvider musicNavigationButtonRendererProvider;
    final DependencyProvider musicEditablePlaylistDetailHeaderRendererProvider;
    final DependencyProvider backgroundPromoRendererProvider;
    final DependencyProvider compactLinkRendererProvider;
    final DependencyProvider musicQueueRendererProvider;
    final DependencyProvider queueItemProvider;
    final DependencyProvider musicPlayerBarRendererProvider;
    final DependencyProvider themeRendererProvider;
    final DependencyProvider musicSideAlignedItemRendererProvider;
    final DependencyProvider tabRendererProvider;
    final DependencyProvider messageRendererProvider;
    final DependencyProvider elementTemplateProvider;
    final DependencyProvider elementFragmentProvider;
    final DependencyProvider subscribeButtonRendererProvider;
    final DependencyProvider downloadItemProvider;
    final DependencyProvider toggleButtonRendererProvider;
    final DependencyProvider musicSortFilterButtonRendererProvider;
    final DependencyProvider browseFeedRendererProvider;
    final DependencyProvider searchBoxRendererProvider;
    final DependencyProvider musicMultiSelectMenuRendererProvider;
    final DependencyProvider musicMultiSelectMenuItemRendererProvider;
    final DependencyProvider buttonViewModelProvider;
    final DependencyProvider musicLargeCardItemCarouselRendererProvider;
    final DependencyProvider toggleMenuServiceItemRendererProvider;
    final DependencyProvider embeddedElementRendererProvider;
    final DependencyProvider musicPlaylistEditHeaderRendererProvider;
    final DependencyProvider commentRendererProvider;
    final DependencyProvider carouselItemProvider;
    final DependencyProvider continuationItemRendererProvider;
    final DependencyProvider channelHeaderRendererProvider;
    final DependencyProvider gridItemProvider;
    final DependencyProvider settingsItemProvider;
    final DependencyProvider musicInlineBadgeRendererProvider;
    final DependencyProvider musicAnimatedThumbnailRendererProvider;
    final DependencyProvider musicHeroRendererProvider;
    final DependencyProvider musicItemThumbnailOverlayRendererProvider;
    final DependencyProvider musicPlayButtonRendererProvider;

    /**
     * Maps each command class to its handler. The builder is given 7, the same as the number of
     * entries put below. Keep the two in step when an entry is added or removed.
     */
    final ImmutableMap buildCommandHandlerMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(7);
        Class<DialogCommand> dialogCommandClass = DialogCommand.class;
        CommandContext commandContext = (CommandContext) commandContextProvider.get();
        AppComponent appComponent = this.component;
        SingletonComponent singletonComponent = appComponent.singletonComponent;
        // The navigation controller and the dialog service are passed as lazies, so get() is not
        // called on them while this map is built.
        builder.put(dialogCommandClass, CommandHandlers.createDialogHandler(commandContext,
                singletonComponent.commandHandlerFactory(), DoubleCheck.lazy(navigationControllerProvider),
                (ExperimentFlags) appComponent.dialogFlagsProvider.get(),
                DoubleCheck.lazy(singletonComponent.dialogServiceProvider)));
        CommandHandlerFactory watchHandlerFactory = singletonComponent.commandHandlerFactory();
        Activity activity = (Activity) activityProvider.get();
        CommandContext watchCommandContext = (CommandContext) commandContextProvider.get();
        NavigationController navigationController = (NavigationController) navigationControllerProvider.get();
        ElementsContext elementsContext = provideElementsContext();
        InteractionLogger interactionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // This factory and the resolver factory below receive providers rather than instances.
        // Building the map therefore does not resolve playback, queue or watch dependencies; the
        // factories do that when they use them.
        PlaybackStarterFactory playbackStarterFactory = new PlaybackStarterFactory(activityProvider,
                playbackStarterProvider, appComponent.playbackServiceProvider, appComponent.playbackQueueProvider,
                appComponent.backgroundExecutorProvider, appComponent.schedulerProvider, playbackParamsProvider,
                singletonComponent.playbackLoggerProvider, activityFlagsProvider);
        OfflineStateFactory offlineStateFactory = new OfflineStateFactory(offlineStateProvider,
                appComponent.uiExecutorProvider, appComponent.snackbarHelperProvider);
        WatchEndpointResolverFactory watchEndpointResolverFactory = new WatchEndpointResolverFactory(
                watchControllerProvider, watchFragmentProvider, watchResolverProvider,
                appComponent.watchRequestProvider, endpointResolverProvider, playerResponseProvider,
                appComponent.clockProvider, appComponent.playerConfigProvider, singletonComponent.watchLoggerProvider,
                watchNextProvider, appComponent.errorHandlerProvider, appComponent.watchHistoryProvider,
                appComponent.watchSettingsProvider, activityFlagsProvider, appComponent.watchFlagsProvider);
        IdentityProvider identityProvider = (IdentityProvider) appComponent.identityProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
        ConnectivityChecker connectivityChecker =
                (ConnectivityChecker) appComponent.connectivityCheckerProvider.get();
        PlayerSession playerSession = (PlayerSession) appComponent.playerSessionProvider.get();
        PlaybackQueueController queueManager = (PlaybackQueueController) singletonComponent.queueManagerProvider.get();
        BackgroundScheduler scheduler = (BackgroundScheduler) appComponent.schedulerProvider.get();
        Executor executor = (Executor) appComponent.backgroundExecutorProvider.get();
        ExperimentFlags activityFlags = (ExperimentFlags) activityFlagsProvider.get();
        RetryPolicy retryPolicy = new RetryPolicy(0);
        AppComponent primaryAppComponent = singletonComponent.appComponent;
        ExperimentFlags watchFlags = (ExperimentFlags) primaryAppComponent.watchFlagsProvider.get();
        int featureLevel = FeatureLevel.current;
        Class<WatchCommand> watchCommandClass = WatchCommand.class;
        // Both flag values are read once, when the map is built, and wrapped with Optional.of, so
        // the handler never sees an empty Optional. A flag change after this point does not reach
        // this handler instance.
        Optional booleanFlag = Optional.of(watchFlags.getBooleanFlagSafe(144, 45462053L, false));
        // This reads the same watchFlagsProvider as watchFlags above, but calls get() a second
        // time rather than reusing that local.
        Optional longFlag = Optional.of(
                ((ExperimentFlags) primaryAppComponent.watchFlagsProvider.get()).getLongFlag(38, 45704777L, 0L));
        WatchCommandHandler watchCommandHandler = new WatchCommandHandler(navigationController, elementsContext,
                interactionLogger, activity, playbackStarterFactory, watchEndpointResolverFactory, executor,
                offlineStateFactory, identityProvider, networkMonitor, connectivityChecker, playerSession,
                queueManager, scheduler, activityFlags, retryPolicy, booleanFlag, longFlag);
        // The watch handler is not registered directly. It is wrapped in an adapter and then
        // passed through the shared handler factory together with the command's extension.
        builder.put(watchCommandClass, watchHandlerFactory.create(watchCommandContext,
                new CommandHandlerAdapter(watchCommandHandler, 1), WatchCommand.commandExtension));
        CommandHandlerFactory loggingHandlerFactory = singletonComponent.commandHandlerFactory();
        CommandContext loggingCommandContext = (CommandContext) commandContextProvider.get();
        InteractionLogger loggingInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        Class<LoggingCommand> loggingCommandClass = LoggingCommand.class;
        NavigationController loggingNavigationController =
                (NavigationController) navigationControllerProvider.get();
        builder.put(loggingCommandClass, loggingHandlerFactory.create(loggingCommandContext,
                new CommandHandlerAdapter(loggingNavigationController, 3), LoggingCommand.commandExtension));
        Class<PlaylistEditCommand> playlistEditCommandClass = PlaylistEditCommand.class;
        CommandHandlerFactory playlistHandlerFactory = singletonComponent.commandHandlerFactory();
        CommandContext playlistCommandContext = (CommandContext) commandContextProvider.get();
        InteractionLogger playlistInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // The navigation controller is passed lazily here, while the logger is fetched now. Only
        // the logger's get() happens at build time.
        Lazy navigationControllerLazy = DoubleCheck.lazy(navigationControllerProvider);
        boolean playlistEditEnabled = singletonComponent.isPlaylistEditEnabled();
        PlaylistEditHandler playlistEditHandler =
                new PlaylistEditHandler(navigationControllerLazy, playlistInteractionLogger, playlistEditEnabled);
        builder.put(playlistEditCommandClass, playlistHandlerFactory.create(playlistCommandContext,
                new CommandHandlerAdapter(playlistEditHandler, 0), PlaylistEditCommand.commandExtension));
        builder.put(ElementCommand.class, CommandHandlerModule.createElementHandler(
                singletonComponent.commandHandlerFactory(), (CommandContext) commandContextProvider.get(),
                provideElementsContext(), (IdentityProvider) appComponent.accountIdentityProvider.get(),
                (ExperimentFlags) appComponent.commandFlagsProvider.get(), elementCommandConfigProvider));
        // The download handler receives three separate executors (background, lightweight and UI)
        // as well as a notifier taken from the singleton component.
        builder.put(DownloadCommand.class,
                CommandHandlerModule.createDownloadHandler(singletonComponent.commandHandlerFactory(),
                (CommandContext) commandContextProvider.get(), (InteractionLogger) interactionLoggerProvider.get(),
                (DownloadController) downloadControllerProvider.get(),
                (OfflineStore) appComponent.offlineStoreProvider.get(),
                (Executor) appComponent.backgroundExecutorProvider.get(),
                (Executor) appComponent.lightweightExecutorProvider.get(),
                (Executor) appComponent.uiExecutorProvider.get(),
                (DownloadSettings) singletonComponent.downloadSettingsProvider.get(),
                (NavigationController) navigationControllerProvider.get(), singletonComponent.downloadNotifier(),
                (SnackbarHelper) appComponent.snackbarHelperProvider.get()));
        Class<ContentUpdateCommand> contentUpdateCommandClass = ContentUpdateCommand.class;
        CommandHandlerFactory contentHandlerFactory = singletonComponent.commandHandlerFactory();
        CommandContext contentCommandContext = (CommandContext) commandContextProvider.get();
        InteractionLogger contentInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // The content-update service is wrapped lazily. contentUpdateProvider is passed on as a
        // provider, so neither is resolved while the map is built.
        Lazy contentUpdateServiceLazy = DoubleCheck.lazy(singletonComponent.contentUpdateServiceProvider);
        DependencyProvider contentUpdateProvider = appComponent.contentUpdateProvider;
        MediaBrowserState mediaBrowserState =
                (MediaBrowserState) singletonComponent.mediaBrowserStateProvider.get();
        ExperimentFlags contentFlags = (ExperimentFlags) appComponent.contentFlagsProvider.get();
        FlagPredicate flagPredicate = new FlagPredicate(contentFlags, 3);
        builder.put(contentUpdateCommandClass, contentHandlerFactory.create(contentCommandContext,
                new ContentUpdateHandler(contentInteractionLogger, contentUpdateServiceLazy, contentUpdateProvider,
                        mediaBrowserState, flagPredicate), ContentUpdateCommand.commandExtension));
        return builder.buildOrThrow();
    }

    /**
     * Maps each component class to its instance. The builder is given 8, the same as the number of
     * entries put below.
     */
    final ImmutableMap buildComponentMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(8);
        Class<HeaderComponent> headerComponentClass = HeaderComponent.class;
        SingletonComponent singletonComponent = this.component.singletonComponent;
        // Each feature check here is read once and boxed into a PresentValue. Every component
        // keeps the value it saw at build time.
        Boolean headerEnabled = singletonComponent.isHeaderComponentEnabled();
        com.google.common.base.Optional headerFlag = com.google.common.base.Optional.of(headerEnabled);
        builder.put(headerComponentClass, new HeaderComponent(headerFlag));
        builder.put(SpacerComponent.class, new SpacerComponent(0));
        Class<ThumbnailComponent> thumbnailComponentClass = ThumbnailComponent.class;
        Lazy navigationControllerLazy = DoubleCheck.lazy(navigationControllerProvider);
        Lazy thumbnailDataLazy = DoubleCheck.lazy(thumbnailDataProvider);
        Lazy imageLoaderLazy = DoubleCheck.lazy(imageLoaderProvider);
        // All three dependencies are passed lazily. None of their providers is asked for an
        // instance while this map is built.
        builder.put(thumbnailComponentClass,
                new ThumbnailComponent(navigationControllerLazy, thumbnailDataLazy, imageLoaderLazy));
        Class<ButtonComponent> buttonComponentClass = ButtonComponent.class;
        NavigationController buttonNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader buttonImageLoader = (ImageLoader) imageLoaderProvider.get();
        Object buttonStyler = buttonStylerProvider.get();
        Boolean buttonAnimationEnabled = singletonComponent.isButtonAnimationEnabled();
        com.google.common.base.Optional buttonAnimationFlag = com.google.common.base.Optional.of(buttonAnimationEnabled);
        Boolean buttonStylingEnabled = singletonComponent.isButtonStylingEnabled();
        com.google.common.base.Optional buttonStylingFlag = com.google.common.base.Optional.of(buttonStylingEnabled);
        builder.put(buttonComponentClass, new ButtonComponent(buttonNavigationController, buttonImageLoader,
                (ButtonStyler) buttonStyler, buttonAnimationFlag, buttonStylingFlag));
        builder.put(MenuComponent.class, singletonComponent.menuComponent());
        ImmutableMap emptyMap = ImmutableMap.of();
        ElementConverter elementConverter = new ElementConverter(0);
        ElementMessage elementDefaultInstance = ElementMessage.DEFAULT_INSTANCE;
        Pair elementPair = Pair.create(elementConverter, ElementMessage.DEFAULT_INSTANCE.getParserForType());
        // getClass() throws NullPointerException if the pair is null, so a missing pair fails here
        // rather than later inside ProtoComponent.
        elementPair.getClass();
        LoggingConverter loggingConverter = new LoggingConverter((InteractionLogger) interactionLoggerProvider.get());
        LoggingMessage loggingDefaultInstance = LoggingMessage.DEFAULT_INSTANCE;
        Pair loggingPair = Pair.create(loggingConverter, LoggingMessage.DEFAULT_INSTANCE.getParserForType());
        loggingPair.getClass();
        // The two keys are of different kinds: a converter class for the element pair and a
        // message class for the logging pair. A lookup has to use exactly these classes to find
        // its pair.
        ImmutableMap converters = ImmutableMap.of(ElementConverter.class, elementPair, LoggingMessage.class, loggingPair);
        int featureLevel = FeatureLevel.current;
        // The first two flags given to ProtoComponent are fixed constants, TRUE and FALSE. Only
        // the third flag follows the singleton's setting.
        Boolean enabled = Boolean.TRUE;
        com.google.common.base.Optional enabledFlag = com.google.common.base.Optional.of(enabled);
        // This runs before the converters and flags below are handed to the ProtoComponent
        // constructor. Keep it ahead of that construction.
        prepareProtoComponent();
        Class<ProtoComponent> protoComponentClass = ProtoComponent.class;
        Boolean disabled = Boolean.FALSE;
        com.google.common.base.Optional disabledFlag = com.google.common.base.Optional.of(disabled);
        Boolean protoComponentEnabled = singletonComponent.isProtoComponentEnabled();
        com.google.common.base.Optional protoComponentFlag = com.google.common.base.Optional.of(protoComponentEnabled);
        InteractionLogger protoInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        builder.put(protoComponentClass, new ProtoComponent(emptyMap, converters, enabledFlag, disabledFlag,
                protoComponentFlag, protoInteractionLogger));
        Class<ImageSpec> imageSpecClass = ImageSpec.class;
        Class<ListComponent> listComponentClass = ListComponent.class;
        NavigationController imageNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader imageSpecLoader = (ImageLoader) imageLoaderProvider.get();
        // The image and icon specs use the same handler type with the same kind of arguments. They
        // differ only in the trailing 1 or 0, so each number must stay with its own spec class.
        ImageSpecHandler imageSpecHandler = new ImageSpecHandler(imageNavigationController, imageSpecLoader, 1);
        Class<IconSpec> iconSpecClass = IconSpec.class;
        NavigationController iconNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader iconSpecLoader = (ImageLoader) imageLoaderProvider.get();
        ImageSpecHandler iconSpecHandler = new ImageSpecHandler(iconNavigationController, iconSpecLoader, 0);
        Class<BadgeSpec> badgeSpecClass = BadgeSpec.class;
        NavigationController badgeNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader badgeSpecLoader = (ImageLoader) imageLoaderProvider.get();
        Boolean badgeEnabled = singletonComponent.isBadgeEnabled();
        com.google.common.base.Optional badgeFlag = com.google.common.base.Optional.of(badgeEnabled);
        // The three spec handlers are passed to ListComponent as one map. Only the badge handler
        // carries a feature flag.
        ImmutableMap specHandlers = ImmutableMap.of(imageSpecClass, imageSpecHandler, iconSpecClass, iconSpecHandler,
                badgeSpecClass, new BadgeSpecHandler(badgeNavigationController, badgeSpecLoader, badgeFlag));
        Map map = listComponentHandlers();
        InteractionLogger listInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        Boolean listComponentEnabled = singletonComponent.isListComponentEnabled();
        com.google.common.base.Optional listComponentFlag = com.google.common.base.Optional.of(listComponentEnabled);
        // The badge setting is queried a second time here, in addition to the call for
        // BadgeSpecHandler above. Each component gets its own PresentValue built from its own
        // call.
        Boolean listBadgeEnabled = singletonComponent.isBadgeEnabled();
        com.google.common.base.Optional listBadgeFlag = com.google.common.base.Optional.of(listBadgeEnabled);
        builder.put(listComponentClass,
                new ListComponent(specHandlers, map, listInteractionLogger, listComponentFlag, listBadgeFlag));
        Class<ToggleComponent> toggleComponentClass = ToggleComponent.class;
        NavigationController toggleNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader toggleImageLoader = (ImageLoader) imageLoaderProvider.get();
        InteractionLogger toggleInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // ToggleComponent reads the same button-animation setting as ButtonComponent. Both
        // therefore follow one setting rather than having separate ones.
        Boolean toggleAnimationEnabled = singletonComponent.isButtonAnimationEnabled();
        com.google.common.base.Optional toggleAnimationFlag = com.google.common.base.Optional.of(toggleAnimationEnabled);
        builder.put(toggleComponentClass, new ToggleComponent(toggleNavigationController, toggleImageLoader,
                toggleInteractionLogger, toggleAnimationFlag));
        return builder.buildOrThrow();
    }

    /**
     * Maps each command class to its handler. The builder is given 25, the same as the number of
     * entries put below.
     */
    final ImmutableMap buildCommandMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(25);
        Class<OpenViewCommand> openViewCommandClass = OpenViewCommand.class;
        AppComponent appComponent = this.component;
        SingletonComponent singletonComponent = appComponent.singletonComponent;
        builder.put(openViewCommandClass, singletonComponent.openViewHandler());
        Class<OpenUrlCommand> openUrlCommandClass = OpenUrlCommand.class;
        UrlOpener urlOpener = (UrlOpener) urlOpenerProvider.get();
        // OpenUrl and OpenAppUrl are served by the same UrlOpener type. The trailing number, 5
        // here and 4 below, is the only thing that distinguishes the two entries, so keep each
        // number with its own command class.
        builder.put(openUrlCommandClass, new SimpleCommandHandler(urlOpener, 5));
        Class<OpenAppUrlCommand> openAppUrlCommandClass = OpenAppUrlCommand.class;
        UrlOpener appUrlOpener = (UrlOpener) urlOpenerProvider.get();
        builder.put(openAppUrlCommandClass, new SimpleCommandHandler(appUrlOpener, 4));
        Class<BrowseCommand> browseCommandClass = BrowseCommand.class;
        // The browse and subscribe handlers take the same four kinds of dependency. Each one gets
        // its own calls to get(); the extra 0 goes to the subscribe handler only.
        InnertubeService browseService = (InnertubeService) singletonComponent.innertubeServiceProvider.get();
        Executor browseExecutor = (Executor) appComponent.uiExecutorProvider.get();
        NetworkMonitor browseNetworkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
        ConnectivityChecker browseConnectivityChecker =
                (ConnectivityChecker) appComponent.connectivityCheckerProvider.get();
        builder.put(browseCommandClass, new BrowseCommandHandler(browseService, browseExecutor,
                browseNetworkMonitor, browseConnectivityChecker));
        Class<SubscribeCommand> subscribeCommandClass = SubscribeCommand.class;
        InnertubeService subscribeService = (InnertubeService) singletonComponent.innertubeServiceProvider.get();
        Executor subscribeExecutor = (Executor) appComponent.uiExecutorProvider.get();
        NetworkMonitor subscribeNetworkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
        ConnectivityChecker subscribeConnectivityChecker =
                (ConnectivityChecker) appComponent.connectivityCheckerProvider.get();
        builder.put(subscribeCommandClass, new SubscribeCommandHandler(subscribeService, subscribeExecutor,
                subscribeNetworkMonitor, subscribeConnectivityChecker, 0));
        Class<FinishActivityCommand> finishActivityCommandClass = FinishActivityCommand.class;
        Activity activity = (Activity) activityProvider.get();
        builder.put(finishActivityCommandClass, new SimpleCommandHandler(activity, 3));
        Class<ShareEntityCommand> shareEntityCommandClass = ShareEntityCommand.class;
        ShareHelper shareHelper = (ShareHelper) shareHelperProvider.get();
        builder.put(shareEntityCommandClass, new SimpleCommandHandler(shareHelper, 1));
        Class<ShowMenuCommand> showMenuCommandClass = ShowMenuCommand.class;
        MenuPresenter menuPresenter = (MenuPresenter) menuPresenterProvider.get();
        builder.put(showMenuCommandClass, new DelegatingCommandHandler(menuPresenter, 6));
        Class<ShowDialogCommand> showDialogCommandClass = ShowDialogCommand.class;
        DialogPresenter dialogPresenter = (DialogPresenter) dialogPresenterProvider.get();
        builder.put(showDialogCommandClass, new DelegatingCommandHandler(dialogPresenter, 7, null));
        Class<InlineElementsCommand> inlineElementsCommandClass = InlineElementsCommand.class;
        CommandHandlerFactory elementsHandlerFactory = (CommandHandlerFactory) elementsHandlerFactoryProvider.get();
        builder.put(inlineElementsCommandClass, new SimpleCommandHandler(elementsHandlerFactory, 0));
        Class<FeedbackCommand> feedbackCommandClass = FeedbackCommand.class;
        FeedbackService feedbackService = (FeedbackService) appComponent.feedbackServiceProvider.get();
        Clock5 timeSource = (Clock5) appComponent.clockProvider.get();
        ExperimentFlags feedbackFlags = (ExperimentFlags) appComponent.feedbackFlagsProvider.get();
        ExperimentFlags feedbackExperiments = (ExperimentFlags) appComponent.feedbackExperimentsProvider.get();
        builder.put(feedbackCommandClass,
                new FeedbackHandler(feedbackService, timeSource, feedbackFlags, feedbackExperiments));
        Class<DirectUpdateCommand> directUpdateCommandClass = DirectUpdateCommand.class;
        DirectUpdateDataRelay relay = (DirectUpdateDataRelay) directUpdateRelayProvider.get();
        builder.put(directUpdateCommandClass, new DirectUpdateHandler(relay));
        Class<OpenPanelCommand> openPanelCommandClass = OpenPanelCommand.class;
        PanelController openPanelController = (PanelController) panelControllerProvider.get();
        builder.put(openPanelCommandClass, new DelegatingCommandHandler(openPanelController, 4, null));
        Class<ClosePanelCommand> closePanelCommandClass = ClosePanelCommand.class;
        PanelController closePanelController = (PanelController) panelControllerProvider.get();
        builder.put(closePanelCommandClass, new DelegatingCommandHandler(closePanelController, 3, null));
        Class<ShowSheetCommand> showSheetCommandClass = ShowSheetCommand.class;
        SheetController sheetController = (SheetController) sheetControllerProvider.get();
        builder.put(showSheetCommandClass, new DelegatingCommandHandler(sheetController, 2, null));
        // NoOpCommand and IgnoredCommand use the same handler type. They are told apart only by
        // the 1 or 0.
        builder.put(NoOpCommand.class, new NoOpCommandHandler(1));
        builder.put(IgnoredCommand.class, new NoOpCommandHandler(0));
        Class<ClipboardHandler> clipboardHandlerClass = ClipboardHandler.class;
        Context context = (Context) appComponent.contextProvider.get();
        // Unlike the other entries, this one is keyed by the handler's own class rather than by a
        // command class. A lookup must use ClipboardHandler.class to reach it.
        builder.put(clipboardHandlerClass, new ClipboardHandler(context));
        Class<HideKeyboardCommand> hideKeyboardCommandClass = HideKeyboardCommand.class;
        Activity keyboardActivity = (Activity) activityProvider.get();
        builder.put(hideKeyboardCommandClass, new DelegatingCommandHandler(keyboardActivity, 1, null));
        Class<ShowToastCommand> showToastCommandClass = ShowToastCommand.class;
        Context toastContext = (Context) appComponent.contextProvider.get();
        builder.put(showToastCommandClass, new DelegatingCommandHandler(toastContext, 0));
        Class<QueueCommand> queueCommandClass = QueueCommand.class;
        // The queue service and the navigation controller are held as lazies. The logger is
        // fetched now.
        Lazy queueServiceLazy = DoubleCheck.lazy(singletonComponent.queueServiceProvider);
        Lazy navigationControllerLazy = DoubleCheck.lazy(navigationControllerProvider);
        InteractionLogger interactionLogger = (InteractionLogger) interactionLoggerProvider.get();
        builder.put(queueCommandClass,
                new LazyCommandHandler(queueServiceLazy, navigationControllerLazy, interactionLogger));
        Class<PlaylistCommand> playlistCommandClass = PlaylistCommand.class;
        Lazy playlistQueueServiceLazy = DoubleCheck.lazy(singletonComponent.queueServiceProvider);
        builder.put(playlistCommandClass, new SimpleCommandHandler(playlistQueueServiceLazy, 2));
        // These two values are taken straight from their providers and put in without a cast, so
        // the map does not check their type here.
        builder.put(MusicEngagementCommand.class, engagementCommandHandlerProvider.get());
        builder.put(ProfileCommand.class, profileCommandHandlerProvider.get());
        Class<ConfirmCommand> confirmCommandClass = ConfirmCommand.class;
        ErrorHandler errorHandler = (ErrorHandler) appComponent.errorHandlerProvider.get();
        ErrorDisplay errorDisplay = new ErrorDisplay(errorHandler);
        ConfirmationPresenter confirmationPresenter = (ConfirmationPresenter) confirmationPresenterProvider.get();
        // The confirmation callback is fetched as a DeferredValue and passed as it is. The error
        // handler is wrapped in an ErrorDisplay before the ConfirmationHandler receives it.
        DeferredValue confirmationCallback = (DeferredValue) confirmationCallbackProvider.get();
        builder.put(confirmCommandClass,
                new ConfirmationHandler(errorDisplay, confirmationPresenter, confirmationCallback, 0));
        return builder.buildOrThrow();
    }

    /**
     * Maps section renderer classes to their providers. No renderer instance is obtained while
     * this map is built. The builder is given 10, the same as the number of entries.
     */
    final ImmutableMap buildSectionBindingMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
        builder.put(SectionListRenderer.class, sectionListRendererProvider);
        builder.put(ElementRenderer.class, elementRendererProvider);
        builder.put(GridRenderer.class, gridRendererProvider);
        builder.put(ShelfRenderer.class, shelfRendererProvider);
        builder.put(TabbedRenderer.class, tabbedRendererProvider);
        builder.put(CarouselRenderer.class, carouselRendererProvider);
        builder.put(ItemSectionRenderer.class, itemSectionRendererProvider);
        builder.put(ShelfHeaderRenderer.class, shelfHeaderRendererProvider);
        builder.put(PlaylistShelfRenderer.class, playlistShelfRendererProvider);
        builder.put(QueueRenderer.class, queueRendererProvider);
        return builder.buildOrThrow();
    }

    /**
     * Maps item renderer classes to their providers. get() is never called here. The builder is
     * given 72, the same as the number of entries; keep that number in step with the list.
     */
    final ImmutableMap buildRendererBindingMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(72);
        builder.put(MusicShelfRenderer.class, musicShelfRendererProvider);
        builder.put(MusicCarouselShelfRenderer.class, musicCarouselShelfRendererProvider);
        builder.put(MusicCardShelfRenderer.class, musicCardShelfRendererProvider);
        builder.put(MusicTwoRowItemRenderer.class, musicTwoRowItemRendererProvider);
        builder.put(GridItemRenderer.class, gridItemRendererProvider);
        builder.put(ChipCloudRendererSpec.class, chipCloudRendererProvider);
        builder.put(MusicListItem.class, musicListItemProvider);
        builder.put(MusicResponsiveListItemRenderer.class, musicResponsiveListItemRendererProvider);
        builder.put(SearchSuggestionRenderer.class, searchSuggestionRendererProvider);
        builder.put(ButtonRenderer.class, buttonRendererProvider);
        builder.put(MusicDescriptionShelfRenderer.class, musicDescriptionShelfRendererProvider);
        builder.put(MusicTastebuilderShelfRenderer.class, musicTastebuilderShelfRendererProvider);
        builder.put(MusicImmersiveHeaderRenderer.class, musicImmersiveHeaderRendererProvider);
        builder.put(MusicHeaderRenderer.class, musicHeaderRendererProvider);
        builder.put(PlaylistHeaderItem.class, playlistHeaderItemProvider);
        builder.put(MusicDetailHeaderRenderer.class, musicDetailHeaderRendererProvider);
        builder.put(MusicPlaylistShelfRenderer.class, musicPlaylistShelfRendererProvider);
        builder.put(MenuRenderer.class, menuRendererProvider);
        builder.put(MusicNavigationButtonRenderer.class, musicNavigationButtonRendererProvider);
        builder.put(MusicEditablePlaylistDetailHeaderRenderer.class, musicEditablePlaylistDetailHeaderRendererProvider);
        builder.put(BackgroundPromoRenderer.class, backgroundPromoRendererProvider);
        builder.put(CompactLinkRenderer.class, compactLinkRendererProvider);
        builder.put(MusicQueueRenderer.class, musicQueueRendererProvider);
        builder.put(QueueItem.class, queueItemProvider);
        builder.put(MusicPlayerBarRenderer.class, musicPlayerBarRendererProvider);
        builder.put(ThemeRenderer.class, themeRendererProvider);
        builder.put(MusicSideAlignedItemRenderer.class, musicSideAlignedItemRendererProvider);
        builder.put(TabRenderer.class, tabRendererProvider);
        builder.put(MessageRenderer.class, messageRendererProvider);
        builder.put(ElementTemplate.class, elementTemplateProvider);
        builder.put(ElementFragment.class, elementFragmentProvider);
        builder.put(SubscribeButtonRenderer.class, subscribeButtonRendererProvider);
        builder.put(DownloadItem.class, downloadItemProvider);
        builder.put(ToggleButtonRenderer.class, toggleButtonRendererProvider);
        builder.put(MusicSortFilterButtonRenderer.class, musicSortFilterButtonRendererProvider);
        builder.put(BrowseFeedRenderer.class, browseFeedRendererProvider);
        builder.put(SearchBoxRenderer.class, searchBoxRendererProvider);
        builder.put(MusicMultiSelectMenuRenderer.class, musicMultiSelectMenuRendererProvider);
        builder.put(MusicMultiSelectMenuItemRenderer.class, musicMultiSelectMenuItemRendererProvider);
        builder.put(ButtonViewModel.class, buttonViewModelProvider);
        builder.put(MusicLargeCardItemCarouselRenderer.class, musicLargeCardItemCarouselRendererProvider);
        builder.put(ToggleMenuServiceItemRenderer.class, toggleMenuServiceItemRendererProvider);
        builder.put(EmbeddedElementRenderer.class, embeddedElementRendererProvider);
        builder.put(MusicPlaylistEditHeaderRenderer.class, musicPlaylistEditHeaderRendererProvider);
        builder.put(CommentRenderer.class, commentRendererProvider);
        builder.put(CarouselItem.class, carouselItemProvider);
        builder.put(ContinuationItemRenderer.class, continuationItemRendererProvider);
        builder.put(ChannelHeaderRenderer.class, channelHeaderRendererProvider);
        builder.put(ShelfItem.class, shelfItemProvider);
        builder.put(GridItem.class, gridItemProvider);
        builder.put(SettingsItem.class, settingsItemProvider);
        builder.put(MusicInlineBadgeRenderer.class, musicInlineBadgeRendererProvider);
        builder.put(MusicAnimatedThumbnailRenderer.class, musicAnimatedThumbnailRendererProvider);
        builder.put(MusicHeroRenderer.class, musicHeroRendererProvider);
        builder.put(MusicItemThumbnailOverlayRenderer.class, musicItemThumbnailOverlayRendererProvider);
        builder.put(MusicPlayButtonRenderer.class, musicPlayButtonRendererProvider);
        builder.put(MusicThumbnailRenderer.class, musicThumbnailRendererProvider);
        builder.put(PlaylistPanelRenderer.class, playlistPanelRendererProvider);
        builder.put(MusicElementHeaderRenderer.class, musicElementHeaderRendererProvider);
        builder.put(PlaylistPanelVideoRenderer.class, playlistPanelVideoRendererProvider);
        builder.put(MusicEntityHeaderRenderer.class, musicEntityHeaderRendererProvider);
        builder.put(MusicResponsiveHeaderRenderer.class, musicResponsiveHeaderRendererProvider);
        builder.put(MusicPivotBarRenderer.class, musicPivotBarRendererProvider);
        builder.put(ProfileRenderer.class, profileRendererProvider);
        builder.put(AvatarRenderer.class, avatarRendererProvider);
        builder.put(MusicMenuItemDividerRenderer.class, musicMenuItemDividerRendererProvider);
        builder.put(MusicInlineRenderer.class, musicInlineRendererProvider);
        builder.put(AccountItemRenderer.class, accountItemRendererProvider);
        builder.put(SearchHeaderRenderer.class, searchHeaderRendererProvider);
        builder.put(MusicCarouselShelfBasicHeaderRenderer.class, musicCarouselShelfBasicHeaderRendererProvider);
        builder.put(MusicMultiRowListItemRenderer.class, musicMultiRowListItemRendererProvider);
        builder.put(MusicShelfDividerRenderer.class, musicShelfDividerRendererProvider);
        return builder.buildOrThrow();
    }

    /**
     * Maps dialog renderer classes to their providers. The expected size of 19 is the same as the
     * number of put calls, one of which reuses a provider.
     */
    final ImmutableMap buildDialogBindingMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(19);
        builder.put(NotificationActionRenderer.class, notificationActionRendererProvider);
        builder.put(FeedbackRenderer.class, feedbackRendererProvider);
        builder.put(PromoRenderer.class, promoRendererProvider);
        builder.put(PromoBannerRenderer.class, promoBannerRendererProvider);
        builder.put(PromoDialogRenderer.class, promoDialogRendererProvider);
        builder.put(ConfirmDialogRenderer.class, confirmDialogRendererProvider);
        builder.put(AlertRenderer.class, alertRendererProvider);
        builder.put(BottomSheetRenderer.class, bottomSheetRendererProvider);
        builder.put(TooltipRenderer.class, tooltipRendererProvider);
        builder.put(ClarificationRenderer.class, clarificationRendererProvider);
        // PopupRenderer and ClarificationRenderer share one provider, so both renderer types
        // resolve to whatever clarificationRendererProvider supplies.
        builder.put(PopupRenderer.class, clarificationRendererProvider);
        builder.put(ConsentRenderer.class, consentRendererProvider);
        builder.put(MealbarPromoRenderer.class, mealbarPromoRendererProvider);
        builder.put(MusicBannerRenderer.class, musicBannerRendererProvider);
        builder.put(MusicBannerActionRenderer.class, musicBannerActionRendererProvider);
        builder.put(MusicBannerDismissRenderer.class, musicBannerDismissRendererProvider);
        builder.put(MusicOverlayRenderer.class, musicOverlayRendererProvider);
        builder.put(NotificationRenderer.class, notificationRendererProvider);
        builder.put(UpsellDialogRenderer.class, upsellDialogRendererProvider);
        return builder.buildOrThrow();
    }

    /**
     * Builds the interceptor set. The set's contents depend on an experiment flag read once, at
     * build time, so a later flag change does not alter a set that has already been built.
     */
    final ImmutableSet buildInterceptorSet() {
        // self is this same instance, so owner and this can be used interchangeably here.
        ActivityBindingsComponent owner = self;
        DependencyProvider interceptorFlagsProvider = owner.component.interceptorFlagsProvider;
        ImmutableSet.Builder setBuilder = ImmutableSet.builderWithExpectedSize(2);
        ValueProvider primary = owner.primaryInterceptorProvider;
        ValueProvider secondary = owner.secondaryInterceptorProvider;
        ExperimentFlags flags = (ExperimentFlags) interceptorFlagsProvider.get();
        // These getClass() calls throw NullPointerException straight away if either interceptor
        // provider or the flags object is null. That failure happens before the builder receives
        // anything, so a half-filled set is never returned.
        primary.getClass();
        secondary.getClass();
        flags.getClass();
        // The two optional interceptors are only added while the flag is on.
        setBuilder.addAll(flags.getBooleanFlagSafe(247, 45825817L, false)
                ? SetBuilders.setOf(new ElementsInterceptor[]{(ElementsInterceptor) primary.get(),
                        (ElementsInterceptor) secondary.get()})
                : NoElements.INSTANCE);
        // The default interceptor is added on every path, whatever the flag says. With the flag
        // off it is the only entry.
        setBuilder.add(owner.defaultInterceptorProvider.get());
        return setBuilder.build();
    }

    /**
     * Builds a protobuf extension registry from the extensions returned by registryExtensions().
     */
    final ExtensionRegistryLite buildExtensionRegistry() {
        return ExtensionRegistryFactory.create(registryExtensions());
    }

    final ElementsTheme buildElementsTheme() {
        ThemeController themeController = (ThemeController) themeControllerProvider.get();
        // The theme is built from an empty map and the current activity.
        ElementsTheme theme = ThemeRenderer.createTheme(ImmutableMap.of(), (Activity) activityProvider.get());
        // getClass() throws NullPointerException if createTheme returned null. A null theme
        // therefore fails here and is never handed out.
        theme.getClass();
        return theme;
    }

/**
 * Per-activity component that resolves bindings from its own providers and from the shared
 * AppComponent. Final fields are fixed at construction. Non-final ones stay null until assigned,
 * so a factory that reads one earlier fails with NullPointerException on get().
 */
    DependencyProvider adecProvider;
    DependencyProvider ogbHolder;
    DependencyProvider playerProvider2;
    DependencyProvider flagsProvider2;
    public DependencyProvider providerAr;
    DependencyProvider storeProvider;
    public DependencyProvider providerAu;
    DependencyProvider adcpHolder;
    DependencyProvider loaderProvider;
    DependencyProvider fragmentArgsProvider;
    public DependencyProvider handlerProvider2;
    DependencyProvider registryProvider;
    public DependencyProvider builderProvider;
    DependencyProvider binderProvider;
    DependencyProvider serviceProvider;
    public DependencyProvider mapperProvider;
    DependencyProvider parserProvider;
    DependencyProvider codecProvider;
    DependencyProvider reporterProvider;
    DependencyProvider keyProvider;
    DependencyProvider sinkProvider2;
    DependencyProvider sourceProvider;
    DependencyProvider pollerProvider;
    DependencyProvider scheduleProvider2;
    DependencyProvider bundleProvider;
    public DependencyProvider menuItemProvider;
    DependencyProvider tokenProvider2;
    DependencyProvider policyProvider;
    public DependencyProvider providerN;
    DependencyProvider dispatchProvider;
    public DependencyProvider providerP;
    DependencyProvider dataProvider2;
    DependencyProvider providerU;
    public DependencyProvider contextProvider3;
    final DependencyProvider providerAy;
    final DependencyProvider osProvider;
    final DependencyProvider pagerStateProvider;

    /**
     * The same chain as accountSessionState, but through userProvider, so the two futures can
     * track different queues' sessions.
     */
    public final Observable userSessionState() {
        return ((BehaviorProcessor) userProvider.get()).toObservable();
    }

    /**
     * The same chain as userSessionState, read through loaderProvider instead.
     */
    public final Observable accountSessionState() {
        return ((BehaviorProcessor) loaderProvider.get()).toObservable();
    }

    @Override
    public final FeatureFlags featureFlags() {
        return (FeatureFlags) component.featureFlagsProvider.get();
    }

    final Object loggerFactory() {
        DependencyProvider provider = ogbHolder;
        return new OfflineNotifier(provider);
    }

    final Object sessionObserver() {
        DependencyProvider flags = this.flagsProvider2;
        AppComponent component = this.component;
        // The flag is wrapped as present even when it is false. The factory therefore always sees
        // a value and never an absent option.
        Boolean enabled = component.moduleBindings.elementsEnabled();
        PresentOptionalRef enabledOption = new PresentOptionalRef(enabled);
        ElementsManager manager = component.elementsManagerFactory.create(flags, enabledOption);
        // getClass() is used only as a null check. A null from the factory throws
        // NullPointerException here, so callers never receive null.
        manager.getClass();
        return manager;
    }

    final Object resourceFactory() {
        // The scheduler wraps the watch-fragment supplier, so it reads the fragment through that
        // supplier when it needs it.
        WatchFragmentOptionalSupplier supplier = watchFragmentOptionalSupplier();
        return new AdSlotScheduler(supplier);
    }

    final Object uiFactory() {
        FragmentActivity hostActivity = (FragmentActivity) fragmentProvider.get();
        AppComponent component = this.component;
        MusicStore musicStore = (MusicStore) component.musicStoreProvider.get();
        EditController editController = (EditController) component.editControllerProvider.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        ScreenNavigator navigator = (ScreenNavigator) contextProvider3.get();
        BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.taskSchedulerProvider.get();
        ActionHandler actionHandler = (ActionHandler) component.actionHandlerProvider.get();
        PreferenceSource preferenceSource = (PreferenceSource) component.preferenceSourceProvider.get();
        ContentSizerFactory sizerFactory = contentSizerFactory();
        DependencyProvider hostConfig = component.hostConfigProvider;
        // The host config is passed as a provider, not a resolved value, so HeaderController
        // resolves it when it needs it.
        return new HeaderController(hostActivity, musicStore, editController, commandRouter, navigator, taskScheduler,
                actionHandler, preferenceSource, sizerFactory, hostConfig);
    }

    final Object playerFactory() {
        FragmentActivity hostActivity = (FragmentActivity) fragmentProvider.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        ScreenNavigator navigator = (ScreenNavigator) contextProvider3.get();
        ContentSizerFactory sizerFactory = contentSizerFactory();
        AppComponent component = this.component;
        DependencyProvider hostConfig = component.hostConfigProvider;
        ExperimentFlags offlineFlags = (ExperimentFlags) component.offlineFlagsProvider.get();
        // As in uiFactory, the host config is handed over as a provider while the offline flags
        // are resolved right away.
        return new OfflineSettings2(hostActivity, commandRouter, navigator, sizerFactory, hostConfig, offlineFlags);
    }

    final Object cacheFactory() {
        DependencyProvider mediaKeysConfig = component.mediaKeysConfigProvider;
        DependencyProvider commandRouter = this.clientConfigProvider;
        return new MediaKeys(mediaKeysConfig, commandRouter);
    }

    final Object mediaFactory() {
        AppComponent component = this.component;
        DependencyProvider uploadConfig = component.uploadConfigProvider;
        ModuleBindings bindings = component.moduleBindings;
        DependencyProvider tracing = component.tracingProvider;
        DependencyProvider uploadQueue = bindings.uploadQueueProvider;
        DependencyProvider commandRouter = this.clientConfigProvider;
        DependencyProvider interactionLogger = component.interactionLoggerProvider;
        DependencyProvider preference = this.providerP;
        // The three trailing constructor arguments are always passed as null.
        return new ImageUploadHelper(uploadConfig, tracing, uploadQueue, commandRouter, interactionLogger, preference,
                null, null, null);
    }

    final Object sessionFactory() {
        AppComponent component = this.component;
        DependencyProvider tracing = component.tracingProvider;
        DependencyProvider uploadConfig = component.uploadConfigProvider;
        DependencyProvider commandRouter = this.clientConfigProvider;
        // The providers are cast to Provider3, so each must implement that type, or construction
        // throws ClassCastException. No byte array is passed.
        return new ServiceHelper((Provider) tracing, (Provider) uploadConfig, (Provider) commandRouter,
                (byte[]) null);
    }

    final String buildVersion() {
        return ServiceModule2.describe(OptionalRef.of(component.versionInfo()));
    }

    /**
     * The provider map is flattened to a list. A null list is rejected before it is returned.
     */
    final List attributeList() {
        List list = MapEntries.toList(createSecondProviderMap());
        list.getClass();
        return list;
    }

    final NotificationController notificationFactory() {
        AppComponent component = this.component;
        RequestFactory6 requestFactory = (RequestFactory6) component.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator = (DownloadCoordinator) component.downloadCoordinatorProvider.get();
        ResultSource3 resultSource = (ResultSource3) component.resultSourceProvider.get();
        ExperimentFlags sharedFlags = (ExperimentFlags) sharedProvider.get();
        Store2 store = (Store2) component.dataStoreProvider.get();
        RequestQueue requestQueue = (RequestQueue) component.requestQueueProvider.get();
        ExperimentFlags notificationFlags = (ExperimentFlags) component.notificationFlagsProvider.get();
        Context context = (Context) component.appContextProvider.get();
        BackgroundTaskScheduler backgroundScheduler = (BackgroundTaskScheduler) component.backgroundSchedulerProvider.get();
        return new NotificationController(requestFactory, downloadCoordinator, resultSource, sharedFlags, store,
                requestQueue, notificationFlags, context, backgroundScheduler);
    }

    /**
     * Builds a new PlaybackComponent on every call. Nothing here caches it.
     */
    final PlaybackComponent playbackFactory() {
        AppComponent component = this.component;
        ModuleBindings bindings = component.moduleBindings;
        DependencyProvider scheduledExecutor = component.scheduledExecutorProvider;
        // Every argument here is a DependencyProvider, so a swapped or shifted argument still
        // compiles. The order must match the PlaybackComponent constructor exactly. The scheduled
        // executor provider fills two positions on purpose, so both receive the same source.
        return new PlaybackComponent(component.appContextProvider, bindings.playbackModuleProvider,
                bindings.playbackOverlayProvider, bindings.playbackDefaultsProvider, component.eventBusProvider,
                component.playbackStateProvider, component.playbackSessionProvider, component.playbackConfigProvider,
                component.tracingProvider, component.playbackTrackerProvider, bindings.accountProvider,
                bindings.playbackPolicyProvider, keyProvider, sinkProvider2, filterProvider, pollerProvider,
                settingsStoreProvider, component.accountWriterProvider, loggerProvider, sourceProvider,
                scheduleProvider2, timerProvider, codecProvider, executorProvider, component.featureFlagsProvider,
                component.audioProvider, registryProvider, mapperProvider, ioProvider, animationProvider,
                reporterProvider, component.userConfigProvider, component.activityStateProvider,
                component.backgroundExecutorProvider, scheduledExecutor, component.dataStoreProvider,
                component.eventConfigProvider, scheduledExecutor, clientConfigProvider, upsellProvider,
                bindings.sharedFlagsProvider);
    }

    final QueueController queueFactory() {
        AppComponent component = this.component;
        ModuleBindings bindings = component.moduleBindings;
        DependencyProvider activityHolder = this.activityHolder;
        // The same activityHolder provider fills the first and third positions. As in
        // playbackFactory, every argument is a DependencyProvider, so only the constructor order
        // catches a mistake.
        return new QueueController(activityHolder, builderProvider, activityHolder, codecProvider,
                component.imageLoaderProvider, stubProvider, component.mediaKeysConfigProvider, clientConfigProvider,
                bindings.queueRendererProvider, pagerProvider, bindings.accountProvider, tracerProvider,
                bindings.interactionHandlerProvider, serviceProvider, handlerProvider2, searchRepoProvider,
                bindings.queueLayoutProvider, eventProvider, dataSaverProvider, settingsStoreProvider, loggerProvider,
                bindings.sharedFlagsProvider, component.queueConfigProvider, component.activityStateProvider,
                component.playbackRouterProvider, component.queueStoreProvider, providerN, bundleProvider,
                observerProvider2, component.markerFlagsProvider, component.queueSyncProvider);
    }

    final BannerViewHolder2 contextFactory() {
        // activityHolder is read as a Context here and as an Activity below, so it must yield an
        // Activity.
        Context context = (Context) activityHolder.get();
        PendingCounter pendingCounter = (PendingCounter) parserProvider.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        AppComponent component = this.component;
        TracerProvider tracer = (TracerProvider) component.tracingProvider.get();
        ModuleBindings bindings = component.moduleBindings;
        AccountProvider account = (AccountProvider) bindings.accountProvider.get();
        Context chatContext = (Context) activityHolder.get();
        LiveChatController liveChatController = (LiveChatController) this.intentProvider.get();
        InteractionHandler interactionHandler = (InteractionHandler) bindings.interactionHandlerProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) component.scheduledExecutorProvider.get();
        ExperimentFlags sharedFlags = (ExperimentFlags) bindings.sharedFlagsProvider.get();
        // The task controller and the header panel are built before the banner holder, which takes
        // both as constructor arguments.
        LiveChatTaskController taskController = new LiveChatTaskController(pendingCounter, commandRouter, tracer,
                account, chatContext, liveChatController, service, sharedFlags);
        Context panelContext = (Context) bundleProvider.get();
        // intentProvider is read both as a LiveChatController and as a LiveChatComponent. The
        // object it yields must implement both types, or one of these casts throws
        // ClassCastException.
        LiveChatComponent liveChatComponent = (LiveChatComponent) this.intentProvider.get();
        Provider intent = this.intentProvider;
        Activity hostActivity = (Activity) activityHolder.get();
        ChatRegistry registry = (ChatRegistry) registryProvider.get();
        EventBus eventBus = (EventBus) component.eventBusProvider.get();
        CommandRouter2 panelCommandRouter = (CommandRouter2) clientConfigProvider.get();
        PendingCounter panelPendingCounter = (PendingCounter) parserProvider.get();
        // Each call builds a fresh QueueController, so every banner gets its own queue controller
        // instead of a shared one.
        QueueController queueController = queueFactory();
        DependencyProvider callback = this.callbackProvider;
        ActivityState activityState = (ActivityState) component.activityStateProvider.get();
        PlaybackRouter playbackRouter = (PlaybackRouter) component.playbackRouterProvider.get();
        ChatBinder binder = (ChatBinder) binderProvider.get();
        ExperimentFlags loggerFlags = (ExperimentFlags) loggerProvider.get();
        ExperimentFlags panelSharedFlags = (ExperimentFlags) bindings.sharedFlagsProvider.get();
        InputPanelController chatSettings = (InputPanelController) bindings.chatSettingsProvider.get();
        ListeningScheduledExecutor scheduledExecutor = (ListeningScheduledExecutor) component.scheduledExecutorProvider.get();
        HeaderPanelView headerPanel = new HeaderPanelView(panelContext, liveChatComponent, intent, hostActivity,
                registry, eventBus, panelCommandRouter, panelPendingCounter, queueController, callback, activityState,
                playbackRouter, binder, panelSharedFlags, chatSettings, scheduledExecutor);
        BannerPresenter bannerPresenter = (BannerPresenter) dispatchProvider.get();
        LayersInteractionLogger interactionLogger = (LayersInteractionLogger) component.interactionLoggerProvider.get();
        return new BannerViewHolder2(context, taskController, headerPanel, bannerPresenter, interactionLogger);
    }

    final NavigationController3 clientFactory() {
        DependencyProvider token = this.tokenProvider2;
        AppComponent component = this.component;
        DependencyProvider experimentFlags = component.experimentFlagsProvider;
        NavigationStack navigationStack = new NavigationStack(token, experimentFlags);
        ExperimentFlags flags = (ExperimentFlags) component.experimentFlagsProvider.get();
        ExperimentFlagReader flagReader = new ExperimentFlagReader(flags);
        // The metadata starts with an empty map and no second value, so the controller begins with
        // no entries.
        ImmutableMap emptyMap = ImmutableMap.of();
        MetadataHolder metadata = new MetadataHolder(emptyMap, null);
        // The empty set comes from the same EMPTY_FACTORY that is passed to the controller. The
        // set argument and the factory argument therefore always agree.
        ProviderFactory setFactory = SetProviderFactory.EMPTY_FACTORY;
        Set emptySet = (Set) ((InstanceProviderFactory) setFactory).instance;
        DependencyProvider policy = this.policyProvider;
        return new NavigationController3(navigationStack, flagReader, metadata, emptySet, policy, setFactory);
    }

    final PlaybackLoader executorFactory() {
        AppComponent component = this.component;
        MediaComponentAccess mediaComponent = (MediaComponentAccess) component.mediaComponentProvider.get();
        Executor executor = (Executor) component.backgroundExecutorProvider.get();
        return new PlaybackLoader(mediaComponent, executor);
    }

    public final PagerController pagerFactory() {
        AppComponent component = this.component;
        ListenerBroadcaster broadcaster = (ListenerBroadcaster) component.listenerBroadcasterProvider.get();
        QueueSyncer queueSyncer = (QueueSyncer) component.queueSyncerProvider.get();
        NetworkStateMonitor networkState = (NetworkStateMonitor) component.networkStateProvider.get();
        BatteryLevelProvider batteryLevel = (BatteryLevelProvider) component.batteryLevelProvider.get();
        AppConfig2 appConfig = (AppConfig2) component.moduleBindings.component.appConfigProvider.get();
        // Null check on the config before it is wrapped, so a missing config fails here rather
        // than inside ServiceSupplier.
        appConfig.getClass();
        ServiceSupplier serviceSupplier = new ServiceSupplier(appConfig, 0);
        SettingsStore settingsStore = (SettingsStore) component.localSettingsProvider.get();
        // The raw object from functionProvider is converted to a java.util.function.Function
        // before it reaches the controller.
        Function function = a$$ExternalSyntheticApiModelOutline0.m_2(component.functionProvider.get());
        ListenerRegistry listenerRegistry = (ListenerRegistry) component.listenerRegistryProvider.get();
        SettingValue settingValue = component.settingValue();
        return new PagerController(broadcaster, queueSyncer, networkState, batteryLevel, serviceSupplier,
                settingsStore, function, listenerRegistry, settingValue);
    }

    public final SettingsAccessor settingsAccessor() {
        SettingsAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).settingsAccessor();
        accessor.getClass();
        return accessor;
    }

    final StoreAccessor storeAccessor() {
        StoreAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).storeAccessor();
        accessor.getClass();
        return accessor;
    }

    final DataAccessor dataAccessor() {
        DataAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).dataAccessor();
        accessor.getClass();
        return accessor;
    }

    final ReelSessionState configAccessor() {
        // The session state is read through clientAccessor(), which already rejects a null media
        // component before this value's own null check.
        ReelSessionState reelSessionState = (ReelSessionState) clientAccessor().reelSessionStateProvider.get();
        reelSessionState.getClass();
        return reelSessionState;
    }

    @Override
    public final ActionViewModel actionViewModel() {
        return (ActionViewModel) activityProvider.get();
    }

    @Override
    public final PresenterFactory presenterFactory() {
        return (PresenterFactory) adcpHolder.get();
    }

    @Override
    public final SearchFactory searchFactory() {
        return (SearchFactory) adecProvider.get();
    }

    @Override
    public final DialogFactory dialogFactory() {
        return (DialogFactory) dialogProvider.get();
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return (ViewModelProvider.Factory) viewModelProvider.get();
    }

    final MessageResponseHandler dispatcherFactory() {
        Context context = (Context) activityHolder.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        TracerProvider tracer = (TracerProvider) component.tracingProvider.get();
        DependencyProvider media = this.mediaProvider;
        PreferenceSource menuItemPreference = (PreferenceSource) menuItemProvider.get();
        PreferenceSource preference = (PreferenceSource) providerP.get();
        return new MessageResponseHandler(context, commandRouter, tracer, media, menuItemPreference, preference);
    }

    final EmojiAdapter networkFactory() {
        AppComponent component = this.component;
        ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        AccountProvider account = (AccountProvider) component.moduleBindings.accountProvider.get();
        return new EmojiAdapter(imageLoader, account);
    }

    final HeaderDrawable storageFactory() {
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        return new HeaderDrawable(configSource);
    }

    @Override
    public final NavigationTarget navigationTarget() {
        return (NavigationTarget) navProvider.get();
    }

    public final ScreenComponent screenComponent() {
        GeneratedComponentManagerHolder host = (ActivityComponentAdapter) hostProvider2.get();
        Object[] hostName = {host.getClass().getName()};
        // Fails with IllegalStateException naming the host class unless the host is a
        // GeneratedComponentOwner. The next check also requires its manager to be an
        // ActivityComponentManager, because only that manager exposes the generated component used
        // for the lookup.
        Preconditions.checkState(host instanceof GeneratedComponentManagerHolder, "Host %s is not a Hilt one.", hostName);
        GeneratedComponentManager manager = host.componentManager();
        Preconditions.checkState(manager instanceof ActivityComponentManager, "Host %s is not a screen host.",
                manager.getClass().getName());
        // Resolve the screen component through the host's generated component entry point.
        ScreenComponent screenComponent = ((ScreenComponentEntryPoint) EntryPoints.get(
                ((ActivityComponentManager) manager).generatedComponent(), ScreenComponentEntryPoint.class))
                .screenComponent();
        screenComponent.getClass();
        return screenComponent;
    }

    @Override
    public final ActivityHostFactory hiltFactory() {
        // Combines the link resolver, the activity as an OptionalRef (absent when there is none)
        // and the host adapter.
        LinkResolver linkResolver = (LinkResolver) component.moduleBindings.linkResolverProvider.get();
        OptionalRef host = activityHost();
        ActivityComponentAdapter adapter = (ActivityComponentAdapter) hostProvider2.get();
        return new ActivityHostFactory(linkResolver, host, adapter);
    }

    @Override
    public final LifecycleHolder lifecycleOwner() {
        return (LifecycleHolder) component.lifecycleHolderProvider.get();
    }

    /**
     * Absent when the activity is null, present otherwise.
     */
    public final OptionalRef activityHost() {
        return OptionalRef.fromNullable(activity);
    }

    final OptionalRef optionalActivity() {
        // A null activity gives the shared absent instance instead of an exception.
        Activity activity = this.activity;
        try {
            return activity == null ? AbsentOptionalRef.INSTANCE : new PresentOptionalRef(activity);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Expected activity to be a FragmentActivity: "
                    .concat(String.valueOf(String.valueOf(activity))), e);
        }
    }

    final OptionalRef accountOptions() {
        AppComponent component = this.component;
        ModuleBindings bindings = component.moduleBindings;
        // All four flags are always wrapped as present, false included. Only the options provider
        // passes through requireNonNull, which throws NullPointerException if that field is null.
        Boolean switcherEnabled = bindings.accountSwitcherEnabled();
        PresentOptionalRef switcherOption = new PresentOptionalRef(switcherEnabled);
        Boolean linkingEnabled = bindings.accountLinkingEnabled();
        PresentOptionalRef linkingOption = new PresentOptionalRef(linkingEnabled);
        Boolean menuEnabled = component.accountMenuEnabled();
        PresentOptionalRef menuOption = new PresentOptionalRef(menuEnabled);
        Boolean badgeEnabled = component.accountBadgeEnabled();
        PresentOptionalRef badgeOption = new PresentOptionalRef(badgeEnabled);
        DependencyProvider accountOptions = component.accountOptionsProvider;
        // The options provider goes in as a provider, not a resolved value, so the repository
        // resolves it itself.
        return ExtensionReader.createTemplateRepository(switcherOption, linkingOption, menuOption, badgeOption,
                new PresentOptionalRef(Objects.requireNonNull(accountOptions)));
    }

    @Override
    public final PlaybackEventListener2 menuHolder() {
        return (PlaybackEventListener2) menuProvider.get();
    }

    /**
     * The primary initializer is fetched before the secondary one, so their providers are created
     * in that order.
     */
    final Set upsellOptions() {
        AppComponent component = this.component;
        return ImmutableSet.of((Initializer) component.primaryInitializerProvider.get(),
                (Initializer) component.secondaryInitializerProvider.get());
    }

    @Override
    public final Provider visitorIdentity() {
        // This returns the provider itself, not an instance, so resolving the store is left to the
        // caller.
        return component.musicStoreProvider;
    }

    final ScopeHandle shareComponent() {
        ScopeHandle scope = (ScopeHandle) fragmentArgsProvider.get();
        scope.getClass();
        // The null check runs before the thread check. This method must then be called on the main
        // thread, or ensureMainThread rejects the call.
        ThreadUtils.ensureMainThread();
        return scope;
    }

    @Override
    public final void injectSearchActionProvider(SearchActionProvider provider) {
        AppComponent component = this.component;
        provider.suggestionsController = (SearchSuggestionsController) component.suggestionsControllerProvider.get();
        provider.commandRouter = (CommandRouter2) clientConfigProvider.get();
        provider.interactionLoggerProvider = (LayersInteractionLoggerProvider) inflaterProvider.get();
        provider.resultSource = (ResultSource3) component.resultSourceProvider.get();
        provider.networkStateMonitor = (NetworkStateMonitor) component.networkStateProvider.get();
        provider.localSearchEligibility = (LocalSearchEligibility) component.moduleBindings.localSearchEligibilityProvider.get();
        provider.searchConfig = (SearchConfig) component.searchConfigProvider.get();
    }

    @Override
    public final void injectAvatarActionProvider(AvatarActionProvider provider) {
        AppComponent component = this.component;
        // resultSourceProvider is cast to IdentityStateListener here and to ResultSource3 in the
        // other injectors. The single object it yields must satisfy both.
        provider.identityStateListener = (IdentityStateListener) component.resultSourceProvider.get();
        provider.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        provider.eventBus = (EventBus) component.eventBusProvider.get();
        provider.fragmentManager = (FragmentManager) resourcesProvider.get();
        provider.responseStore = (OfflineInnerTubeResponseStore) component.moduleBindings.responseStoreProvider.get();
        provider.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    }

    @Override
    public final void injectSwitchPreference(SwitchCompatPreference preference) {
        AppComponent component = this.component;
        // The helper gets the network cache provider rather than a resolved cache, and a new
        // helper is made on each injection.
        preference.cacheHelper = new NetworkCacheHelper(component.networkCacheProvider, null);
    }

    final boolean hasAccessFlag() {
        AppComponent component = this.component;
        Context context = (Context) component.appContextProvider.get();
        InitMode initMode = component.moduleBindings.initMode();
        // The result is whatever initEmojiCompat returns for this context and init mode.
        return ExtensionReader.initEmojiCompat(context, new PresentOptionalRef(initMode));
    }

    final ElementConverter2 experimentConfig() {
        Boolean enabled = component.moduleBindings.elementConverterEnabled();
        // The converter is chosen from the flag, which is always wrapped as present.
        return ExtensionReader.resolveElementConverter(new PresentOptionalRef(enabled));
    }

    @Override
    public final SdCardSlots sdCardSlots() {
        return (SdCardSlots) component.sdCardSlotsProvider.get();
    }

    @Override
    public final EngagementPanelController listenerHolder() {
        return (EngagementPanelController) listenerProvider.get();
    }

    final PlaybackModalityManager podcastQueue() {
        PlaybackModalityManager manager = ((MediaComponentAccess) component.mediaComponentProvider.get())
                .playbackModalityManager();
        manager.getClass();
        return manager;
    }

    public final SessionAccessor sessionAccessor() {
        SessionAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).sessionAccessor();
        accessor.getClass();
        return accessor;
    }

    final MediaComponent clientAccessor() {
        // The object from mediaComponentProvider must be a MediaComponent, not just a
        // MediaComponentAccess, or this cast throws ClassCastException.
        MediaComponent mediaComponent = (MediaComponent) (MediaComponentAccess) component.mediaComponentProvider.get();
        mediaComponent.getClass();
        return mediaComponent;
    }

    /**
     * Each call builds a new accessor. AppComponent.ensureInitialized() must run before
     * construction, and the four client methods below differ only in the name string passed in.
     */
    final ExperimentFlags musicClient() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new ExperimentFlags(configSource, entityStore, "MusicClient");
    }

    public final ExperimentFlags channelsClientConfig() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new ExperimentFlags(configSource, entityStore, "ChannelsClientConfig");
    }

    final ExperimentFlags commerceClient() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new ExperimentFlags(configSource, entityStore, "CommercePlatformClientShared");
    }

    public final ExperimentFlags growthClient() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new ExperimentFlags(configSource, entityStore, "GrowthPlatformClientShared");
    }

    final void initWatchMarkers() {
        Context context = (Context) component.appContextProvider.get();
    }

    final void startVisibleMarkers() {
        AppComponent component = this.component;
        ExperimentFlags markerFlags = (ExperimentFlags) component.markerFlagsProvider.get();
        AccountWriter accountWriter = (AccountWriter) component.accountWriterProvider.get();
        ResultSource3 resultSource = (ResultSource3) component.resultSourceProvider.get();
        int markerTypeCount = MarkerTypes.MARKER_TYPE_COUNT;
        // The current result is written to the account writer before the marker path is encoded.
        accountWriter.get(resultSource.currentResult());
        int fieldNumber = ItemListMessage12.messageExtension.getNumber();
        int defaultType = EntityProtos.DEFAULT_TYPE;
        EntityProtos.encodeBytesWithTimestamp(fieldNumber, PathSet.of("/youtube/app/watch/visible_markers"));
    }

    @Override
    public final void initStubs() {
        AndroidUtils androidUtils = (AndroidUtils) component.androidUtilsProvider.get();
    }

    final PresenterBinder pagerStateHolder() {
        return new PresenterBinder(pagerStateProvider, 1);
    }

    final AccountHelper bundleHolder() {
        return new AccountHelper(activityHolder);
    }

    @Override
    public final CastController castHolder() {
        return (CastController) castProvider.get();
    }

    final PlayerRefreshClient playerRefreshClient() {
        AppComponent component = this.component;
        return new PlayerRefreshClient((RequestFactory6) component.requestFactoryProvider.get(),
                (DownloadCoordinator) component.downloadCoordinatorProvider.get(),
                (ResultSource3) component.resultSourceProvider.get(), (ExperimentFlags) sharedProvider.get(),
                (Store2) component.dataStoreProvider.get(), (RequestQueue) component.requestQueueProvider.get());
    }

    final Pair5 pairFactory() {
        // The provider is handed over wrapped rather than resolved, so this call itself does not
        // request the value behind providerU.
        Lazy lazyProvider = ScopedProvider.wrap(providerU);
        ExperimentFlags clientFlags = (ExperimentFlags) component.clientFlagsProvider.get();
        return new Pair5(clientFlags, lazyProvider);
    }

/**
 * Activity-level dependency component. The map methods key bindings by activity class, so a lookup
 * for MusicActivity or CustomThumbnailCreationActivity finds that activity's own provider. Most
 * map values are providers, so nothing behind them is created while the map is built. Methods
 * named create... build a new object on every call. The overridden get... methods return whatever
 * the matching provider hands out.
 */

  /**
   * These provider fields are not final, so they can be assigned after construction. Methods read
   * them at call time, and a method that runs before its field is set reads null.
   */
  public Provider menuBuilderProvider;
  Provider audioRouteSourceProvider;
  Provider randomSourceProvider;
  Provider directUpdateHandlerProvider;
  public Provider imageLoaderFactoryProvider;
  public Provider downloadTrackerProvider;
  Provider audioOutputProvider;
  Provider actionLoggerProvider;
  Provider routeHandlerBindingProvider;
  public Provider fragmentHostProvider;
  Provider panelLayoutProvider;
  Provider stateValueProvider;
  Provider playlistStateProvider;
  Provider playerFlagsProvider;
  Provider requestInterceptorProvider;
  Provider musicActivityFeatureProvider;
  Provider contentSizerListenerProvider;
  public Provider actionSourceProvider;
  Provider primarySectionCallbackProvider;
  Provider secondarySectionCallbackProvider;
  Provider panelHeaderProvider;
  Provider panelContentProvider;
  Provider panelFooterProvider;
  Provider contextBindingSourceProvider;
  Provider thumbnailCreationBindingProvider;
  Provider bindingSourceProvider;
  public Provider bindingTargetProvider;
  Provider thumbnailDeepLinkProvider;
  Provider pairWithTvDeepLinkProvider;
  Provider serviceDeepLinkProvider;
  Provider musicDeepLinkProvider;
  Provider settingsDeepLinkProvider;
  public Provider miniPlayerViewProvider;
  public Provider playbackCoordinatorProvider;
  Provider thumbnailInitializerProvider;
  Provider musicInitializerProvider;
  Provider thumbnailDelegateProvider;
  Provider musicDelegateProvider;
  Provider playerLoggerProvider;
  Provider viewTagCacheProvider;
  Provider listControllerProvider;
  Provider thumbnailPluginProvider;
  Provider musicPluginProvider;
  Provider versionedBindingProvider;
  Provider libraryManagerProvider;
  public Provider routeHandlerProvider;
  Provider coordinatorSessionProvider;
  public Provider downloadQueueProvider;
  Provider panelAnimatorProvider;
  public final Provider activityHostProvider;
  final Provider containerProvider;
  final Provider foreignFunctionProvider;
  final Provider pluginMapProvider;
  public final Provider elementsLoggerProvider;
  public final Provider accessibilityTagCacheProvider;
  final Provider protoRegistryProvider;
  final Provider pluginListProvider;
  final Provider thumbnailCreationMapProvider;
  final Provider musicActivityBindingMapProvider;
  final Provider musicActivityExtraMapProvider;
  public final Provider viewModelHolderProvider;
  public final Provider musicActivityHandlerMapProvider;
  final Provider containerBindingProvider;
  final Provider extensionParserProvider;
  final Provider musicActivityFeatureMapProvider;
  final Provider deepLinkMapProvider;
  public final Provider musicActivityServiceMapProvider;
  final Provider foreignFunctionMapProvider;
  public final Provider thumbnailLoaderFactoryProvider;
  public final Provider downloadMetadataProvider;
  final Provider activityObserverMapProvider;
  final Provider musicActivityListenerMapProvider;
  public final Provider musicActivityControllerMapProvider;
  public final Provider musicActivityModuleMapProvider;
  final Provider emptySetProvider;
  final Provider serviceSetProvider;
  public final Provider executorSetProvider;
  public final Provider syncSetProvider;
  final Provider decorationStyleProvider;
  final Provider audioRoutesProvider;
  final Provider listControllerInstanceProvider;
  final Provider panelBindingProvider;
  final Provider stateBindingProvider;
  final Provider healthProvider;
  public final Provider imageLoaderHealthProvider;
  public final Provider activityHealthProvider;
  final Provider accessibilityCheckerProvider;
  final Provider sharedCommandRouterPeerProvider;
  final Provider playerRefreshClientProvider;
  final Provider requestCoordinatorProvider;
  final Provider libraryManagerBindingProvider;
  final Provider shelfPresenterProvider;
  final Provider titleHolderProvider;
  final Provider downloadEnvironmentProvider;
  final Provider playerLoggerBindingProvider;
  final Provider menuShelfPresenterProvider;
  final Provider randomSourceBindingProvider;
  final Provider searchSessionProvider;
  final Provider imageDownloadEnvironmentProvider;
  final Provider viewEventBindingProvider;
  final Provider sessionPlaybackCoordinatorProvider;
  final Provider shuffleModeControllerProvider;
  final Provider bindingHolderProvider;
  public final Provider environmentProvider;
  final Provider typedShuffleModeControllerProvider;
  final Provider randomSourceInstanceProvider;
  final Provider contextBindingProvider;
  final Provider contextBindingHolderProvider;
  final Provider eventBindingProvider;
  final Provider activityActionHandlerProvider;
  final Provider batchProvider;
  final Provider playbackCoordinatorBindingProvider;
  final Provider panelCommandsProvider;
  final Provider adSlotSchedulerProvider;
  final Provider actionBindingProvider;
  public final Provider contentSizerFactoryProvider;
  final Provider executorContentSizerFactoryProvider;
  final Provider playbackListenerProvider;
  final Provider contextActionHandlerProvider;
  final Provider sessionControllerProvider;
  final Provider flagActionHandlerProvider;
  final Provider viewTagCacheBindingProvider;
  final Provider commandRouterPeerProvider;
  final Provider playlistPlaybackListenerProvider;
  final Provider appContextProvider;
  final Provider dialogContentSizerFactoryProvider;
  final Provider thumbnailCreationExtraProvider;
  final Provider musicActivityBindingProvider;
  final Provider musicActivityExtraProvider;
  final Provider musicActivityServiceProvider;
  final Provider musicActivityModuleProvider;
  final Provider musicActivityListenerProvider;
  final Provider musicActivityControllerProvider;
  final Provider musicActivityHandlerProvider;
  final Provider thumbnailObserverProvider;
  final Provider musicObserverProvider;

  // Static default instances are read so their classes are initialised before parsers are requested.
  final List createProtoRegistry() {
    // The 7 matches the seven put calls below; keep the two in step when an entry is added or
    // removed.
    ProtoRegistryBuilder registry = new ProtoRegistryBuilder(7);
    StyleBinding style1 = new StyleBinding(0);
    ProtoDescriptor descriptor = ProtoBindings.descriptor;
    NamedStringsMessage namedStrings = NamedStringsMessage.DEFAULT_INSTANCE;
    Pair pair = Pair.create(style1, NamedStringsMessage.DEFAULT_INSTANCE.getParserForType());
    // getClass() works here as a null check: it throws NullPointerException if the value is null,
    // and its result is discarded. The same idiom follows each Pair below and the returned list.
    pair.getClass();
    registry.put(StyleBinding.class, pair);
    AppComponent context = component;
    Provider updateSource = context.updateSourceProvider;
    // The handler provider is wrapped, not fetched. Unlike the logger and flags fetched with get()
    // further down, no handler is obtained while the registry is built.
    Lazy provider2 = DoubleCheck.lazy(directUpdateHandlerProvider);
    CoreComponent coreComponent = context.core;
    Boolean flag = coreComponent.getRegistryFlag();
    ConstantHolder constant = new ConstantHolder(flag);
    DirectUpdateBinding directUpdate = new DirectUpdateBinding(updateSource, provider2, constant);
    DirectUpdatePropertiesOuterClass$DirectUpdateProperties updateDefault = DirectUpdatePropertiesOuterClass$DirectUpdateProperties.defaultInstance;
    Pair pair1 = Pair.create(directUpdate, DirectUpdatePropertiesOuterClass$DirectUpdateProperties.DEFAULT_INSTANCE.getParserForType());
    pair1.getClass();
    registry.put(DirectUpdateBinding.class, pair1);
    ExperimentFlags flags1 = (ExperimentFlags) context.experimentFlagsProvider.get();
    FlagSource flagSource1 = (FlagSource) context.flagSourceProvider.get();
    // extensionParserMap() builds a new PlaybackCoordinator on each call, so every registry built
    // here gets its own.
    Map map = extensionParserMap();
    ElementsLogger logger1 = (ElementsLogger) loggerProvider.get();
    // Optional.of throws NullPointerException on null, so getExtensionConfig() and
    // getExtensionSettings() must both return non-null values here.
    Optional optional = Optional.of(coreComponent.getExtensionConfig());
    Optional optional1 = Optional.of(coreComponent.getExtensionSettings());
    ExtensionHolder extensionHolder1 = new ExtensionHolder(flags1, flagSource1, map, logger1, optional, optional1);
    Context androidContext = (Context) context.contextProvider.get();
    ControllerMessage controller = ControllerMessage.defaultInstance;
    Pair pair2 = Pair.create(extensionHolder1, ControllerMessage.DEFAULT_INSTANCE.getParserForType());
    pair2.getClass();
    registry.put(ControllerMessage.class, pair2);
    RequestBindingA request1 = new RequestBindingA(0);
    Context androidContext1 = (Context) context.contextProvider.get();
    ExtensionInfo info = ExtensionInfo.defaultInstance;
    Pair pair3 = Pair.create(request1, ExtensionInfo.DEFAULT_INSTANCE.getParserForType());
    pair3.getClass();
    registry.put(RequestBindingA.class, pair3);
    RequestBindingB request2 = new RequestBindingB(0);
    ExtensionMeta meta = ExtensionMeta.defaultInstance;
    Pair pair4 = Pair.create(request2, ExtensionMeta.DEFAULT_INSTANCE.getParserForType());
    pair4.getClass();
    registry.put(RequestBindingB.class, pair4);
    RequestBindingC request3 = new RequestBindingC(0);
    OptionalExtension optional2 = OptionalExtension.defaultInstance;
    Pair pair5 = Pair.create(request3, OptionalExtension.DEFAULT_INSTANCE.getParserForType());
    pair5.getClass();
    registry.put(RequestBindingC.class, pair5);
    // A second StyleBinding, built with 1 instead of 0. It is keyed by BoundsMessage.class, so it
    // does not share the StyleBinding.class key of the first entry.
    StyleBinding style2 = new StyleBinding(1);
    BoundsMessage bounds = BoundsMessage.defaultInstance;
    Pair pair6 = Pair.create(style2, BoundsMessage.defaultInstance.getParserForType());
    pair6.getClass();
    registry.put(BoundsMessage.class, pair6);
    List list = ProtoBindings.createBindings(registry.build(true), EmptySet.INSTANCE);
    list.getClass();
    return list;
  }

  final List getPlugins() {
    return ProtoBindings.createPlugins(createSecondProviderMap());
  }

  final Map thumbnailCreationBindings() {
    return ImmutableMap.of(CustomThumbnailCreationActivity.class, thumbnailCreationBindingProvider);
  }

  final Map thumbnailCreationExtras() {
    return ImmutableMap.of(CustomThumbnailCreationActivity.class, thumbnailCreationExtraProvider);
  }

  final Map musicActivityBindings() {
    return ImmutableMap.of(MusicActivity.class, musicActivityBindingProvider);
  }

  final Map musicActivityExtras() {
    return ImmutableMap.of(MusicActivity.class, musicActivityExtraProvider);
  }

  /**
   * Only these two activities get initializers, delegates, plugins and observers. The other
   * activities appear only in activityDeepLinkMap.
   */
  final Map activityInitializers() {
    return ImmutableMap.of(CustomThumbnailCreationActivity.class, thumbnailInitializerProvider, MusicActivity.class, musicInitializerProvider);
  }

  final Map musicActivityHandlers() {
    return ImmutableMap.of(MusicActivity.class, musicActivityHandlerProvider);
  }

  /**
   * Unlike most maps in this class, the value is not a provider. It is a SelectionState built
   * around the Container fetched now, so every call makes a new SelectionState.
   */
  final Map containerBindingMap() {
    Class<ContainerConfig> c = ContainerConfig.class;
    Container container = (Container) containerProvider.get();
    return ImmutableMap.of(c, new SelectionState(container));
  }

  final Map extensionParserMap() {
    PlaybackCoordinator coordinator = new PlaybackCoordinator((ElementsLogger) loggerProvider.get(), (Clock3) component.clockProvider.get());
    ExtensionMessage extension = ExtensionMessage.defaultInstance;
    Pair pair = Pair.create(coordinator, ExtensionMessage.defaultInstance.getParserForType());
    pair.getClass();
    return ImmutableMap.of(ExtensionMessage.class, pair);
  }

  final Map musicActivityFeatures() {
    return ImmutableMap.of(MusicActivity.class, musicActivityFeatureProvider);
  }

  final Map activityDeepLinkMap() {
    // Five activities, each with its own deep-link provider. An activity class missing here has no
    // entry in this map.
    return ImmutableMap.of(CustomThumbnailCreationActivity.class, thumbnailDeepLinkProvider, PairWithTvActivity.class, pairWithTvDeepLinkProvider, MusicServiceDeepLinkActivity.class, serviceDeepLinkProvider, MusicActivity.class, musicDeepLinkProvider, SettingsCompatActivity.class, settingsDeepLinkProvider);
  }

  final Map musicActivityServices() {
    return ImmutableMap.of(MusicActivity.class, musicActivityServiceProvider);
  }

  final Map activityViewMap() {
    Class<CustomThumbnailCreationActivity> c = CustomThumbnailCreationActivity.class;
    Class<MusicActivity> c1 = MusicActivity.class;
    // Both activities share one provider and get whatever it hands out. If that provider caches,
    // they share the same controller.
    Provider v = pendingDialogControllerProvider;
    return ImmutableMap.of(c, v, c1, v);
  }

  /**
   * Keyed by an int rather than an activity class; a lookup with any other int finds no entry.
   */
  final Map versionMap() {
    return ImmutableMap.of(525000006, versionedBindingProvider);
  }

  /**
   * Stores the fetched ForeignFunction itself rather than its provider, so the function is
   * obtained when the map is built. Lookups must use exactly this string key.
   */
  final Map foreignFunctionMap() {
    return ImmutableMap.of("B_spP", (ForeignFunction) foreignFunctionProvider.get());
  }

  final Map activityDelegates() {
    return ImmutableMap.of(CustomThumbnailCreationActivity.class, thumbnailDelegateProvider, MusicActivity.class, musicDelegateProvider);
  }

  final Map activityPlugins() {
    return ImmutableMap.of(CustomThumbnailCreationActivity.class, thumbnailPluginProvider, MusicActivity.class, musicPluginProvider);
  }

  final Map activityObservers() {
    return ImmutableMap.of(CustomThumbnailCreationActivity.class, thumbnailObserverProvider, MusicActivity.class, musicObserverProvider);
  }

  final Map musicActivityListeners() {
    return ImmutableMap.of(MusicActivity.class, musicActivityListenerProvider);
  }

  final Map musicActivityControllers() {
    return ImmutableMap.of(MusicActivity.class, musicActivityControllerProvider);
  }

  final Map musicActivityModules() {
    return ImmutableMap.of(MusicActivity.class, musicActivityModuleProvider);
  }

  @Override
  public final Set getEmptySet() {
    return EmptySet.INSTANCE;
  }

  final Set createServiceSet() {
    return SetBuilder.of((SectionCallback) primarySectionCallbackProvider.get(), (SectionCallback) secondarySectionCallbackProvider.get());
  }

  final Set createExecutorSet() {
    AppComponent app = component.core.appComponent;
    Manager manager = new Manager((ExperimentFlags) app.serviceFlagsProvider.get(), DoubleCheck.lazy(app.serviceCallbackProvider), (Executor) app.executorProvider.get());
    // The returned Set is an ActionMessage wrapping the one Manager built here. The callback
    // provider is wrapped lazily, while the flags and executor are fetched now.
    return new ActionMessage(manager);
  }

  final Set createSyncSet() {
    SyncProvider sync = (SyncProvider) component.core.syncSourceProvider.get();
    // Same shape as createExecutorSet, but wrapping the sync source fetched on this call.
    return new ActionMessage(sync);
  }

  @Override
  public final RouteHandler getRouteHandler() {
    return (RouteHandler) routeHandlerProvider.get();
  }

  final ShuffleModeController createShuffleModeController() {
    // The trailing nulls take part in choosing the constructor overload.
    // createTypedShuffleModeController passes the same providers to a different constructor.
    return new ShuffleModeController(commandRouterProvider, component.elementLoggerProvider, pendingDialogControllerProvider, component.shuffleSettingsProvider, component.downloadsRepositoryProvider, component.shuffleStoreProvider, component.backgroundExecutorProvider, component.queueStateProvider, null, null, null);
  }

  final BindingHolder createBindingHolder() {
    return new BindingHolder(bindingSourceProvider, commandRouterProvider, bindingTargetProvider, null);
  }

  @Override
  public final Environment2 createEnvironment() {
    OptionalValues optional1 = activityHost();
    return new Environment2(optional1);
  }

  final ShuffleModeController createTypedShuffleModeController() {
    // The (Provider4) casts and the (char[]) null pick this overload. Dropping them can make the
    // call ambiguous or bind another constructor. The same holds for the other typed null
    // arguments and casts in this class.
    return new ShuffleModeController((Provider4) commandRouterProvider, (Provider4) component.elementLoggerProvider, (Provider4) pendingDialogControllerProvider, (Provider4) component.shuffleSettingsProvider, (Provider4) component.downloadsRepositoryProvider, (Provider4) component.shuffleStoreProvider, (Provider4) component.backgroundExecutorProvider, (Provider4) component.queueStateProvider, (char[]) null);
  }

  @Override
  public final RandomSource getRandomSource() {
    return (RandomSource) randomSourceProvider.get();
  }

  public final ContextBinding createContextBinding() {
    return new ContextBinding(component.contextProvider, contextBindingSourceProvider, component.core.deviceStateProvider, component.contextSettingsProvider, component.core.contextConfigProvider);
  }

  final BindingHolder createContextBindingHolder() {
    AppComponent context = component;
    Context androidContext = (Context) context.contextProvider.get();
    ExecutorPair pair = (ExecutorPair) context.executorPairProvider.get();
    // The (Object) casts and (short[]) null select a different BindingHolder constructor from the
    // one used in createBindingHolder.
    return new BindingHolder((Object) androidContext, (Object) pair, (short[]) null);
  }

  final EventBinding createEventBinding() {
    AppComponent context = component;
    return new EventBinding(commandRouterProvider, context.eventSinkProvider, context.appStateProvider, null, null);
  }

  final ActionHandler createActivityActionHandler() {
    Activity activity = (Activity) activityProvider.get();
    EventLogger logger = (EventLogger) component.eventLoggerProvider.get();
    ExperimentFlags flags1 = (ExperimentFlags) activityFlagsProvider.get();
    return new ActionHandler(activity, logger, flags1);
  }

  final Batch createBatch() {
    return new Batch((PendingDialogController) pendingDialogControllerProvider.get());
  }

  @Override
  public final PlaybackCoordinator getPlaybackCoordinator() {
    return (PlaybackCoordinator) playbackCoordinatorProvider.get();
  }

  final PanelCommands createPanelCommands() {
    return new PanelCommands(activityProvider, panelHeaderProvider, panelContentProvider, panelFooterProvider, panelAnimatorProvider, panelLayoutProvider, component.core.panelStateProvider, null);
  }

  public final AdSlotScheduler createAdSlotScheduler() {
    return new AdSlotScheduler((AbstractEventLogger) component.adEventLoggerProvider.get(), null);
  }

  final ActionBinding createActionBinding() {
    return new ActionBinding((Provider4) activityProvider, (Provider4) component.executorProvider, (Provider4) component.actionRouterProvider, (Provider4) actionExecutorProvider, (Provider4) actionLoggerProvider, (Provider4) component.actionFilterProvider, (Provider4) component.downloadsRepositoryProvider, (Provider4) component.downloadStatusProvider, (Provider4) component.downloadsLibraryProvider, (Provider4) component.core.actionConfigProvider, (Provider4) pendingDialogControllerProvider, (char[]) null, (byte[]) null);
  }

  final ContentSizerFactory createContentSizerFactory() {
    AppComponent context = component;
    return new ContentSizerFactory((Provider4) fragmentHostProvider, (Provider4) context.downloadsRepositoryProvider, (Provider4) context.downloadStatusProvider, (Provider4) context.appStateProvider, (byte[]) null);
  }

  final ServiceHelper createServiceHelper() {
    Activity activity = (Activity) activityProvider.get();
    AppComponent context = component;
    ResultSource3 accountSource = (ResultSource3) context.accountSourceProvider.get();
    UrlHandler urlHandler = (UrlHandler) context.core.urlHandlerProvider.get();
    return new ServiceHelper(activity, accountSource, urlHandler);
  }

  /**
   * A different ContentSizerFactory overload from createContentSizerFactory. This one takes
   * fetched executors and a dispatcher rather than providers.
   */
  final ContentSizerFactory createExecutorContentSizerFactory() {
    AppComponent context = component;
    ExecutorPair pair = (ExecutorPair) context.backgroundExecutorPairProvider.get();
    Executor executor = (Executor) context.backgroundExecutorProvider.get();
    IdleExecutor idle = (IdleExecutor) context.idleExecutorProvider.get();
    EventDispatcher2 dispatcher = (EventDispatcher2) context.eventDispatcherProvider.get();
    // Both executors come from the background providers, not from component.executorProvider.
    return new ContentSizerFactory(pair, executor, idle, dispatcher);
  }

  final PlaybackListener createPlaybackListener() {
    AppComponent context = component;
    return new PlaybackListener((Provider4) activityProvider, (Provider4) commandRouterProvider, (Provider4) context.playbackStateProvider, (Provider4) context.playbackQueueProvider, (Provider4) context.playbackFlagsProvider, (byte[]) null);
  }

  public final ActionHandler createContextActionHandler() {
    return new ActionHandler((Provider4) component.contextProvider, (Provider4) component.actionDispatcherProvider, (Provider4) component.core.deviceStateProvider, (byte[]) null);
  }

  final SessionController createSessionController() {
    Activity activity = (Activity) activityProvider.get();
    EventLogger logger = (EventLogger) component.eventLoggerProvider.get();
    // The (Object) casts and (char[]) null decide which SessionController constructor receives the
    // activity and logger.
    return new SessionController((Object) activity, (Object) logger, (char[]) null);
  }

  public final ActionHandler createFlagActionHandler() {
    AppComponent context = component;
    return new ActionHandler(commandRouterProvider, actionSourceProvider, context.actionFlagsProvider, null, null);
  }

  @Override
  public final ViewTagCache getViewTagCache() {
    return (ViewTagCache) viewTagCacheProvider.get();
  }

  final ServiceRegistry createCommandRouterPeer() {
    return new ServiceRegistry((Provider4) commandRouterProvider, (byte[]) null, (char[]) null);
  }

  final PlaybackListener createPlaylistPlaybackListener() {
    AppComponent context = component;
    PlaylistAdapter handler = (PlaylistAdapter) context.core.playlistAdapterProvider.get();
    Provider elementLogger = context.elementLoggerProvider;
    Provider playlistState = playlistStateProvider;
    ElementLogger2 tpy = (ElementLogger2) elementLogger.get();
    EventBus swz = (EventBus) context.eventBusProvider.get();
    PendingDialogController pending = (PendingDialogController) pendingDialogControllerProvider.get();
    // playlistStateProvider goes in as a provider; the other four dependencies are fetched now.
    return new PlaybackListener(handler, playlistState, tpy, swz, pending);
  }

  final ValueHolder7 createAppContext() {
    AppComponent context = component;
    return new ValueHolder7(context.appContextSourceProvider, null);
  }

  final ContentSizerFactory createDialogContentSizerFactory() {
    // Four dependencies are fetched now. The listener is passed as a provider inside
    // OptionalValues, so it is not fetched here.
    return new ContentSizerFactory((FragmentHost) fragmentHostProvider.get(), (CommandRouter) commandRouterProvider.get(), (PendingDialogController) pendingDialogControllerProvider.get(), (AccountProvider) accountProvider.get(), OptionalValues.of(contentSizerListenerProvider));
  }

  final DecorationStyle createDecorationStyle() {
    return new DecorationStyle((MiniPlayerView) miniPlayerViewProvider.get());
  }

  final AudioRouteProvider createAudioRouteProvider() {
    Provider provider1 = audioRouteSourceProvider;
    ConversionPolicy policy1 = (ConversionPolicy) component.core.conversionPolicyProvider.get();
    // requireNonNull makes a null policy fail here with NullPointerException, before
    // ConstantHolder and its ConversionPolicy.defaultInstance fallback are reached.
    ConversionPolicy policy2 = (ConversionPolicy) new ConstantHolder(Objects.requireNonNull(policy1)).or(ConversionPolicy.defaultInstance);
    Provider audioOutput = audioOutputProvider;
    return new AudioRouteProvider(provider1, policy2, audioOutput);
  }

  @Override
  public final ListController getListController() {
    return (ListController) listControllerProvider.get();
  }

  @Override
  public final PanelBinding createPanelBinding() {
    Boolean b = Boolean.TRUE;
    // Five flag names, each mapped to TRUE. The map and the FlagMap are rebuilt on every call.
    ImmutableMap mapBuilder = ImmutableMap.of("afmr", b, "afoi", b, "afrm", b, "adeg", b, "aftv", b);
    FlagMap flagMap = new FlagMap(mapBuilder);
    ProviderHolder2 holder = new ProviderHolder2(component);
    return new PanelBinding(flagMap, holder);
  }

  final StateBinding createStateBinding() {
    StateValue value = (StateValue) stateValueProvider.get();
    return new StateBinding(value);
  }

  final Health createHealth() {
    AppComponent context = component;
    // All six dependencies are fetched on each call; a provider that fails fails here.
    return new Health((Context) context.contextProvider.get(), (Executor) context.executorProvider.get(), (FileSystem2) context.fileSystemProvider.get(), (DownloadsRepository) context.downloadsRepositoryProvider.get(), (DownloadsLibrary) context.downloadsLibraryProvider.get(), (ExperimentFlags) context.playbackFlagsProvider.get());
  }

  public final Health2 createImageLoaderHealth() {
    AccountProvider accountProvider1 = (AccountProvider) accountProvider.get();
    ImageLoaderFactory imageFactory1 = (ImageLoaderFactory) imageLoaderFactoryProvider.get();
    AppComponent context = component;
    ExperimentFlags flags1 = (ExperimentFlags) context.actionFlagsProvider.get();
    Provider thumbnailLoaderFactory = thumbnailLoaderFactoryProvider;
    // The content provider is wrapped lazily, while both image loader factories and the view model
    // holder are fetched now. The two factories come from different providers.
    Lazy provider2 = DoubleCheck.lazy(contentProvider);
    ImageLoaderFactory imageFactory2 = (ImageLoaderFactory) thumbnailLoaderFactory.get();
    ViewModelHolder holder1 = (ViewModelHolder) viewModelHolderProvider.get();
    Provider imageOptions = context.imageOptionsProvider;
    return new Health2(accountProvider1, imageFactory1, flags1, provider2, imageFactory2, holder1, imageOptions);
  }

  final Health createActivityHealth() {
    Provider activity = activityProvider;
    Provider account = accountProvider;
    AppComponent context = component;
    Provider data = dataProvider;
    Provider healthReporter = context.healthReporterProvider;
    Provider accountSource = context.accountSourceProvider;
    Provider appState = context.appStateProvider;
    // Unlike createHealth, every dependency is passed as a provider, so nothing is fetched on this
    // call. The trailing null selects this constructor overload.
    return new Health(activity, account, data, healthReporter, accountSource, appState, null);
  }

  public final AccessibilityChecker createAccessibilityChecker() {
    ViewTagCache tagCache = (ViewTagCache) accessibilityTagCacheProvider.get();
    ElementsLogger logger1 = (ElementsLogger) elementsLoggerProvider.get();
    return new AccessibilityChecker(tagCache, logger1);
  }

  final ServiceRegistry createSharedCommandRouterPeer() {
    AppComponent context = component;
    return new ServiceRegistry(context.sharedCommandRouterProvider);
  }

  final PlayerRefreshClient createPlayerRefreshClient() {
    AppComponent context = component;
    RequestFactory6 requestFactory1 = (RequestFactory6) context.requestFactoryProvider.get();
    RequestCoordinator coordinator1 = (RequestCoordinator) context.requestCoordinatorProvider.get();
    ResultSource3 accountSource1 = (ResultSource3) context.accountSourceProvider.get();
    ExperimentFlags flags1 = (ExperimentFlags) playerFlagsProvider.get();
    Store2 store1 = (Store2) context.storeProvider.get();
    RequestQueue queue1 = (RequestQueue) context.requestQueueProvider.get();
    return new PlayerRefreshClient(requestFactory1, coordinator1, accountSource1, flags1, store1, queue1, null);
  }

  final RequestCoordinator createRequestCoordinator() {
    AppComponent context = component;
    return new RequestCoordinator((Provider4) context.requestContextProvider, (Provider4) requestInterceptorProvider, (Provider4) accountProvider, (Provider4) context.requestOptionsProvider, (char[]) null);
  }

  @Override
  public final LibraryManager getLibraryManager() {
    return (LibraryManager) libraryManagerProvider.get();
  }

  public final TitleHolder getTitleHolder() {
    TitleHolder titleHolder1 = (TitleHolder) component.core.titleHolderProvider.get();
    // The null check makes a missing title holder fail here rather than later at the caller.
    titleHolder1.getClass();
    return titleHolder1;
  }

  final DownloadEnvironment createDownloadEnvironment() {
    AppComponent context = component;
    Provider downloadConfig = context.downloadConfigProvider;
    Provider downloadNotifier = context.downloadNotifierProvider;
    Provider v = pendingDialogControllerProvider;
    Provider appState = context.appStateProvider;
    Provider colorResolver = context.colorResolverProvider;
    // requireNonNull fails here if the color resolver or download queue provider field is still
    // null. The download cache provider below is wrapped without that check.
    ProviderHolder holder1 = new ProviderHolder(Objects.requireNonNull(colorResolver));
    Provider downloadQueue = downloadQueueProvider;
    ProviderHolder holder2 = new ProviderHolder(Objects.requireNonNull(downloadQueue));
    Provider downloadCache = context.downloadCacheProvider;
    ProviderHolder holder3 = new ProviderHolder(downloadCache);
    Provider downloadClient = context.downloadClientProvider;
    Provider data = dataProvider;
    Provider downloadPolicy = context.downloadPolicyProvider;
    Provider downloadManager = context.downloadManagerProvider;
    return new DownloadEnvironment((Provider4) downloadManager, (Provider4) downloadConfig, (Provider4) downloadNotifier, (Provider4) v, (Provider4) data, (Provider4) downloadPolicy, (Provider4) appState, (Provider4) holder1, (Provider4) holder2, (Provider4) holder3, (Provider4) downloadClient, (byte[]) null);
  }

  @Override
  public final PlayerLogger getPlayerLogger() {
    return (PlayerLogger) playerLoggerProvider.get();
  }

  public final ShelfPresenter3 createMenuShelfPresenter() {
    AppComponent context = component;
    Context androidContext = (Context) context.contextProvider.get();
    Provider resourceResolver = context.resourceResolverProvider;
    SingleSelectMenuBuilder menu1 = createSingleSelectMenuBuilder();
    ResourceResolver resolver1 = (ResourceResolver) resourceResolver.get();
    return new ShelfPresenter3(androidContext, menu1, resolver1);
  }

  final RandomSource createRandomSource() {
    AppComponent context = component;
    // One map entry, keyed by ConfigMessage.class. The color resolver is fetched now. Optional.of
    // never receives null here because the flag is boxed with Boolean.valueOf.
    return new RandomSource(Optional.of(Boolean.valueOf(context.core.isRandomSourceEnabled())), ImmutableMap.of(ConfigMessage.class, new RandomSource(new RandomSource((ColorResolver) context.colorResolverProvider.get()))), EmptySet.INSTANCE);
  }

  final SearchSession createSearchSession() {
    AppComponent context = component;
    RequestFactory6 requestFactory1 = (RequestFactory6) context.requestFactoryProvider.get();
    RequestCoordinator coordinator1 = (RequestCoordinator) context.requestCoordinatorProvider.get();
    ResultSource3 accountSource1 = (ResultSource3) context.accountSourceProvider.get();
    Store2 store1 = (Store2) context.storeProvider.get();
    RequestQueue queue1 = (RequestQueue) context.requestQueueProvider.get();
    return new SearchSession(requestFactory1, coordinator1, accountSource1, store1, queue1);
  }

  final DownloadEnvironment createImageDownloadEnvironment() {
    Provider content = contentProvider;
    // The content provider is wrapped without a null check, unlike the two holders guarded with
    // requireNonNull in createDownloadEnvironment.
    ProviderHolder holder1 = new ProviderHolder(content);
    AppComponent context = component;
    Provider thumbnailLoaderFactory = thumbnailLoaderFactoryProvider;
    Provider imageDownload = context.imageDownloadProvider;
    Provider logger = loggerProvider;
    Provider downloadTracker = downloadTrackerProvider;
    Provider downloadMetadata = downloadMetadataProvider;
    Provider view = viewProvider;
    Provider sharedCommandRouter = context.sharedCommandRouterProvider;
    Provider flagSource = context.flagSourceProvider;
    Provider emptySet = emptySetProvider;
    Provider serviceSet = serviceSetProvider;
    return new DownloadEnvironment((Provider4) holder1, (Provider4) thumbnailLoaderFactory, (Provider4) imageDownload, (Provider4) logger, (Provider4) downloadTracker, (Provider4) downloadMetadata, (Provider4) view, (Provider4) sharedCommandRouter, (Provider4) flagSource, (Provider4) emptySet, (Provider4) serviceSet, (char[]) null);
  }

  final EventBinding createViewEventBinding() {
    AppComponent context = component;
    return new EventBinding((Provider4) context.requestContextProvider, (Provider4) accountProvider, (Provider4) viewProvider, (char[]) null);
  }

  final PlaybackCoordinator createSessionPlaybackCoordinator() {
    return new PlaybackCoordinator(coordinatorSessionProvider, component.core.coordinatorConfigProvider);
  }

/**
 * Activity-scoped object graph. The get methods return the instance held by a provider field,
 * while each create method builds a new object on every call. Non-final provider fields are
 * assigned after construction, so calling get() on one that is still null throws
 * NullPointerException.
 */
    public DependencyProvider primaryStateProvider;
    DependencyProvider secondaryStateProvider;
    public DependencyProvider containerStateProvider;
    public DependencyProvider containerHostProvider;
    DependencyProvider playbackProvider;
    DependencyProvider downloadsProvider;
    DependencyProvider settingsScreenProvider;
    DependencyProvider accountMenuProvider;
    DependencyProvider castButtonProvider;
    DependencyProvider miniPlayerProvider;
    DependencyProvider bottomSheetProvider;
    DependencyProvider screenControllerProvider;
    DependencyProvider loadingControllerProvider;
    DependencyProvider uiHelpersProvider;
    public DependencyProvider backStackNavigatorProvider;
    public DependencyProvider metadataUpdateProvider;
    DependencyProvider sessionStateProvider;
    public DependencyProvider screenTabsProvider;
    DependencyProvider viewGroupProvider;
    public DependencyProvider offlineBrowseHandlerProvider;
    public DependencyProvider browseControllerProvider;
    public DependencyProvider navigationStoreProvider;
    public DependencyProvider navigationProvider;
    public DependencyProvider tabsProvider;
    DependencyProvider uploadsProvider;
    DependencyProvider premiumProvider;
    final DependencyProvider environmentBindingProvider;
    public final DependencyProvider downloadBindingProvider;
    public final DependencyProvider clientRegistry;
    final DependencyProvider chipsProvider;
    final DependencyProvider homeFeedProvider;
    final DependencyProvider exploreProvider;
    final DependencyProvider reelProvider;
    final DependencyProvider sampleProvider;
    final DependencyProvider accessibilityProvider;
    final DependencyProvider offlineModeProvider;
    final DependencyProvider promoProvider;
    final DependencyProvider phoneControllerProvider;
    final DependencyProvider tabletControllerProvider;
    final DependencyProvider presenterProvider;

    final AccountSupplier createAccountSupplier() {
        DependencyProvider dataProvider = this.component.moduleBindings.dataSourceProvider;
        DependencyProvider provider = this.dataSaverProvider;
        DependencyProvider provider2 = this.inflaterProvider;
        DependencyProvider provider3 = this.component.executorProvider;
        // Arguments are positional. The data-saver provider goes first, ahead of the data source
        // provider, which is the reverse of the order the locals are read in.
        return new AccountSupplier(provider, dataProvider, provider2, provider3);
    }

    @Override
    public final CaptionStyleProvider createCaptionStyleProvider() {
        return new CaptionStyleProvider(this.component, this.componentFactory, this.self);
    }

    final int getAccentColor() {
        int color;
        Context context = (Context) this.activityHolder.get();
        // Throws NullPointerException if the activity holder yields null, so getColor is never
        // reached with a null context.
        context.getClass();
        // Context.getColor(int) needs API 23 or later. It throws Resources.NotFoundException if
        // the id does not resolve.
        color = context.getColor(2131103695);
        return color;
    }

    @Override
    public final ScreenController getScreenController() {
        return (ScreenController) this.screenControllerProvider.get();
    }

    final RequestHelper createRequestHelper() {
        return new RequestHelper((Provider4) this.activityHolder, (Provider4) this.component.sessionProvider, (Provider4) this.contextProvider3, (Provider4) this.component.executorProvider, (char[]) null);
    }

    public final ContentSizerFactory createDefaultContentSizerFactory() {
        return new ContentSizerFactory((Provider4) this.component.contextProvider, (Provider4) this.component.storageProvider, (Provider4) this.component.identityProvider, (Provider4) this.component.schedulerProvider, (char[]) null);
    }

    final ContentSizerFactory createSecondaryContentSizerFactory() {
        // The three ContentSizerFactory builders pass the same four providers and differ only in
        // the typed null markers. Those marker types choose the constructor overload, so changing
        // a cast changes which constructor runs.
        return new ContentSizerFactory((Provider4) this.component.contextProvider, (Provider4) this.component.storageProvider, (Provider4) this.component.identityProvider, (Provider4) this.component.schedulerProvider, (byte[]) null, (byte[]) null);
    }

    final ActivityEventReporter createActivityEventReporter() {
        return new ActivityEventReporter((Activity) this.activityHolder.get(), (EventLogger) this.component.eventLoggerProvider.get());
    }

    final ContentSizerFactory createTertiaryContentSizerFactory() {
        return new ContentSizerFactory((Provider4) this.component.contextProvider, (Provider4) this.component.storageProvider, (Provider4) this.component.identityProvider, (Provider4) this.component.schedulerProvider, (char[]) null, (byte[]) null);
    }

    @Override
    public final ScreenController getHandlerScreenController() {
        return (ScreenController) this.handlerProvider2.get();
    }

    final ServiceRegistry createServiceRegistry() {
        Context context = (Context) this.activityHolder.get();
        // Uses the activity context rather than the application context from
        // component.contextProvider.
        return new ServiceRegistry(context, null);
    }

    public final ScreenController createHandlerScreenController() {
        return new ScreenController(this.handlerProvider2, null);
    }

    @Override
    public final DownloadCoordinator getDownloadCoordinator() {
        return (DownloadCoordinator) this.component.downloadProvider.get();
    }

    final SessionHolder2 createSessionHolder() {
        Context context = (Context) this.component.contextProvider.get();
        DependencyProvider scopedProvider = this.component.schedulerProvider;
        // The Object casts choose the overload that takes already-resolved values, not providers.
        return new SessionHolder2((Object) context, (Object) (BackgroundTaskScheduler) scopedProvider.get(), (byte[]) null);
    }

    public final ValueHolder7 getFragmentManager() {
        // Delegates to the host module, so the returned manager is whatever that module holds at
        // call time.
        return getHostModule().getFragmentManager();
    }

    final SharedStateHolder createSharedStateHolder() {
        DependencyProvider provider = this.component.schedulerProvider;
        return new SharedStateHolder((BackgroundTaskScheduler) provider.get(), (IdentityRepository) this.component.identityProvider.get());
    }

    @Override
    public final UiHelpers3 getUiHelpers() {
        return (UiHelpers3) this.uiHelpersProvider.get();
    }

    final LoadingController createLoadingController() {
        DependencyProvider sourceProvider = this.component.moduleBindings.sourceProvider;
        Executor executor = (Executor) this.component.executorProvider.get();
        // clientConfigProvider is resolved as a CommandRouter2 here and in several other builders,
        // so all of them share whatever instance it holds.
        CommandRouter2 commandRouter2 = (CommandRouter2) this.clientConfigProvider.get();
        LifecycleOwner backgroundExecutor = (LifecycleOwner) this.fragmentProvider.get();
        // No optional dependency is supplied, so LoadingController always sees an empty Optional
        // from this path.
        Optional optional = Optional.empty();
        return new LoadingController(sourceProvider, executor, commandRouter2, backgroundExecutor, optional);
    }

    final WebLoginHelper createWebLoginHelper() {
        Context context = (Context) this.component.contextProvider.get();
        BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) this.component.schedulerProvider.get();
        return new WebLoginHelper(context, scheduler);
    }

    final ServiceHelper createServiceHelperForContext() {
        Context context = (Context) this.component.contextProvider.get();
        // The cursor and settings providers are wrapped, not resolved, so neither is created until
        // ServiceHelper uses it.
        Lazy cursorProvider = ScopedProvider.wrap(this.component.cursorProvider);
        Lazy settingsProvider = ScopedProvider.wrap(this.component.settingsProvider);
        return new ServiceHelper(context, cursorProvider, settingsProvider);
    }

    final ResourceFetcher createResourceFetcher() {
        return new ResourceFetcher(this.resourceProvider);
    }

    final ResourceFetcher createContextResourceFetcher() {
        Context context = (Context) this.component.contextProvider.get();
        // This one uses the application context, unlike createResourceFetcher, which takes a
        // provider.
        return new ResourceFetcher(context, null);
    }

    @Override
    public final LoadingController getLoadingController() {
        return (LoadingController) this.loadingControllerProvider.get();
    }

    final SharedStateHolder createSharedStateHolderFromProviders() {
        // The provider fields are passed without being resolved. If either one is still
        // unassigned, null is what the holder receives.
        return new SharedStateHolder(this.primaryStateProvider, this.secondaryStateProvider, null, null, null);
    }

    final SessionHolder2 createActivitySessionHolder() {
        // The Provider4 casts choose the provider-based overload. createSessionHolder reaches the
        // resolved-object overload through its Object casts.
        return new SessionHolder2((Provider4) this.activityHolder, (Provider4) this.sessionStateProvider, (byte[]) null);
    }

    @Override
    public final ViewGroup getContentView() {
        return (ViewGroup) this.viewGroupProvider.get();
    }

    final ActivityLifecycle getActivityLifecycle() {
        // Elsewhere the object from fragmentProvider is also cast to HostActivity, so it must
        // implement both types or one of the casts throws ClassCastException.
        ActivityLifecycle lifecycle = ((LifecycleOwner) this.fragmentProvider.get()).getLifecycle();
        // Null check: this method never returns a null lifecycle.
        lifecycle.getClass();
        return lifecycle;
    }

    final PresenterBinder createPresenterBinder() {
        // The trailing 0 is passed through to PresenterBinder unchanged.
        return new PresenterBinder(this.presenterProvider, 0);
    }

    final MusicActivity getMusicActivity() {
        MusicActivity activity = (MusicActivity) ActivityLookup.find((Activity) this.activityHolder.get(), MusicActivity.class);
        // A null lookup result throws here, at the call site, instead of wherever the activity is
        // first used.
        activity.getClass();
        return activity;
    }

    final YoutubeActivityContainer createYoutubeActivityContainer() {
        AppComponent component = this.component;
        JavaRuntime$ManifestLoader manifestLoader = (JavaRuntime$ManifestLoader) component.manifestProvider.get();
        // Each provider is null-checked before it is wrapped, so an unassigned provider fails here
        // when the container is built, not later on first use. The wrapped providers are only
        // resolved when needed; routerProvider, ioExecutorProvider, clockProvider and
        // stateProvider are passed as they are.
        BlockBinding stateBinding = new BlockBinding(new StateHolder4(new LazyScopedProvider(Objects.requireNonNull(this.containerStateProvider)), component.stateProvider));
        BlockBinding dependencyBinding = new BlockBinding(new ActivityDependencies(new LazyScopedProvider(Objects.requireNonNull(component.moduleBindings.tokenProvider)), new LazyScopedProvider(Objects.requireNonNull(this.imageProvider)), new LazyScopedProvider(Objects.requireNonNull(component.cacheKeyProvider)), new LazyScopedProvider(Objects.requireNonNull(this.containerStateProvider)), new LazyScopedProvider(Objects.requireNonNull(component.moduleBindings.hostProvider)), component.routerProvider, component.ioExecutorProvider, new LazyScopedProvider(Objects.requireNonNull(component.playerProvider)), component.clockProvider, new LazyScopedProvider(Objects.requireNonNull(this.containerHostProvider))));
        AccountHelper accountHelper = new AccountHelper((Provider4) component.accountProvider, (char[]) null);
        BlockBinding accountBinding = new BlockBinding(accountHelper);
        DownloadCoordinator downloadCoordinator = new DownloadCoordinator((Provider4) component.watchProvider, (Provider4) this.clientConfigProvider, (Provider4) component.moduleBindings.downloadQueueProvider, (Provider4) this.layoutProvider, (char[]) null, (byte[]) null, (byte[]) null);
        BlockBinding downloadBinding = new BlockBinding(downloadCoordinator);
        BlockBinding environmentBinding = new BlockBinding(new DownloadEnvironment(component.contextProvider, component.moduleBindings.downloadSettingsProvider, component.routerProvider, component.stateProvider, this.bindingProvider2, this.environmentBindingProvider, this.clientConfigProvider, this.colorProvider, component.downloadStateProvider, this.downloadBindingProvider, component.downloadUiProvider, null, null, null));
        // The constructor takes the bindings by position, so the order state, dependency, account,
        // download, environment must stay as it is.
        return new YoutubeActivityContainer(stateBinding, dependencyBinding, accountBinding, downloadBinding, environmentBinding);
    }

    @Override
    public final BrowseController getBrowseController() {
        return (BrowseController) this.browseControllerProvider.get();
    }

    final FeedbackInitLogger createFeedbackInitLogger() {
        // Same object as the BackgroundExecutor used by getActivityLifecycle and
        // createLoadingController.
        FragmentActivity hostActivity = (FragmentActivity) this.fragmentProvider.get();
        return new FeedbackInitLogger(hostActivity, (EventScheduler) this.component.moduleBindings.scheduleProvider.get(), (FeedbackDataTracker) this.component.moduleBindings.castProvider.get(), (IpcClient) this.component.moduleBindings.ipcProvider.get(), (ResultSource3) this.component.identityProvider.get(), (ExperimentFlags) this.component.featureFlagsProvider.get(), (Executor) this.component.executorProvider.get());
    }

    final ExcludedTypesConfig createExcludedTypesConfig() {
        AppComponent component = this.component;
        ConfigAccess configAccess = component.getConfigAccess();
        // A fresh RequestHelper is built for every config; none is shared between calls.
        RequestHelper requestHelper = createRequestHelper();
        // buildTypeBindings and getLyricsSource are evaluated after the inflater provider is
        // resolved, because Java evaluates arguments left to right.
        return ActivityModule.provideExcludedTypesConfig(configAccess, requestHelper, (LayersInteractionLoggerProvider) this.inflaterProvider.get(), buildTypeBindings(), component.getLyricsSource());
    }

    final OfflineStateUpdater createOfflineStateUpdater() {
        PlayerRefreshClient playerRefreshClient = (PlayerRefreshClient) this.playerRefreshClientProvider.get();
        EntityStoreHelper entityStoreHelper = (EntityStoreHelper) this.component.dispatchProvider.get();
        Executor executor = (Executor) this.component.ioExecutorProvider.get();
        CommandRouter2 commandRouter2 = (CommandRouter2) this.clientConfigProvider.get();
        return new OfflineStateUpdater(playerRefreshClient, entityStoreHelper, executor, commandRouter2);
    }

    @Override
    public final OfflineBrowseContinuationHandler getOfflineBrowseContinuationHandler() {
        return (OfflineBrowseContinuationHandler) this.offlineBrowseHandlerProvider.get();
    }

    public final OnboardingHelper createOnboardingHelper() {
        AppComponent component = this.component;
        // Two separate ValueHolder7 instances are built, one wrapping the task and one wrapping
        // the flag source. Their positions in the constructor keep them apart.
        ValueHolder7 valueHolder7 = new ValueHolder7((Task2) component.moduleBindings.taskProvider.get());
        SideloadedPlaylistHelper sideloadedPlaylistHelper = (SideloadedPlaylistHelper) component.savedStateProvider.get();
        StartPageController startPageController = (StartPageController) component.navigatorProvider.get();
        PermissionHelper permissionHelper = (PermissionHelper) this.permissionHelperProvider.get();
        ApiHelpers apiHelpers = (ApiHelpers) component.apiHelpersProvider.get();
        InteractionLogger2 interactionLogger2 = (InteractionLogger2) component.interactionProvider.get();
        return new OnboardingHelper(valueHolder7, sideloadedPlaylistHelper, startPageController, permissionHelper, apiHelpers, interactionLogger2, new ValueHolder7((FlagSource) component.flagSourceProvider.get()));
    }

    final UpdateVideoMetadataController createUpdateVideoMetadataController() {
        // The video-metadata and metadata-update providers are wrapped instead of resolved, so
        // they are only created when the controller asks for them. The loading controller and
        // executor are resolved right away.
        return new UpdateVideoMetadataController((LoadingController) this.component.sharedLoadingControllerProvider.get(), (Executor) this.component.executorProvider.get(), ScopedProvider.wrap(this.component.videoMetadataProvider), (CommandRouter2) this.clientConfigProvider.get(), ScopedProvider.wrap(this.metadataUpdateProvider));
    }

    final SleepTimerMenuItemProvider createSleepTimerMenuItemProvider() {
        Activity activity = (Activity) this.activityHolder.get();
        AppComponent component = this.component;
        return new SleepTimerMenuItemProvider(activity, (SubtitleProvider) component.subtitleProvider.get(), (SleepTimer) component.sleepTimerProvider.get());
    }

    final CustomThumbnailCreationActivity getThumbnailCreationActivity() {
        CustomThumbnailCreationActivity activity = (CustomThumbnailCreationActivity) ActivityLookup.find((Activity) this.activityHolder.get(), CustomThumbnailCreationActivity.class);
        // As in getMusicActivity, a null lookup result throws here.
        activity.getClass();
        return activity;
    }

    public final WatchFragmentOptionalSupplier createWatchFragmentOptionalSupplier() {
        // The navigator is resolved now, so the back-stack navigator provider must already be
        // assigned.
        return new WatchFragmentOptionalSupplier((BackStackNavigator) this.backStackNavigatorProvider.get());
    }

    @Override
    public final ScreenTabsHelper getScreenTabsHelper() {
        return (ScreenTabsHelper) this.screenTabsProvider.get();
    }

    final BrowseRouteFactory2 createBrowseRouteFactory() {
        // A new OnboardingHelper is built each time, so every route factory gets its own instance.
        return new BrowseRouteFactory2((NavigationStore) this.navigationStoreProvider.get(), (ExperimentFlags) this.component.flagsProvider.get(), createOnboardingHelper());
    }

    final SideloadedMigrationHelper createSideloadedMigrationHelper() {
        // contextProvider3 must yield a SnackbarPresenter here. The same provider is also handed
        // to ShuffleModeController and RequestHelper.
        return new SideloadedMigrationHelper((SharedPreferences) this.component.preferencesProvider.get(), (IdleExecutor) this.component.idleExecutorProvider.get(), (SnackbarPresenter) this.contextProvider3.get());
    }

    final DelegatingPlayerSettings createDelegatingPlayerSettings() {
        DependencyProvider provider = this.component.flagsProvider;
        // Player flags come from the component method, and the flag accessor comes from
        // flagsProvider, not featureFlagsProvider.
        return new DelegatingPlayerSettings(this.component.getPlayerFlags(), (ExperimentFlags) provider.get());
    }

    public final FragmentController getFragmentController() {
        FragmentController fragmentController;
        Activity activity = (Activity) this.activityHolder.get();
        Lazy wrap = ScopedProvider.wrap(this.phoneControllerProvider);
        Lazy wrap2 = ScopedProvider.wrap(this.tabletControllerProvider);
        // Only the controller matching the device form factor is instantiated.
        if (SideloadedPlaylistHelper.isTablet(activity)) {
            fragmentController = (FragmentController) wrap2.get();
        } else {
            fragmentController = (FragmentController) wrap.get();
        }
        // Null check on whichever controller was picked. A null result throws here.
        fragmentController.getClass();
        return fragmentController;
    }

    final DismissIconPresenter createDismissIconPresenter() {
        return new DismissIconPresenter((Context) this.activityHolder.get(), (IconResourceMap) this.component.iconResourceProvider.get());
    }
}
