/*
 * Builds a form dialog from a FormDialogRenderer: a toolbar with a tinted close icon and a title,
 * a labelled text field with an optional length limit, up to two optional spinners, an optional
 * description field and three footer texts. Each optional part appears only when its bit in
 * renderer.flags is set, and absent messages fall back to their default instances before
 * formatting. A spinner selection change calls submit, which sends the current text and both
 * spinner selections to DialogArgs.dispatcher.updateForm.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class EditCaptionDialog extends BaseDialog {
    public final FormDialogRenderer renderer;
    private final InteractionContext unused;
    /**
     * These view fields stay null until onCreate looks them up, so submit must not run before
     * onCreate.
     */
    public Spinner categorySpinner;
    public TextInputLayout inputLayout;
    public EditText textField;
    public EditText descriptionField;
    public Spinner levelSpinner;
    public ImageButton closeButton;
    public final DialogArgs presenter;

    public EditCaptionDialog(Context context, StyleResource style, FormDialogRenderer renderer,
            InteractionContext unused, DialogArgs presenter) {
        super(context, style.styleId);
        this.renderer = renderer;
        this.unused = unused;
        this.presenter = presenter;
        // The content view is set in the constructor so that onCreate can find the views right
        // after super.onCreate.
        this.setContentView(2131624337);
    }

    /**
     * A spinner's selection is null while it rests on the prompt row, because
     * EditSpinnerAdapter.getItem returns null for position 0. It is also null when the spinner was
     * never given an adapter because its flag bit was clear.
     */
    public final void submit() {
        String text = this.textField.getText().toString();
        VotingState categoryState = (VotingState) this.categorySpinner.getSelectedItem();
        VotingState levelState = (VotingState) this.levelSpinner.getSelectedItem();
        DialogArgs args = presenter;
        FormDialogRenderer rendererArg = args.renderer;
        args.dispatcher.updateForm(rendererArg, this, text, categoryState, levelState, false);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) this.findViewById(2131430822);
        Drawable closeDrawable = this.getContext().getDrawable(2131232348);
        // SRC_IN keeps only the icon's shape and fills it with the themed color.
        DrawableTinter.tint(closeDrawable, CommonUtils3.getColorAttr(this.getContext(),
                2130970959), PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationIcon(closeDrawable);
        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this, 14));
        FormattedText title;
        // When bit 1 is set, a null title becomes the default instance; when the bit is clear,
        // null is passed to the formatter.
        if ((renderer.flags & 1) != 0) {
            title = renderer.title;
            if (title == null) title = FormattedText.DEFAULT_INSTANCE;
        } else title = null;
        CharSequence titleText = TextFormatter.format(null, title, null, false);

        toolbar.setTitle(titleText);
        toolbar.setNavigationContentDescription(2132017613);

        this.closeButton = (ImageButton) this.findViewById(2131430274);
        this.closeButton.setOnClickListener(new DispatchingClickListener(this, 15));
        ImageButton closeButtonRef = this.closeButton;
        // The close button's content description comes from the close request's config only when
        // that request has bit 64. Each null level falls back to its default instance first.
        RequestContainer liveEditRequests = renderer.closeButtonContainer;
        if (liveEditRequests == null) liveEditRequests = RequestContainer.DEFAULT_INSTANCE;
        LargeRendererRequest closeRequest = liveEditRequests.request;
        if (((closeRequest == null ? LargeRendererRequest.DEFAULT_INSTANCE : closeRequest).requestFlags & 64) != 0) {
            liveEditRequests = renderer.closeButtonContainer;
            if (liveEditRequests == null) liveEditRequests = RequestContainer.DEFAULT_INSTANCE;
            closeRequest = liveEditRequests.request;
            // title is reused here as a scratch FormattedText for the close button text.
            title = (closeRequest == null ? LargeRendererRequest.DEFAULT_INSTANCE : closeRequest).requestConfig;
            if (title == null) title = FormattedText.DEFAULT_INSTANCE;
        } else title = null;
        closeButtonRef.setContentDescription(TextFormatter.format(null, title, null, false));

        YouTubeTextView header = (YouTubeTextView) this.findViewById(2131428245);
        if ((renderer.flags & 32) != 0) {
            title = renderer.inputLabel;
            if (title == null) title = FormattedText.DEFAULT_INSTANCE;
        } else title = null;
        CharSequence headerTitle = TextFormatter.format(null, title, null, false);
        header.setText(headerTitle);

        this.inputLayout = (TextInputLayout) this.findViewById(2131428242);
        this.inputLayout.setHintEnabled(false);
        this.textField = (EditText) this.findViewById(2131428240);
        // The text field reuses the input label as its content description, with the same bit 32
        // check as the header.
        this.textField.setContentDescription(TextFormatter.format(null, (renderer.flags & 32) != 0 ?
            (renderer.inputLabel != null ? renderer.inputLabel : FormattedText.DEFAULT_INSTANCE)
            : null, null, false));
        this.textField.addTextChangedListener(new MultiplexTextWatcher(this, 11));
        // A positive maxLength both shows the counter and hard-limits input with a LengthFilter;
        // zero or a negative value sets neither here.
        if (renderer.maxLength > 0) {
            this.inputLayout.setCounterEnabled(true);
            this.inputLayout.setCounterMaxLength(renderer.maxLength);
            this.textField.setFilters(new InputFilter[]{new InputFilter
                .LengthFilter(renderer.maxLength)});
        }

        // Both spinners share this one touch listener instance.
        FocusClearTouchListener focusClearListener = new FocusClearTouchListener(this);

        this.categorySpinner = (Spinner) this.findViewById(2131428980);
        // Bit 256 shows the category spinner. Its adapter and its selection listener both read the
        // categoryOptions extension, which falls back to the default container.
        if ((renderer.flags & 256) != 0) {
            this.categorySpinner.setAdapter(new EditSpinnerAdapter(this.getContext(),
                (Locale2) PlaybackUtils.readExtension(renderer.categoryOptions == null ?
                    ExtensionContainer.DEFAULT_INSTANCE : renderer.categoryOptions,
                    MessageExtensions.extension)));
            this.categorySpinner.setOnTouchListener(focusClearListener);
            this.categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this,
                (Spinner) this.categorySpinner, ((Locale2) PlaybackUtils.readExtension(
                    renderer.categoryOptions == null ? ExtensionContainer.DEFAULT_INSTANCE :
                    renderer.categoryOptions, MessageExtensions.extension)).prompt));
            // 0 is View.VISIBLE; without the bit, the spinner keeps its layout visibility and gets
            // no adapter.
            this.categorySpinner.setVisibility(0);
        }

        this.levelSpinner = (Spinner) this.findViewById(2131427532);
        // Bit 512 does the same for the level spinner, using levelOptions.
        if ((renderer.flags & 512) != 0) {
            this.levelSpinner.setAdapter(new EditSpinnerAdapter(this.getContext(),
                (Locale2) PlaybackUtils.readExtension(renderer.levelOptions == null ?
                    ExtensionContainer.DEFAULT_INSTANCE : renderer.levelOptions,
                    MessageExtensions.extension)));
            this.levelSpinner.setOnTouchListener(focusClearListener);
            this.levelSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this,
                (Spinner) this.levelSpinner, ((Locale2) PlaybackUtils.readExtension(
                    renderer.levelOptions == null ? ExtensionContainer.DEFAULT_INSTANCE :
                    renderer.levelOptions, MessageExtensions.extension)).prompt));
            this.levelSpinner.setVisibility(0);
        }

        this.descriptionField = (EditText) this.findViewById(2131429431);
        // Bit 2048 shows the description field, using the same label as its content description
        // and as a floating hint.
        if ((renderer.flags & 2048) != 0) {
            this.descriptionField.setContentDescription(TextFormatter.format(null, (renderer
                .descriptionLabel != null ? renderer.descriptionLabel : FormattedText.DEFAULT_INSTANCE),
                null, false));
            TextInputLayout descLayout = (TextInputLayout) this.findViewById(2131429432);
            descLayout.setHintEnabled(true);
            descLayout.r = true;
            descLayout.setHint(TextFormatter.format(null, (renderer.descriptionLabel != null ?
                renderer.descriptionLabel : FormattedText.DEFAULT_INSTANCE), null, false));
            descLayout.setVisibility(0);
        }

        // The three footer views are filled the same way: UiUtil.setTextOrHide receives the
        // formatted text of each field, or of its default instance.
        TextView disclaimerTitle = (TextView) this.findViewById(2131429433);
        UiUtil.setTextOrHide(disclaimerTitle, TextFormatter.format(null, (renderer.footerText != null ?
            renderer.footerText : FormattedText.DEFAULT_INSTANCE), null, false));

        TextView disclaimerBody = (TextView) this.findViewById(2131430122);
        UiUtil.setTextOrHide(disclaimerBody, TextFormatter.format(null, (renderer.noteText != null ?
            renderer.noteText : FormattedText.DEFAULT_INSTANCE), null, false));

        TextView disclaimerLink = (TextView) this.findViewById(2131428650);
        UiUtil.setTextOrHide(disclaimerLink, TextFormatter.format(null, (renderer.disclaimerText != null ?
            renderer.disclaimerText : FormattedText.DEFAULT_INSTANCE), null, false));
    }
}
