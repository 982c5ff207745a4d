/*
 * Shows a settings shelf where the user picks, with a seek bar, how many songs automatic offline
 * downloads keep, and displays that count with an estimated size plus the current cached storage
 * size. The constructor inflates the layout and looks up its views once. bind fills the title,
 * description and action items from an EducationShelfRenderer and registers the seek bar,
 * auto-offline state, offline controller and shared-preference listeners; setAdapter undoes those
 * registrations and clears child views. Dragging stores a clamped count and refreshes the labels,
 * releasing starts a download refresh when auto offline is enabled, and a dismissal preference
 * change posts the bound shelf on the event bus.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Presenter for the auto offline education shelf.
 */
public final class MusicAutoOfflineEducationShelfPresenter implements SharedPreferences.OnSharedPreferenceChangeListener,
    SeekBar.OnSeekBarChangeListener, ItemPresenter, PlaybackListener5 {
  /**
   * Used only to log a failed smart download refresh in onStopTrackingTouch.
   */
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MusicAutoOfflineEducationShelfPresenter");

  private final Context context;
  private final PresenterFactory itemPresenterFactory;
  private final AutoOfflinePreferences autoOfflineState;
  private final OfflineSettings2 offlineController;
  private final EventDispatcher eventBus;

  private final ViewGroup container;
  private final YouTubeTextView titleView;
  private final YouTubeTextView songCountText;
  private final YouTubeTextView sizeText;
  private final YouTubeTextView descriptionView;
  private final ViewGroup leadingContainer;
  private final ViewGroup shelfItemsContainer;
  private final ViewGroup footerContainer;
  private final SeekBar seekBar;

  private final AccountPreferences preferences;
  private final OfflineLabelFormatter downloadStats;
  private final AccountComponent downloadSettings;
  private final DefaultMusicAutoOfflineController navigator;
  private final ExperimentFlags experiments;
  private final QueueHolder smartDownloadRefresher;

  /**
   * Renderer from the last bind, or null after setAdapter; onSharedPreferenceChanged posts it only
   * while it is non-null.
   */
  private EducationShelfRenderer shelfData;

  /**
   * Subscription to autoOfflineState.changes made in bind, disposed and set to null in setAdapter.
   */
  private Disposable refreshSubscription;

  public MusicAutoOfflineEducationShelfPresenter(Context context, PresenterFactory itemPresenterFactory,
      AutoOfflinePreferences state, OfflineSettings2 offlineController, ExperimentFlags experiments,
      EventDispatcher eventBus, AccountPreferences preferences,
      OfflineLabelFormatter downloadStats, AccountComponent downloadSettings,
      DefaultMusicAutoOfflineController navigator, QueueHolder smartDownloadRefresher) {
    this.context = context;
    this.itemPresenterFactory = itemPresenterFactory;
    this.autoOfflineState = state;
    this.offlineController = offlineController;
    this.experiments = experiments;
    this.eventBus = eventBus;

    this.preferences = preferences;
    this.downloadStats = downloadStats;
    this.downloadSettings = downloadSettings;
    this.navigator = navigator;
    this.smartDownloadRefresher = smartDownloadRefresher;

    // Inflated without a parent, so bind sets the container's layout params itself.
    container = (ViewGroup) LayoutInflater.from(context).inflate(2131624591, null);
    titleView = (YouTubeTextView) container.findViewById(2131430806);
    songCountText = (YouTubeTextView) container.findViewById(2131428344);
    sizeText = (YouTubeTextView) container.findViewById(2131430085);
    descriptionView = (YouTubeTextView) container.findViewById(2131428240);
    leadingContainer = (ViewGroup) container.findViewById(2131427708);
    shelfItemsContainer = (ViewGroup) container.findViewById(2131427815);
    footerContainer = (ViewGroup) container.findViewById(2131427710);
    seekBar = (SeekBar) container.findViewById(2131429501);
  }

  @Override
  public void onStart() {
    // Re-reads the stored limit so the labels and seek bar match it whenever the shelf starts.
    updateCounts(autoOfflineState.getMaxNumSongs());
  }

  @Override
  public void onStop() {}

  @Override
  public void onRelease() {
    updateCounts(autoOfflineState.getMaxNumSongs());
  }

  @Override
  public View getView2() {
    return container;
  }

  @Override
  public void setAdapter(PresenterFactory factory) {
    // Cleared first so a later preference change cannot post a shelf that is no longer bound.
    shelfData = null;
    UiHelpers3.setHorizontalPadding(container, 0, 0);
    UiHelpers3.removeAllChildren(leadingContainer, factory);
    UiHelpers3.removeAllChildren(shelfItemsContainer, factory);
    // The null check lets setAdapter run even when bind never subscribed, and nulling prevents a
    // second dispose.
    if (refreshSubscription != null) {
      SubscriptionHelper.dispose((AtomicReference) refreshSubscription);
      refreshSubscription = null;
    }
    offlineController.removeListener(this);
    preferences.unregisterOnSharedPreferenceChangeListener(this);
  }

  /**
   * Builds the song count label from a plural resource given the count and the estimated size of
   * that many audio-only songs at the current audio quality, builds a second label from the total
   * cached size, then moves the seek bar to count only when it differs.
   */
  public void updateCounts(int count) {
    Resources res = context.getResources();
    String numSongsMessage =
        res.getQuantityString(
            R.plurals.auto_offline_shelf_settings_song_count,
            count,
            count,
            TextUtils2.formatFileSizeKb(res,
                AutoOfflinePreferences.computeLimit(
                    FormatType.AUDIO_ONLY, offlineController.getAudioQuality(), count)));

    OfflineLabelFormatter downloadStats = this.downloadStats;
    long cachedSize = downloadStats.storageStats.getCachedSize();
    Context labelContext = downloadStats.context;
    // The size is shown in megabytes.
    String sizeInfoMessage = labelContext.getString(2132019225,
        TextUtils2.formatFileSizeKb(labelContext.getResources(), cachedSize / 1048576L));
    songCountText.setText(numSongsMessage);
    sizeText.setText(sizeInfoMessage);
    // Skipping an equal value avoids setting progress again when the call came from
    // onProgressChanged.
    if (seekBar.getProgress() != count) {
      seekBar.setProgress(count);
    }
  }

  @Override
  public void bind(PresenterConfig config, Object data) {
    EducationShelfRenderer shelf = (EducationShelfRenderer) data;
    shelfData = shelf;
    ViewGroup container = this.container;

    // The returned config is what child item presenters receive; the container's own margins are
    // set below.
    PresenterConfig childConfig = UiHelpers3.applyPagePadding(container, config);

    container.setBackgroundResource(2131230912);

    Context context = this.context;
    Resources res = context.getResources();
    int margin = res.getDimensionPixelSize(2131166850);
    // Side margin is the base dimension plus pagePadding from config, which defaults to 0; a base
    // of 16 px and pagePadding 8 gives 24 px on each side.
    int padding = margin + config.getInt("pagePadding", 0);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1, -2);
    lp.setMargins(padding, 0, padding, margin);
    container.setLayoutParams(lp);
    container.setPadding(0, res.getDimensionPixelSize(2131166854), 0, margin);

    SeekBar seekBar = this.seekBar;
    seekBar.setOnSeekBarChangeListener(this);

    // These registrations happen on every bind and are removed only in setAdapter.
    refreshSubscription = autoOfflineState.changes.subscribe(new PresenterCallbacks(this, 3));
    offlineController.addListener(this);
    preferences.registerOnSharedPreferenceChangeListener(this);

    // Raw progress of 0 or 501 is clamped to 1..500 in onProgressChanged before it is stored or
    // shown.
    seekBar.setMax(501);

    // A null title or description is replaced by the default instance before formatting.
    FormattedText title = shelf.itemsA;
    UiUtil.setTextOrHide(titleView,
        TextFormatter.format(null, title == null ? FormattedText.DEFAULT_INSTANCE : title, null, false));
    FormattedText description = shelf.itemsB;
    UiUtil.setTextOrHide(descriptionView,
        TextFormatter.format(null, description == null ? FormattedText.DEFAULT_INSTANCE : description, null, false));

    // Runs after setMax because SeekBar clamps progress to the current maximum, so a stored 300
    // set under the default maximum of 100 would show as 100.
    updateCounts(autoOfflineState.getMaxNumSongs());
    footerContainer.setVisibility(View.GONE);
    ViewGroup shelfItemsContainer = this.shelfItemsContainer;
    // Removes items from an earlier bind before adding this shelf's action items.
    shelfItemsContainer.removeAllViews();
    List allItems = UiHelpers3.getExtensionList(shelf.entries, ExtensionDeclarations.actionExtension);
    // The items container is visible only when at least one action item exists.
    if (!allItems.isEmpty()) {
      PresenterConfig itemConfig = new PresenterConfig(childConfig);
      // Item presenters receive the shelf itself under hideEnclosingActionCommandKey.
      itemConfig.put("hideEnclosingActionCommandKey", shelf);
      UiHelpers3.bindAndAddAll(allItems, shelfItemsContainer, itemPresenterFactory, itemConfig);
      CommonUtils.setVisibleOrGone(shelfItemsContainer, true);
    } else {
      CommonUtils.setVisibleOrGone(shelfItemsContainer, false);
    }
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Clamps to 1..500, so 0 becomes 1 and 501 becomes 500; the content description uses the
    // clamped value even for programmatic changes.
    int clampedProgress = RangeUtils.clamp(progress, 1, 500);
    seekBar.setContentDescription(
        QuaternionMath.formatResource(context, R.string.auto_offline_songs_desc, "num_songs",
            clampedProgress));
    // Only user drags are saved; setProgress from updateCounts arrives with fromUser false, so it
    // never writes back to the state.
    if (fromUser) {
      autoOfflineState.setMaxNumSongs(clampedProgress);
      updateCounts(clampedProgress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // The refresh runs once per drag, on release, and only with auto offline enabled; the flag
    // picks between sending a smart download refresh request and asking the controller to refresh
    // for the current account.
    if (autoOfflineState.isAutoOfflineEnabled()) {
      OfflineAccount account = downloadSettings.getAccount();
      if (experiments.getBooleanFlagSafe(39, 45376078L, false)) {
        try {
          // Build the refresh request; the builder's instance is fetched again after each copy-on-write.
          GeneratedMessageLite.Builder requestBuilder = SmartDownloadRefreshRequest.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(requestBuilder);
          SmartDownloadRefreshRequest request = (SmartDownloadRefreshRequest) BuilderAccess.instance(requestBuilder);
          // Each field write also sets its presence bit in bitField0_: 1 for trigger, 2 for
          // triggerKey and 4 for options.
          request.trigger_ = 1;
          request.bitField0_ |= 1;
          String triggerKey = SmartDownloadUtil.getTriggerKey();
          BuilderAccess.copyOnWrite(requestBuilder);
          request = (SmartDownloadRefreshRequest) BuilderAccess.instance(requestBuilder);
          request.bitField0_ |= 2;
          request.triggerKey_ = triggerKey;
          GeneratedMessageLite.Builder optionsBuilder =
              (GeneratedMessageLite.Builder) SmartDownloadRefreshOptions.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(optionsBuilder);
          SmartDownloadRefreshOptions options = (SmartDownloadRefreshOptions) BuilderAccess.instance(optionsBuilder);
          options.bitField0_ |= 1;
          options.value_ = -6;
          BuilderAccess.copyOnWrite(requestBuilder);
          request = (SmartDownloadRefreshRequest) BuilderAccess.instance(requestBuilder);
          // Options are built into a message before being stored in the request.
          SmartDownloadRefreshOptions builtOptions = (SmartDownloadRefreshOptions) optionsBuilder.build();
          request.options_ = builtOptions;
          request.bitField0_ |= 4;
          smartDownloadRefresher.refresh((SmartDownloadRefreshRequest) requestBuilder.build());
        } catch (AdditionException e) {
          SharedHelpers.logDebugWithCause(logger.atWarning(), "Couldn't refresh smart download content.",
              "com/google/android/apps/youtube/music/ui/presenter/MusicAutoOfflineEducationShelfPresenter",
              "onStopTrackingTouch", '\u0119', "MusicAutoOfflineEducationShelfPresenter.java", e);
        }
      } else {
        navigator.refreshAutoOffline(account.getIdentity(), account);
      }
    }
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
    // Acts only on the account-scoped dismissal key, only while a shelf is bound, and only when
    // the state reports it dismissed, then posts the shelf wrapped in NonNullHolder.
    if (TextUtils.equals(preferences.scopeKey("auto_offline_edu_shelf_dismissed"), key)
        && shelfData != null && autoOfflineState.isEduShelfDismissed()) {
      eventBus.post(new NonNullHolder(shelfData));
    }
  }
}
