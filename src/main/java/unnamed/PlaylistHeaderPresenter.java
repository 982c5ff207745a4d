/*
 * Builds and drives a playlist page header made of up to three child presenters. onBindItem reads
 * the incoming PlaylistHeader. If its primary extensions carry the item-state extension, it
 * creates secondPanel from that data; otherwise it creates firstPanel from the download-settings
 * extension. It then creates editPanel from the music-form extension in the secondary extensions,
 * and keeps builders and playlistData as the baseline for later comparisons and restores.
 * showLoading and hideLoading switch edit mode on and off through the overlay, sections and
 * toolbar menu. hasPendingChanges, collectEditActions and setEndpoint compare the editor's fields
 * with playlistData, while bindResponseForAction and bindData rebind or restore the panels.
 * onBindItem has to run before the edit-related methods, because they read the playlistData it
 * sets whenever editPanel is a PlaylistEditHeader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Iterator;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class PlaylistHeaderPresenter extends BaseBinder implements EditorCallbacks, ChipCloudRenderer, SideloadedView, AppBarLayout.OnOffsetChangedListener, ConfigurationListener, PageSelectedListener {
    /**
     * Gates the voting comparison in collectEditActions and hasPendingChanges; toggles below gates
     * the menu release in showLoading.
     */
    private final ExperimentFlags flags;
    private final Toolbar toolbar;
    /**
     * Display presenter for DownloadSettings data, created in onBindItem only when the item-state
     * extension is absent.
     */
    private ItemPresenter firstPanel;
    /**
     * Display presenter for HeaderModel data, created in onBindItem only when the item-state
     * extension is present.
     */
    private ItemPresenter secondPanel;
    /**
     * Builder copy of the last DownloadSettings bound to firstPanel. It is rebuilt to restore that
     * panel, and it is patched with an edited title in bindData(PlaylistEditResponseModel).
     */
    private GeneratedMessageLite.Builder primaryBuilder;
    private final View contentContainer;
    private final StatusBarColorController colorSetter;
    /**
     * Presenter for the music-form data. Most edit logic only acts when this is a
     * PlaylistEditHeader.
     */
    private ItemPresenter editPanel;
    /**
     * Set by collectEditActions and setEndpoint when the edited title differs from playlistData,
     * and read by bindData(PlaylistEditResponseModel) to apply that title locally.
     */
    private boolean titleChanged;
    /**
     * True between showLoading and hideLoading. While true, bindData skips the edit panel unless
     * forced, and onOffsetChanged routes scroll offsets to the edit panel.
     */
    private boolean editing;
    /**
     * Baseline form data that every change check compares the editor against. It is replaced
     * whenever new form data is bound or a title edit is applied.
     */
    private MusicFormBooleanChoice playlistData;
    /**
     * Passed to every panel bind. onBindItem replaces it with the caller's context, and setAdapter
     * replaces it with a fresh one.
     */
    private PresentContext bindingContext;
    private final View rootView;
    private final InstanceProvider dataStore;
    private final ComponentRegistry panelFactory;
    private final Context context;
    /**
     * Builder copy of the last HeaderModel bound to secondPanel, rebuilt when restoring that
     * panel.
     */
    private GeneratedMessageLite.Builder secondaryBuilder;
    private final View headerSection;
    private final SnackbarPresenter snackbarFactory;
    private final View subHeaderSection;
    private final View editOverlay;
    private final SearchTabVisibilityController menuController;
    /**
     * Stays null when the toolbar has no menu at construction; onBindItem checks for that before
     * registering it.
     */
    private MenuItem saveMenuItem;
    private final LoadingState loadingController;
    private final ExperimentFlags toggles;

    /**
     * Takes an already inflated rootView and wires the toolbar, header sections and edit overlay.
     * It inflates the header layout into the collapsing toolbar only when rootView lacks it.
     */
    public PlaylistHeaderPresenter(Context context, SearchTabVisibilityController menuController,
                                   StatusBarColorController colorSetter, ExperimentFlags flags,
                                   LoadingState loadingController, ComponentRegistry panelFactory,
                                   SnackbarPresenter snackbarFactory, StyleProvider styleProvider,
                                   InstanceProvider dataStore, ExperimentFlags toggles, View rootView) {
        super();

        // Store injected dependencies
        this.context = context;
        this.menuController = menuController;
        this.panelFactory = panelFactory;
        this.colorSetter = colorSetter;
        this.loadingController = loadingController;
        this.flags = flags;
        this.snackbarFactory = snackbarFactory;
        this.dataStore = dataStore;
        this.toggles = toggles;
        this.bindingContext = new PresentContext();

        this.rootView = rootView;

        // Get toolbar and collapsing toolbar layout references
        CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.heading_toolbar_layout);
        this.toolbar = rootView.findViewById(R.id.heading_toolbar);

        // Inflate the header only when the layout doesn't already contain it
        View headerSection = rootView.findViewById(R.id.playlist_header_section);
        if (headerSection == null) {
            // Initialize menu if empty
            if (this.toolbar.getMenu() != null && this.toolbar.getMenu().size() == 0) {
                // Only an empty menu is inflated, so a layout that already supplies menu items
                // keeps them without duplicates.
                this.toolbar.inflateMenu(R.menu.playlist_webblast_headers_toolbar_menu);
            }

            // Inflate the header layout into collapsing toolbar
            LayoutInflater.from(context).inflate(R.layout.playlist_webblast_headers, collapsingToolbar, true);

            TextView textView = rootView.findViewById(R.id.playlist_header_section_text);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(styleProvider.getBackgroundDrawable(context, PanelStyle.PLAYLIST_ICON), null, null, null);
            ImageView playlistIcon = rootView.findViewById(R.id.playlist_header_section_thumbnail);
            playlistIcon.setImageResource(styleProvider.getSecondaryColor(PanelStyle.PLAYLIST_ICON_RESOURCE));

            // Ensure toolbar stays on top
            collapsingToolbar.bringChildToFront(this.toolbar);
        }

        // Get references to content views
        this.contentContainer = rootView.findViewById(R.id.content_container);
        // Looked up after the optional inflation above, so it finds the header whether it came
        // with rootView or was just inflated.
        this.headerSection = rootView.findViewById(R.id.playlist_header_section);
        this.subHeaderSection = rootView.findViewById(R.id.playlist_subheader_section);
        this.editOverlay = rootView.findViewById(R.id.edit_overlay);

        // Setup edit overlay
        this.editOverlay.setBackgroundColor(context.getColor(R.color.very_transparent_and_black));
        this.editOverlay.setOnClickListener(new DropdownClickListener(4));

        // Setup save menu item if available
        if (this.toolbar.getMenu() != null) {
            // Captured from the menu as it stands now. showLoading later clears and reinflates the
            // menu, which leaves this reference pointing at the earlier item.
            this.saveMenuItem = this.toolbar.getMenu().findItem(R.id.edit_response_save);
        }
    }

    /**
     * Returns the item-state extension from primaryExtensions as a HeaderModel, or empty when it
     * is not set. Null extensions are replaced by the default container, so the presence check
     * simply fails. A set but null field value falls back to the descriptor's default instance.
     */
    private static Optional findSecondaryData(PlaylistHeader header) {
        ExtendableMessage extensions = header.primaryExtensions;
        if (extensions == null) {
            extensions = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ItemStateWithFlagProtos.itemStateWithFlag);
        ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
        Optional result;
        if (ExtensionAccess.hasField(extensions, descriptor)) {
            ExtendableMessage extensions2 = header.primaryExtensions;
            if (extensions2 == null) {
                extensions2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(ItemStateWithFlagProtos.itemStateWithFlag);
            ExtensionAccess.verifyExtensionContainingType(extensions2, descriptor2);
            Object value = ExtensionAccess.getField(extensions2, descriptor2);
            result = Optional.of((HeaderModel) (value == null ? descriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor2, value)));
        } else {
            result = Optional.empty();
        }
        return result;
    }

    /**
     * Same lookup as findSecondaryData, but for the download-settings extension in
     * primaryExtensions, yielding a DownloadSettings.
     */
    private static Optional findPrimaryData(PlaylistHeader header) {
        ExtendableMessage extensions = header.primaryExtensions;
        if (extensions == null) {
            extensions = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(DownloadSettingsExtensions.downloadSettingsMessageExtension);
        ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
        Optional result;
        if (ExtensionAccess.hasField(extensions, descriptor)) {
            ExtendableMessage extensions2 = header.primaryExtensions;
            if (extensions2 == null) {
                extensions2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(DownloadSettingsExtensions.downloadSettingsMessageExtension);
            ExtensionAccess.verifyExtensionContainingType(extensions2, descriptor2);
            Object value = ExtensionAccess.getField(extensions2, descriptor2);
            result = Optional.of((DownloadSettings) (value == null ? descriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor2, value)));
        } else {
            result = Optional.empty();
        }
        return result;
    }

    /**
     * Same lookup, but on secondaryExtensions for the music-form extension, yielding the
     * MusicFormBooleanChoice used by the edit panel.
     */
    private static Optional findMainData(PlaylistHeader header) {
        ExtendableMessage extensions = header.secondaryExtensions;
        if (extensions == null) {
            extensions = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(MusicFormBooleanChoiceProtos.musicFormBooleanChoice);
        ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
        Optional result;
        if (ExtensionAccess.hasField(extensions, descriptor)) {
            ExtendableMessage extensions2 = header.secondaryExtensions;
            if (extensions2 == null) {
                extensions2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(MusicFormBooleanChoiceProtos.musicFormBooleanChoice);
            ExtensionAccess.verifyExtensionContainingType(extensions2, descriptor2);
            Object value = ExtensionAccess.getField(extensions2, descriptor2);
            result = Optional.of((MusicFormBooleanChoice) (value == null ? descriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor2, value)));
        } else {
            result = Optional.empty();
        }
        return result;
    }

    /**
     * Precondition: the id must be in the toolbar's current menu. Otherwise findItem yields null
     * and setVisible fails.
     */
    private final void setMenuItemVisible(int id, boolean visible) {
        Menu menu = toolbar.getMenu();
        MenuItem menuItem = menu.findItem(id);
        menuItem.setVisible(visible);
    }

    /**
     * Rebinds only panels that already exist; it never creates presenters, and a null header does
     * nothing. When option is true, the edit panel is rebound and playlistData replaced even
     * during edit mode.
     */
    private final void bindData(PlaylistHeader header, boolean option) {
        if (header != null) {
            Optional primaryData = findPrimaryData(header);

            if (firstPanel != null && primaryData.isPresent()) {
                // The builder is refreshed with the new data so later restores in
                // bindResponseForAction show it rather than older data.
                primaryBuilder = ((GeneratedMessageLite) primaryData.get()).toBuilder();
                firstPanel.bind(bindingContext, primaryData.get());
            }

            Optional secondaryData = findSecondaryData(header);
            if (secondPanel != null && secondaryData.isPresent()) {
                this.secondaryBuilder = ((GeneratedMessageLite) secondaryData.get()).toBuilder();
                ItemPresenter myPresenter = secondPanel;
                // The second panel gets the factory's handlers as its adapter before each rebind;
                // the first panel does not.
                myPresenter.setAdapter(((EndpointBinder) panelFactory).handlers);
                secondPanel.bind(bindingContext, secondaryData.get());
            }

            // While editing, the edit panel is only rebound when forced
            if (option || !editing) {
                Optional mainData = findMainData(header);
                if(editPanel != null && mainData.isPresent()) {
                    // Updating the baseline here means change checks after this rebind compare
                    // against the server's latest form data.
                    playlistData = (MusicFormBooleanChoice)mainData.get();
                    editPanel.bind(bindingContext, mainData.get());
                }
            }
        }
    }

    /**
     * Reads the comment-form list from the form's extension and returns the parsed permission of
     * the first entry whose state is enabled. A missing extension gives the descriptor's default
     * list.
     */
    private final static int getCommentsSetting(MusicFormBooleanChoice data) {
        ExtendableMessage extensions = data.extensions;
        if(extensions == null) {
            extensions = ExtensionContainer.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(MessageExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);

        Object value = ExtensionAccess.getField(extensions, descriptor);
        ListWrapper commentForms = (ListWrapper)(value == null? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, value));

        // Entries are scanned in order. For example, with [disabled, enabled A, enabled B], only A
        // is parsed; a null state counts as the default instance.
        for(Iterator itr = commentForms.entries.iterator(); itr.hasNext();) {
            VotingEntry nextItem = (VotingEntry)itr.next();

            VotingState state = nextItem.state;
            if(state == null) {
                state = VotingState.DEFAULT_INSTANCE;
            }

            if(state.enabled) {
                return CommentPermissionItem.parseCommentPermission(nextItem.state == null? VotingState.DEFAULT_INSTANCE : nextItem.state);
            }
        }

        // Fallback when the list is empty or has no enabled entry, so an editor selection of 1
        // then counts as unchanged.
        return 1;
    }

    /**
     * Same first-enabled scan as getCommentsSetting, but over votingSection.voting, parsed as an
     * engagement permission. A null section or list is treated as the default instance.
     */
    private final static int getVotingSetting(MusicFormBooleanChoice data) {
        VotingForm voting = data.votingSection;
        if(voting == null) {
            voting = VotingForm.DEFAULT_INSTANCE;
        }

        ListWrapper voteComment = voting.voting;
        // A null list becomes the default ListWrapper, so the loop runs over its entries instead
        // of failing.
        ListWrapper entries = voteComment == null? ListWrapper.DEFAULT_INSTANCE : voteComment;

        for(Iterator itr = entries.entries.iterator(); itr.hasNext();) {
            VotingEntry nextItem = (VotingEntry)itr.next();

            VotingState state = nextItem.state;
            if(state == null) {
                state = VotingState.DEFAULT_INSTANCE;
            }

            if(state.enabled) {
                return PlaylistVotingDropdownItem.parseEngagementPermission(nextItem.state == null? VotingState.DEFAULT_INSTANCE : nextItem.state);
            }
        }

        return 1;
    }

    /**
     * Inserts text into the edit header with a trailing space added. A focused title wins over a
     * focused description, and with neither focused the text is appended to the description.
     * Nothing happens unless the edit panel is a PlaylistEditHeader.
     */
    @Override
    public final void insertText(String text) {
        ItemPresenter currentPanel = this.editPanel;
        if (currentPanel instanceof PlaylistEditHeader) {
            PlaylistEditHeader editableHeader = (PlaylistEditHeader) currentPanel;
            // The trailing space separates the inserted word from whatever is typed next.
            String insertion = text.concat(" ");
            EditText titleInput = editableHeader.titleInput;
            // In the focused cases, padForInsertion adjusts spacing around the cursor, and the
            // cursor is then moved to just after the inserted text.
            if (titleInput.hasFocus()) {
                String padded = PlaylistEditHeader.padForInsertion(insertion, titleInput);
                int selectionStart = titleInput.getSelectionStart();
                titleInput.getText().insert(selectionStart, padded);
                titleInput.setSelection(selectionStart + padded.length());
                editableHeader.notifyTextChanged();
            } else {
                EditText descriptionInput = editableHeader.descriptionInput;
                int selectionStart;
                if (descriptionInput.hasFocus()) {
                    insertion = PlaylistEditHeader.padForInsertion(insertion, descriptionInput);
                    selectionStart = descriptionInput.getSelectionStart();
                } else {
                    // Without focus the text is appended, separated by a space
                    if (descriptionInput.getText().length() > 0 && descriptionInput.getText().charAt(descriptionInput.getText().length() - 1) != ' ') {
                        // For example, description "rock" and text "jazz" give " jazz " inserted
                        // at 4, yielding "rock jazz " with the cursor at 10.
                        insertion = " ".concat(insertion);
                    }
                    selectionStart = descriptionInput.length();
                }
                descriptionInput.getText().insert(selectionStart, insertion);
                descriptionInput.setSelection(selectionStart + insertion.length());
                editableHeader.notifyTextChanged();
            }
        }
    }

    /**
     * Forwards to the edit panel only when it renders chip clouds; otherwise it is ignored.
     */
    @Override
    public final void clearChipCloud() {
        ItemPresenter currentPanel = this.editPanel;
        if (currentPanel instanceof ChipCloudRenderer) {
            ((ChipCloudRenderer) currentPanel).clearChipCloud();
        }
    }

    /**
     * Enters edit mode. It sets editing, shows the editor, dims the status bar, shows the overlay
     * and hides both display sections. It then puts the display panels into edit mode and rebuilds
     * the toolbar menu.
     */
    @Override
    public final void showLoading() {
        this.editing = true;
        ItemPresenter currentPanel = this.editPanel;
        if (currentPanel instanceof PlaylistEditHeader) {
            ((PlaylistEditHeader) currentPanel).setVisibilityState(true);
        }

        // The same translucent color used for the overlay background is applied to the status bar.
        this.colorSetter.setLightColor(this.context.getColor(R.color.very_transparent_and_black));
        CommonUtils.setVisibleOrGone(this.editOverlay, true);
        CommonUtils.setVisibleOrGone(this.subHeaderSection, false);
        CommonUtils.setVisibleOrGone(this.headerSection, false);
        currentPanel = this.firstPanel;
        if (currentPanel instanceof DetailHeaderPresenter) {
            ((DetailHeaderPresenter) currentPanel).enterEditMode();
        }

        currentPanel = this.secondPanel;
        if (currentPanel instanceof MusicElementHeaderPresenter) {
            ((MusicElementHeaderPresenter) currentPanel).enterEditMode();
        }

        // When this flag is on, the current menu is handed to the ToolbarMenuController from
        // dataStore before being cleared below.
        if (this.toggles.getBooleanFlag(45882569L, false)) {
            if (this.toolbar.getMenu() != null) {
                ((ToolbarMenuController) this.dataStore.get()).releaseMenu(this.toolbar.getMenu());
            }
        }

        // The menu is cleared before reinflating so items are not duplicated; the visibility calls
        // below depend on the reinflated ids existing.
        Menu menu = this.toolbar.getMenu();
        menu.clear();
        this.toolbar.inflateMenu(R.menu.playlist_webblast_headers_toolbar_menu);
        // In edit mode, save starts hidden and delete is shown.
        this.setMenuItemVisible((int) R.id.edit_response_save, false);
        this.setMenuItemVisible((int) R.id.edit_response_delete, true);
    }

    /**
     * Leaves edit mode. It clears editing, hides the editor, overlay and soft keyboard, and takes
     * the display panels out of edit mode. The status bar color and toolbar menu set by
     * showLoading are not changed here.
     */
    @Override
    public final void hideLoading() {
        this.editing = false;
        ItemPresenter currentPanel = this.editPanel;
        if (currentPanel instanceof PlaylistEditHeader) {
            ((PlaylistEditHeader) currentPanel).setVisibilityState(false);
        }

        // The keyboard is dismissed for whichever view inside the overlay currently holds focus.
        UiUtil.hideSoftInput(this.editOverlay.findFocus());
        CommonUtils.setVisibleOrGone(this.editOverlay, false);
        // A section is shown again only when its panel exists, so a header with only secondPanel
        // keeps the main section hidden.
        currentPanel = this.firstPanel;
        if (currentPanel != null) {
            CommonUtils.setVisibleOrGone(this.headerSection, true);
        }

        ItemPresenter otherPanel = this.secondPanel;
        if (otherPanel != null) {
            CommonUtils.setVisibleOrGone(this.subHeaderSection, true);
        }

        currentPanel = this.firstPanel;
        if (currentPanel instanceof DetailHeaderPresenter) {
            ((DetailHeaderPresenter) currentPanel).exitEditMode();
        }

        otherPanel = this.secondPanel;
        if (otherPanel instanceof MusicElementHeaderPresenter) {
            ((MusicElementHeaderPresenter) otherPanel).exitEditMode();
        }

    }

    /**
     * Appends one PlaylistActionEntry to request.actions for each field the editor changed,
     * comparing against playlistData in this order: title, description, privacy, voting when
     * flagged, and comments when present. Unchanged fields add nothing.
     */
    @Override
    public final void collectEditActions(PlaylistEditRequest request) {
        ItemPresenter editPanel = this.editPanel;
        boolean hasText = editPanel instanceof PlaylistEditHeader;
        if (hasText) {
            PlaylistEditHeader editableHeader = (PlaylistEditHeader) editPanel;
            String pendingTitle = editableHeader.getTitle();
            FormattedText originalTitle = this.playlistData.titleText;
            // The stored FormattedText is flattened to plain text for the comparison; a null title
            // compares as the default instance.
            boolean titleUnchanged = pendingTitle.contentEquals(TextFormatter.format(null, originalTitle == null ? FormattedText.DEFAULT_INSTANCE : originalTitle, null, false));
            // Remembered so bindData(PlaylistEditResponseModel) can apply the new title locally
            // once the edit response arrives.
            this.titleChanged = !titleUnchanged;
            if (!titleUnchanged) {
                GeneratedMessageLite.Builder actionBuilder = PlaylistActionEntry.defaultInstance.newBuilderForType();
                PlaylistAction actionType = PlaylistAction.ACTION_SET_PLAYLIST_NAME;
                BuilderAccess.copyOnWrite(actionBuilder);
                PlaylistActionEntry actionEntry = (PlaylistActionEntry)BuilderAccess.instance(actionBuilder);
                // Every entry stores its action type number with bit 1 of bitField0 set, then one
                // value field with its own presence bit.
                actionEntry.segmentIndex = actionType.number;
                actionEntry.bitField0 |= 1;
                BuilderAccess.copyOnWrite(actionBuilder);
                ((PlaylistActionEntry)BuilderAccess.instance(actionBuilder)).bitField0 |= 2048;
                ((PlaylistActionEntry)BuilderAccess.instance(actionBuilder)).sortPreference = pendingTitle;
                PlaylistActionEntry playlist = (PlaylistActionEntry)actionBuilder.build();
                request.actions.add(playlist);
            }

            String pendingDescription = editableHeader.getDescription();
            FormattedText originalDescription = this.playlistData.descriptionText;
            boolean description = pendingDescription.contentEquals(TextFormatter.format(null, originalDescription == null ? FormattedText.DEFAULT_INSTANCE : originalDescription, null, false));
            if (!description) {
                GeneratedMessageLite.Builder actionBuilder = PlaylistActionEntry.defaultInstance.newBuilderForType();
                PlaylistAction actionType = PlaylistAction.ACTION_SET_PLAYLIST_DESCRIPTION;
                BuilderAccess.copyOnWrite(actionBuilder);
                PlaylistActionEntry actionEntry = (PlaylistActionEntry)BuilderAccess.instance(actionBuilder);
                actionEntry.segmentIndex = actionType.number;
                actionEntry.bitField0 |= 1;
                BuilderAccess.copyOnWrite(actionBuilder);
                ((PlaylistActionEntry)BuilderAccess.instance(actionBuilder)).bitField0 |= 4096;
                ((PlaylistActionEntry)BuilderAccess.instance(actionBuilder)).language = pendingDescription;
                PlaylistActionEntry playlist = (PlaylistActionEntry)actionBuilder.build();
                request.actions.add(playlist);
            }

            int selectedPrivacy = editableHeader.getPrivacySelection();
            int privacyValue = this.playlistData.privacyValue;
            int originalPrivacy = SharedHelpers.privacyFromNumber(privacyValue);
            // A stored privacy of 0 is treated as 1 before comparing, matching hasPendingChanges.
            // For example, stored 0 with selection 1 adds no action.
            int mappedPrivacy = originalPrivacy == 0 ? 1 : originalPrivacy;
            if (selectedPrivacy != mappedPrivacy) {
                GeneratedMessageLite.Builder actionBuilder = PlaylistActionEntry.defaultInstance.newBuilderForType();
                PlaylistAction actionType = PlaylistAction.ACTION_SET_PLAYLIST_PRIVACY;
                BuilderAccess.copyOnWrite(actionBuilder);
                PlaylistActionEntry actionEntry = (PlaylistActionEntry)BuilderAccess.instance(actionBuilder);
                actionEntry.segmentIndex = actionType.number;
                actionEntry.bitField0 |= 1;
                BuilderAccess.copyOnWrite(actionBuilder);
                // The sent value is the selection minus one, so selection 3 sends 2. A selection
                // of 0 ends the method with an exception, after any earlier entries were already
                // added.
                int privacyNumber = selectedPrivacy - 1;
                if (selectedPrivacy == 0) {
                    throw null;
                }
                ((PlaylistActionEntry)BuilderAccess.instance(actionBuilder)).startTime = privacyNumber;
                ((PlaylistActionEntry)BuilderAccess.instance(actionBuilder)).bitField0 |= 16384;
                PlaylistActionEntry playlist = (PlaylistActionEntry)actionBuilder.build();
                request.actions.add(playlist);
            }

            // Voting is compared only when this flag is on; otherwise a changed voting selection
            // is neither detected nor sent.
            if (flags.getBooleanFlagSafe(56, 45631656L, false)) {
                int selectedVoting = editableHeader.getSelectedVotingStatus();
                int defaultVoting = this.getVotingSetting(this.playlistData);
                if (selectedVoting != defaultVoting) {
                    GeneratedMessageLite.Builder voteActionBuilder = PlaylistActionEntry.defaultInstance.newBuilderForType();
                    PlaylistAction actionType1 = PlaylistAction.ACTION_SET_ALLOW_ITEM_VOTE;
                    BuilderAccess.copyOnWrite(voteActionBuilder);
                    PlaylistActionEntry actionEntry1 = (PlaylistActionEntry)BuilderAccess.instance(voteActionBuilder);
                    actionEntry1.segmentIndex = actionType1.number;
                    actionEntry1.bitField0 |= 1;
                    BuilderAccess.copyOnWrite(voteActionBuilder);
                    int selectedVoting2 = selectedVoting - 1;
                    if (selectedVoting == 0) {
                        throw null;
                    }
                    ((PlaylistActionEntry)BuilderAccess.instance(voteActionBuilder)).videoCount = selectedVoting2;
                    ((PlaylistActionEntry)BuilderAccess.instance(voteActionBuilder)).position |= 1024;
                    PlaylistActionEntry playlistVoteAction = (PlaylistActionEntry)voteActionBuilder.build();
                    request.actions.add(playlistVoteAction);
                }
            }

            // Comment settings are only sent when the playlist carries them
            if ((this.playlistData.bitField & 128) != 0) {
                int selectedComment = editableHeader.getSelectedCommentSortOrder();
                // Only reached when bit 128 of the form's bitField is set.
                int defaultComment = this.getCommentsSetting(this.playlistData);
                if (selectedComment != defaultComment) {
                    GeneratedMessageLite.Builder commentActionBuilder = PlaylistActionEntry.defaultInstance.newBuilderForType();
                    PlaylistAction actionType2 = PlaylistAction.ACTION_SET_ALLOW_COMMENT;
                    BuilderAccess.copyOnWrite(commentActionBuilder);
                    PlaylistActionEntry actionEntry2 = (PlaylistActionEntry)BuilderAccess.instance(commentActionBuilder);
                    actionEntry2.segmentIndex = actionType2.number;
                    actionEntry2.bitField0 |= 1;
                    // As with privacy, the sent value is the selection minus one; for example,
                    // selection 2 sends 1.
                    BuilderAccess.copyOnWrite(commentActionBuilder);
                    ((PlaylistActionEntry)BuilderAccess.instance(commentActionBuilder)).limit = selectedComment - 1;
                    ((PlaylistActionEntry)BuilderAccess.instance(commentActionBuilder)).position |= 2048;
                    PlaylistActionEntry playlistCommentAction = (PlaylistActionEntry)commentActionBuilder.build();
                    request.actions.add(playlistCommentAction);
                }
            }
        }
    }

    /**
     * Delegates with ACTION_UNKNOWN, so the thumbnail snackbar branch never runs on this path.
     */
    @Override
    public final void bindResponse(CompositeRequestMessage response) {
        this.bindResponseForAction(response, (PlaylistAction) PlaylistAction.ACTION_UNKNOWN);
    }

    /**
     * Three outcomes. When bit 8 of b is set, the loading flag is raised and the contained
     * playlist header is rebound. Otherwise, a status other than 0 or 1 leaves the panels
     * untouched. A null response, or a status of 0 or 1, rebinds the panels from the saved
     * builders and playlistData.
     */
    @Override
    public final void bindResponseForAction(CompositeRequestMessage response, PlaylistAction actionType) {
        if (response != null) {
            boolean hasBit3 = (response.b & 8) != 0;
            if (hasBit3) {
                this.loadingController.setFlag(true);
                PlaylistHeader playlist;
                // The payload is read only when the wrapper's typeId matches; any other type gives
                // a null playlist.
                RequestExtension wrapper = response.wrapper;
                // 173690432 identifies a playlist header payload
                if ((wrapper == null ? RequestExtension.DEFAULT_INSTANCE : wrapper).typeId == 173690432) {
                    RequestExtension payloadWrapper = response.wrapper;
                    if (payloadWrapper == null) {
                        payloadWrapper = RequestExtension.DEFAULT_INSTANCE;
                    }

                    if (payloadWrapper.typeId == 173690432) {
                        playlist = (PlaylistHeader) payloadWrapper.payload;
                    } else {
                        playlist = PlaylistHeader.DEFAULT_INSTANCE;
                    }
                } else {
                    // A null playlist makes the bindData call below a no-op, although the loading
                    // flag is already set.
                    playlist = null;
                }

                if (actionType == PlaylistAction.ACTION_SET_CUSTOM_THUMBNAIL) {
                    // Forced so the edit panel and playlistData take the response data even while
                    // editing, and the snackbar then reports the thumbnail update.
                    this.bindData(playlist, true);
                    SnackbarPresenter presenter = this.snackbarFactory;
                    SnackbarBuilder snackbarBuilder = SnackbarPresenter.newBuilder();
                    AbstractSnackbarBuilder builder = (AbstractSnackbarBuilder) snackbarBuilder;
                    builder.setCounterfactualFlag();
                    builder.setRateLimitedFlag();
                    builder.setDurationValue(0);
                    builder.setTextValue(this.context.getString(R.string.playlist_thumbnail_updated));
                    presenter.show(snackbarBuilder.build());
                    return;
                }

                // A normal rebind does not touch the edit panel during edit mode, so the user's
                // in-progress edits stay on screen.
                this.bindData(playlist, false);
                return;
            }

            // Reached only when bit 8 is clear.
            int status = SharedHelpers.statusFromNumber(response.statusCode);
            if (status != 0 && status != 1) {
                return;
            }
        }

        // Restore the panels from the last known data
        if (this.firstPanel != null && this.primaryBuilder != null) {
            ItemPresenter presenter = this.firstPanel;
            GeneratedMessageLite.Builder builder = this.primaryBuilder;
            // Rebuilding from the stored builders shows the last bound data, including a title
            // applied by bindData(PlaylistEditResponseModel) to the primary builder.
            presenter.bind(this.bindingContext, (DownloadSettings) builder.build());
        }

        if (this.secondPanel != null && this.secondaryBuilder != null) {
            ItemPresenter newItemPresenter = this.secondPanel;
            GeneratedMessageLite.Builder builder = this.secondaryBuilder;
            newItemPresenter.bind(this.bindingContext, (HeaderModel) builder.build());
        }

        // The edit panel gets playlistData back, which discards any unsaved field values shown in
        // the editor.
        if (this.editPanel != null) {
            ItemPresenter passedPresenter = this.editPanel;
            passedPresenter.bind(this.bindingContext, this.playlistData);
        }
    }

    /**
     * Forwards to the edit panel only when it renders chip clouds.
     */
    @Override
    public final void renderChipCloud(ChipCloud chipCloud) {
        ItemPresenter currentPanel = this.editPanel;
        if (currentPanel instanceof ChipCloudRenderer) {
            ((ChipCloudRenderer) currentPanel).renderChipCloud(chipCloud);
        }
    }

    /**
     * Returns the view given to the constructor; this class inflates only the header part into it.
     */
    @Override
    public final View getView() {
        return this.rootView;
    }

    /**
     * Returns true when any editor field differs from playlistData. It uses the same comparisons
     * and mappings as collectEditActions but records nothing and builds no actions. It returns
     * false when the edit panel is not a PlaylistEditHeader.
     */
    @Override
    public final boolean hasPendingChanges() {
        ItemPresenter editPanel = this.editPanel;
        boolean hasEditPendingChanges = editPanel instanceof PlaylistEditHeader;
        boolean pendingChanges = false;
        if (hasEditPendingChanges) {
            PlaylistEditHeader editableHeader = (PlaylistEditHeader) editPanel;

            // Check if title has changed
            String currentTitle = editableHeader.getTitle();
            FormattedText originalTitle = this.playlistData.titleText;
            if (currentTitle.contentEquals(TextFormatter.format(null, originalTitle != null ? originalTitle : FormattedText.DEFAULT_INSTANCE, null, false))) {
                // Check if description has changed
                String currentDescription = editableHeader.getDescription();
                FormattedText originalDescription = this.playlistData.descriptionText;
                if (currentDescription.contentEquals(TextFormatter.format(null, originalDescription != null ? originalDescription : FormattedText.DEFAULT_INSTANCE, null, false))) {
                    // Check privacy, voting (if the feature is enabled) and comments (if the field exists)
                    int currentPrivacy = editableHeader.getPrivacySelection();
                    // Privacy 0 maps to 1 as in collectEditActions. For example, stored 0 with
                    // selection 1 counts as unchanged.
                    int mappedPrivacy = SharedHelpers.privacyFromNumber(this.playlistData.privacyValue);
                    if (currentPrivacy == (mappedPrivacy == 0 ? 1 : mappedPrivacy)
                            && (!flags.getBooleanFlagSafe(56, 45631656L, false) || editableHeader.getSelectedVotingStatus() == this.getVotingSetting(this.playlistData))
                            && ((this.playlistData.bitField & 128) == 0 || editableHeader.getSelectedCommentSortOrder() == this.getCommentsSetting(this.playlistData))) {
                        // Reaching here means every compared field matches, so pendingChanges is
                        // still false.
                        return pendingChanges;
                    }
                }
            }
            pendingChanges = true;
        }
        return pendingChanges;
    }

    /**
     * Passes the adapter to each existing panel, then drops the old binding context. The next
     * onBindItem supplies a new context.
     */
    @Override
    public final void setAdapter(ItemAdapter adapter) {
        ItemPresenter firstItemPresenter = this.firstPanel;
        if(firstItemPresenter != null) {
            firstItemPresenter.setAdapter(adapter);
        }

        ItemPresenter passedPresenter = this.secondPanel;
        if(passedPresenter != null) {
            passedPresenter.setAdapter(adapter);
        }

        ItemPresenter editPresenter = this.editPanel;
        if(editPresenter != null) {
            editPresenter.setAdapter(adapter);
        }

        this.bindingContext = new PresentContext();
    }

    /**
     * With a header renderer, it rebinds normally, so the editor is skipped while editing. Without
     * one, it applies a title edit recorded by collectEditActions or setEndpoint locally. It
     * patches the primary data's title, rebinds the second panel unchanged, and makes the new
     * title the baseline in playlistData.
     */
    @Override
    public final void bindData(PlaylistEditResponseModel model) {
        PlaylistHeader headerRenderer = model.headerRenderer;
        if (headerRenderer != null) {
            this.bindData(headerRenderer, false);
        } else {
            ItemPresenter firstPresenter = this.editPanel;
            boolean hasEditPanel = firstPresenter instanceof PlaylistEditHeader;
            if (hasEditPanel) {
                // Handle title update
                if (this.titleChanged) {
                    // Only the title is applied locally; other changed fields keep their old
                    // baseline until a header arrives.
                    PlaylistEditHeader editableHeader = (PlaylistEditHeader) firstPresenter;
                    String titleText = editableHeader.getTitle();
                    // Wraps the editor's plain text as FormattedText so it can be stored in the
                    // messages below.
                    FormattedText newTitle = TextFormatter.format(titleText);

                    // Update primary data if available
                    if (this.firstPanel != null && this.primaryBuilder != null) {
                        // copyOnWrite runs before the writes so the patched builder does not alter
                        // messages built from it earlier; bit 1 of b is set with the title.
                        BuilderAccess.copyOnWrite(this.primaryBuilder);
                        ((DownloadSettings)BuilderAccess.instance(this.primaryBuilder)).primaryCommand = newTitle;
                        ((DownloadSettings)BuilderAccess.instance(this.primaryBuilder)).b |= 1;
                        firstPresenter = this.firstPanel;
                        firstPresenter.bind(bindingContext, (DownloadSettings) this.primaryBuilder.build());
                    }

                    // Update secondary data if available
                    if (this.secondPanel != null && this.secondaryBuilder != null) {
                        // The secondary builder is not patched with the title; the panel is
                        // rebound from its existing data.
                        firstPresenter = this.secondPanel;
                        firstPresenter.bind(bindingContext, (HeaderModel) this.secondaryBuilder.build());
                    }

                    // Update edit panel data
                    GeneratedMessageLite.Builder builder = this.playlistData.toBuilder();
                    // After this replacement, hasPendingChanges compares against the new title, so
                    // the saved title no longer counts as a change.
                    BuilderAccess.copyOnWrite(builder);
                    ((MusicFormBooleanChoice)BuilderAccess.instance(builder)).titleText = newTitle;
                    ((MusicFormBooleanChoice)BuilderAccess.instance(builder)).bitField |= 1;
                    this.playlistData = (MusicFormBooleanChoice)builder.build();
                    firstPresenter = this.editPanel;
                    if (firstPresenter != null) {
                        firstPresenter.bind(bindingContext, this.playlistData);
                    }
                }
            }
        }
    }

    /**
     * The first full bind. It registers the save item, creates the display panel from whichever
     * extension is present, and then creates the edit panel with playlistData.
     */
    @Override
    public final void onBindItem(PresentContext bindings, Object item) {
        PlaylistHeader modelData = (PlaylistHeader) item;
        MenuItem menuItem = this.saveMenuItem;
        // The save item is registered with the controller on every bind.
        if (menuItem != null) {
            this.menuController.setMenuItem(menuItem);
        }

        // The caller's context is kept so later rebinds and restores use the same bindings.
        this.bindingContext = bindings;
        ExtendableMessage extensions = modelData.primaryExtensions;
        if (extensions == null) {
            extensions = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ItemStateWithFlagProtos.itemStateWithFlag);
        ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
        // Only this branch changes section visibility. The other branch leaves both sections as
        // they currently are.
        if (ExtensionAccess.hasField(extensions, descriptor)) {
            CommonUtils.setVisibleOrGone(this.headerSection, false);
            CommonUtils.setVisibleOrGone(this.subHeaderSection, true);
            Optional secondaryData = findSecondaryData(modelData);
            if (secondaryData.isPresent()) {
                this.secondaryBuilder = ((GeneratedMessageLite) secondaryData.get()).toBuilder();

                // Presenters.create may yield null when no presenter matches the data.
                ItemPresenter itemPresenter = Presenters.create(((EndpointBinder) this.panelFactory).handlers, secondaryData.get(), null);
                this.secondPanel = itemPresenter;
                // Returning here also skips the edit panel setup below, so editPanel and
                // playlistData keep their previous values.
                if (itemPresenter == null) {
                    return;
                }

                itemPresenter.bind(bindings, secondaryData.get());
            }
        } else {
            // Used only when the item-state extension is absent. A missing download-settings
            // extension leaves firstPanel unchanged.
            Optional primaryData = findPrimaryData(modelData);
            if (primaryData.isPresent()) {
                this.primaryBuilder = ((GeneratedMessageLite) primaryData.get()).toBuilder();

                ItemPresenter itemPresenter = Presenters.create(((EndpointBinder) this.panelFactory).handlers, primaryData.get(), null);
                this.firstPanel = itemPresenter;
                if (itemPresenter == null) {
                    return;
                }

                itemPresenter.bind(bindings, primaryData.get());
            }
        }

        // Missing form data leaves editPanel and playlistData from any earlier bind in place.
        Optional mainData = findMainData(modelData);
        if (mainData.isPresent()) {
            // Set before the presenter is created, so the baseline updates even when no edit
            // presenter is found.
            this.playlistData = (MusicFormBooleanChoice)mainData.get();
            ItemPresenter passedPresenter = Presenters.create(((EndpointBinder) this.panelFactory).handlers, mainData.get(), null);
            this.editPanel = passedPresenter;
            if (passedPresenter != null) {
                passedPresenter.bind(bindings, mainData.get());
            }
        }

    }

    /**
     * Serializes the header's payload message to bytes.
     */
    @Override
    protected final byte[] serialize(Object data) {
        return ((PlaylistHeader) data).payload.toBytes();
    }

    /**
     * Returns true only when the editor's title differs from playlistData. Description, privacy
     * and the other fields are not considered, and a non-editor panel gives false.
     */
    @Override
    public final boolean isLoaded() {
        ItemPresenter itemPresenter = this.editPanel;
        boolean isEditorPresent = itemPresenter instanceof PlaylistEditHeader;
        boolean loaded = false;
        if (isEditorPresent) {
            PlaylistEditHeader editableHeader = (PlaylistEditHeader) itemPresenter;
            String editedTitleText = editableHeader.getTitle();
            FormattedText originalTitle = this.playlistData.titleText;
            boolean isTitleChanged = !editedTitleText.contentEquals(TextFormatter.format(null, originalTitle != null ? originalTitle : FormattedText.DEFAULT_INSTANCE, null, false));
            if (isTitleChanged) {
                loaded = true;
            }
        }

        return loaded;
    }

    /**
     * When the edited title differs, it records titleChanged and merges into requestBuilder an
     * ItemSelection whose CodeEntry holds the new title. An unchanged title merges nothing but
     * still clears titleChanged.
     */
    @Override
    public final void setEndpoint(GeneratedMessageLite.Builder requestBuilder) {
        ItemPresenter currentPanel = this.editPanel;
        boolean isEditorPresent = currentPanel instanceof PlaylistEditHeader;
        if (isEditorPresent) {
            PlaylistEditHeader editableHeader = (PlaylistEditHeader) currentPanel;
            String editedTitleText = editableHeader.getTitle();
            FormattedText originalTitle = this.playlistData.titleText;
            boolean isTitleChanged = editedTitleText.contentEquals(TextFormatter.format(null, originalTitle != null ? originalTitle : FormattedText.DEFAULT_INSTANCE, null, false));
            // This overwrites any value collectEditActions set, so the later of the two calls
            // decides what bindData(PlaylistEditResponseModel) applies.
            this.titleChanged = !isTitleChanged;
            if (!isTitleChanged) {
                // The inner CodeEntry is built first and stored as the selection; bit 1 of index
                // is set with the code.
                GeneratedMessageLite.Builder builder = ItemSelection.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder builder2 = CodeEntry.DEFAULT_INSTANCE.newBuilderForType();

                BuilderAccess.copyOnWrite(builder2);
                ((CodeEntry)BuilderAccess.instance(builder2)).index |= 1;
                ((CodeEntry)BuilderAccess.instance(builder2)).code = editedTitleText;
                BuilderAccess.copyOnWrite(builder);
                ((ItemSelection)BuilderAccess.instance(builder)).selection = (CodeEntry)builder2.build();
                ((ItemSelection)BuilderAccess.instance(builder)).b = 4;

                // Fields set on the built selection are merged into the caller's request builder.
                requestBuilder.mergeFrom(builder);
            }
        }
    }

    /**
     * Uses index as an extra top padding in pixels beyond the toolbar height, then forwards it to
     * the edit header.
     */
    @Override
    public final void onPageSelected(int index) {
        // For example, a 56 px toolbar and index 20 give a top padding of 76.
        int offset = this.toolbar.getHeight() + index;
        this.contentContainer.setPadding(0, offset, 0, 0);
        this.contentContainer.requestLayout();
        ItemPresenter passedPresenter = this.editPanel;
        if (passedPresenter instanceof PlaylistEditHeader) {
            ((PlaylistEditHeader) passedPresenter).onPageSelected(index);
        }

    }

    /**
     * Forwards configuration changes to the display panels only; the edit panel is not notified.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ItemPresenter itemPresenter = this.firstPanel;
        if (itemPresenter instanceof ConfigurationListener) {
            ((ConfigurationListener) itemPresenter).onConfigurationChanged(newConfig);
        }

        itemPresenter = this.secondPanel;
        if (itemPresenter instanceof ConfigurationListener) {
            ((ConfigurationListener) itemPresenter).onConfigurationChanged(newConfig);
        }

    }

    /**
     * Sends the app bar offset to one panel. It uses firstPanel when it exists, secondPanel
     * otherwise, and the edit panel while editing.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ItemPresenter secondary = this.secondPanel;
        int onlySecondary = 0;
        // For example, with both display panels present and editing false, firstPanel receives the
        // offset.
        if (secondary != null && this.firstPanel == null) {
            onlySecondary = 1;
        }

        ItemPresenter target = onlySecondary != 0 ? secondary : this.firstPanel;
        // While editing, the edit panel receives the offset even when it is null, in which case
        // nothing is forwarded.
        if (this.editing) {
            target = this.editPanel;
        }

        if (target instanceof AppBarLayout.OnOffsetChangedListener) {
            ((AppBarLayout.OnOffsetChangedListener) target).onOffsetChanged(appBarLayout, verticalOffset);
        }
    }
}
