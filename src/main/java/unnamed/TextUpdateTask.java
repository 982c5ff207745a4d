/*
 * Runnable that applies a prepared text update to a suggest-editable editor. It sets one of two
 * texts, may re-initialize the editor from the style message, sets the hint, and may request focus
 * and show the keyboard. It then restores a selection and posts a follow-up
 * DeferredActionRunnable2 on the editor. Every input is fixed as a final field at construction, so
 * run works on one fixed set of values. Because it changes views, it has to run on the UI thread.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.InputMethodManager;


public final class TextUpdateTask implements Runnable
{

    public final SuggestEditableText editor;
    public final boolean useAlternateText;
    public final SpannableStringBuilder primaryText;
    public final SpannableStringBuilder alternateText;
    public final ElementStyleMessage state;
    public final Context context;
    public final SpanSizeProvider spanSizeProvider;
    public final ImageLoader imageLoader;
    public final SpannableString hintText;
    public final ExperimentFlags experiments;
    public final InputMethodManager inputMethodManager;
    public final boolean keepSelection;
    public final boolean selectAllOnFocus;
    public final int selectionStartValue;
    public final int selectionEndValue;
    public final int cursorStart;
    public final int cursorEnd;
    public final ComponentContext callbackData;
    public final CommandProto command;
    public final CommandConverter2 logger;

    public TextUpdateTask(SuggestEditableText editor, boolean useAlternateText, SpannableStringBuilder primaryText, SpannableStringBuilder alternateText, ElementStyleMessage state, Context context, SpanSizeProvider spanSizeProvider, ImageLoader imageLoader, SpannableString hintText, ExperimentFlags experiments, InputMethodManager inputMethodManager, boolean keepSelection, boolean selectAllOnFocus, int selectionStartValue, int selectionEndValue, int cursorStart, int cursorEnd, ComponentContext callbackData, CommandProto command, CommandConverter2 logger)
    {
        this.editor = editor;
        this.useAlternateText = useAlternateText;
        this.primaryText = primaryText;
        this.alternateText = alternateText;
        this.state = state;
        this.context = context;
        this.spanSizeProvider = spanSizeProvider;
        this.imageLoader = imageLoader;
        this.hintText = hintText;
        this.experiments = experiments;
        this.inputMethodManager = inputMethodManager;
        this.keepSelection = keepSelection;
        this.selectAllOnFocus = selectAllOnFocus;
        this.selectionStartValue = selectionStartValue;
        this.selectionEndValue = selectionEndValue;
        this.cursorStart = cursorStart;
        this.cursorEnd = cursorEnd;
        this.callbackData = callbackData;
        this.command = command;
        this.logger = logger;
    }

    @Override
    public final void run()
    {
        int noFlags = TextStateUtil.NONE;
        // primaryText is used when useAlternateText is true, and alternateText when it is false.
        SpannableStringBuilder textToSet = true != this.useAlternateText ? this.alternateText : this.primaryText;

        SuggestEditableText editor = this.editor;
        editor.setText(textToSet);
        ElementStyleMessage stateMsg = this.state;

        // When isBold is set, the editor is initialized with the context, span size provider,
        // image loader and style, after the new text is already in place.
        if (stateMsg.isBold)
        {
            ImageLoader imgLoader = this.imageLoader;
            SpanSizeProvider spanSizeProvider = this.spanSizeProvider;
            editor.initialize(context, spanSizeProvider, imgLoader, stateMsg);
        }

        ExperimentFlags experiments = this.experiments;
        editor.setHint(hintText);

        // When isEnabled is set, focus is requested. The keyboard is shown here only when either
        // experiment flag is on.
        if (stateMsg.isEnabled)
        {
            editor.requestFocus();

            boolean goodSelectAll = experiments.getBooleanFlagSafe(16, 45870277L, false);

            if (goodSelectAll || experiments.getBooleanFlagSafe(18, 45873381L, false))
            {
                editor.showKeyboard(this.inputMethodManager);
            }
        }

        boolean selectAllOnFocus = this.selectAllOnFocus;

        // Breaking out of this labelled block skips all selection handling and goes straight to
        // posting the follow-up.
        applySelection:
        {
            // With this flag on and no kept selection, the selection is only restored when selecting all.
            if (experiments.getBooleanFlagFromProvider(11, 45688558L) && !this.keepSelection)
            {
                if (!selectAllOnFocus)
                {
                    break applySelection;
                }

                selectAllOnFocus = true;
            }

            // Select-all selects from selectionStartValue to cursorStart. Otherwise the range is
            // selectionEndValue to cursorEnd. Example: with select-all, selectionStartValue 0 and
            // cursorStart 5, characters 0 to 5 are selected.
            int endPos = this.cursorEnd;
            int temp = this.cursorStart;
            int selectionEnd = this.selectionEndValue;
            int startPos = this.selectionStartValue;

            if (true == selectAllOnFocus)
            {
                endPos = temp;
            }

            if (true != selectAllOnFocus)
            {
                startPos = selectionEnd;
            }

            // Offsets are capped at the current text length. A collapsed position at or past the
            // end puts the cursor at the end. Example: with length 4, start=end=10 gives cursor 4,
            // while start 2 and end 10 selects 2 to 4.
            if (startPos == endPos && startPos >= editor.getText().length())
            {
                editor.setSelection(editor.getText().length());
            }
            else
            {
                editor.setSelection(Math.min(startPos, editor.getText().length()), Math.min(endPos, editor.getText().length()));
            }

            if (selectAllOnFocus)
            {
                // After a select-all, the editor's saved range is reset to -1 on both ends.
                editor.savedStart = -1;
                editor.savedEnd = -1;
            }
        }

        CommandConverter2 logger = this.logger;
        CommandProto command = this.command;
        ComponentContext callbackData = this.callbackData;
        // The follow-up is posted to the editor's message queue rather than run here, so it runs
        // after this method returns.
        editor.post(new DeferredActionRunnable2(editor, callbackData, experiments, command, logger, 6));
    }
}
