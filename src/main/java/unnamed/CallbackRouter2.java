/*
 * Routes asynchronous results for several search, settings, sign-in, menu, offline and
 * voice-search screens through one BitmapCallback, choosing the handler by the caseId given at
 * construction. Each case casts target to the object that owns the result and obj to the type that
 * case expects, so whoever builds the router must pair the id with a matching target; a wrong pair
 * fails with a ClassCastException when the result arrives. Cases read and write fields of the
 * target directly, and most of them check for null views, a null result or a missing activity
 * first. Ids outside 0 to 19 fall to the default case.
 */
package unnamed;
import com.google.common.base.Splitter;

import com.google.common.util.concurrent.Futures;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Ascii;

public final class CallbackRouter2 implements BitmapCallback {
    /**
     * Fixed at construction; selects which branch of onResult runs for every result this instance
     * receives.
     */
    private final int caseId;
    /**
     * Receiver of the result; its runtime type must match the class that the chosen case casts it
     * to.
     */
    public final Object target;

    public CallbackRouter2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 0:
                // The Void result carries nothing, so this case reacts only to having been called.
                Void voidR = (Void) obj;
                SearchInputFragment searchInputFragment = (SearchInputFragment) this.target;
                // A hidden fragment gets neither the error message nor the keyboard change.
                if (!searchInputFragment.isHidden()) {
                    LoadingFrameLayout loadingFrameLayout = searchInputFragment.loadingFrame;
                    // The message is shown only while the frame exists and the fragment is
                    // attached to an activity, since getString needs the fragment's context.
                    if (loadingFrameLayout != null && searchInputFragment.getActivity() != null) {
                        loadingFrameLayout.showMessage(searchInputFragment.getString(R.string.generic_error), true, false, false);
                    }
                    SearchToolbarView searchToolbarView = searchInputFragment.searchToolbar;
                    if (searchToolbarView != null) {
                        searchToolbarView.hideKeyboard();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SearchInputFragment searchInputFragment2 = (SearchInputFragment) this.target;
                // The fetch is reset before logging, so the reset also happens when the flag check
                // below returns early.
                searchInputFragment2.resetSuggestionFetch();
                SharedHelpers.logErrorFromObject(SearchInputFragment.LOG.atSevere(), obj, "Error fetching search suggestions", "com/google/android/apps/youtube/music/search/ui/SearchInputFragment", "performSearchSuggestionQuery", '\u02e0', "SearchInputFragment.java");
                // The no-connection message appears only when this experiment flag is on; with it
                // off, the failure is only logged.
                if (!searchInputFragment2.experimentFlags.getBooleanFlagSafe(0, 45712947L, false)) {
                    return;
                }
                LoadingFrameLayout loadingFrameLayout2 = searchInputFragment2.loadingFrame;
                if (loadingFrameLayout2 != null && searchInputFragment2.getActivity() != null) {
                    loadingFrameLayout2.showMessage(searchInputFragment2.getActivity().getResources().getString(R.string.search_error_no_internet_connection), true, false, false);
                    return;
                }
                return;
            case 2:
                SearchInputFragment searchInputFragment3 = (SearchInputFragment) this.target;
                searchInputFragment3.resetSuggestionFetch();
                // Same handling as case 1, but for a failed zero-prefix cache read; the log names
                // a different message and method so the two failures can be told apart.
                SharedHelpers.logErrorFromObject(SearchInputFragment.LOG.atSevere(), obj, "Error fetching zero-prefix cached response", "com/google/android/apps/youtube/music/search/ui/SearchInputFragment", "processZeroPrefixCacheFetchResult", '\u02b3', "SearchInputFragment.java");
                if (!searchInputFragment3.experimentFlags.getBooleanFlagSafe(0, 45712947L, false)) {
                    return;
                }
                LoadingFrameLayout loadingFrameLayout3 = searchInputFragment3.loadingFrame;
                if (loadingFrameLayout3 != null && searchInputFragment3.getActivity() != null) {
                    loadingFrameLayout3.showMessage(searchInputFragment3.getActivity().getResources().getString(R.string.search_error_no_internet_connection), true, false, false);
                    return;
                }
                return;
            case 3:
                SearchSuggestions suggestions = (SearchSuggestions) obj;
                // Suggestions are rendered only for a non-null result and a live activity; a
                // result that arrives after the activity has finished is dropped.
                if (suggestions != null && MusicUtils2.isActivityAlive(((Fragment) this.target).getActivity())) {
                    ((SearchInputFragment) this.target).renderSuggestions(suggestions);
                    return;
                }
                return;
            case 4:
                Void voidR2 = (Void) obj;
                SearchResultFragment searchResultFragment = (SearchResultFragment) this.target;
                if (!searchResultFragment.isHidden()) {
                    // The duration and error text are set on the concrete builder, and the retry
                    // action dispatches action 19 back to this same fragment; build5 freezes the
                    // snackbar before pendingLoader shows it.
                    SnackbarBuilder2 newBuilder = SnackbarPresenter.newBuilder();
                    ((SnackbarBuilderImpl) newBuilder).setDurationValue(-2);
                    ((SnackbarBuilderImpl) newBuilder).setTextValue(searchResultFragment.getContext().getText(R.string.music_continuations_network_error_text));
                    newBuilder.setAction(searchResultFragment.getContext().getText(R.string.music_continuations_network_error_retry_text), new ClickDispatcher(searchResultFragment, 19));
                    searchResultFragment.pendingLoader.show(newBuilder.build5());
                    return;
                }
                return;
            case 5:
                LayersInteractionLogger layersInteractionLogger = ((DataSavingPeer) this.target).activityHost;
                Boolean bool = (Boolean) obj;
                // Logs only when an interaction logger is attached and the result is non-null.
                if (layersInteractionLogger != null && bool != null) {
                    GeneratedMessageLite.Builder createBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder createBuilder2 = RangeBounds.DEFAULT_INSTANCE.newBuilderForType();
                    // In protobuf lite, copyOnWrite must run before instance() so that the writes
                    // go to the builder's own mutable message.
                    BuilderAccess.copyOnWrite(createBuilder2);
                    RangeBounds rangeBounds = (RangeBounds) BuilderAccess.instance(createBuilder2);
                    // 1 when the value is true, 2 when it is false.
                    rangeBounds.state = bool.booleanValue() ? 1 : 2;
                    // Marks the state field as present so that it is serialized.
                    rangeBounds.bitField0 |= 1;
                    BuilderAccess.copyOnWrite(createBuilder);
                    SessionState sessionState = (SessionState) BuilderAccess.instance(createBuilder);
                    RangeBounds rangeBounds2 = (RangeBounds) createBuilder2.build();
                    // Null check on the built nested message before it is stored.
                    rangeBounds2.getClass();
                    sessionState.rangeBounds = rangeBounds2;
                    // Presence bit for the nested rangeBounds field on the session state.
                    sessionState.bitField0 |= 32768;
                    // The click is logged against visual element type 181676, with the session
                    // state carrying the true or false choice.
                    layersInteractionLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(181676)), (SessionState) createBuilder.build());
                    return;
                }
                return;
            case 6:
                List list = (List) obj;
                GoogleLogger logger = PlaybackSettingsPeer.LOG;
                // A null list adds nothing; otherwise each preference is appended to the group in
                // list order.
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((PreferenceGroup) this.target).addPreference((Preference) it.next());
                    }
                    return;
                }
                return;
            case 7:
                WebLoginHelper webLoginHelper = (WebLoginHelper) obj;
                // With no helper, the preference keeps whatever change listener it already had.
                if (webLoginHelper != null) {
                    ((Preference) this.target).setOnPreferenceChangeListener(new PreferenceChangeListener2(webLoginHelper, 4));
                    return;
                }
                return;
            case 8:
                Boolean bool2 = (Boolean) obj;
                // A null result counts as unchecked.
                boolean checked = bool2 != null && bool2.booleanValue();
                ((TwoStatePreference) this.target).setChecked(checked);
                ((Preference) this.target).R(true);
                return;
            case 9:
                Boolean bool3 = (Boolean) obj;
                // Same as case 8, but only the checked state is set.
                boolean checked2 = bool3 != null && bool3.booleanValue();
                ((TwoStatePreference) this.target).setChecked(checked2);
                return;
            case 10:
                SizeRecord sizeRecord = (SizeRecord) obj;
                SignInFragment signInFragment = (SignInFragment) this.target;
                // The result itself is not read. Both flags are set before refreshState runs, so
                // the refresh sees the interaction.
                signInFragment.userInteracted = true;
                signInFragment.pendingRefresh = true;
                signInFragment.visualElementTracker.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(71178)), null);
                signInFragment.refreshState();
                return;
            case 11:
                Optional optional = (Optional) obj;
                optional.getClass();
                // An empty Optional hides the menu item and leaves its data unchanged.
                if (optional.isEmpty()) {
                    ((MenuItemPresenter) this.target).setVisible(false);
                    return;
                }
                MenuItemPresenter menuItemPresenter = (MenuItemPresenter) this.target;
                // data is assigned before updateViews so the views redraw from the new value;
                // after that, loading is cleared and the item is shown.
                menuItemPresenter.data = (TaggedValue4) optional.get();
                menuItemPresenter.updateViews();
                menuItemPresenter.setLoading(false);
                menuItemPresenter.setVisible(true);
                return;
            case 12:
                Optional optional2 = (Optional) obj;
                optional2.getClass();
                // Identical to case 11; the two ids lead to the same handling.
                if (optional2.isEmpty()) {
                    ((MenuItemPresenter) this.target).setVisible(false);
                    return;
                }
                MenuItemPresenter menuItemPresenter2 = (MenuItemPresenter) this.target;
                menuItemPresenter2.data = (TaggedValue4) optional2.get();
                menuItemPresenter2.updateViews();
                menuItemPresenter2.setLoading(false);
                menuItemPresenter2.setVisible(true);
                return;
            case 13:
                OfflinePlaybackModel offlinePlaybackModel = (OfflinePlaybackModel) obj;
                // The resolver derives both the playability state and the status text from the
                // same model, and the presenter applies them together; a null model leaves the
                // display as it was.
                if (offlinePlaybackModel != null) {
                    OfflineVideoFadeAndDisplayStatePresenter offlineVideoFadeAndDisplayStatePresenter = (OfflineVideoFadeAndDisplayStatePresenter) this.target;
                    PlayabilityResolver playabilityResolver = offlineVideoFadeAndDisplayStatePresenter.stateProvider;
                    offlineVideoFadeAndDisplayStatePresenter.applyState(playabilityResolver.resolvePlayability(offlinePlaybackModel), playabilityResolver.getStatusText(offlinePlaybackModel));
                    return;
                }
                return;
            case 14:
                OfflinePlaybackModel offlinePlaybackModel2 = (OfflinePlaybackModel) obj;
                if (offlinePlaybackModel2 != null) {
                    OfflineBadgePresenter2 offlineBadgePresenter2 = (OfflineBadgePresenter2) this.target;
                    PlayabilityResolver playabilityResolver2 = offlineBadgePresenter2.offlineStatusHelper;
                    // Unlike case 13, this also passes the download percentage that is computed
                    // from the model's offline video streams.
                    offlineBadgePresenter2.applyStatus(playabilityResolver2.resolvePlayability(offlinePlaybackModel2), playabilityResolver2.getStatusText(offlinePlaybackModel2), PlayabilityResolver.percentDownloaded(offlinePlaybackModel2.offlineVideoStreams()));
                    return;
                }
                return;
            case 15:
                Throwable error = (Throwable) obj;
                ((TasteBuilderFragment) this.target).submitState = 1;
                return;
            case 16:
                ResponseWrapper playbackResponse = (ResponseWrapper) obj;
                TasteBuilderFragment tasteBuilderFragment = (TasteBuilderFragment) this.target;
                // The state from before the reset is kept so that the check below can tell whether
                // it was 3 when this response arrived.
                int previousState = tasteBuilderFragment.submitState;
                tasteBuilderFragment.submitState = 1;
                if (playbackResponse != null) {
                    // The payload is used only when the response kind is present and its oneof
                    // case is 121288100; otherwise the default settings instance is logged and
                    // rendered.
                    DocumentSettings documentSettings = (playbackResponse.response.responseKind == null ? ResponseKind.DEFAULT_INSTANCE : playbackResponse.response.responseKind).kindCase == 121288100 ? (DocumentSettings) playbackResponse.response.responseKind.payload : DocumentSettings.DEFAULT_INSTANCE;
                    tasteBuilderFragment.logRendererEvent(documentSettings);
                    tasteBuilderFragment.populateSections(documentSettings);
                }
                // This runs after the sections are repopulated, and it is also reached when the
                // response is null.
                if (previousState == 3) {
                    tasteBuilderFragment.submitSelections(false);
                    return;
                }
                return;
            case 17:
                Throwable throwable = (Throwable) obj;
                // A ChunkError is shown as it is, any other throwable is first wrapped in one, and
                // a null result shows nothing.
                if (throwable instanceof ChunkError) {
                    ((TasteBuilderFragment) this.target).showError((ChunkError) throwable);
                    return;
                } else if (throwable != null) {
                    ((TasteBuilderFragment) this.target).showError(new ChunkError(throwable));
                    return;
                } else {
                    return;
                }
            case 18:
                Throwable throwable2 = (Throwable) obj;
                VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) this.target;
                ImageView imageView = voiceSearchFragment.backButton;
                if (imageView != null) {
                    // 8 is View.GONE, so the back button and the error text are removed from
                    // layout; each view is skipped when it is null.
                    imageView.setVisibility(8);
                }
                TextView textView = voiceSearchFragment.errorMessage;
                if (textView != null) {
                    textView.setVisibility(8);
                    return;
                }
                return;
            case 19:
                SessionController sessionController = (SessionController) obj;
                if (sessionController != null) {
                    // The store is read as a RouteConfig, both for its routes and to become the
                    // fragment's renderer.
                    List list2 = ((RouteConfig) sessionController.store).routes;
                    VoiceSearchFragment voiceSearchFragment2 = (VoiceSearchFragment) this.target;
                    voiceSearchFragment2.renderer = (RouteConfig) sessionController.store;
                    Iterator it2 = list2.iterator();
                    String displayName;
                    // Falls back to the locale's display name when no option matches the tag.
                    loop2:
                    while (true) {
                        // Reached only after every entry of every route has been checked without a
                        // match. The tag is split on '-': the first part is the language and the
                        // uppercased second part is the region. For example, "en-us" gives
                        // language en, region US and that locale's display name. The tag must
                        // contain both parts.
                        if (!it2.hasNext()) {
                            List parts = Splitter.on('-').splitToList((CharSequence) sessionController.backing);
                            displayName = new Locale.Builder().setLanguage((String) parts.get(0)).setRegion(Ascii.toUpperCase((String) parts.get(1))).build().getDisplayName();
                            break;
                        }
                        Iterator it3 = ((RouteEntries) it2.next()).entries.iterator();
                        while (it3.hasNext()) {
                            RouteEntry routeEntry = (RouteEntry) it3.next();
                            // An entry whose oneof case is not 64166933 becomes the default option
                            // and is still compared.
                            LanguageOption languageOption = routeEntry.kindCase == 64166933 ? (LanguageOption) routeEntry.payload : LanguageOption.DEFAULT_INSTANCE;
                            // Tags are compared ASCII case-insensitively, so "EN-us" matches
                            // "en-US"; the first match wins and exits both loops.
                            if (Ascii.equalsIgnoreCase(languageOption.tagValue, (CharSequence) sessionController.backing)) {
                                displayName = languageOption.name;
                                break loop2;
                            }
                        }
                    }
                    voiceSearchFragment2.setLanguageLabel(displayName);
                    voiceSearchFragment2.visualElementLogger.logImpression(new VisualElementWrapper(VeTypeRegistry.createVeType(95983)));
                    // The fetched value is transformed on the completing thread by the direct
                    // executor, and the callbacks are bound to the target as a LifecycleOwner; the
                    // result goes to a case-6 callback on the same target.
                    FutureCallbacks.addCallback((LifecycleOwner) this.target, Futures.transform(((Task2) ((DataRequestBuilder) voiceSearchFragment2.requestProvider.get()).request).fetch(), new ValueTransform(9), MoreExecutors.directExecutor()), new ActionRunnable4(5), new ResultCallback14(this.target, 6));
                    return;
                }
                return;
            default:
                Throwable throwable3 = (Throwable) obj;
                ((BitmapCallback) this.target).onResult("");
                return;
        }
    }
}
