/*
 * Handles a command by reading a NotificationSettings message from the command's ExtendedPayload2
 * extension and showing it as an AlertDialog with one radio button per DeviceInfo5 entry. execute
 * builds the views and formats the title and both button labels through TextFormatting. Once the
 * dialog is shown, the ClickHandler4 listener reports the session start through responder. The
 * positive button starts disabled unless a choice is preselected or the level allows it.
 * radioGroup is overwritten on each execute, so it holds the group of the most recent dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RadioDialog implements CommandResolver2 {
    public final Context context;
    public final LayersInteractionLogger responder;
    public final DialogCoordinator navigator;
    public final CommandRouter2 dialogHelper;
    public RadioGroup radioGroup;

    public RadioDialog(final Context context, final CommandRouter2 dialogHelper, final LayersInteractionLogger responder, final DialogCoordinator navigator) {
        this.context = context;
        this.dialogHelper = dialogHelper;
        this.responder = responder;
        this.navigator = navigator;
    }

    @Override
    public final void prepare(final CommandProto command) {
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    /**
     * Returns null when bit 0 of bitField is clear. Otherwise it formats requestConfig from the
     * renderer, using default instances wherever either message is null.
     */
    private static Spanned toSpanned(final LargeRendererRequestRendererWrapper container) {
        Object spanned = null;
        if ((container.bitField & 0x1) != 0x0) {
            final LargeRendererRequest renderer = container.renderer;
            LargeRendererRequest request;
            if (renderer == null) {
                request = LargeRendererRequest.DEFAULT_INSTANCE;
            }
            else {
                request = renderer;
            }
            final FormattedText requestConfig = request.requestConfig;
            final FormattedText text = (requestConfig == null) ? FormattedText.DEFAULT_INSTANCE : requestConfig;
            spanned = TextFormatting.format(null, text, null, false);
        }
        return (Spanned)spanned;
    }

    @Override
    public final void execute(final CommandProto command, final Map map) {
        // Reads the ExtendedPayload2 extension from the command, and falls back to the extension's
        // default value when the command does not carry it.
        final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtendedPayload2.extensionDescriptor);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        final Object stored = ExtensionAccess.getField(command, extension);
        final ExtendedPayload2 payload = (ExtendedPayload2)((stored == null) ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored));

        NotificationSettings ui;
        // Uses NotificationSettings.DEFAULT_INSTANCE when bit 0 of the payload is clear and also
        // when config or its options are null, so later code reads ui fields without null checks.
        if ((payload.bitField & 1) != 0x0) {
            final AppConfig config = payload.config;
            AppConfig options;
            if (config == null) {
                options = AppConfig.DEFAULT_INSTANCE;
            }
            else {
                options = config;
            }
            final NotificationSettings ui2 = options.options;
            if (ui2 == null) {
                ui = NotificationSettings.DEFAULT_INSTANCE;
            }
            else {
                ui = ui2;
            }
        }
        else {
            ui = NotificationSettings.DEFAULT_INSTANCE;
        }

        final LayoutInflater from = LayoutInflater.from(this.context);
        final View inflate = from.inflate(2131624806, null);
        this.radioGroup = (RadioGroup)inflate.findViewById(2131429553);
        int n;
        // n becomes 1 only when bit 1 of ui.count is set and profile.size maps to 3 through
        // mapInt3. It then both preselects the last radio button and keeps the positive button
        // enabled.
        if ((ui.count & 0x2) != 0x0) {
            final TagList tagList = ui.profile;
            TagList profile;
            if (tagList == null) {
                profile = TagList.DEFAULT_INSTANCE;
            }
            else {
                profile = tagList;
            }
            final int mapInt3 = EnumNumberHelpers.mapInt3(profile.size);
            if (mapInt3 != 0 && mapInt3 == 3) {
                n = 1;
            }
            else {
                n = 0;
            }
        }
        else {
            n = 0;
        }
        // Entries are read from profile even when bit 1 is clear, falling back to the default
        // TagList.
        final TagList tagList2 = ui.profile;
        TagList profile2;
        if (tagList2 == null) {
            profile2 = TagList.DEFAULT_INSTANCE;
        }
        else {
            profile2 = tagList2;
        }
        for (final ValueWrapper4 valueWrapper4 : (List<ValueWrapper4>)profile2.entries) {
            DeviceInfo5 data;
            // Only entries whose kind equals 131108496 yield a DeviceInfo5. Null entries and any
            // other kind are skipped and add no button.
            if (valueWrapper4 == null) {
                data = null;
            }
            else if (valueWrapper4.kind == 131108496) {
                data = (valueWrapper4.kind == 131108496) ? (DeviceInfo5)valueWrapper4.payload : DeviceInfo5.DEFAULT_INSTANCE;
            }
            else {
                data = null;
            }
            if (data == null) {
                continue;
            }
            final RadioButton radioButton = (RadioButton)from.inflate(2131624807, null);
            // The DeviceInfo5 is stored as the button's tag so its entry travels with the view.
            radioButton.setTag((Object)data);
            FormattedText message;
            if ((data.count & 0x1) != 0x0) {
                final FormattedText details = data.details;
                message = (details == null) ? FormattedText.DEFAULT_INSTANCE : details;
            }
            else {
                message = null;
            }
            radioButton.setText(TextFormatting.format(null, message, null, false));
            this.radioGroup.addView((View)radioButton);
        }
        // With three buttons added and n == 1, child 2 is checked. The child-count check avoids
        // calling getChildAt on an empty group when no entry matched.
        if (n != 0 && this.radioGroup.getChildCount() > 0) {
            ((RadioButton)this.radioGroup.getChildAt(this.radioGroup.getChildCount() - 1)).setChecked(true);
        }
        // One listener instance is passed to both the positive and the negative button.
        final DialogClickListener dialogClickListener = new DialogClickListener(this, ui, 4);
        final DialogBuilder legacyPresenter = this.navigator.createLegacyPresenter(this.context);
        FormattedText title;
        if ((ui.count & 0x1) != 0x0) {
            final FormattedText kind = ui.kind;
            FormattedText title2;
            if (kind == null) {
                title2 = FormattedText.DEFAULT_INSTANCE;
            }
            else {
                title2 = kind;
            }
            title = title2;
        }
        else {
            title = null;
        }
        final AlertDialog.Builder view = legacyPresenter.setTitle(TextFormatting.format(null, title, null, false)).setView(inflate);
        final LargeRendererRequestRendererWrapper extras = ui.extras;
        LargeRendererRequestRendererWrapper extras2;
        if (extras == null) {
            extras2 = LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE;
        }
        else {
            extras2 = extras;
        }
        final AlertDialog.Builder setPositiveButton = view.setPositiveButton(toSpanned(extras2), dialogClickListener);
        final LargeRendererRequestRendererWrapper items = ui.items;
        LargeRendererRequestRendererWrapper items2;
        if (items == null) {
            items2 = LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE;
        }
        else {
            items2 = items;
        }
        final AlertDialog create = setPositiveButton.setNegativeButton(toSpanned(items2), dialogClickListener).create();
        // Set before show() so the listener is in place when the dialog first appears.
        // ClickHandler4 kind 0 then reads ui.token.
        create.setOnShowListener(new ClickHandler4(this, ui, 0));
        create.show();
        // getButton is called only after show(), since AlertDialog sets up its buttons when the
        // dialog is first created during show(). With no preselection, the positive button (-1) is
        // disabled unless ui.level maps to 2; a level that maps to 0, for example, leaves it
        // disabled.
        if (n == 0) {
            final int mapInt4 = EnumNumberHelpers.mapInt3(ui.level);
            if (mapInt4 == 0 || mapInt4 != 2) {
                create.getButton(-1).setEnabled(false);
            }
        }
        // Attached after the preselection, so the setChecked call on the last button does not
        // reach this listener.
        this.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(create, 1));
    }
}
