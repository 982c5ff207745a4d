/*
 * An RxJava Consumer that sends each emitted value to one of many handlers, chosen by the caseId
 * fixed at construction. delegate is the object the handler acts on, and its type depends on the
 * case. It can be a Function1 to forward to, a loading controller, a search or avatar fragment, a
 * toolbar, a downloads shelf controller, a storage preference, a reloadable panel or a client
 * manager. Each case casts both delegate and argument, so a mismatched pairing throws a
 * ClassCastException. Cases 0, 2, 11, 12, 17 and 18 simply forward the value to the delegate
 * function.
 */
package unnamed;

import androidx.core.graphics.Insets;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import androidx.preference.Preference;

import com.google.android.apps.youtube.music.ui.appchrome.insets.InsetAdjustingToolbar;
import com.google.android.apps.youtube.music.ui.preference.StorageBarPreference;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiCaseConsumer implements Consumer {

    /**
     * Chooses the handler in accept; it never changes after construction.
     */
    private final int caseId;

    /**
     * Its runtime type must match what the chosen case casts it to.
     */
    public final Object delegate;

    /**
     * The delegate comes first and the case id second.
     */
    public MultiCaseConsumer(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }


    @Override
    public void accept(Object obj) {
        int i = this.caseId;

        switch (i){
            case 0:
                Function1 chunkFunction = ((Function1)this.delegate);
                chunkFunction.invoke(obj);
                break;

            case 1:
                // Case 1 acts only on a likeable entity whose status is INDIFFERENT or DISLIKE and
                // whose target id is non-empty; anything else does nothing.
                Entity2 entity = ((EntityUpdate)obj).currentEntity;
                if (entity instanceof LikeableEntity) {
                    LikeableEntity likeable = (LikeableEntity) entity;
                LikeStatus likeStatus = likeable.getLikeStatus();

                    if (likeStatus == LikeStatus.INDIFFERENT || likeStatus == LikeStatus.DISLIKE) {
                        String likeStatus2 = likeable.getTargetId();
                        if (!TextUtils.isEmpty(likeStatus2)) {
                            EventSource actionHandler = (EventSource) delegate;
                            // Entries are scanned in order, and entries with no feedback item or
                            // without bit 16384 set in bitField0 are skipped.
                            for (int i2 = 0; i2 < actionHandler.entries.size(); i2++) {
                                FeedbackItem item = EventSource.extractFeedbackItem(actionHandler.entries.get(i2));

                                if (item != null && (item.bitField0 & 16384) != 0) {
                                    FeedbackData feedbackData = item.feedbackData;
                                    // An unset feedbackData falls back to the default instance, so
                                    // the token comparison always has a message to read.
                                    if (feedbackData == null) {
                                        feedbackData = FeedbackData.DEFAULT_INSTANCE;
                                    }
                                    if (likeStatus2.equals(feedbackData.token)) {
                                        actionHandler.handleFeedbackItem(item);
                                        // Only the first entry whose token matches is handled;
                                        // later matches are ignored.
                                        return;
                                    }
                                }
                            }
                        }
                    }

                }
                break;


            case 2:
                Function1 chunkFunction4 = ((Function1)this.delegate);
                chunkFunction4.invoke(obj);
                break;
            case 3:
                // Case 3 hides the loader and marks the fade-in skipped only once the state is
                // ready. Case 6 clears that mark, and case 5 hides the loader on any playback
                // event.
                if (CommandUtil.isReady(((StateChangeEvent)obj).state)) {
                    AnimatedLoadingController controller = (AnimatedLoadingController)this.delegate;
                    controller.loadingController.hide();
                    controller.fadeInSkipped = true;
                }
                break;

            case 4:
                Boolean bool = (Boolean)obj;
                ((AnimatedLoadingController) this.delegate).update();
                break;

            case 5:
                PlaybackEvent playbackEvent = (PlaybackEvent)obj;
                ((AnimatedLoadingController)this.delegate).loadingController.hide();
                break;

            case 6:
                YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent)obj;
                AnimatedLoadingController controller = (AnimatedLoadingController) this.delegate;
                controller.fadeInSkipped = false;
                break;

            case 7:
                Boolean bool1 = (Boolean)obj;
                ((SearchInputFragment)this.delegate).setSearchButtonEnabled(bool1);
                break;

            case 8:
                Boolean bool2 = (Boolean)obj;
                ((SearchResultFragment)this.delegate).setToolbarEnabled(bool2);
                break;

            case 9:
                MusicLibraryCommandEvent layerUpdatesEvent = (MusicLibraryCommandEvent)obj;

                // Case 9 stores the caption text as the selected tab key only when the command
                // carries that extension; otherwise the key stays as it was.
                GeneratedMessageLite.GeneratedExtension captionText = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                GeneratedMessageLite.ExtendableMessage command = layerUpdatesEvent.command;

                ExtensionAccess.verifyExtensionContainingType(command, captionText);

                if (ExtensionAccess.hasField(command, captionText)){
                   captionText = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                   ExtensionAccess.verifyExtensionContainingType(command, captionText);
                   Object notifyLayerUpdatesEvent = ExtensionAccess.getField(command, captionText);

                    SearchResultFragment fragment1 = ((SearchResultFragment) this.delegate);
                    // An unset field falls back to the extension's default value before its text
                    // is read.
                    fragment1.selectedTabKey = ((CaptionText) (notifyLayerUpdatesEvent == null ? captionText.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionText, notifyLayerUpdatesEvent))).text;
                    break;
                }
                break;

            case 10:

                // Case 10 updates the section controller of the first tab matching the predicate.
                // If that tab is selected, the controller is detached; otherwise it is marked
                // dirty so it reloads later. A missing adapter, tab data or controller ends the
                // case quietly.
                SearchResultFragment fragment = (SearchResultFragment) this.delegate;

                TabCoordinator coordinator = fragment.tabAdapter;

                if (coordinator == null){
                    break;
                }

                TabbedView tabbedView = fragment.tabbedView;
                // The index stays -1 when there is no tabbed view or no tab matches, and -1 is
                // still passed to getTabData below.
                int tabIndex = -1;

                if (tabbedView!=null){
                    tabIndex = IntStream.range(0, tabbedView.getTabCount()).filter(new ViewIndexPredicate(tabbedView, 1)).findFirst().orElse(-1);
                }

                SectionTabBuilder sectionTabBuilder = coordinator.tabbedView.getTabData(tabIndex);

                if (sectionTabBuilder == null){
                    break;
                }

                SectionListController sectionController = (SectionListController) coordinator.controllers.get(sectionTabBuilder);

                if (sectionController == null){
                    break;
                }

                if (tabIndex == coordinator.getSelectedIndex()){
                    sectionController.onDetach();
                    break;
                }else{
                    sectionController.markDirty();
                }

                break;

            case 11:
                Function1 chunkFunction12 = ((Function1)this.delegate);
                chunkFunction12.invoke(obj);
                break;

            case 12:
                Function1 chunkFunction13 = ((Function1)this.delegate);
                chunkFunction13.invoke(obj);
                break;

            case 13:
                Boolean suppress = (Boolean)obj;
                // The flag is set before applyTopInset, so the inset is applied again with the new
                // suppression value.
                InsetAdjustingToolbar toolbar = (InsetAdjustingToolbar)this.delegate;
                toolbar.suppressInset = suppress;
                toolbar.applyTopInset();
                break;

            case 14:

                // 647 is the inset type mask to pad for
                Insets insets2 = ((InsetsSource)obj).getInsets(647);


                    int paddingLeft = insets2.left;
                    int paddingTop = insets2.top;
                    int paddingRight = insets2.right;
                    int paddingBottom = insets2.bottom;

                // Each inset side becomes the root view's padding on the same side; for example, a
                // top inset of 24 gives a top padding of 24.
                AvatarMenuFragment fragment11 = ((AvatarMenuFragment)this.delegate);
                fragment11.rootView
                        .setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);


                break;

            case 15:
                EntityUpdate e2 = (EntityUpdate)obj;
                // Case 15 reacts to a downloads entity update keyed by the id parsed from the
                // entity key. When the entity is removed, it posts the matching item's playlist
                // record from the shelf model. When the entity is present, it either builds the
                // placeholder shelf or posts the record of the first match in the shelf at index
                // 1.
                String id1 = LocalEntityKeys.parseEntityId(e2.entityKey);

                if (e2.currentEntity == null){

                    PlaceholderDownloadsShelfController controller1 = (PlaceholderDownloadsShelfController)this.delegate;
                    // renderer stays null when there is no shelf model, and that is treated the
                    // same as no match.
                    Optional<ShelfItem> renderer = null;

                    if (controller1.shelfModel != null){
                        renderer =  controller1.shelfModel.items.stream().filter(new MultiPredicate(id1, 13)).findFirst();
                    }

                    if (renderer == null || !renderer.isPresent()){
                        break;
                    }

                    EventDispatcher eventBus = controller1.eventBus;

                    GeneratedMessageLite.ExtendableMessage renderer2 = renderer.get();
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
                    ExtensionAccess.verifyExtensionContainingType(renderer2, extension);
                    Object invocationResult = ExtensionAccess.getField(renderer2, extension);
                    // An unset playlist record extension falls back to its default value, so the
                    // holder never wraps the raw null field.
                    NonNullHolder nonNullHolder = new NonNullHolder(invocationResult == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, invocationResult));
                    eventBus.post(nonNullHolder);

                    return;
                }

                PlaceholderDownloadsShelfController controller2 = (PlaceholderDownloadsShelfController)this.delegate;

                NotifyingList notifyingList = controller2.sections;

                // With no sections yet, the placeholder shelf is built, and no event is posted for
                // this update.
                if (notifyingList.isEmpty()){
                    controller2.buildPlaceholderShelf();
                    break;
                }

                // The shelf is taken from index 1, so a non-empty list must hold at least two
                // entries.
                ShelfModel shelfController = (ShelfModel)notifyingList.get(1);
                List<ShelfItem> collect = (List<ShelfItem>) shelfController.items.stream().filter(new MultiPredicate(id1, 14)).collect(Collectors.toCollection(new CollectionSupplier(5)));

                if (collect.isEmpty()){
                    break;
                }

                EventDispatcher eventBus = controller2.eventBus;

                GeneratedMessageLite.ExtendableMessage renderer2 = collect.get(0);
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
                ExtensionAccess.verifyExtensionContainingType(renderer2, extension);
                Object invocationResult = ExtensionAccess.getField(renderer2, extension);
                // The default value stands in for an unset field, so Optional.of receives the
                // decoded record rather than the null field.
                Optional<Object> nullableInvocationResult = Optional.of(invocationResult == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, invocationResult));

                eventBus.post(new OptionalValueCommand(nullableInvocationResult));

                break;

            case 16:

                EntityUpdate storageUpdate = (EntityUpdate)obj;
                Object imageProcessor = this.delegate;
                StorageBarPreference barPreference = (StorageBarPreference)imageProcessor;
                // Case 16 recomputes used storage on every update.
                long barPreferenceResult = barPreference.computeUsedBytes();

                // refresh only when usage changed by more than 20 MiB
                if (barPreferenceResult == 0L || Math.abs(barPreference.usedBytes - barPreferenceResult) > 20971520L) {
                    Preference preference = (Preference)imageProcessor;
                    preference.d();
                }

                break;

            case 17:
                GoogleLogger logger17 = ConnectivityCoordinator.LOG;
                Function1 chunkFunction1 = ((Function1)this.delegate);
                chunkFunction1.invoke(obj);
                break;

            case 18:
                GoogleLogger logger18 = ConnectivityCoordinator.LOG;
                Function1 chunkFunction16 = ((Function1)this.delegate);
                chunkFunction16.invoke(obj);
                break;


            case 19:
                // Case 19 stops the refresh indicator first and then applies the converted
                // continuation, so the delegate must be both a ReloadablePanel and
                // PanelSubscriptions.
                DetailPayloadMessage reloadContinuationData = ((MusicSectionReloadEvent)obj).reloadContinuationData;
                ReloadablePanel panelSubscriptions = (ReloadablePanel)this.delegate;
                panelSubscriptions.setRefreshing(false);

                ContinuationData obs = CommandUtil.toContinuation(reloadContinuationData);

                ((PanelSubscriptions)panelSubscriptions).applyContinuation(obs);
                break;

            default:
                // Every id without its own case lands here and registers the emitted aux client
                // with the manager.
                MediaHubAuxClient auxClient = (MediaHubAuxClient)obj;
                ((BlockClientManager)this.delegate).addClient(auxClient);
                break;

        }
    }
}
