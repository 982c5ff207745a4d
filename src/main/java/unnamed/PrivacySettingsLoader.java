/*
 * Fills the privacy settings screen once settings data arrives. onSettingsLoaded checks that the
 * fragment is still attached, sets the action bar title, and adds preferences built from the host
 * activity's music privacy category. Behind an experiment flag, it then adds a per-app switch for
 * each package in the media browser allowlist. That per-app work runs in SwitchingConsumer8 case
 * 0, which reads this loader's fragment and executor, so both must be set before settings load.
 */
package unnamed;

import com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat;


import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Loads and binds for Privacy settings.
 */
public final class PrivacySettingsLoader implements SettingsLoadedListener {
  public final PrivacyPrefsFragmentCompat fragment;
  public final AdsResponseParser settingsStore;
  public final AbstractEventLogger logger;
  private final PreferenceFactory preferenceFactory;
  public final ResultSource3 mediaRouteListener;
  public final BackgroundTaskScheduler backgroundTaskScheduler;
  private final MediaBrowserAllowlist mediaBrowserAllowlist;
  /**
   * Gates the per-app allowlist switches; experimentFlags below is a separate field and is not
   * consulted by onSettingsLoaded.
   */
  private final ExperimentFlags flags;
  public final ExperimentFlags experimentFlags;
  /**
   * SwitchingConsumer8 case 0 runs the asynchronous transform of each per-app switch's stored
   * value on this executor.
   */
  public final Executor executor;

  public PrivacySettingsLoader(PrivacyPrefsFragmentCompat fragment, AdsResponseParser settingsStore,
      AbstractEventLogger logger, PreferenceFactory preferenceFactory, ResultSource3 mediaRouteListener,
      BackgroundTaskScheduler backgroundTaskScheduler, MediaBrowserAllowlist mediaBrowserAllowlist,
      ExperimentFlags flags, ExperimentFlags experimentFlags, Executor executor) {
    this.fragment = fragment;
    this.settingsStore = settingsStore;
    this.logger = logger;
    this.preferenceFactory = preferenceFactory;
    this.mediaRouteListener = mediaRouteListener;
    this.backgroundTaskScheduler = backgroundTaskScheduler;
    this.mediaBrowserAllowlist = mediaBrowserAllowlist;
    this.flags = flags;
    this.experimentFlags = experimentFlags;
    this.executor = executor;
  }

  @Override
  public final void onSettingsLoaded() {
    PrivacyPrefsFragmentCompat fragment = this.fragment;
    // A detached fragment or a missing activity ends the load early, so a late callback leaves the
    // screen untouched.
    if (!fragment.isAdded() || fragment.getActivity() == null) {
      return;
    }

    FragmentHostActivity activity = fragment.getActivity();
    if (activity instanceof SettingsDataProvider) {
      SettingsDataProvider settingsDataProvider = (SettingsDataProvider) activity;
      if (activity instanceof ToolbarActivity) {
        ToolbarActivity toolbarActivity = (ToolbarActivity) activity;
        if (!ActivityChecks.shouldSkipActionBarTitle(activity)) {
          ToolbarActionBar supportActionBar = toolbarActivity.getSupportActionBar();
          if (supportActionBar != null) {
            supportActionBar.setTitle(SettingsNavigation.getPrivacySettingsTitle(activity, settingsDataProvider));
          }
        }
      }
    }

    // The activity is cast here without the instanceof check used above, so this path requires it
    // to be a SettingsDataProvider. If the privacy category is missing, the screen keeps only its
    // title.
    SettingCategory privacy = ((SettingsDataProvider) fragment.getActivity()).getSettingCategory(SettingCategoryId.SETTING_CAT_MUSIC_PRIVACY);
    if (privacy == null) {
      return;
    }

    preferenceFactory.addPreferences(fragment, privacy.children);

    if (flags.getBooleanFlagSafe(5, 45671827L, false)) {
      Set packages;
      Set set = packages = mediaBrowserAllowlist.packages;
      synchronized (packages) {}
      set.forEach(new SwitchingConsumer8(this, 0));
    }
  }
}
