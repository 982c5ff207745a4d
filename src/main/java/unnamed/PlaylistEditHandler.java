/*
 * Handles an add-to-playlist command in one of two ways: it presents a server-described element,
 * or it shows a reusable create-playlist dialog. execute first checks the command's extension.
 * When the endpoint carries an element reference, that reference is resolved, parsed and shown,
 * and the dialog is skipped. Otherwise the dialog is built once; on each call its name is cleared,
 * its title is set from the command tag and its positive button is bound to a fresh
 * PlaylistSaveListener. The name field and privacy spinner are public so the save listener and
 * CallbackRouter can read and clear them, and updateSaveButton enables saving only for a valid
 * name.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.youtube.music.playlist.privacy.PlaylistPrivacySpinner;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class PlaylistEditHandler extends CommandHandler3 {
    public final Activity activity;
    public final PlaylistEditService playlistStore;
    public final ElementLogger2 commandRouter;
    public final EventBus eventBus;
    public final CommandRouter2 commandDispatcher;
    public final SnackbarPresenter snackbarPresenter;
    private final SpanSizeProvider spanSizeProvider;
    private final ElementPresenter elementPresenter;
    private final ElementResolver elementResolver;

    /**
     * Created on the first execute that reaches the dialog path, then reused.
     */
    private AlertDialog dialog;

    /**
     * Null until the dialog is built; read by the save listener and cleared by CallbackRouter
     * after a successful save.
     */
    public EditText nameField;

    /**
     * Null when the layout has no privacy_spinner view; the save listener then does not set
     * privacyStatus.
     */
    public PlaylistPrivacySpinner privacySpinner;

    public PlaylistEditHandler(
            Activity activity, PlaylistEditService playlistStore,
            ElementLogger2 commandRouter,
            EventBus eventBus,
            CommandRouter2 commandDispatcher,
            SnackbarPresenter snackbarPresenter,
            SpanSizeProvider spanSizeProvider,
            ElementPresenter elementPresenter, ElementResolver elementResolver) {
        // The first five dependencies throw NullPointerException when null; the last four are
        // stored without a check.
        activity.getClass();
        this.activity = activity;
        playlistStore.getClass();
        this.playlistStore = playlistStore;
        commandRouter.getClass();
        this.commandRouter = commandRouter;
        eventBus.getClass();
        this.eventBus = eventBus;
        commandDispatcher.getClass();
        this.commandDispatcher = commandDispatcher;
        this.snackbarPresenter = snackbarPresenter;
        this.spanSizeProvider = spanSizeProvider;
        this.elementPresenter = elementPresenter;
        this.elementResolver = elementResolver;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension registeredExtension = ExtensionAccess.checkIsLite(AddToPlaylistEndpoint.textExtension);
        ExtensionAccess.verifyExtensionContainingType(command, registeredExtension);
        // A command without the extension fails with IllegalArgumentException before anything is
        // shown.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, registeredExtension));

        GeneratedMessageLite.GeneratedExtension registeredExtension2 = ExtensionAccess.checkIsLite(AddToPlaylistEndpoint.textExtension);
        ExtensionAccess.verifyExtensionContainingType(command, registeredExtension2);
        Object objExt = ExtensionAccess.getField(command, registeredExtension2);
        AddToPlaylistEndpoint addToPlaylistEndpoint = (AddToPlaylistEndpoint) (objExt == null ? registeredExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(registeredExtension2, objExt));

        int nextEndpointTypeId = addToPlaylistEndpoint.endpointCase;
        // Only endpointCase 9 can carry an element; any other case goes straight to the dialog.
        if (nextEndpointTypeId == 9) {
            ElementProto endpoint = nextEndpointTypeId == 9 ? (ElementProto) addToPlaylistEndpoint.endpoint : ElementProto.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension elementExtension = ExtensionAccess.checkIsLite(ElementEndpointExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, elementExtension);
            if (ExtensionAccess.hasField(endpoint, elementExtension)) {
                // The endpoint carries an element reference: show the resolved element instead of the dialog.
                ElementProto endpoint2 = addToPlaylistEndpoint.endpointCase == 9 ? (ElementProto) addToPlaylistEndpoint.endpoint : ElementProto.DEFAULT_INSTANCE;
                GeneratedMessageLite.GeneratedExtension elementExtension2 = ExtensionAccess.checkIsLite(ElementEndpointExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(endpoint2, elementExtension2);
                Object elementObj = ExtensionAccess.getField(endpoint2, elementExtension2);
                Object reference = elementObj == null ? elementExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(elementExtension2, elementObj);
                // The resolved bytes are parsed as ElementContent with the generated extension
                // registry, so extension fields inside the content are recognised.
                ResolvedElement resolved = this.elementResolver.resolve((ElementReference) reference);
                try {
                    byte[] data = resolved.bytes;
                    ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
                    ElementContent content = (ElementContent) MessageAccess.parseFrom(ElementContent.DEFAULT_INSTANCE, data, extensionRegistryLite);

                    PresentOptionsBuilder builder = PresentOptions.builder();
                    builder.callback = new PlaylistElementCallback(this);
                    this.elementPresenter.show(content, builder.build());
                    // Both the success path and a parse failure return here, so the dialog is
                    // never shown for an endpoint that has the element extension.
                    return;
                } catch (InvalidProtocolBufferException e) {
                    return;
                }
            }
        }

        // The dialog and its listeners are built only once; later calls reuse them and only reset
        // the name, title and save button.
        if (this.dialog == null) {
            View inflatedLayout = LayoutInflater.from(this.activity).inflate(R.layout.playlist_add, null, false);
            this.nameField = inflatedLayout.findViewById(R.id.name);

            // The delete button in this layout is hidden.
            inflatedLayout.findViewById(R.id.delete_playlist).setVisibility(View.GONE);
            PlaylistPrivacySpinner spinner = inflatedLayout.findViewById(R.id.privacy_spinner);
            this.privacySpinner = spinner;
            if (privacySpinner != null) {
                privacySpinner.bindPrivacyOptions(spanSizeProvider);
                // Spinner options come from spanSizeProvider, and touches go through a
                // TouchForwarder that holds the inflated layout.
                privacySpinner.setOnTouchListener(new TouchForwarder(this, inflatedLayout, 1));
            }

            this.nameField.setOnFocusChangeListener(new FocusChangeListener(this, 1));
            this.nameField.addTextChangedListener(new MultiplexTextWatcher(this, 1));

            AlertDialog.Builder dialogCreator = new AlertDialog.Builder(this.activity);
            dialogCreator.setView(inflatedLayout);
            dialogCreator.setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 2, null));
            dialogCreator.setOnCancelListener(new CancelListener2(this, 1));
            AlertDialog alertDialog = dialogCreator.create();
            this.dialog = alertDialog;
            Window dialogWindow = alertDialog.getWindow();
            if (dialogWindow != null) {
                // 16 is the adjust-resize soft-input mode, so the window resizes for the keyboard.
                dialogWindow.setSoftInputMode(16);
            }
            this.dialog.setOnShowListener(new ShowListener(this, 1, null));
        }

        // The name is cleared on every call, so a reused dialog does not show text from the
        // previous command.
        if (this.nameField != null) {
            this.nameField.setText("");
        }

        // The endpoint tag from the map decides the title and is also handed to the save listener,
        // which passes it on for tagged command dispatch.
        Object tag = CommandMaps.getValue(map, "com.google.android.libraries.youtube.innertube.endpoint.tag");
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            if (tag instanceof LargeRendererRequest) {
                LargeRendererRequest rendererRequest = (LargeRendererRequest) tag;
                FormattedText title;
                // A LargeRendererRequest supplies requestConfig as the title only when bit 0x40 is
                // set; otherwise a null title is formatted.
                if ((rendererRequest.requestFlags & 0x40) != 0) {
                    title = rendererRequest.requestConfig;
                    if (title == null) {
                        title = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    title = null;
                }
                dialog.setTitle(TextFormatter.format(null, title, null, false));
            } else {
                // Any other tag, including null, uses the default create-playlist title.
                dialog.setTitle(R.string.create_playlist_title);
            }
            dialog = this.dialog;
            String saveText = this.activity.getString(R.string.create_playlist_save_text);
            // -1 is the positive button; a new listener replaces the previous one, so saving uses
            // this call's command and tag.
            PlaylistSaveListener saveListener = new PlaylistSaveListener(this, command, tag);
            dialog.setButton(-1, saveText, saveListener);
            this.dialog.show();
        }

        // Runs after show(), when the dialog's buttons exist, so the save button starts disabled
        // for the cleared name.
        this.updateSaveButton();
    }

    /**
     * Does nothing until both the dialog and the name field exist, or while the positive button
     * has not been created.
     */
    public final void updateSaveButton() {
        AlertDialog dialog = this.dialog;
        if (dialog != null && this.nameField != null) {
            Button saveButton = dialog.getButton(-1);
            if (saveButton != null) {
                // The trimmed name must be non-empty and no longer than the
                // playlist_edit_max_paylist_name integer. With a limit of 5, "  Mix " becomes
                // "Mix" (length 3) and enables the button, while "   " becomes empty and disables
                // it.
                String name = this.nameField.getText().toString().trim();
                saveButton.setEnabled(!TextUtils.isEmpty(name) && name.length() <= this.activity.getResources().getInteger(R.integer.playlist_edit_max_paylist_name));
            }
        }
    }
}
