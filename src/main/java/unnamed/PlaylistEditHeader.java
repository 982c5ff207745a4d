/*
 * Drives the header for editing a playlist: title and description fields, privacy, voting and
 * comment spinners, a carousel entry, a chip cloud and a thumbnail, and it fades parts of the
 * header as the app bar scrolls. The constructor finds the views and, when an experiment flag is
 * on, switches them to a stacked layout. bind fills every section from a MusicFormBooleanChoice
 * message and keeps the binding context and last real interaction logger, which renderChipCloud
 * reuses later. setAdapter returns the header to its default state and disposes the subscriptions
 * bind opened, and hideEmptyChipCloud acts only after renderChipCloud has created a presenter.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.BehaviorSubject;
import android.support.v7.content.res.AppCompatResources;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.music.playlist.comment.PlaylistCommentSpinner;
import com.google.android.apps.youtube.music.playlist.privacy.PlaylistPrivacySpinner;
import com.google.android.apps.youtube.music.playlist.voting.PlaylistVotingSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class PlaylistEditHeader implements AppBarLayout.OnOffsetChangedListener, PageSelectedListener, ChipCloudRenderer, ItemPresenter {

    public final TextView titleView;
    public final Toolbar toolbar;
    public final PlaylistVotingSpinner votingSpinner;
    public final EditText descriptionEditText;
    public final Context context;
    /**
     * Theme value for android.R.attr.disabledAlpha, used as the alpha of every locked or disabled
     * section.
     */
    public final float disabledAlpha;
    public final IconResourceMap styleConfig;
    public final FrameLayout thumbnailFrame;
    public final EditText titleEditText;
    public final ExperimentFlags experimentFlags;

    protected final View collapsibleView;
    protected final SideloadedPlaylistHelper layoutState;
    protected final View rootView;
    /**
     * Last interaction logger from bind that was not NO_OP; renderChipCloud passes it to the chip
     * cloud's binding context.
     */
    protected InteractionLogger2 currentEndpoint;

    private final RoundedImageView thumbnailView;
    private final NoResultsView backButtonHolder;
    private final NoResultsView titleFadeHolder;
    private final RequestBuilder2 voteService;
    /**
     * Starts at FALSE, and as a BehaviorSubject it hands its latest value to each new subscriber,
     * so the subscriber added in bind sees the current visibility at once.
     */
    private final BehaviorSubject visibilitySubject;
    private final CommandRouter thumbnailLoader;
    private final ModelWrapper presenterFactory;
    private final ImageView thumbnailImage;
    private final Scheduler scheduler;
    private final NoResultsView chipCloudFadeHolder;
    private final TextView chipCloudTitle;
    private final ViewGroup carouselContainer, chipCloudContainer, titleContainer, descriptionContainer, commentContainer, imageContainer;
    private final ViewGroup votingContainer;
    private final TextView helperTextView;
    private final PlaylistPrivacySpinner privacySpinner;
    private final PlaylistCommentSpinner commentSpinner;
    private final ImageBinder2 imageBinderFactory;
    private final ThumbnailPresenter headerBinder;

    /**
     * Set only when the voting flag is on and an option with engagement permission 3 exists, so it
     * can still be null when setAdapter runs; hence the null check there.
     */
    private Disposable votingSubscription;
    private Disposable visibilitySubscription;
    /**
     * Saved by bind and reused by renderChipCloud, which falls back to a new PresentContext while
     * this is null.
     */
    private PresentContext bindingContext;
    /**
     * Created by renderChipCloud, and null until then; hideEmptyChipCloud does nothing while it is
     * null.
     */
    private ItemPresenter chipCloudPresenter;

    public PlaylistEditHeader(Context context, CommandRouter thumbnailLoader,
            IconResourceMap styleConfig, ImageBinder2 imageBinder, RendererFactory rendererFactory, ModelWrapper presenterFactory,
            SideloadedPlaylistHelper layoutState, ExperimentFlags experimentFlags,
            ExperimentsHelper experimentsHelper, ResultSource3 accountProvider, Scheduler scheduler,
            View view) {
        this.context = context;
        this.rootView = view;
        this.thumbnailLoader = thumbnailLoader;
        this.styleConfig = styleConfig;
        this.presenterFactory = presenterFactory;
        this.visibilitySubject = BehaviorSubject.createDefault(Boolean.FALSE);
        this.imageBinderFactory = imageBinder;
        this.layoutState = layoutState;
        this.experimentFlags = experimentFlags;
        // The vote service is created once per header from the account provider's getEmpty result.
        this.voteService = experimentsHelper.createVoteService(accountProvider.getEmpty());
        this.scheduler = scheduler;

        this.collapsibleView = view.findViewById(2131428380);
        this.toolbar = (Toolbar) view.findViewById(2131428261);
        // Wrapped in NoResultsView holders so that onOffsetChanged and renderChipCloud can call
        // show and hide on them.
        this.backButtonHolder = new NoResultsView(view.findViewById(2131430826));
        this.titleView = (TextView) view.findViewById(2131430814);
        this.titleFadeHolder = new NoResultsView(titleView);
        this.imageContainer = (ViewGroup) view.findViewById(2131430740);
        this.thumbnailView = (RoundedImageView) view.findViewById(2131428381);
        this.thumbnailFrame = (FrameLayout) view.findViewById(2131428382);
        this.thumbnailImage = (ImageView) view.findViewById(2131428383);
        this.titleContainer = (ViewGroup) view.findViewById(2131429432);
        this.descriptionContainer = (ViewGroup) view.findViewById(2131428242);
        this.titleEditText = (EditText) view.findViewById(2131429431);
        this.descriptionEditText = (EditText) view.findViewById(2131428240);
        this.privacySpinner = (PlaylistPrivacySpinner) view.findViewById(2131429822);
        this.votingSpinner = (PlaylistVotingSpinner) view.findViewById(2131431077);
        this.commentSpinner = (PlaylistCommentSpinner) view.findViewById(2131428019);
        this.carouselContainer = (ViewGroup) view.findViewById(2131427953);
        this.chipCloudContainer = (ViewGroup) view.findViewById(2131428764);
        this.chipCloudTitle = (TextView) view.findViewById(2131428765);
        this.chipCloudFadeHolder = new NoResultsView(chipCloudContainer);
        this.helperTextView = (TextView) view.findViewById(2131429821);
        this.votingContainer = (ViewGroup) view.findViewById(2131431074);
        this.commentContainer = (ViewGroup) view.findViewById(2131427977);
        // With the flag on, the container becomes vertical (orientation 1), the helper text is
        // gone (8), the privacy section and carousel fill the width with wrapping height (-1, -2)
        // and a 16dp top pad, and the voting container becomes visible (0) with the same pad.
        // setAdapter and bind check the same flag.
        if (experimentFlags.getBooleanFlagSafe(56, 45631656L, false)) {
            int pixels = DisplayUtils.dpToPixels(context.getResources().getDisplayMetrics(), 16);
            ((LinearLayout) view.findViewById(2131429094)).setOrientation(1);
            helperTextView.setVisibility(8);
            LinearLayout privacySection = (LinearLayout) view.findViewById(2131429817);
            privacySection.setPadding(0, pixels, 0, 0);
            privacySection.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            carouselContainer.setPadding(0, pixels, 0, 0);
            carouselContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            votingContainer.setVisibility(0);
            votingContainer.setPadding(0, pixels, 0, 0);
        }
        TypedValue disabledValue = new TypedValue();
        // Passing true resolves references, so getFloat reads the final float in the theme rather
        // than a resource reference.
        view.getContext().getTheme().resolveAttribute(android.R.attr.disabledAlpha, disabledValue, true);
        this.disabledAlpha = disabledValue.getFloat();
        this.headerBinder = rendererFactory.createThumbnailPresenter(thumbnailView);
        this.titleEditText.addTextChangedListener(new MultiplexTextWatcher(this, 5));
    }

    /**
     * Adds a leading space to value only when the character before the cursor is not a space.
     * Example: with "abc" and the cursor at 3, "x" becomes " x"; with the cursor at 0, after a
     * space, or with no selection (-1), value is returned as is.
     */
    public static final String prefixWithSpace(String value, EditText editText) {
        if (editText.getSelectionStart() > 0) {
            char previous = editText.getText().charAt(editText.getSelectionStart() - 1);
            if (previous != ' ') {
                return " ".concat(value);
            }
        }
        return value;
    }

    /**
     * Looks both views up again by id from the root; they are the description container and the
     * privacy section, and false sets them to GONE.
     */
    private final void setSeparatorsVisible(boolean visibility) {
        View thumbnailSection = this.rootView.findViewById(2131428242);
        CommonUtils.setVisibleOrGone(thumbnailSection, visibility);
        View buttonsSection = this.rootView.findViewById(2131429817);
        CommonUtils.setVisibleOrGone(buttonsSection, visibility);
    }

    /**
     * Hides the chip cloud and its title and removes the chip view that renderChipCloud appended.
     */
    @Override
    public final void clearChipCloud() {
        this.chipCloudContainer.setVisibility(8);
        this.chipCloudTitle.setVisibility(8);
        // A count of 2 means renderChipCloud added its view at index 1 after the layout's own
        // child at index 0. Removing it brings the count back to 1, which renderChipCloud requires
        // before it renders again.
        if (chipCloudContainer.getChildCount() == 2) {
            chipCloudContainer.removeViewAt(1);
        }
    }

    /**
     * Only the first chip cloud item is read. Its payload is used as an Endpoint3 only when its
     * case number is 49399797, and only the first section of that endpoint is checked, with bit
     * 16384 marking that it holds a chip cloud message. An empty item list, another case or a
     * missing bit leaves chipMessage empty, and nothing is rendered.
     */
    @Override
    public final void renderChipCloud(ChipCloud chipCloud) {
        Optional chipMessage;
        if (chipCloud.items.size() > 0) {
            ChipCloudItem first = (ChipCloudItem) chipCloud.items.get(0);
            Endpoint3 endpoint;
            if (first.which == 49399797) {
                endpoint = (Endpoint3) first.payload;
            } else {
                endpoint = Endpoint3.DEFAULT_INSTANCE;
            }
            if (endpoint.sections.size() > 0 && (((ProtoRootMessage) endpoint.sections.get(0)).bitField & 16384) != 0) {
                ChipMessage message = ((ProtoRootMessage) endpoint.sections.get(0)).chipCloud;
                chipMessage = Optional.of(message == null ? ChipMessage.DEFAULT_INSTANCE : message);
            } else {
                chipMessage = Optional.empty();
            }
        } else {
            chipMessage = Optional.empty();
        }
        // Renders only when the message has options and no chip view is attached yet, so calling
        // this twice does not add a second chip view.
        if (!chipMessage.isEmpty() && ((ChipMessage) chipMessage.get()).options.size() != 0 && chipCloudContainer.getChildCount() <= 1) {
            // The title gets a leading icon tinted with a color resource, padded from the text by
            // a dimension.
            Drawable chipCloudTitleIcon = AppCompatResources.getDrawable(chipCloudTitle.getContext(), 2131233683);
            int primaryTextColoronPrimaryOpacityColor = chipCloudTitle.getResources().getColor(2131102264, null);
            chipCloudTitle.setCompoundDrawablesWithIntrinsicBounds(ColorUtils.tintDrawable(chipCloudTitleIcon, primaryTextColoronPrimaryOpacityColor), null, null, null);
            chipCloudTitle.setCompoundDrawablePadding(chipCloudTitle.getResources().getDimensionPixelOffset(2131166849));
            PresentContext chipCloudBindingContext = this.bindingContext != null ? this.bindingContext : new PresentContext();
            int padding = chipCloudContainer.getResources().getDimensionPixelOffset(2131166845);
            // The padding is written into the shared bindingContext when bind has stored one, so
            // that context keeps the key after this call.
            chipCloudBindingContext.put("chipCloudPagePadding", padding);
            chipCloudBindingContext.setInteractionLogger(this.currentEndpoint);
            // createBinder can return null for a message it has no presenter for; nothing is then
            // shown and chipCloudPresenter stays null.
            this.chipCloudPresenter = UiHelpers2.createBinder(presenterFactory.model, chipMessage.get(), null);
            if (chipCloudPresenter != null) {
                chipCloudPresenter.bind(chipCloudBindingContext, chipMessage.get());
                // The container becomes INVISIBLE (4) rather than VISIBLE, so it takes layout
                // space without drawing, while the title becomes VISIBLE (0) and the chip view is
                // appended at index 1.
                chipCloudContainer.setVisibility(4);
                chipCloudTitle.setVisibility(0);
                chipCloudContainer.addView(this.chipCloudPresenter.getView2());
                chipCloudFadeHolder.hide();
            }
        }
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    /**
     * Resets the header before it is reused for another item: padding and thumbnail click are
     * cleared, separators are shown, the image, thumbnail and chip cloud are hidden, and both
     * subscriptions from bind are disposed. The helper text is shown only when the layout flag is
     * off, matching the constructor, which hides it when the flag is on.
     */
    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        UiHelpers3.setHorizontalPadding(collapsibleView, 0, 0);
        setSeparatorsVisible(true);
        CommonUtils.setVisibleOrGone(helperTextView, !experimentFlags.getBooleanFlagSafe(56, 45631656L, false));
        thumbnailView.setOnClickListener(null);
        imageContainer.setVisibility(8);
        thumbnailFrame.setVisibility(8);
        chipCloudContainer.setVisibility(8);
        chipCloudTitle.setVisibility(8);
        if (chipCloudContainer.getChildCount() == 2) {
            chipCloudContainer.removeViewAt(1);
        }
        if (votingSubscription != null) {
            DisposableHelper.dispose((AtomicReference) votingSubscription);
        }
        DisposableHelper.dispose((AtomicReference) visibilitySubscription);
    }

    /**
     * Both getters return the field text with leading and trailing whitespace trimmed, so input
     * made only of spaces yields "".
     */
    final String getDescription() {
        return descriptionEditText.getText().toString().trim();
    }

    final String getTitle() {
        return titleEditText.getText().toString().trim();
    }

    /**
     * Clears the chip cloud when the presenter's list has at most one child; any other kind of
     * view leaves it in place.
     */
    public final void hideEmptyChipCloud() {
        if (this.chipCloudPresenter == null) {
            return;
        }
        View chipsListView = chipCloudPresenter.getView2().findViewById(2131427918);
        if ((chipsListView instanceof RecyclerView) && ((RecyclerView) chipsListView).getChildCount() <= 1) {
            this.clearChipCloud();
        }
    }

    /**
     * The value reaches the subscriber that bind attached to visibilitySubject, and it is replayed
     * to any later subscriber.
     */
    public final void setVisibilityState(boolean isVisible) {
        this.visibilitySubject.onNext(isVisible);
    }

    /**
     * Shows the carousel entry when bit 4096 or bit 2048 is set, and returns true only then, which
     * bind uses to order accessibility traversal. The entry is active only when the choice is not
     * disabled and the privacy selection is not 1. Example: privacy selection 1 gives
     * disabledAlpha and a reset click controller; any other selection on an enabled choice gives
     * alpha 1 and a controller set up with the choice's command, or the default command when it is
     * null.
     */
    public final boolean bindCarousel(PresentContext bindingContext, MusicFormBooleanChoice choice) {
        boolean hasCarousel = false;
        if ((choice.bitField & 4096) != 0 || (choice.bitField & 2048) != 0) {
            carouselContainer.setVisibility(0);
            float alphaValue = !choice.isDisabled && getPrivacySelection() != 1 ? 1.0F : this.disabledAlpha;
            carouselContainer.setAlpha(alphaValue);
            InteractionLogClickListener carouselController = new InteractionLogClickListener(thumbnailLoader, carouselContainer);
            if (!choice.isDisabled && this.getPrivacySelection() != 1) {
                InteractionLogger2 interactionLogger = bindingContext.interactionLogger;
                CommandProto command = choice.command;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                carouselController.configure(interactionLogger, command, bindingContext.getExtras(), null);
            } else {
                carouselController.reset();
            }
            hasCarousel = true;
        } else {
            carouselContainer.setVisibility(8);
        }
        return hasCarousel;
    }

    /**
     * Pushes the collapsible view below the toolbar plus the offset, e.g. a 56px toolbar and
     * offset 24 give a 80px top margin; views without layout params are left alone.
     */
    @Override
    public final void onPageSelected(int offset) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) collapsibleView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.setMargins(0, toolbar.getHeight() + offset, 0, 0);
            collapsibleView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fills the header from the form in a fixed order: visibility subscription, padding,
     * sideloaded mode, texts, then the privacy, voting and comment spinners, the carousel,
     * accessibility order, thumbnail and locks. It keeps bindingContext and the logger for later
     * renderChipCloud calls.
     */
    @Override
    public final void bind(PresentContext bindingContext, Object model) {
        MusicFormBooleanChoice form = (MusicFormBooleanChoice) model;
        this.bindingContext = bindingContext;
        // The identifier is the byte array from the payload's G() and goes to the visibility
        // callback together with the binding context.
        byte[] identifier = form.payload.G();

        // Because the subject replays its latest value, the callback gets the current visibility
        // as soon as it subscribes.
        this.visibilitySubscription = this.visibilitySubject.subscribe(new MultiCallback(identifier, bindingContext, 1));
        InteractionLogger2 interactionLogger = bindingContext.interactionLogger;
        // A NO_OP logger does not overwrite a logger saved by an earlier bind.
        if (interactionLogger != InteractionLogger2.NO_OP) {
            this.currentEndpoint = interactionLogger;
        }

        // A positive pagePadding is replaced by the player height minus a dimension before it is
        // applied; e.g. a player height of 200 and a dimension of 16 give 184. With no key (-1) or
        // 0, the padding is not changed.
        if (bindingContext.getInt("pagePadding", -1) > 0) {
            bindingContext.put("pagePadding", StartPageController.getPlayerHeight(context) - context.getResources().getDimensionPixelSize(2131166845));
            UiHelpers3.applyPagePadding(collapsibleView, bindingContext);
        }

        // In a sideloaded context the separators, voting container and helper text are gone, and
        // the accessibility order later skips the middle fields.
        boolean isSideloadedContext = bindingContext.getBoolean("isSideloadedContext");
        if (isSideloadedContext) {
            setSeparatorsVisible(false);
            CommonUtils.setVisibleOrGone(votingContainer, false);
            CommonUtils.setVisibleOrGone(helperTextView, false);
        }

        FormattedText titleText = form.titleText;
        if (titleText == null) {
            titleText = FormattedText.DEFAULT_INSTANCE;
        }
        titleEditText.setText(TextFormatter.format(null, titleText, null, false));

        FormattedText descriptionText = form.descriptionText;
        if (descriptionText == null) {
            descriptionText = FormattedText.DEFAULT_INSTANCE;
        }
        descriptionEditText.setText(TextFormatter.format(null, descriptionText, null, false));

        // Missing privacy section or list count as the default instances, so the count is 0 and
        // the else branch builds the default options.
        Locale2 privacyList = (form.privacySection == null ? VotingSection.DEFAULT_INSTANCE : form.privacySection).list;
        int privacyCount = (privacyList == null ? Locale2.DEFAULT_INSTANCE : privacyList).items.size();
        if (privacyCount > 0) {
            PrivacyDropdownOption[] privacyOptions = new PrivacyDropdownOption[privacyCount];
            int selectedPrivacy = 0;

            // Entries without bit 8 leave a null slot in privacyOptions at their index, so array
            // positions always match server list positions.
            for (int index = 0; index < privacyCount; ++index) {
                VotingSection section = form.privacySection;
                if (section == null) {
                    section = VotingSection.DEFAULT_INSTANCE;
                }
                Locale2 list = section.list;
                if (list == null) {
                    list = Locale2.DEFAULT_INSTANCE;
                }

                VotingEntry entry = (VotingEntry) list.items.get(index);
                if ((entry.bitField & 8) != 0) {
                    VotingState dropdownItemState = entry.state;
                    if (dropdownItemState == null) {
                        dropdownItemState = VotingState.DEFAULT_INSTANCE;
                    }
                    IconType iconType;
                    // With an icon present, its height value is read as an IconType number, and an
                    // unknown number becomes UNKNOWN; with no icon the option shows LOCK.
                    if ((dropdownItemState.bitField & 4096) != 0) {
                        Dimensions3 dimensions = dropdownItemState.icon;
                        if (dimensions == null) {
                            dimensions = Dimensions3.defaultInstance;
                        }

                        iconType = IconType.forNumber(dimensions.height);
                        if (iconType == null) {
                            iconType = IconType.UNKNOWN;
                        }
                    } else {
                        iconType = IconType.LOCK;
                    }

                    Object logger = PrivacyDropdownItem.logKey;
                    FormattedText title = dropdownItemState.title;
                    if (title == null) {
                        title = FormattedText.DEFAULT_INSTANCE;
                    }
                    Spanned dropdownTitle = TextFormatter.format(null, title, null, false);

                    FormattedText subtitle = dropdownItemState.subtitle;
                    if (subtitle == null) {
                        subtitle = FormattedText.DEFAULT_INSTANCE;
                    }
                    Spanned dropdownSubtitle = TextFormatter.format(null, subtitle, null, false);

                    // Case 6 carries an enum number that is mapped through mapPlaylistPrivacyEnum;
                    // any other case starts at 0.
                    int status = dropdownItemState.valueCase == 6
                            ? SharedHelpers.mapPlaylistPrivacyEnum(dropdownItemState.valueCase == 6 ? ((Integer) dropdownItemState.value).intValue() : 0)
                            : 0;
                    // Fall back to the status given as a string by the server
                    if (status == 0 && dropdownItemState.valueCase == 7) {
                        try {
                            String statusName = "";
                            if (dropdownItemState.valueCase == 7) {
                                statusName = (String) dropdownItemState.value;
                            }

                            // Matching is done on the upper-cased string: e.g. "unlisted" becomes
                            // UNLISTED and gives 3. An unmatched string throws here, and the catch
                            // logs it and leaves 0.
                            switch (statusName.toUpperCase(Locale.getDefault())) {
                                case "PUBLIC":
                                    status = 2;
                                    break;
                                case "PRIVATE":
                                    status = 1;
                                    break;
                                case "UNLISTED":
                                    status = 3;
                                    break;
                                default:
                                    throw new IllegalArgumentException();
                            }
                        } catch (IllegalArgumentException e) {
                            SharedHelpers.logDebugWithCause(PrivacyDropdownItem.logKey.atSevere().with(LogTags.TAG,
                                    "PlaylistPrivacyDropdown"),
                                    "Wrong Playlist PrivacyStatus string value from server",
                                    "com/google/android/apps/youtube/music/playlist/privacy/PlaylistPrivacyDropdownItem",
                                    "parsePrivacyStatus",
                                    'D', "PlaylistPrivacyDropdownItem.java",
                                    e);
                            status = 0;
                        }
                    }

                    // A status still at 0 (unset, unmapped or unparsed) becomes 1, so every built
                    // option carries a nonzero status.
                    if (status == 0) {
                        status = 1;
                    }
                    privacyOptions[index] = new PrivacyDropdownItem(dropdownTitle, iconType, dropdownSubtitle, status);
                    VotingState dropdownDefaultState = entry.state;
                    if (dropdownDefaultState == null) {
                        dropdownDefaultState = VotingState.DEFAULT_INSTANCE;
                    }
                    // The last selected entry wins, and with none selected the first position
                    // stays selected.
                    if (dropdownDefaultState.isSelected) {
                        selectedPrivacy = index;
                    }
                }
            }

            PlaylistPrivacySpinner spinner = privacySpinner;
            Context spinnerContext = spinner.getContext();
            spinner.setAdapter(new PrivacyDropdownAdapter(spinnerContext, spinner.themedContext, privacyOptions, styleConfig));
            spinner.setSelection(selectedPrivacy);
        } else {
            // With no options from the server the spinner builds its own privacy options, and the
            // form's privacy value is mapped, with 0 treated as 1, to the ordinal of the matching
            // PlaylistPrivacy.
            privacySpinner.bindPrivacyOptions(styleConfig);
            int privacyValue = SharedHelpers.mapPlaylistPrivacyEnum(form.privacyValue);
            privacySpinner.setSelection(PlaylistPrivacy.fromValue(privacyValue == 0 ? 1 : privacyValue).ordinal());
        }

        // The listener is attached after the selection is set.
        privacySpinner.setOnItemSelectedListener(new VotingSpinnerListener(this, bindingContext, form));

        // Voting is bound only under the same flag that showed the voting container in the
        // constructor.
        if (experimentFlags.getBooleanFlagSafe(56, 45631656L, false)) {
            Locale2 votingList = (form.votingSection == null ? VotingSection.DEFAULT_INSTANCE : form.votingSection).list;
            int votingCount = (votingList == null ? Locale2.DEFAULT_INSTANCE : votingList).items.size();
            if (votingCount > 0) {
                DropdownItem[] votingOptions = new DropdownItem[votingCount];
                int selectedVoting = 0;

                // As with privacy, entries without bit 8 leave a null slot and the last selected
                // entry sets selectedVoting.
                for (int index = 0; index < votingCount; ++index) {
                    VotingSection section = form.votingSection;
                    if (section == null) {
                        section = VotingSection.DEFAULT_INSTANCE;
                    }
                    Locale2 list = section.list;
                    if (list == null) {
                        list = Locale2.DEFAULT_INSTANCE;
                    }

                    VotingEntry entry = (VotingEntry) list.items.get(index);
                    if ((entry.bitField & 8) != 0) {
                        VotingState votingState = entry.state;
                        if (votingState == null) {
                            votingState = VotingState.DEFAULT_INSTANCE;
                        }
                        votingOptions[index] = PlaylistVotingDropdownItem.fromProto(votingState);
                        VotingState state = entry.state;
                        if (state == null) {
                            state = VotingState.DEFAULT_INSTANCE;
                        }

                        if (state.isSelected) {
                            selectedVoting = index;
                        }
                    }
                }

                this.votingSpinner.bindVotingOptions(votingOptions, selectedVoting, this.styleConfig);

            } else {
                PlaylistVotingSpinner spinner = votingSpinner;
                Context spinnerContext = spinner.getContext();
                EditPermission[] permissions = EditPermission.values();
                // Without server voting options, the adapter lists every EditPermission value.
                spinner.setAdapter(new VotingDropdownAdapter(spinnerContext, spinner.themedContext, permissions, styleConfig));
                spinner.setSelection(EditPermission.fromValue(2).ordinal());
                spinner.setSelection(EditPermission.fromValue(4).ordinal());
            }
            Locale2 currentVotingList = (form.votingSection == null ? VotingSection.DEFAULT_INSTANCE : form.votingSection).list;
            // One disabled flag on the list disables the whole spinner and fades the voting
            // container.
            boolean votingDisabled = (currentVotingList == null ? Locale2.DEFAULT_INSTANCE : currentVotingList).disabled;
            votingSpinner.setEnabled(!votingDisabled);
            rootView.findViewById(2131431074).setAlpha(!votingDisabled ? 1.0F : disabledAlpha);

            // Finds the first adapter item with engagement permission 3; votingIndex stays -1 when
            // none has it.
            int votingIndex = -1;
            for (int i = 0; i < votingSpinner.getAdapter().getCount(); ++i) {
                if (((DropdownItem) votingSpinner.getAdapter().getItem(i)).getEngagementPermission() == 3) {
                    votingIndex = i;
                    break;
                }
            }

            if (votingIndex == -1) {
                return;
            }
            // The query for the form's vote request runs on the given scheduler, and its result
            // goes to VotingSelectionUpdater with the index found above. The returned Disposable
            // is kept so setAdapter can dispose it.
            this.votingSubscription = voteService.getQuery(form.voteRequest, true).P(this.scheduler).af(new VotingSelectionUpdater(this, votingIndex, form));
        }

        // Bit 128 shows the comment container with a 16dp top pad.
        if ((form.bitField & 128) != 0) {
            int pixels = DisplayUtils.dpToPixels(context.getResources().getDisplayMetrics(), 16);
            commentContainer.setVisibility(0);
            commentContainer.setPadding(0, pixels, 0, 0);
        }

        // The comment options live in a protobuf extension of commentSection; when the field is
        // unset, the extension's default value supplies an empty list, so no comment options are
        // built.
        GeneratedMessageLite.ExtendableMessage section = form.commentSection;
        if (section == null) section = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension extension = MessageExtensions.extension;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(section, checkedExtension);
        Object fieldValue = ExtensionAccess.getField(section, checkedExtension);
        Locale2 commentEntries = (Locale2) (fieldValue == null ? checkedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension, fieldValue));

        int entryCount = commentEntries.items.size();
        if (entryCount > 0) {
            CommentPermissionItem[] options = new CommentPermissionItem[entryCount];
            int selectedIndex = 0;

            // Each pass reads the extension again from the form, and entries without bit 8 leave a
            // null slot, as in the other spinners.
            for (int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
                GeneratedMessageLite.ExtendableMessage sectionCopy = form.commentSection;
                if (sectionCopy == null) sectionCopy = ExtensionContainer.DEFAULT_INSTANCE;
                GeneratedMessageLite.GeneratedExtension entryExtension = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(sectionCopy, entryExtension);
                Object entryValue = ExtensionAccess.getField(sectionCopy, entryExtension);
                Locale2 entries = (Locale2) (entryValue == null ? entryExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(entryExtension, entryValue));

                VotingEntry entry = (VotingEntry) entries.items.get(entryIndex);
                if ((entry.bitField & 8) != 0) {
                    VotingState state = entry.state;
                    if (state == null) state = VotingState.DEFAULT_INSTANCE;

                    FormattedText titleFormatted = state.title;
                    if (titleFormatted == null) titleFormatted = FormattedText.DEFAULT_INSTANCE;
                    Spanned title = TextFormatter.format(null, titleFormatted, null, false);

                    FormattedText subtitleFormatted = state.subtitle;
                    if (subtitleFormatted == null) subtitleFormatted = FormattedText.DEFAULT_INSTANCE;
                    Spanned subtitle = TextFormatter.format(null, subtitleFormatted, null, false);

                    int permission = CommentPermissionItem.parseCommentPermission(state);
                    options[entryIndex] = new CommentPermissionItem(title, subtitle, permission);
                    VotingState selectionState = entry.state;
                    if (selectionState == null) {
                        selectionState = VotingState.DEFAULT_INSTANCE;
                    }

                    // The last selected entry wins; with none, index 0 stays selected.
                    if (selectionState.isSelected) {
                        selectedIndex = entryIndex;
                    }
                }
            }

            PlaylistCommentSpinner spinner = commentSpinner;
            Context spinnerContext = spinner.getContext();
            spinner.setAdapter(new CommentDropdownAdapter(spinnerContext, spinner.themedContext, options, styleConfig));
            spinner.setSelection(selectedIndex);
        }

        boolean hasCarousel = bindCarousel(bindingContext, form);
        // Sets the accessibility order, where each view is visited before the one whose id it
        // names. When not sideloaded, the chain runs title, description, privacy, then voting,
        // comment and carousel only when each is visible or shown, and ends at 2131428342.
        // Example: with voting hidden, comment visible and no carousel, the chain goes privacy,
        // comment, then 2131428342.
        if (isSideloadedContext) {
            titleEditText.setAccessibilityTraversalBefore(2131428342);
        } else {
            titleEditText.setAccessibilityTraversalBefore(2131428240);
            descriptionEditText.setAccessibilityTraversalBefore(2131429822);
            View traversalView;
            if (votingContainer.getVisibility() == 0) {
                privacySpinner.setAccessibilityTraversalBefore(2131431077);
                traversalView = votingSpinner;
            } else {
                traversalView = privacySpinner;
            }

            if (commentContainer.getVisibility() == 0) {
                traversalView.setAccessibilityTraversalBefore(2131428019);
                traversalView = commentSpinner;
            }

            if (hasCarousel) {
                traversalView.setAccessibilityTraversalBefore(2131427953);
                traversalView = carouselContainer;
            }

            traversalView.setAccessibilityTraversalBefore(2131428342);
        }

        // The thumbnail area appears only when swipeRows has the swipeableRow extension. If the
        // declarations also carry the action extension, a button presenter is bound into the
        // thumbnail image and frame, and the thumbnail becomes clickable.
        GeneratedMessageLite.ExtendableMessage swipeRows = form.swipeRows;
        if (swipeRows == null) {
            swipeRows = ExtensionContainer.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.GeneratedExtension swipeExtension = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
        ExtensionAccess.verifyExtensionContainingType(swipeRows, swipeExtension);
        if (ExtensionAccess.hasField(swipeRows, swipeExtension)) {
            GeneratedMessageLite.ExtendableMessage thumbnailRows = form.swipeRows;
            if (thumbnailRows == null) {
                thumbnailRows = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension thumbnailExtension = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
            ExtensionAccess.verifyExtensionContainingType(thumbnailRows, thumbnailExtension);
            Object thumbnailValue = ExtensionAccess.getField(thumbnailRows, thumbnailExtension);
            headerBinder.bindThumbnail(bindingContext,
                    (SwipeableRowMessage) (thumbnailValue == null ? thumbnailExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(thumbnailExtension, thumbnailValue)));

            GeneratedMessageLite.ExtendableMessage declarations = form.declarations;
            if (declarations == null) {
                declarations = ExtensionContainer.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(declarations, actionExtension);
            if (ExtensionAccess.hasField(declarations, actionExtension)) {
                ButtonPresenter buttonPresenter = this.imageBinderFactory.createButton(thumbnailImage, thumbnailFrame, null, null, false);
                GeneratedMessageLite.ExtendableMessage actionDeclarations = form.declarations;
                if (actionDeclarations == null) {
                    actionDeclarations = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension requestExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(actionDeclarations, requestExtension);
                Object requestValue = ExtensionAccess.getField(actionDeclarations, requestExtension);
                buttonPresenter.bind(bindingContext,
                        (LargeRendererRequest) (requestValue == null ? requestExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(requestExtension, requestValue)));
                thumbnailView.setOnClickListener(new MultiplexClickListener(this, 20));
                thumbnailFrame.setVisibility(0);
            }

            imageContainer.setVisibility(0);
        }

        // A locked title disables and fades both the title and the description. A locked privacy
        // setting disables the privacy spinner and fades its section and the helper text.
        boolean titleLocked = form.titleLocked;
        boolean titleEnabled = !titleLocked;
        boolean privacyLocked = form.privacyLocked;
        boolean privacyEnabled = !privacyLocked;
        titleEditText.setEnabled(titleEnabled);
        titleContainer.setAlpha(!titleLocked ? 1.0F : disabledAlpha);
        descriptionEditText.setEnabled(titleEnabled);
        descriptionContainer.setAlpha(!titleLocked ? 1.0F : disabledAlpha);

        privacySpinner.setEnabled(privacyEnabled);

        rootView.findViewById(2131429817).setAlpha(!privacyLocked ? 1.0F : disabledAlpha);
        helperTextView.setAlpha(!privacyLocked ? 1.0F : disabledAlpha);
    }

    /**
     * Reads the permission of the selected comment option, which bind builds as
     * CommentPermissionItem instances.
     */
    final int getSelectedCommentSortOrder() {
        return ((CommentPermissionItem) this.commentSpinner.getSelectedItem()).permission;
    }

    final int getSelectedVotingStatus() {
        return ((DropdownItem) this.votingSpinner.getSelectedItem()).getEngagementPermission();
    }

    /**
     * toolbarHeight adds the top of the visible window frame to the toolbar height. The
     * collapsible alpha is (max(height + offset, 0) - primary value) / height, floored at 0; e.g.
     * height 400, offset -100 and primary value 50 give 250 / 400 = 0.625. The height check keeps
     * a view of height 0, where this division gives NaN or infinity, from receiving that alpha.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int toolbarHeight = toolbar.getHeight();
        Rect rect = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        toolbarHeight += rect.top;
        int collapsibleHeight = collapsibleView.getHeight();
        int maxOffset = collapsibleView.getHeight() + verticalOffset;
        float alpha = Math.max((float) (Math.max(maxOffset, 0) - layoutState.getPrimaryValue()) / collapsibleHeight, 0.0F);
        if (collapsibleHeight > 0 && collapsibleView != null) {
            collapsibleView.setAlpha(alpha);
        }

        Drawable toolbarBackground = toolbar.getBackground();
        // The toolbar background is opaque only when the header has fully faded out, and
        // transparent otherwise.
        int backgroundAlpha = alpha == 0.0F ? 255 : 0;
        toolbarBackground.setAlpha(backgroundAlpha);
        int[] collapsibleLocation = new int[2];
        collapsibleView.getLocationInWindow(collapsibleLocation);

        NoResultsView titleFadeHolder1 = titleFadeHolder;
        // The title fades in once the collapsible view's bottom, less one toolbar height, rises
        // above the toolbar bottom measured in window coordinates.
        int contentBottomY = collapsibleLocation[1] + collapsibleView.getHeight() - toolbar.getHeight();
        if (contentBottomY < toolbarHeight) {
            titleFadeHolder1.show();
        } else {
            titleFadeHolder1.hide();
        }

        // The back button holder is hidden once the bar is fully collapsed; e.g. a total scroll
        // range of 350 and an offset of -350 give 0.
        maxOffset = verticalOffset + appBarLayout.getTotalScrollRange();
        NoResultsView backButtonHolderVar = backButtonHolder;
        if (maxOffset <= 0) {
            backButtonHolderVar.hide();
        } else {
            backButtonHolderVar.show();
        }
    }

    /**
     * Delegates to the spinner's getSelectedPrivacy; bindCarousel treats a value of 1 as making
     * the carousel inactive.
     */
    final int getPrivacySelection() {
        return privacySpinner.getSelectedPrivacy();
    }
}
