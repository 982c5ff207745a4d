/*
 * Drives the mini player strip: a title, a subtitle, one action button, and an area below that
 * shows either a details slot or a chip cloud. The constructor looks up the child views once,
 * applies a flag-gated size and margin change, wraps the details container in a slot holder and
 * schedules a task to run once started. bindRenderData is the main entry: it resolves the content,
 * picks and binds the button, sets the texts, fills either the details slot or the chip cloud, and
 * finishes with refreshPadding. onPlayerStateChanged and isDisplayedState decide when the details
 * slot is shown.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MiniPlayerPresenter {

    public final LayersInteractionLogger interactionLogger;
    public final View rootView;
    final TextView titleView;
    final TextView subtitleView;
    public final ViewGroup detailsContainer;
    public final ViewGroup chipCloudContainer;
    final ViewGroup buttonContainer;
    public final ChipCloudChipPresenter contentController;
    public final String defaultTitle;
    public final String defaultSubtitle;
    public final Lazy playerStateProvider;
    public final Context context;
    public final ViewSlotHolder viewSlot;
    private final ShelfPresenter3 shelfPresenter;
    public final ModelWrapper modelWrapper;
    private final StartPageController startPage;
    private final Lazy experimentProvider;
    /**
     * Guards the one-time executor task in bindRenderData. It is never reset, so the task runs at
     * most once per presenter.
     */
    private boolean initialized = false;
    private final Executor executor;
    private final SharedHelper sharedHelper;
    /**
     * Fallback content stored when bindRenderData gets no response. Because it is volatile, a
     * write from any thread is seen by later binds.
     */
    public volatile ContentSettingsProto cachedResponse;
    private final ValueHolder7 playerStateHolder;
    private boolean hasCommand;
    /**
     * Created on the first bind that has a command entry and reused afterwards, so its view stays
     * the same object across binds.
     */
    public ButtonPresenter endpointView;
    public ChipCloudSection chipCloudController;
    /**
     * Details data last bound while the coalescing flag was on, and null otherwise. Null makes the
     * next same-data comparison in bindRenderData always miss.
     */
    public DetailContainer currentEndpoint;

    public MiniPlayerPresenter(LayersInteractionLogger interactionLogger,
                               Lazy playerStateProvider,
                               Context context,
                               StartPageController startPage,
                               Lazy experimentProvider,
                               ShelfPresenter3 shelfPresenter,
                               Executor executor,
                               Environment2 environment,
                               ValueHolder7 startedHolder,
                               ValueHolder7 playerStateHolder,
                               EventScheduler dataSource,
                               SharedHelper sharedHelper,
                               View rootView,
                               ChipCloudChipPresenter contentController,
                               ModelWrapper modelWrapper) {
        this.interactionLogger = interactionLogger;
        this.contentController = contentController;
        this.rootView = rootView;
        this.shelfPresenter = shelfPresenter;
        this.modelWrapper = modelWrapper;
        this.playerStateProvider = playerStateProvider;
        this.context = context;
        this.startPage = startPage;
        this.experimentProvider = experimentProvider;
        this.executor = executor;
        this.sharedHelper = sharedHelper;
        this.playerStateHolder = playerStateHolder;
        this.titleView = rootView.findViewById(R.id.title);
        this.subtitleView = rootView.findViewById(R.id.subtitle);
        this.detailsContainer = rootView.findViewById(R.id.progressive_data_container);
        this.chipCloudContainer = rootView.findViewById(R.id.progressive_chip_cloud_container);
        this.buttonContainer = rootView.findViewById(R.id.endpoint_button_container);
        this.defaultTitle = context.getString(2132019301);
        this.defaultSubtitle = context.getString(2132019299);
        ExperimentFlags flags = (ExperimentFlags) experimentProvider.get();
        // When the flag is on, the subtitle size is set in raw pixels (unit 0 is COMPLEX_UNIT_PX)
        // from a dimension resource. The button container also gets an end margin, applied only
        // when its layout params support margins.
        boolean miniplayerUpdated = flags.getBooleanFlagSafe(115, 45824268L, false);
        if (miniplayerUpdated) {
            TextView subtitle = this.subtitleView;
            float textSize = context.getResources().getDimension(2131166860);
            subtitle.setTextSize(0, textSize);
            View buttonContainer = this.buttonContainer;
            ViewGroup.LayoutParams params = buttonContainer.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                int endMargin = context.getResources().getDimensionPixelSize(2131168784);
                ((ViewGroup.MarginLayoutParams) params).setMarginEnd(endMargin);
                buttonContainer.setLayoutParams(params);
            }
        }
        this.viewSlot = environment.createSlotHolder(detailsContainer, null);

        // Deferred until the started holder runs it; the task receives this presenter, the player
        // state holder and the data source.
        startedHolder.runWhenStarted(
                new TaskCallable(this, playerStateHolder, dataSource, 4));
    }

    /**
     * Ordinals 3, 4 and 9 count as displayed, and every other ordinal from 0 to 11 does not. An
     * ordinal above 11 throws, so new enum values need a case here.
     */
    private static boolean isDisplayedState(PlayerDockState state) {
        switch (state.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
                return false;
            case 3:
            case 4:
            case 9:
                return true;
            default:
                throw new RuntimeException(null, null);
        }
    }

    public final void onPlayerStateChanged(PlayerDockState state) {
        if (isDisplayedState(state)) {
            viewSlot.show();
        }
    }

    public final void refreshPadding() {
        View rootView = this.rootView;
        UiHelpers2.setHorizontalPadding(rootView, 0, 0);
        Context context = this.context;
        // The padding is the player height offset unless the activity is alive and the device is a
        // tablet, in which case it is -1. For example, a live activity on a phone still takes the
        // offset.
        int heightOffset = (!MusicUtils2.isActivityAlive(context)
                || !sharedHelper.isTablet())
                ? StartPageController.getPlayerHeightOffset(context)
                : -1;
        PresentContext metadata = new PresentContext();
        metadata.put("pagePadding", heightOffset);
        UiHelpers3.applyPagePadding(rootView, metadata);
    }

    /**
     * Binds one round of mini player data. response overrides the cached fallback, and the first
     * content entry decides which button is shown. detailsContainer takes precedence over
     * chipCloudData: when details are present, the chip cloud part and chipSelection are skipped.
     * Every path through the labeled block then reaches the lyrics focus step and refreshPadding.
     */
    public final void bindRenderData(PresentContext metadata,
                                     Optional response,
                                     Optional chipCloudData,
                                     Optional detailsContainer,
                                     ChipSelectionController chipSelection) {
        bindSections:
        {
            // One-time background work on the first bind
            if (!initialized) {
                initialized = true;
                executor.execute(RunnableWrapper.wrap(
                        new DispatchingRunnable2(this, 20)));
            }
            CaseSupplier supplier = new CaseSupplier(this, 5);
            boolean hasResponse = response.isPresent();
            ContentSettingsProto content = hasResponse
                    ? (ContentSettingsProto) response.get()
                    : this.cachedResponse;
            // Without a response, the cached content is used. If there is none yet, a fallback is
            // built from the default title and subtitle and cached, so later empty binds reuse
            // that object instead of rebuilding it.
            if (true != hasResponse) {
                if (content == null) {
                    MiniPlayerPresenter self = (MiniPlayerPresenter) supplier.owner;
                    content = MusicVideoUtils.buildPlaylistAddAction(
                            self.context,
                            self.defaultTitle,
                            self.defaultSubtitle,
                            null);
                    ((MiniPlayerPresenter) supplier.owner).cachedResponse = content;
                }
            }

            // Only the first entry is examined. An empty entry list means no button binding and a
            // hidden button container further down.
            ExtendableProto entry = !content.entries.isEmpty()
                    ? (GeneratedMessageLite.ExtendableMessage) (ContentEntry) content.entries.get(0)
                    : null;

            boolean hasCommandEntry;
            if (entry != null) {
                GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(
                        ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(entry, actionExtension);
                hasCommandEntry = ExtensionAccess.hasField(entry, actionExtension);
            } else {
                hasCommandEntry = false;
            }

            hasCommand = hasCommandEntry;

            View button;
            if (hasCommandEntry) {
                ButtonPresenter presenter = endpointView;
                if (presenter == null) {
                    View inflated = LayoutInflater.from(context).inflate(2131624277, null);
                    presenter = shelfPresenter.create(inflated, null, null, null, false);
                    endpointView = presenter;
                }
                button = presenter.view;
            } else {
                button = (contentController).chipView;
            }

            ViewGroup container = buttonContainer;
            // The container is rebuilt only when it does not hold exactly this button, so repeated
            // binds with the same kind of entry do not detach and reattach the view.
            if (container.getChildCount() != 1
                    || container.getChildAt(0) != button) {
                container.removeAllViews();
                container.addView(button);
            }

            if (content.mode.size() > 0) {
                interactionLogger.onSessionStart(
                        new VisualElementWrapper(content.mode, null),
                        null);
            }

            // A missing start text is formatted as the default instance, and an empty result hides
            // the title rather than leaving a blank line.
            Spanned titleText = TextFormatter.format(null,
                    content.start == null ? FormattedText.DEFAULT_INSTANCE : content.start,
                    new ClickableSpanFactory2(this, 5),
                    false);
            boolean titleEmpty = TextUtils.isEmpty(titleText);
            TextView titleView = this.titleView;
            if (true == titleEmpty) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(titleText);
                titleView.setVisibility(View.VISIBLE);
            }

            FormattedText endText;
            // Bit 2 marks the end text as present; when it is clear, null is passed to the
            // formatter. The subtitle view is set either way and is never hidden here.
            if ((content.bitField & 2) != 0) {
                FormattedText end = content.end;
                endText = end == null ? FormattedText.DEFAULT_INSTANCE : end;
            } else {
                endText = null;
            }

            Spanned subtitleText = TextFormatter.format(null,
                    endText,
                    new ClickableSpanFactory2(this, 6),
                    false);
            TextView subtitleView = this.subtitleView;
            subtitleView.setText(subtitleText);

            if (entry != null) {
                metadata.setInteractionLogger(interactionLogger);

                Object bindValue;
                // A command entry binds the action extension's value to the endpoint presenter,
                // falling back to the extension default when the field holds nothing. A chip entry
                // binds the chip extension to contentController the same way. Gravity 17 is
                // Gravity.CENTER and is only added when the updated mini player flag is on.
                if (hasCommandEntry) {
                    ExperimentFlags flags = (ExperimentFlags) experimentProvider.get();
                    boolean miniplayerUpdated = flags.getBooleanFlagSafe(115, 45824268L, false);
                    if (miniplayerUpdated) {
                        metadata.put("buttonDrawableGravity", 17);
                    }
                    GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(entry, actionExtension);
                    Object raw = ExtensionAccess.getField(entry, actionExtension);
                    bindValue = raw == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, raw);
                    LargeRendererRequest request = (LargeRendererRequest) bindValue;
                    if (endpointView != null) {
                        endpointView.bind(metadata, request);
                    }
                } else {
                    GeneratedMessageLite.GeneratedExtension chipExt = ExtensionAccess.checkIsLite(ChipExtensions.chipExtension);
                    ExtensionAccess.verifyExtensionContainingType(entry, chipExt);
                    Object raw = ExtensionAccess.getField(entry, chipExt);
                    bindValue = raw == null ? chipExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(chipExt, raw);
                    (contentController).bind(metadata, (ChipCloudChipRenderer) bindValue);
                }

                buttonContainer.setVisibility(View.VISIBLE);
            } else {
                buttonContainer.setVisibility(View.GONE);
            }

            if (detailsContainer.isPresent()) {
                DetailContainer detailsData = (DetailContainer) detailsContainer.get();
                this.detailsContainer.setVisibility(View.VISIBLE);

                // With the coalescing flag on, binding equal details data again skips the rebind
                // and only re-applies the current dock state. With the flag off, currentEndpoint
                // stays null, so every bind clears and rebinds the slot.
                ExperimentFlags flags = (ExperimentFlags) experimentProvider.get();
                boolean coalescingFlag = flags.getBooleanFlagSafe(138, 45878508L, false);
                PlayerDockState currentState = playerStateHolder.getDismissState();

                boolean sameEndpoint = coalescingFlag && detailsData.equals(currentEndpoint);
                if (sameEndpoint) {
                    onPlayerStateChanged(currentState);
                    break bindSections;
                }

                currentEndpoint = coalescingFlag ? detailsData : null;
                viewSlot.clear();

                // The second bind argument is false only when coalescing is on and the current
                // state is a displayed one; in every other case it is true.
                boolean shouldDelay = coalescingFlag && isDisplayedState(currentState);
                if (shouldDelay) {
                    viewSlot.bind(detailsData, false);
                } else {
                    viewSlot.bind(detailsData, true);
                }
                break bindSections;
            }

            // From here on there is no details data: the container is hidden, the remembered
            // endpoint is dropped, and the chip selection is marked pending before any chip cloud
            // is bound.
            this.detailsContainer.setVisibility(View.GONE);
            currentEndpoint = null;

            chipSelection.markPendingSelection();
            SwitchingConsumer5 consumerWrapper = new SwitchingConsumer5(this, chipSelection, 13, null);

            if (chipCloudData.isPresent()) {
                Object chipCloudResponse = chipCloudData.get();
                // The wrapper's secondary value is cast back to the presenter, and its primary
                // value is handed to the chip cloud as its controller entry.
                Object holder = consumerWrapper.secondary;
                Object action = consumerWrapper.primary;

                List<?> chips = ((ChipCloudRendererSpec) chipCloudResponse).chips;
                // An empty chip list leaves the details container hidden and binds nothing.
                if (!chips.isEmpty()) {
                    MiniPlayerPresenter self = (MiniPlayerPresenter) holder;
                    // The chip cloud binder is created once from the model wrapper and then
                    // reused. If creation yields null, the bind and the view attach are skipped,
                    // but the container is still made visible.
                    if (self.chipCloudController == null) {
                        self.chipCloudController = (ChipCloudSection)
                                RendererBinders.createBinder(self.modelWrapper.model, chipCloudResponse, null);
                    }

                    PresentContext chipMetadata = new PresentContext();
                    chipMetadata.setInteractionLogger(self.interactionLogger);
                    chipMetadata.put("backgroundColor", self.rootView.getContext().getColor(android.R.color.transparent));
                    chipMetadata.put("chipCloudController", action);

                    RendererPresenter controller = self.chipCloudController;
                    if (controller != null) {
                        controller.bind(chipMetadata, chipCloudResponse);

                        ViewGroup chipContainer = self.chipCloudContainer;
                        // The binder's view is added only if it is not already a child, so
                        // rebinding never adds it twice.
                        if (chipContainer.indexOfChild((self.chipCloudController).getView2()) < 0) {
                            chipContainer.addView((self.chipCloudController).getView2());
                        }
                    }

                    self.detailsContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        // With the lyrics flag on, the title and subtitle become focusable for keyboard navigation
        // but not in touch mode, so a tap does not move focus to them.
        if (startPage.isLyricsFlagEnabled()) {
            TextView titleView = this.titleView;
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(false);

            TextView subtitleView = this.subtitleView;
            subtitleView.setFocusable(true);
            subtitleView.setFocusableInTouchMode(false);
        }

        refreshPadding();
    }
}
