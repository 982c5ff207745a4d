/*
 * Routes asynchronous results into the music UI. Deep-link and intent results go to the activity,
 * and a URL result launches an age-verification page. Other cases send fragment results, offline
 * removal dialogs and snackbars, consent and download preferences, and voice-search and
 * taste-builder updates. The rest cover action-bar updates, remote-list checks, and payment or
 * store failures. The four-argument constructor takes payload first and target second, the reverse
 * of the three-argument one, so argument order must match the constructor used.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStorePreferenceFragment;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One callback whose behaviour is picked by caseId. target and payload mean something different in
 * each case, and each case casts them to its own types. An index paired with the wrong objects
 * throws ClassCastException on the first onResult.
 */
public final class SwitchingConsumer2 implements BitmapCallback {
    private final int caseId;
    public final Object target;
    public final Object payload;

    /**
     * target comes first and payload second here; the marker constructor at the end of the class
     * takes them the other way round.
     */
    public SwitchingConsumer2(Object target, Object payload, int caseIndex) {
        this.caseId = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object value) {
        switch (this.caseId) {
            case 0:
                DeepLinkResponse deepLinkResponse = (DeepLinkResponse)value;
                // getClass() throws NullPointerException on a null response before the activity
                // sees it; case 3 does the same for the deep-link handler.
                deepLinkResponse.getClass();
                ((MusicActivityPeer) target).handleDeepLink((Uri) payload, deepLinkResponse);
                return;
            case 1:
                ((MusicActivityPeer) target).handleIntentResult((Intent) payload, (ResolvedIntent) value);
                return;
            case 2:
                // A missing detail falls back to CommandProto.DEFAULT_INSTANCE, so the wrapped
                // callback below never gets a null command.
                CommandProto commandProto = ((ExtendedMessage) target).detail;
                if (commandProto == null) {
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                String url = (String) value;
                // A null URL launches nothing.
                if (url != null) {
                    AgeVerificationCommandResolver ageVerificationCommandResolver = (AgeVerificationCommandResolver) payload;
                    // The intent comes from a fresh SessionController2 and gets the parsed URL as
                    // its data; the launcher then receives it with request code 2300 and the
                    // chosen callback.
                    Intent intentA = new SessionController2((byte[]) null, (byte[]) null).buildCustomTabsIntent().intent;
                    intentA.setData(Uri.parse(url));
                    // Without wrapping, the resolver itself receives the activity result.
                    ActivityResultHandler callback = ageVerificationCommandResolver.wrapResult ? new PrefsActivityResultCallback(ageVerificationCommandResolver.commandExecutor, commandProto, 1) : (ActivityResultHandler) ageVerificationCommandResolver;
                    ageVerificationCommandResolver.activityLauncher.launch(intentA, 2300, callback);
                    return;
                }
                return;
            case 3:
                DeepLinkResponse handlerResponse = (DeepLinkResponse)value;
                handlerResponse.getClass();
                ((DeepLinkHandler) target).handleResponse((Uri) payload, handlerResponse);
                return;
            case 4:
                Throwable failure = (Throwable) value;
                // The Throwable is not forwarded: an empty Bundle is sent under the target key, so
                // the receiver learns only that a result arrived.
                Bundle bundle = new Bundle();
                String failureKey = (String) target;
                ((FragmentResultSender) payload).setResult(failureKey, bundle);
                return;
            case 5:
                Bundle resultBundle = (Bundle) value;
                // A null success bundle is replaced by an empty one, so it reaches the receiver
                // exactly as a case 4 failure would.
                if (resultBundle == null) {
                    resultBundle = new Bundle();
                }
                String successKey = (String) target;
                ((FragmentResultSender) payload).setResult(successKey, resultBundle);
                return;
            case 6:
                Throwable error = (Throwable) value;
                // A null error shows nothing; otherwise target is wrapped with Optional.of, which
                // throws NullPointerException if target is null.
                if (error != null) {
                    ((ResultsFragment) payload).showError(error, Optional.of(target));
                    return;
                }
                return;
            case 7:
                Optional optional = (Optional) value;
                // The command's flag is true only for a present Optional holding an OfflineEntity;
                // null, empty or any other content gives false.
                boolean hasOfflineEntity = optional != null &&
                        optional.isPresent() && (optional.get() instanceof OfflineEntity);
                String removedId = (String) target;
                ((OfflineRemovalDialogs) payload).commandResolver.resolve(CommandFactory.buildCommand(removedId, hasOfflineEntity));
                return;
            case 8:
                OfflinePlaybackModel offlinePlaybackModel = (OfflinePlaybackModel) value;
                // The action sheet opens only when items and keys are both non-empty and the
                // entity lookup does not already contain the entity key; any other result shows
                // nothing.
                if (offlinePlaybackModel != null && !offlinePlaybackModel.getItems().isEmpty() && !offlinePlaybackModel.getKeys().isEmpty()) {
                    Optional optionalD = offlinePlaybackModel.getEntityKey();
                    OfflineTrackActionsController offlineTrackActionsController = (OfflineTrackActionsController) payload;
                    if (!offlineTrackActionsController.entityLookup.contains(optionalD)) {
                        String trackId = (String) target;
                        offlineTrackActionsController.dialogController.showActionSheet(2132019308, 2132018860, new DispatchTask2(new OwnerLabel(offlineTrackActionsController, trackId), 6), 2132017758, 295765);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Optional optional2 = (Optional) value;
                if (optional2 != null) {
                    // In this case payload is the item id and target is the controller, the
                    // reverse of case 8; ClickHandler2 keeps them as first and second.
                    ClickHandler2 clickHandler2 = new ClickHandler2(payload, target, 5);
                    if (true == optional2.isPresent()) {
                        Entity2 entity2 = (Entity2) optional2.get();
                        List list = entity2.getDownloadIds();
                        String itemId = (String) clickHandler2.first;
                        // The checks run in order: download ids, then playlist ids, then video
                        // ids, and only the first match opens a dialog. The last argument is true
                        // only when the matched list holds exactly one id, e.g. a download list of
                        // size 1 passes true; the playlist branch always passes false.
                        if (list.contains(ApiHelpers.getShowKey(itemId))) {
                            ((OfflineTrackActionsController) clickHandler2.second).showRemoveDialog(itemId, "PPSV", list.size() == 1);
                            return;
                        }
                        if (entity2.getPlaylistIds().contains(ApiHelpers.getShowKey(itemId))) {
                            ((OfflineTrackActionsController) clickHandler2.second).showRemoveDialog(itemId, "PPSDST", false);
                            return;
                        }
                        List list2 = entity2.getVideoIds();
                        if (list2.contains(ApiHelpers.getShowKey(itemId))) {
                            ((OfflineTrackActionsController) clickHandler2.second).showRemoveDialog(itemId, "PPSE", list2.size() == 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                Optional optional3 = (Optional) value;
                if (optional3 != null) {
                    TargetedCaseConsumer caseConsumer = new TargetedCaseConsumer((OfflineTrackActionsController) payload, (String) target, 0);
                    if (true == optional3.isPresent()) {
                        // If the entity's video ids contain the consumer's payload, the snackbar
                        // action uses the fixed offline-tracks browse id; otherwise it uses the
                        // consumer's browseId.
                        String browseId = true == ((Entity2) optional3.get()).getVideoIds().contains(caseConsumer.payload) ? "FEoffline_nma_tracks" : (String) caseConsumer.browseId;
                        SignInAwareController signInAwareController = ((OfflineTrackActionsController) caseConsumer.target).toaster;
                        CommandProto endpoint = CommandBuilder.createEndpointWithFlag(browseId);
                        SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                        // The snackbar text and action label are read from the host activity, and
                        // the action's click listener carries the endpoint built above.
                        FragmentActivity host = (FragmentActivity) signInAwareController.host;
                        ((SnackbarBuilderImpl) builder).setText(host.getText(2132019702));
                        builder.setAction(host.getText(2132017423), new ActionClickListener(signInAwareController, endpoint, 7));
                        SnackbarModel snackbarModelBuild5 = builder.build5();
                        ((SnackbarPresenter) signInAwareController.stateSink).show(snackbarModelBuild5);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                // Anything but GRANTED, including null, leaves the preference unchecked with a
                // false default.
                boolean granted = (ConsentState) value == ConsentState.GRANTED;
                Preference preference = (Preference) payload;
                // payload is cast to both Preference and TwoStatePreference, so it must be a
                // TwoStatePreference. It is added to the fragment only after its default and
                // checked state are set.
                preference.setDefaultValue(Boolean.valueOf(granted));
                ((TwoStatePreference) payload).setChecked(granted);
                ((ProtoDataStorePreferenceFragment) this.target).addPreference(preference);
                return;
            case 12:
                BrowserClientsPrefsStore browserClientsPrefsStore =
                        (BrowserClientsPrefsStore)value;
                // A null store is logged at severe level and no consent is saved.
                if (browserClientsPrefsStore != null) {
                    Object payload = this.payload;
                    ((Boolean)payload).getClass();
                    // true maps to GRANTED and false to DENIED, and the result is saved under the
                    // target string; a null payload throws at getClass() first.
                    ConsentState state = ((Boolean)payload).booleanValue() ? ConsentState.GRANTED : ConsentState.DENIED;
                    browserClientsPrefsStore.saveClient((String)this.target, state);
                } else {
                    ((GoogleLogger.Api)MusicBrowserConsentSettingsUtil.LOG
                            .atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/settings/utils/MusicBrowserConsentSettingsUtil",
                                    "setUpConsentPreference$<anonymous>$<anonymous>",
                                    112,
                                    "MusicBrowserConsentSettingsUtil.kt"))
                            .log("Null MusicBrowserClientsPrefsStore during consent preference update.");
                }
                return;
            case 13:
                DownloadsPrefsStore downloadsPrefsStore = (DownloadsPrefsStore)value;
                // The change listener is installed only once the store is available; a null store
                // leaves the preference without one.
                if (downloadsPrefsStore != null) {
                    TwoStatePreference twoStatePreference = (TwoStatePreference)payload;
                    ((Preference)payload).setOnPreferenceChangeListener(
                            new PreferenceChangeHandler((OfflineSettingsHelper)target,
                                    downloadsPrefsStore,
                                    twoStatePreference,
                                    2));
                }
                return;
            case 14:
                ResponseWrapper playbackResponse = (ResponseWrapper)value;
                if (playbackResponse != null) {
                    TasteBuilderFragment tasteBuilderFragment = (TasteBuilderFragment)target;
                    // A destroyed fragment ignores the response; otherwise the response is stored
                    // on the payload before render() is called.
                    if (!tasteBuilderFragment.destroyed) {
                        ((BaseLoadable)payload).response = playbackResponse;
                        tasteBuilderFragment.render();
                    }
                }
                return;
            case 15:
                VoiceSearchResponse voiceResponse =
                        (VoiceSearchResponse)value;
                VoiceSearchFragment voiceSearchFragment =
                        (VoiceSearchFragment)payload;
                EditText editText = voiceSearchFragment.queryInput;
                // The query box is cleared and input is re-enabled whether or not a response
                // arrived. A hint is shown only when bit 8 of the response's presenceBits is set.
                if (editText != null) {
                    editText.setText("");
                    if (voiceResponse != null && (voiceResponse.presenceBits & 8) != 0) {
                        voiceSearchFragment.showHint(2132018742);
                    }
                }
                voiceSearchFragment.setInputEnabled(true);
                LottieAnimationView lottieAnimationView = voiceSearchFragment.listeningAnimation;
                // The listening animation is cancelled and hidden with visibility 8, which is
                // View.GONE.
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    voiceSearchFragment.listeningAnimation.setVisibility(8);
                }
                if (voiceResponse != null) {
                    voiceSearchFragment.handleResponse(voiceResponse);
                }
                // finishSearch runs after any response is handled, and only when the target
                // settings have autoFinish set.
                if (((TrackListSettings)target).autoFinish) {
                    voiceSearchFragment.finishSearch();
                    return;
                }
                return;
            case 16:
                Optional optional4 = (Optional)value;
                if (optional4 != null && optional4.isPresent()) {
                    VideoActionBarPresenter videoActionBarPresenter =
                            (VideoActionBarPresenter)payload;
                    // Results for which isStale returns true are dropped without touching the
                    // action bar, as are null or empty Optionals.
                    if (!videoActionBarPresenter.isStale((String)target)) {
                        ActionBarRenderer presenter = videoActionBarPresenter.presenter;
                        DetailContainer detail = null;
                        // A detail container is built only when bit 1 of the data's presenceBits
                        // is set, with null content replaced by the default instance; without it
                        // the presenter is cleared instead of updated.
                        if ((((ActionBarData)optional4.get()).presenceBits & 1) != 0) {
                            DetailContainerBuilder detailBuilder =
                                    (DetailContainerBuilder)DetailContainer
                                            .DEFAULT_INSTANCE
                                            .createBuilder();
                            ActionBarContent content = ((ActionBarData)optional4.get()).content;
                            ActionBarProtos.setContent(detailBuilder,
                                    content == null ? ActionBarContent.DEFAULT_INSTANCE : content);
                            detail = (DetailContainer)detailBuilder.build();
                        }
                        if (detail != null) {
                            videoActionBarPresenter.updateActionBar(presenter,
                                    detail);
                        } else {
                            presenter.clear();
                        }
                    }
                }
                return;
            case 17:
                ((LoadingContentController)payload).statusView.showMessage(((ElementLogger2)((WatchTabsController)target).errorFormatterProvider.get()).formatError((Throwable)value),
                        true,
                        false,
                        false);
                return;
            case 18:
                RemoteListResponse remoteListResponse =
                        (RemoteListResponse)value;
                RemoteListChecker checker =
                        (RemoteListChecker)payload;
                RemoteListRequest request =
                        (RemoteListRequest)target;
                // The checker compares the target request with the response it produced.
                checker.checkRemoteList(request,
                        remoteListResponse);
                return;
            case 19:
                Throwable paymentError = (Throwable)value;
                PaymentController paymentController =
                        (PaymentController)payload;
                // The progress dialog is dismissed first. One failure event is then recorded, as a
                // timed flow event when flow events are enabled and through logEvent otherwise,
                // and only then is the error shown.
                paymentController.progressDialog.dismiss();
                if (paymentController.eventLogger.flowEventsEnabled) {
                    FlowEvent flowEvent = paymentController
                            .eventLogger
                            .createEvent(((TransactionRequest)target).flowId(),
                                    EventKind.TRANSACTION_FLOW_FAILED);
                    EventRecorder recorder = flowEvent.session.recorder;
                    // The start time is read from the recorder's own clock just before the event
                    // is recorded.
                    flowEvent.startTime = recorder.currentTime();
                    recorder.record(flowEvent);
                } else {
                    paymentController.eventLogger.logEvent(((TransactionRequest)target)
                            .failureEvent());
                }
                paymentController.showError(paymentError);
                return;
            default:
                // Any caseId above 19 handles a store failure: the dialog is dismissed, every
                // registered failure listener is notified, the error is reported, and then the
                // pending request held in target is completed.
                Throwable storeError = (Throwable) value;
                Store storeFailure = (Store) this.payload;
                storeFailure.progressDialog.dismiss();
                Iterator it = ((Set) storeFailure.failureListeners.values).iterator();
                while (it.hasNext()) {
                    ((FailureListener) it.next()).onFailure();
                }
                PendingRequest pendingRequest = (PendingRequest) this.target;
                storeFailure.errorReporter.report(storeError);
                storeFailure.complete(pendingRequest);
                return;
        }
    }

    // The unused array only tells this constructor apart from the other one.
    public SwitchingConsumer2(Object payload, Object target, int caseIndex, byte[] marker) {
        this.caseId = caseIndex;
        this.payload = payload;
        this.target = target;
    }
}
