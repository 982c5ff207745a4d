/*
 * Receives the context menu reply for ActionsBottomSheetDialog and turns it into rows. onResponse
 * closes the sheet if it is no longer visible, has no host activity or the reply holds no items.
 * Otherwise it hides the header, shows a title and footer when the menu header has text, and
 * inflates one row per item, setting its text, icon, extra view, enabled state and click handler.
 * An error reply also closes the sheet, and onComplete does nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

final class ActionsSheetListener implements ResponseCallback {
    final ActionsBottomSheetDialog parent;

    public ActionsSheetListener(ActionsBottomSheetDialog actionsBottomSheetDialog) {
        this.parent = actionsBottomSheetDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        ContextMenuResponse contextMenuResponse = (ContextMenuResponse) obj;
        ActionsBottomSheetDialog actionsBottomSheetDialog = this.parent;
        // The reply can come after the sheet was hidden or detached; without hostActivity no
        // inflater or drawables can be obtained, so the sheet is closed instead.
        if (!actionsBottomSheetDialog.isVisible() || actionsBottomSheetDialog.hostActivity == null) {
            actionsBottomSheetDialog.dismiss();
            return;
        }
        ContextMenuContent content = contextMenuResponse.content;
        if (content == null) {
            content = ContextMenuContent.DEFAULT_INSTANCE;
        }
        // The content is read as a RequestEnvelope2 only when its kind tag matches; any other
        // kind, or a null content, falls back to RequestEnvelope2.DEFAULT_INSTANCE.
        RequestEnvelope2 requestEnvelope2 = content.kind == 66439850 ? (RequestEnvelope2) content.value : RequestEnvelope2.DEFAULT_INSTANCE;
        if (requestEnvelope2.items.size() != 0) {
            ContextMenuContent content2 = contextMenuResponse.content;
            if (content2 == null) {
                content2 = ContextMenuContent.DEFAULT_INSTANCE;
            }
            // The same envelope is derived a second time from the same response, so it is the
            // object already tested above.
            RequestEnvelope2 requestEnvelope22 = content2.kind == 66439850 ? (RequestEnvelope2) content2.value : RequestEnvelope2.DEFAULT_INSTANCE;
            actionsBottomSheetDialog.headerView.setVisibility(8);
            actionsBottomSheetDialog.titleView.setVisibility(8);
            actionsBottomSheetDialog.container.setVisibility(0);
            // Removes rows left by an earlier response, so a repeated reply does not produce
            // duplicate rows.
            actionsBottomSheetDialog.container.removeAllViews();
            LayoutInflater layoutInflater = actionsBottomSheetDialog.hostActivity.getLayoutInflater();
            TaggedValue3 taggedValue3 = requestEnvelope22.metadata;
            if (taggedValue3 == null) {
                taggedValue3 = TaggedValue3.DEFAULT_INSTANCE;
            }
            MenuHeader menuHeader = taggedValue3.kind == 82258301 ? (MenuHeader) taggedValue3.value : MenuHeader.DEFAULT_INSTANCE;
            // Mask 1 of the header flags decides whether the title and footer are shown; without
            // that bit both stay hidden, as set above and in onStop.
            if ((menuHeader.flags & 1) != 0) {
                YouTubeTextView youTubeTextView = actionsBottomSheetDialog.titleView;
                TaggedValue3 taggedValue32 = requestEnvelope22.metadata;
                if (taggedValue32 == null) {
                    taggedValue32 = TaggedValue3.DEFAULT_INSTANCE;
                }
                MenuHeader menuHeader2 = taggedValue32.kind == 82258301 ? (MenuHeader) taggedValue32.value : MenuHeader.DEFAULT_INSTANCE;
                FormattedText ref = menuHeader2.ref;
                // A missing text falls back to FormattedText.DEFAULT_INSTANCE, so format never
                // receives null here.
                youTubeTextView.setText(TextFormatter.format(null, ref == null ? FormattedText.DEFAULT_INSTANCE : ref, null, false));
                actionsBottomSheetDialog.titleView.setVisibility(0);
                actionsBottomSheetDialog.footerView.setVisibility(0);
            }
            for (TaggedValue4 taggedValue4 : (Iterable<TaggedValue4>) requestEnvelope22.items) {
                // attachToRoot is false, so the row is added to the container only below, after it
                // has been set up.
                View inflate = layoutInflater.inflate(2131624371, actionsBottomSheetDialog.container, false);
                TextView textView = (TextView) inflate.findViewById(2131428999);
                ImageButton imageButton = (ImageButton) inflate.findViewById(2131428851);
                View findViewById = inflate.findViewById(2131430281);
                textView.setText(SpanUtils.getItemText(taggedValue4));
                IconProto itemIcon = SpanUtils.getItemIcon(taggedValue4);
                if (itemIcon != null) {
                    IconType iconType = IconType.fromValue(itemIcon.iconType);
                    // Icon values that IconType cannot map become UNKNOWN, so the lookup below
                    // always receives a type.
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    // The span size is used as a drawable resource id; 0 leaves the button with
                    // the image from its layout.
                    if (actionsBottomSheetDialog.spanSizes.getSpanSize(iconType) != 0) {
                        imageButton.setImageDrawable(actionsBottomSheetDialog.hostActivity.getDrawable(actionsBottomSheetDialog.spanSizes.getSpanSize(iconType)));
                    }
                }
                int i = taggedValue4.kind;
                // The view is shown only for a SettingsRecord or ActionRecord whose enabled is
                // true; every other item kind hides it.
                if (i == 66441108 ? ((SettingsRecord) taggedValue4.value).enabled : (i == 66441155 && ((ActionRecord) taggedValue4.value).enabled)) {
                    findViewById.setVisibility(0);
                } else {
                    findViewById.setVisibility(8);
                }
                // State 2 marks an item that cannot be used
                if (SpanUtils.getItemState(taggedValue4) == 2) {
                    // A disabled row does not perform clicks, so a listener attached below does
                    // not fire for it.
                    inflate.setEnabled(false);
                    textView.setEnabled(false);
                    imageButton.setEnabled(false);
                }
                // A row is clickable only when the item has a command, an endpoint, or is an
                // ActionRecord with flag 128. Other kinds are tested against
                // ActionRecord.DEFAULT_INSTANCE's flags.
                if (SpanUtils.getItemCommand(taggedValue4) != null || SpanUtils.getItemEndpoint(taggedValue4) != null || ((taggedValue4.kind == 66441155 ? (ActionRecord) taggedValue4.value : ActionRecord.DEFAULT_INSTANCE).flags & 128) != 0) {
                    inflate.setOnClickListener(new ClickDispatcher3(actionsBottomSheetDialog, taggedValue4, 3));
                }
                actionsBottomSheetDialog.container.addView(inflate);
            }
            return;
        }
        // Reached when the envelope has no items; there is nothing to list, so the sheet closes.
        actionsBottomSheetDialog.dismiss();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onErrorResponse(ChunkError chunkError) {
        // Any error closes the sheet; no error view is shown.
        this.parent.dismiss();
    }
}
