/*
 * Drives the onboarding screens in a fragment manager. It reacts to page changes by showing,
 * filling, refreshing or marking errors on the language selection form, and it tears the flow down
 * on dismissal. Fragments are found by two fixed tags, and only a resumed multiselect form
 * fragment counts as the live one. The first screen shown minimises the watch layout and pauses
 * playing media. Dismissal pops both tags, removes what remains, tears down playback and can route
 * a forced home refresh.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import com.google.common.flogger.MetadataKey;

import androidx.fragment.app.FragmentTransaction;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Optional;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import dagger.Lazy;
import javax.inject.Provider;

public final class OnboardingFlowController
        implements BrowseHost, OnboardingListener {
    /**
     * Every loop over these tags uses a literal bound of 2, so the array must keep exactly two
     * entries.
     */
    private static final String[] fragmentTags = new String[]{
            "TAGmusic_onboarding_genre_selection",
            "TAGmusic_language_selection"

    };

    private final CommandRouter2 commandRouter;
    private final FragmentManager fragmentManager;
    private final Provider watchWhileProvider;
    private final Lazy playerProvider;

    public OnboardingFlowController(FragmentManager fragmentManager, CommandRouter2 commandRouter,
                                    Provider watchWhileProvider,
                                    Lazy playerProvider) {
        this.fragmentManager = fragmentManager;
        this.commandRouter = commandRouter;

        this.watchWhileProvider = watchWhileProvider;
        this.playerProvider = playerProvider;
    }

    /**
     * Returns the first resumed multiselect form fragment under either tag, checking the genre tag
     * first; returns empty if neither matches.
     */
    private final Optional findLanguageFragment() {
        String[] tagsArray = fragmentTags;
        for (int i = 0; i < 2; i++) {
            String tag = tagsArray[i];
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null
                    && fragment.isResumed()
                    && fragment instanceof MultiselectFormScreenFragment) {
                return Optional.of((MultiselectFormScreenFragment) fragment);
            }
        }
        return Optional.empty();
    }

    /**
     * Skips entirely when a live form exists. When no onboarding fragment exists at all, it first
     * minimises the watch layout and pauses media that is playing. It then tags the content and
     * replaces the onboarding container with a new form fragment, added to the back stack under
     * the same tag.
     */
    private final void showLanguageSelection(ContentItem presenter) {
        if (!findLanguageFragment().isPresent()) {
            if (!hasOnboardingFragment()) {
                WatchWhileLayout layout = (WatchWhileLayout) watchWhileProvider.get();
                if (layout != null) {
                    layout.minimize();
                }
                Lazy duProvider = playerProvider;
                if (((PlaybackService) duProvider.get()).isPlaying()) {
                    ((PlaybackService) duProvider.get()).pause(false, 1);
                }
            }


            // The content is handed to the fragment before the transaction so its onCreateView can
            // render it.
            ComponentBase3 fragment = new MultiselectFormScreenFragment();
            presenter.setId("TAGmusic_language_selection");
            fragment.presenter = presenter;
            FragmentManager fragmentManager1 = fragmentManager;
            FragmentTransaction fragmentTransaction = fragmentManager1.beginTransaction();
            fragmentTransaction.replace(R.id.onboarding_container, fragment, "TAGmusic_language_selection");
            fragmentTransaction.addToBackStack("TAGmusic_language_selection");
            fragmentTransaction.commit();
            // Runs the transaction at once so tag lookups made right after this call see the new
            // fragment.
            fragmentManager1.executePendingTransactions();
        }
    }


    /**
     * Order matters: each tagged fragment's setup runs first, then the taste-builder dialog is
     * dismissed, then back stack entries are popped, and then any fragment still present is
     * removed synchronously.
     */
    public final void dismissOnboarding(boolean refreshHome) {
        String[] tagsArray = fragmentTags;
        for (int i = 0; i < 2; i++) {
            String tag = tagsArray[i];
            Fragment maybeSetupFragment = fragmentManager.findFragmentByTag(tag);
            if (maybeSetupFragment instanceof ComponentBase3) {
                try {
                    // never throws; only lets the checked exception below be caught
                    if (false) {
                        throw (MultiselectException) null;
                    }
                    ((ComponentBase3) maybeSetupFragment).setup();
                } catch (MultiselectException e) {
                    MetadataKey logTag2 = LogTags.TAG;
                }
            }
        }

        // Set if any pop or removal happened; only then is playback torn down and, when requested,
        // home refreshed.
        boolean popped = false;
        FragmentManager fragmentManager2 = fragmentManager;
        DialogFragment dialogFragment = (DialogFragment)
                fragmentManager2.findFragmentByTag("FEmusic_tastebuilder");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        String[] tagsArray1 = fragmentTags;
        for (int i = 0; i < 2; i++) {
            String tag = tagsArray1[i];
            // Each tag is popped independently. For example, if only the language tag is on the
            // back stack, the first pop returns false and the second returns true, so popped ends
            // as true.
            boolean popSuccessful = fragmentManager2.popBackStackImmediate(tag, 1);
            popped |= popSuccessful;
        }
        for (int i = 0; i < 2; i++) {
            Fragment fragment = fragmentManager2.findFragmentByTag(tagsArray1[i]);
            if (fragment != null) {
                FragmentTransaction transaction = fragmentManager2.beginTransaction();
                transaction.remove(fragment);
                transaction.commitNow();
                popped = true;
            }
        }
        if (popped) {
            ((PlaybackService) playerProvider.get()).tearDown();
            if (refreshHome) {
                CommandProto requestEndpoint = CommandBuilder.createEndpoint("FEmusic_home");
                // Home is routed with a force_refresh flag set to true.
                ParamsMap params = ParamsMap.j("force_refresh", Boolean.TRUE);
                commandRouter.route(requestEndpoint, params);
            }
        }
    }

    @Override
    public final Fragment getHostFragment() {
        // Looks up by the language tag alone, whether or not the fragment is resumed.
        return fragmentManager.findFragmentByTag("TAGmusic_language_selection");
    }

    @Override
    public final void refresh() {
        // Only a live form is switched back to its loading frame; otherwise nothing happens.
        Optional languageFragment = findLanguageFragment();
        languageFragment.ifPresent(ignored -> ((MultiselectFormScreenFragment) languageFragment.get()).showLoadingFrame());
    }


    @Override
    public final void onPageChanged(ContentItem contentItem) {
        if (contentItem instanceof BrowseModel) {
            BrowseModel retKotlin;
            retKotlin = (BrowseModel) contentItem;
            int i = retKotlin.loadState.ordinal();
            String id;
            switch (i) {
                // Ordinals 0 and 1 show the form unless the content already carries the language
                // tag. showLanguageSelection assigns that tag, so content already handed to a form
                // is not shown twice.
                case 0:
                case 1:
                    id = "TAGmusic_language_selection";
                    if (retKotlin.hasId() && retKotlin.getId().equals(id)) {
                        return;
                    }
                    showLanguageSelection(retKotlin);
                    return;
                // Ordinal 2 renders into the live form; when there is none, it shows a new form
                // for content that is not yet tagged.
                case 2:
                    Optional<MultiselectFormScreenFragment> voptional = findLanguageFragment();
                    if (voptional.isPresent()) {
                        voptional.get().presentLoaded();
                    } else {
                        if (!retKotlin.hasId() || !retKotlin.getId().equals("TAGmusic_language_selection")) {
                            showLanguageSelection(retKotlin);
                            MetadataKey logTag2 = LogTags.TAG;
                        }
                    }
                    return;
                // Ordinal 3 shows the content's error message in the live form's loading frame,
                // but only when that form holds browse content with a non-null error.
                case 3:
                    Optional<MultiselectFormScreenFragment> fragment = findLanguageFragment();
                    if (fragment.isPresent()) {
                        MultiselectFormScreenFragment MultiselectFormScreenFragment = fragment.get();
                        ContentItem content = MultiselectFormScreenFragment.presenter;
                        if (content instanceof BrowseModel) {
                            BrowseModel frag2 = (BrowseModel) content;
                            NetworkCacheHelper cacheHelper = MultiselectFormScreenFragment.getLoadingController();
                            String error = ((BaseLoadable) frag2).error;
                            if (error != null) {
                                ((LoadingFrameLayout) cacheHelper.delegate).showMessage(error, false, false, false);
                            }
                        }
                        return;
                    } else {
                        if (!retKotlin.hasId() || !retKotlin.getId().equals("TAGmusic_language_selection")) {
                            MetadataKey logTag2 = LogTags.TAG;
                        }
                        return;
                    }
                // Ordinal 4 returns the live form to its loading frame.
                case 4:
                    Optional<MultiselectFormScreenFragment> fragment2 = findLanguageFragment();
                    if (fragment2.isPresent()) {
                        fragment2.get().showLoadingFrame();
                        return;
                    }
                    id = "TAGmusic_language_selection";
                    if (retKotlin.hasId() && retKotlin.getId().equals(id)) {

                    } else {
                        MetadataKey logTag2 = LogTags.TAG;
                        return;
                    }
            }
        } else if (contentItem instanceof TasteBuilderEmptyRenderer) {
            showLanguageSelection(contentItem);
            return;
        }
    }

    @Override
    public final void resetOnboarding() {
        dismissOnboarding(true);
    }


    /**
     * True when either tagged fragment exists, whether resumed or not.
     */
    public final boolean hasOnboardingFragment() {
        return fragmentManager.findFragmentByTag("TAGmusic_onboarding_genre_selection") != null
                || fragmentManager.findFragmentByTag("TAGmusic_language_selection") != null;
    }
}
