/*
 * Routes one asynchronous result to one of thirteen numbered handlers or a default handler, chosen
 * by a case id fixed at construction. The branches cover offline-track menus, playlist unlocking,
 * search suggestions, comment and reply requests, sticker edits and a dialog. Each constructor
 * stores four untyped references in owner, payload, handler and extra, and onResult casts them
 * back as its case requires. The constructor used and the case id must therefore agree, or a cast
 * throws ClassCastException. Error cases either hand the throwable to a supplied callback or show
 * an alert, an error handler or a toast, then clear a toggle. Success cases dispatch the
 * response's commands, pass the response on or apply it locally, then reset command data, dispatch
 * a dismiss command and set the toggle.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class CallbackDispatcher5 implements BitmapCallback {
    /**
     * Selects the branch in onResult; it is assigned once and never changes.
     */
    private final int caseId;
    /**
     * The four slots below hold different types per case, and the same slot can mean different
     * things in different cases, so always read the case branch before changing a constructor.
     */
    public final Object owner;
    public final Object payload;
    public final Object handler;
    public final Object extra;

    /**
     * Layout used by case 0: the offline track controller goes in owner, the string in extra, the
     * dialog argument in handler and the interaction logger in payload.
     */
    public CallbackDispatcher5(OfflineTrackActionsController owner, String extra, Object handler,
                               LayersInteractionLogger payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.extra = extra;
        this.handler = handler;
        this.payload = payload;
    }

    /**
     * Generic layout taking owner, handler, payload and extra in that order.
     */
    public CallbackDispatcher5(Object target, Object handler, Object payload, Object extra,
                               int caseId) {
        this.caseId = caseId;
        this.owner = target;
        this.handler = handler;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Same four slots in another argument order; the byte array is not stored and only gives this
     * overload a distinct signature.
     */
    public CallbackDispatcher5(Object handler, Object owner, Object extra, Object payload,
                               int caseId, byte[] unused) {
        this.caseId = caseId;
        this.handler = handler;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Layout used by cases 4 and 5: the request sender goes in owner, an optional listener in
     * handler, the request details in extra and the entity store in payload.
     */
    public CallbackDispatcher5(InnertubeRequestSender requestSender,
                               CommentRequestListener listener,
                               MediaDetails updateRequest, EntityStore5 entityStore,
                               int caseId) {
        this.caseId = caseId;
        this.owner = requestSender;
        this.handler = listener;
        this.extra = updateRequest;
        this.payload = entityStore;
    }

    /**
     * Layout used by cases 6 to 11: the presenter goes in payload, an optional callback in owner,
     * the renderer message in extra and the entity store in handler, which differs from the layout
     * for cases 4 and 5.
     */
    public CallbackDispatcher5(DanmakuModePresenter danmakuModeCardPresenter, Object obj,
                               ProtoMessage protoMessage,
                               EntityStore5 entityStore,
                               int i) {
        this.caseId = i;
        this.payload = danmakuModeCardPresenter;
        this.owner = obj;
        this.extra = protoMessage;
        this.handler = entityStore;
    }

    /**
     * The runtime type of o depends on the case: an Optional, a Boolean, a suggestions response, a
     * Throwable, a response message, a Uri or an account id.
     */
    @Override
    public final void onResult(Object o) {
        // Stays null unless case 0 finds tags, in which case showDialog receives an extra labelled
        // action.
        Pair pair = null;
        switch (this.caseId) {
            case 0: {
                Optional optional = (Optional) o;
                // A null Optional skips the whole case, including the dialog.
                if (optional != null) {
                    // extra is captured once so that the same value reaches both CaseFunction2 and
                    // the TaskRunner2 built below.
                    Object captured = extra;
                    CaseFunction2 function = new CaseFunction2(captured, 0);
                    // A present snapshot is replaced by a list of tags naming which of its three
                    // id sets contain the normalized id. For example, an id found in the primary
                    // and tertiary sets yields [PPSV, PPSDST], and an id found in none yields an
                    // empty list.
                    if (true == optional.isPresent()) {
                        Object value = optional.get();
                        Object id = function.value;
                        PlaylistSnapshot snapshot = (PlaylistSnapshot) value;
                        String normalizedId = IdUtils.normalizeId((String) id);
                        ImmutableList.Builder tagsBuilder = ImmutableList.builderWithExpectedSize(4);
                        PlaylistSnapshotImpl snapshotImpl = (PlaylistSnapshotImpl) snapshot;
                        if (snapshotImpl.primaryIds().contains(normalizedId)) {
                            tagsBuilder.add("PPSV");
                        }
                        if (snapshotImpl.secondaryIds().contains(normalizedId)) {
                            tagsBuilder.add("PPSE");
                        }
                        if (snapshotImpl.tertiaryIds().contains(normalizedId)) {
                            tagsBuilder.add("PPSDST");
                        }
                        // An ImmutableList from build is never null, so this Optional is present
                        // even when no tag matched.
                        optional = Optional.ofNullable(tagsBuilder.build());
                    }
                    Object _this = owner;

                    // An absent Optional falls back to the empty item list; only a non-empty list
                    // adds the action, so an empty tag list shows the dialog with no extra action.
                    ImmutableList menuItems = (ImmutableList) optional.orElse(EmptyItemList.INSTANCE);
                    if (!menuItems.isEmpty()) {
                        FragmentActivity host = ((OfflineTrackActionsController) _this).context;
                        // The pair is a label string plus a TaskRunner2 with case 4 that receives
                        // the controller, the tags and the captured extra.
                        pair = new Pair<>(host.getString(2132019407),
                                new TaskRunner2(_this, menuItems, captured, 4));
                    }

                    ((OfflineTrackActionsController) _this).offlineStateStore.showDialog(handler,
                            (LayersInteractionLogger) payload, pair);
                }
                return;
            }
            case 1: {
                Boolean result = (Boolean) o;
                // Only an explicit TRUE continues; false or a null result does nothing.
                if (Boolean.TRUE.equals(result)) {
                    Optional region = (Optional) handler;
                    // Resolution also needs the region in handler, so an empty Optional skips it
                    // even after a TRUE result.
                    if (region.isPresent()) {
                        Map tagSuggestions = (Map) extra;
                        PlaylistMetadata otlPlaylistMetadata = (PlaylistMetadata) payload;
                        OfflinePlaylistCommandResolver resolver = (OfflinePlaylistCommandResolver) owner;
                        Region2 prefetchRegion = (Region2) region.get();
                        resolver.unlockAndResolve(otlPlaylistMetadata, tagSuggestions,
                                prefetchRegion);
                    }
                }
                return;
            }
            case 2: {
                SearchSuggestionsResponse searchSuggestionResponse = (SearchSuggestionsResponse) o;
                // A null response is ignored entirely, including the cache step below.
                if (searchSuggestionResponse != null) {
                    String query = (String) handler;
                    SearchInputFragment fragment = (SearchInputFragment) owner;
                    String fragmentQuery = fragment.currentQuery;
                    // handler holds the query this request was made for, and it is compared with
                    // the fragment's current query to detect a stale response.
                    if (!query.equals(fragmentQuery)) {
                        // A response for an outdated query only updates the loading state.
                        LoadingFrameLayout loadingFrame = fragment.loadingFrame;
                        if (loadingFrame != null) {
                            loadingFrame.setState(3);
                        }
                    } else {
                        // Suggestions render only while the hosting activity is alive, but the
                        // pending future is still cancelled when the activity is gone.
                        if (MusicUtils2.isActivityAlive(((Fragment) owner).getActivity())) {
                            fragment.renderSuggestions(searchSuggestionResponse);
                        }
                        Object future = payload;
                        // cancel(false) stops a pending future held in payload without
                        // interrupting it if it is already running; a null or finished future is
                        // left alone.
                        if (future != null && !((ListenableFuture) future).isDone()) {
                            ((ListenableFuture) future).cancel(false);
                        }
                    }
                    // Whenever the string in extra is empty and the fragment is not in library
                    // search mode, the response is written to the suggestion cache. The write runs
                    // on the cache's byteStore executor and is wrapped by TraceWrapper, and it
                    // happens whether or not the query was stale.
                    if (((String) extra).isEmpty() && !fragment.isLibrarySearchMode()) {
                        ZeroPrefixResponseCache cache = fragment.suggestionRepository;
                        cache.byteStore.execute(TraceWrapper.wrap(
                                new DispatchRunnable8(cache, searchSuggestionResponse, 15)));
                    }
                }
                return;
            }
            case 3: {
                // The error is forwarded to the comment dialog controller along with the contract,
                // reply data and text taken from the constructor slots; the last argument is
                // always null here.
                Throwable t2 = (Throwable) o;
                ((CommentDialogController) owner).showError(
                        (CommentDialogContract) handler, t2, (ReplySectionData) payload,
                        (CharSequence) extra, null);
                return;
            }
            case 4: {
                Throwable throwable = (Throwable) o;
                Object _listener = handler;

                // A supplied listener receives the error and replaces the default UI; the cast to
                // ChunkError means a non-null throwable must be of that type.
                if (_listener != null) {
                    ((CommentRequestListener) _listener).onError(
                            (ChunkError) throwable);
                } else {
                    InnertubeRequestSender sender = (InnertubeRequestSender) owner;
                    // Default handling picks one of three outputs. With the flag on, it shows an
                    // alert with the error message, or a fallback string when the throwable is
                    // null. Otherwise a non-null throwable goes to the command dispatcher, and a
                    // null one shows a toast.
                    if (sender.interactionHandler.getBooleanFlagSafe(3, 45630248L, false)) {
                        FragmentActivity activity = sender.lifecycleOwner;
                        new AlertDialog.Builder(activity).setMessage(
                                throwable != null ? throwable.getMessage()
                                        : activity.getText(2132018004))
                                .setPositiveButton(2132018003, null).show();
                    } else if (throwable != null) {
                        sender.commandDispatcher.handleError(throwable);
                    } else {
                        UiUtil.showToast(sender.lifecycleOwner, 2132018004, 1);
                    }
                }

                MediaDetails updateRequest = (MediaDetails) extra;
                // Runs whether or not a listener handled the error: when bit 16 is set, the toggle
                // under toggleKey is set to false, the opposite of what case 5 does on success.
                if ((updateRequest.presenceBits & 16) != 0) {
                    CommentEntityHelper.updateToggleState((EntityStore5) payload,
                            updateRequest.toggleKey, false);
                }
                return;
            }
            case 5: {
                ClientBundle replyResponse = (ClientBundle) o;
                InnertubeRequestSender sender = (InnertubeRequestSender) owner;
                // Every command in the response is dispatched before the listener or any local
                // update runs, and the same provider supplies the router for the dismiss command
                // below.
                Provider networkClient = sender.networkClient;
                ((CommandRouter) networkClient.get()).dispatchAll(
                        replyResponse.commands);

                Object updateRequestRef = extra;
                Object requestCallback = handler;
                if (requestCallback != null) {
                    ((CommentRequestListener) requestCallback).onSuccess(replyResponse);
                } else {
                    ClientBundleBody childEndpointBody = replyResponse.body;
                    // Without a listener there are two paths. A body whose case differs from
                    // 153515154 goes to the navigator with its footer, unless the flag is on and
                    // bit 128 is set. Otherwise the response updates the stored comment entities.
                    if ((childEndpointBody == null
                            ? ClientBundleBody.DEFAULT_INSTANCE
                            : childEndpointBody)
                            .valueCase != 153515154
                            && (!sender.interactionHandler.getBooleanFlagSafe(16, 45766495L, false)
                            || (replyResponse.presenceBits & 128) == 0)) {
                        ServiceHelper serviceHelper = sender.navigator;
                        FooterData footerData;
                        // The footer is passed only when bit 4 is set, with a null message
                        // replaced by the default instance; without the bit, handleResponse gets
                        // null.
                        if ((replyResponse.presenceBits & 4) != 0) {
                            footerData = replyResponse.footer;
                            if (footerData == null) {
                                footerData = FooterData.DEFAULT_INSTANCE;
                            }
                        } else {
                            footerData = null;
                        }
                        serviceHelper.handleResponse(footerData, null);
                    } else {
                        MediaDetails updateRequest = (MediaDetails) updateRequestRef;
                        // When bit 256 is set, every holder whose key equals the thread entity key
                        // is updated, since several may match. If none matches, the response falls
                        // back to applyToElements, the same call used when the bit is clear.
                        if ((updateRequest.presenceBits & 256) != 0) {
                            StickerBuilder responseStore = sender.responseStore;
                            String commentThreadEntityKey = updateRequest.threadEntityKey;
                            Iterator it = ((ElementList) responseStore.secondary).elementIterator();
                            boolean updated = false;
                            while (it.hasNext()) {
                                CommentEntityHolder holder = (CommentEntityHolder) it.next();
                                if (holder.entityKey.equals(commentThreadEntityKey)) {
                                    holder.update(replyResponse);
                                    updated = true;
                                }
                            }
                            if (!updated) {
                                responseStore.applyToElements(replyResponse);
                            }
                        } else {
                            sender.responseStore.applyToElements(replyResponse);
                        }
                    }
                }
                Object local9 = payload;
                MediaDetails createReplyRequest = (MediaDetails) updateRequestRef;
                // When bit 8 is set and the response is not dismissed, command data under
                // commandKey is reset unless the response is hidden. Any dismiss command stored
                // under that key is then dispatched, and a null command is skipped.
                if ((createReplyRequest.presenceBits & 8) != 0 && !replyResponse.dismissed) {
                    if (!replyResponse.hidden) {
                        CommentEntityHelper.resetCommandData(
                                (EntityStore5) local9, createReplyRequest.commandKey);
                    }
                    CommandProto dismissCommand = CommentEntityHelper.getDismissCommand(
                            (EntityStore5) local9, createReplyRequest.commandKey);
                    if (dismissCommand != null) {
                        ((CommandRouter) networkClient.get()).dispatch(
                                dismissCommand);
                    }
                }

                // When bit 16 is set, the toggle is set to true, mirroring the false written by
                // case 4 on failure.
                if ((createReplyRequest.presenceBits & 16) != 0) {
                    CommentEntityHelper.updateToggleState((EntityStore5) local9,
                            createReplyRequest.toggleKey, true);
                }
                return;
            }
            case 6: {
                Throwable error = (Throwable) o;
                Object chunkErrorCallback = owner;
                // Same error flow as case 4, but here the callback sits in owner and the presenter
                // in payload. The flags come from the presenter's settings field and the error
                // display from its service field.
                if (chunkErrorCallback != null) {
                    ((SectionPresenterCallback) chunkErrorCallback).onError(
                            (ChunkError) error);
                } else {
                    DanmakuModePresenter danmakuModePresenter3 = (DanmakuModePresenter) payload;
                    if (((ExperimentFlags) danmakuModePresenter3.settings).getBooleanFlagSafe(3,
                            45630248L, false)) {
                        Context context2 = danmakuModePresenter3.context;
                        new AlertDialog.Builder(context2).setMessage(
                                error != null ? error.getMessage()
                                        : ((FragmentActivity) context2).getText(
                                                2132018004))
                                .setPositiveButton(2132018003, null)
                                .show();
                    } else if (error != null) {
                        ((ElementLogger2) danmakuModePresenter3.service).showError(error);
                    } else {
                        UiUtil.showToast(danmakuModePresenter3.context,
                                2132018004, 1);
                    }
                }

                DanmakuModeCardRenderer danmakuModeCardRenderer = (DanmakuModeCardRenderer) extra;
                // Bit 64 of the renderer gates turning the toggle off; case 7 checks the same bit
                // to turn it on.
                if ((danmakuModeCardRenderer.presenceBits & 64) != 0) {
                    CommentEntityHelper.updateToggleState(
                            (EntityStore5) handler,
                            danmakuModeCardRenderer.toggleKey, false);
                }
                return;
            }
            case 7: {
                DanmakuModePresenter danmakuModePresenter2 = (DanmakuModePresenter) payload;
                Object local21 = danmakuModePresenter2.routerProvider;
                // Commands are dispatched first whether or not a callback is present.
                RenderMessage renderMessage = (RenderMessage) o;
                ((CommandRouter) ((Provider) local21).get()).dispatchAll(
                        renderMessage.commands);

                SectionPresenterCallback sectionPresenterCallback = (SectionPresenterCallback) owner;
                if (sectionPresenterCallback != null) {
                    sectionPresenterCallback.onResponse(renderMessage);
                } else {
                    RenderMessageBody reloadContinuationData2 = renderMessage.body;
                    // This is the inverse of case 5's test: body case 153515154 goes to the
                    // helper's applyToSections, and every other case goes to the response handler.
                    // The footer is passed only when bit 16 is set.
                    if ((reloadContinuationData2 == null
                            ? RenderMessageBody.DEFAULT_INSTANCE
                            : reloadContinuationData2).valueCase == 153515154) {
                        ((StickerBuilder) danmakuModePresenter2.helper).applyToSections(renderMessage);
                    } else {
                        Object local33 = danmakuModePresenter2.responseHandler;
                        FooterData footerData2;
                        if ((renderMessage.presenceBits & 16) != 0) {
                            footerData2 = renderMessage.footer;
                            if (footerData2 == null) {
                                footerData2 = FooterData.DEFAULT_INSTANCE;
                            }
                        } else {
                            footerData2 = null;
                        }
                        ((ServiceHelper) local33).handleResponse(footerData2, null);
                    }
                }

                Object updateRequest3 = handler;
                DanmakuModeCardRenderer danmakuModeCardRenderer4 = (DanmakuModeCardRenderer) extra;
                // Unlike case 5, this branch does not check a dismissed flag. With bit 32 set,
                // command data is reset unless the response is hidden, and any stored dismiss
                // command is dispatched.
                if ((danmakuModeCardRenderer4.presenceBits & 32) != 0) {
                    if (!renderMessage.hidden) {
                        CommentEntityHelper.resetCommandData(
                                (EntityStore5) updateRequest3,
                                danmakuModeCardRenderer4.commandKey);
                    }
                    CommandProto dismissCommand3 = CommentEntityHelper.getDismissCommand(
                            (EntityStore5) updateRequest3,
                            danmakuModeCardRenderer4.commandKey);
                    if (dismissCommand3 != null) {
                        ((CommandRouter) ((Provider) local21).get()).dispatch(
                                dismissCommand3);
                    }
                }

                if ((danmakuModeCardRenderer4.presenceBits & 64) != 0) {
                    CommentEntityHelper.updateToggleState(
                            (EntityStore5) updateRequest3,
                            danmakuModeCardRenderer4.toggleKey, true);
                }
                return;
            }
            case 8: {
                Throwable error2 = (Throwable) o;
                Object replyListener3 = owner;
                // Same error flow as case 6, but the flags are read from the presenter's service
                // field and the error is shown through its helper field.
                if (replyListener3 != null) {
                    ((ReplyCallback) replyListener3).onError3(
                            (ChunkError) error2);
                } else {
                    DanmakuModePresenter danmakuModePresenter4 = (DanmakuModePresenter) payload;
                    if (((ExperimentFlags) danmakuModePresenter4.service).getBooleanFlagSafe(3,
                            45630248L, false)) {
                        Context context3 = danmakuModePresenter4.context;
                        new AlertDialog.Builder(context3).setMessage(
                                error2 != null ? error2.getMessage()
                                        : ((FragmentActivity) context3).getText(
                                                2132018004))
                                .setPositiveButton(2132018003, null)
                                .show();
                    } else if (error2 != null) {
                        ((ElementLogger2) danmakuModePresenter4.helper).showError(error2);
                    } else {
                        UiUtil.showToast(danmakuModePresenter4.context,
                                2132018004, 1);
                    }
                }

                DanmakuModeRenderer danmakuModeRenderer = (DanmakuModeRenderer) extra;
                // Bit 16 gates turning the toggle off; case 9 sets it to true on success under the
                // same bit.
                if ((danmakuModeRenderer.presenceBits & 16) != 0) {
                    CommentEntityHelper.updateToggleState((EntityStore5) handler,
                            danmakuModeRenderer.toggleKey, false);
                }
                return;
            }
            case 9: {
                ReplyResponse replyResponse2 = (ReplyResponse) o;
                Object local61 = owner;
                DanmakuModePresenter danmakuModePresenter = (DanmakuModePresenter) payload;

                // With a callback, the callback alone receives the response and the commands are
                // not dispatched here. Without one, the commands are dispatched and the footer
                // (present under bit 4) goes to the response handler.
                if (local61 != null) {
                    ((ReplyCallback) local61).onReplyResponse(replyResponse2);
                } else {
                    ((CommandRouter) ((Provider) danmakuModePresenter.routerProvider).get()).dispatchAll(
                            replyResponse2.commands);
                    Object local66 = danmakuModePresenter.responseHandler;
                    FooterData footerData3;
                    if ((replyResponse2.presenceBits & 4) != 0) {
                        footerData3 = replyResponse2.footer;
                        if (footerData3 == null) {
                            footerData3 = FooterData.DEFAULT_INSTANCE;
                        }
                    } else {
                        footerData3 = null;
                    }
                    ((ServiceHelper) local66).handleResponse(footerData3, null);
                }

                Object confirmActionSheetRenderer = handler;
                DanmakuModeRenderer danmakuModeRenderer2 = (DanmakuModeRenderer) extra;
                if ((danmakuModeRenderer2.presenceBits & 8) != 0) {
                    // Command data is reset only when the response is not hidden and a second flag
                    // is off. The dismiss command is looked up and dispatched in either case.
                    if (!replyResponse2.hidden
                            && !((ExperimentFlags) danmakuModePresenter.service).getBooleanFlagSafe(12, 45721764L,
                            false)) {
                        CommentEntityHelper.resetCommandData(
                                (EntityStore5) confirmActionSheetRenderer,
                                danmakuModeRenderer2.commandKey);
                    }
                    CommandProto dismissCommand2 = CommentEntityHelper.getDismissCommand(
                            (EntityStore5) confirmActionSheetRenderer,
                            danmakuModeRenderer2.commandKey);
                    if (dismissCommand2 != null) {
                        ((CommandRouter) ((Provider) danmakuModePresenter.routerProvider).get()).dispatch(
                                dismissCommand2);
                    }
                }

                // Sets the toggle to true after a successful reply, pairing with the false written
                // by case 8.
                if ((danmakuModeRenderer2.presenceBits & 16) != 0) {
                    CommentEntityHelper.updateToggleState((EntityStore5) confirmActionSheetRenderer,
                            danmakuModeRenderer2.toggleKey, true);
                }
                return;
            }
            case 10: {
                Throwable error3 = (Throwable) o;
                Object replyListener6 = owner;
                // Same error flow as case 8, with a ReplyListener as the optional callback.
                if (replyListener6 != null) {
                    ((ReplyListener) replyListener6).onError(
                            (ChunkError) error3);
                } else {
                    DanmakuModePresenter danmakuModePresenter6 = (DanmakuModePresenter) payload;
                    if (((ExperimentFlags) danmakuModePresenter6.service).getBooleanFlagSafe(3,
                            45630248L, false)) {
                        Context context6 = danmakuModePresenter6.context;
                        new AlertDialog.Builder(context6).setMessage(
                                error3 != null ? error3.getMessage()
                                        : ((FragmentActivity) context6).getText(
                                                2132018004))
                                .setPositiveButton(2132018003, null)
                                .show();
                    } else if (error3 != null) {
                        ((ElementLogger2) danmakuModePresenter6.helper).showError(error3);
                    } else {
                        UiUtil.showToast(danmakuModePresenter6.context,
                                2132018004, 1);
                    }
                }

                CarouselHeaderRenderer danmakuModeCarousalHeaderRenderer = (CarouselHeaderRenderer) extra;
                // Bit 32 gates turning the toggle off; case 11 sets it to true under the same bit.
                if ((danmakuModeCarousalHeaderRenderer.presenceBits & 32) != 0) {
                    CommentEntityHelper.updateToggleState(
                            (EntityStore5) handler,
                            danmakuModeCarousalHeaderRenderer.toggleKey, false);
                }
                return;
            }
            case 11: {
                ReplyResult replyResponse3 = (ReplyResult) o;
                Object replyListener7 = owner;
                DanmakuModePresenter danmakuModePresenter7 = (DanmakuModePresenter) payload;
                // Mirrors case 9, except that the footer's presence is read from bit 8 and the
                // renderer bits used below are 16 and 32.
                if (replyListener7 != null) {
                    ((ReplyListener) replyListener7).onReplyResponse(replyResponse3);
                } else {
                    Object local93 = danmakuModePresenter7.routerProvider;
                    ((CommandRouter) ((Provider) local93).get()).dispatchAll(
                            replyResponse3.commands);

                    Object local95 = danmakuModePresenter7.responseHandler;
                    FooterData footerData4;
                    if ((replyResponse3.presenceBits
                            & 8) != 0) {
                        footerData4 = replyResponse3.footer;
                        if (footerData4 == null) {
                            footerData4 = FooterData.DEFAULT_INSTANCE;
                        }
                    } else {
                        footerData4 = null;
                    }
                    ((ServiceHelper) local95).handleResponse(footerData4, null);
                }

                Object adapter = handler;
                CarouselHeaderRenderer danmakuModeRenderer3 = (CarouselHeaderRenderer) extra;
                if ((danmakuModeRenderer3.presenceBits & 16) != 0) {
                    // The same hidden and flag conditions as in case 9 gate the reset; the dismiss
                    // command does not depend on them.
                    if (!replyResponse3.hidden
                            && !((ExperimentFlags) danmakuModePresenter7.service).getBooleanFlagSafe(12, 45721764L,
                            false)) {
                        CommentEntityHelper.resetCommandData(
                                (EntityStore5) adapter,
                                danmakuModeRenderer3.commandKey);
                    }
                    CommandProto dismissCommand4 = CommentEntityHelper.getDismissCommand(
                            (EntityStore5) adapter,
                            danmakuModeRenderer3.commandKey);
                    if (dismissCommand4 != null) {
                        ((CommandRouter) ((Provider) danmakuModePresenter7.routerProvider).get()).dispatch(
                                dismissCommand4);
                    }
                }

                // Sets the toggle to true after success, pairing with case 10.
                if ((danmakuModeRenderer3.presenceBits & 32) != 0) {
                    CommentEntityHelper.updateToggleState(
                            (EntityStore5) adapter,
                            danmakuModeRenderer3.toggleKey, true);
                }
                return;
            }
            case 12: {
                Uri uri = (Uri) o;
                // A null Uri ends the case without calling the edit listener.
                if (uri != null) {
                    Object local106 = extra;
                    InsetsAnimationState animationState = (InsetsAnimationState) local106;

                    // The state holds a ResourceRef only when its case field c equals 105;
                    // otherwise the default ResourceRef is read. A missing group entry falls back
                    // to the default GroupEntry before it is copied into a builder.
                    ProtoMessage groupMessage = (animationState.c == 105
                            ? (ResourceRef) animationState.d
                            : ResourceRef.defaultInstance).groupEntry;
                    GeneratedMessageLite.Builder grpBuilder = (groupMessage == null
                            ? GroupEntry.DEFAULT_INSTANCE
                            : groupMessage).toBuilder();
                    String url = uri.toString();
                    // Each write below follows the same pattern: copyOnWrite on the builder, then
                    // direct field writes on its instance, setting the presence bit by hand next
                    // to each field.
                    BuilderAccess.copyOnWrite(grpBuilder);
                    GroupEntry grpBuilder_instance = (GroupEntry) BuilderAccess.instance(grpBuilder);
                    url.getClass();
                    grpBuilder_instance.presenceBits |= 1;
                    grpBuilder_instance.url = url;
                    GroupEntry group = (GroupEntry) grpBuilder.build();

                    // The key is taken from the Uri here for the ResourceRef and extracted again
                    // further down for the KeyRecord.
                    String key = (String) SpanUtils.extractKey(uri).get();
                    SamplingInfoBuilder builder3 = (SamplingInfoBuilder) ((ProtoMessage) local106).toBuilder();

                    ResourceRef resourceRefMessage = animationState.c == 105
                            ? (ResourceRef) animationState.d
                            : ResourceRef.defaultInstance;
                    Object keyRecordRef = payload;
                    Object source = owner;
                    Object editorHost = handler;

                    // The ResourceRef is rebuilt with the new group entry (bit 2) and key (bit 1).
                    // It is then stored back into a copy of the state, with c set to 105 so the
                    // oneof selects it.
                    GeneratedMessageLite.Builder aiBuilder = resourceRefMessage.toBuilder();
                    BuilderAccess.copyOnWrite(aiBuilder);
                    ResourceRef rref = (ResourceRef) BuilderAccess.instance(aiBuilder);
                    group.getClass();
                    rref.groupEntry = group;
                    rref.presenceBits |= 2;

                    BuilderAccess.copyOnWrite(aiBuilder);
                    ResourceRef rref2 = (ResourceRef) BuilderAccess.instance(aiBuilder);
                    rref2.presenceBits |= 1;
                    rref2.key = key;

                    BuilderAccess.copyOnWrite(builder3);
                    InsetsAnimationState stateInstance = (InsetsAnimationState) BuilderAccess.instance(builder3);
                    ResourceRef subscribeRespCardResRef = (ResourceRef) aiBuilder.build();
                    subscribeRespCardResRef.getClass();
                    stateInstance.d = subscribeRespCardResRef;
                    stateInstance.c = 105;

                    // The key record in payload is copied, and the same Uri key is written into it
                    // under bit 1.
                    GeneratedMessageLite.Builder fBuldrr = ((ProtoMessage) keyRecordRef).toBuilder();
                    String partKeyRef = (String) SpanUtils.extractKey(uri).get();
                    BuilderAccess.copyOnWrite(fBuldrr);
                    KeyRecord itS0 = (KeyRecord) BuilderAccess.instance(fBuldrr);
                    itS0.presenceBits |= 1;
                    itS0.key = partKeyRef;
                    // The state is handed over as a builder rather than a built message, together
                    // with the source from owner and the new key record, to the listener held by
                    // the editor host in handler.
                    KeyRecord s0 = (KeyRecord) fBuldrr.build();

                    ((StickerEditListener) ((EditorHost) editorHost).listener).onEdit(
                            (EffectsSource) source,
                            builder3,
                            s0);
                }
                return;
            }
            // Any case id not listed above lands here and shows the elements dialog for the given
            // account.
            default: {
                Object hostRef = owner;
                AccountId accountId = (AccountId) o;
                FragmentManager fragmentManager = ((FragmentActivity) hostRef).getSupportFragmentManager();
                ElementsDialogController dialogController = (ElementsDialogController) handler;
                Activity activity = dialogController.activity;

                Object local96 = extra;
                Object local97 = payload;
                // A destroyed or finishing activity, or a destroyed or state-saved fragment
                // manager, skips the dialog without logging anything.
                if (!activity.isDestroyed() && !activity.isFinishing()
                        && !fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                    try {
                        accountId.getClass();

                        // extra holds a message builder; the built config supplies the cancelable
                        // flag and is stored in the fragment's arguments.
                        ElementsDialogConfig adkaResponse = (ElementsDialogConfig) ((GeneratedMessageLite.Builder) local96).build();

                        ElementsDialogFragment dialogFragment = new ElementsDialogFragment();

                        // Arguments are initialized before the account id and config are written
                        // into them.
                        FragmentComponentManager.initializeArguments(dialogFragment);
                        FragmentComponentManager.setAccountId(dialogFragment, accountId);
                        ProtoBundles.putMessage(dialogFragment, adkaResponse);

                        dialogFragment.applyCancelable(adkaResponse.cancelable);
                        dialogFragment.showWithTag(fragmentManager, "ElementsDialogFragment");
                        // The dismiss action from payload is attached only when non-null, and only
                        // after the dialog has been shown.
                        SimpleAction uiAction4 = ((DialogHost) local97).dismissAction;
                        if (uiAction4 != null) {
                            dialogFragment.peer().dismissAction = uiAction4;
                        }
                    } catch (IllegalStateException e) {
                        // An IllegalStateException from any step above is logged as a
                        // warning-level client error instead of propagating.
                        ClientErrorListener clientErrorListener2 = dialogController.dialogBridge;

                        ErrorBuilder2 builder3 = ClientErrorLoggable.builder();
                        builder3.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                        builder3.setMessage("Error showing modern dialog");
                        builder3.setThrowableException(e);
                        clientErrorListener2.onLoggable(builder3.build());
                    }
                }
                return;
            }
        }
    }
}
