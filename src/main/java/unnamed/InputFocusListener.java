/*
 * Handles focus changes on a suggest-editable text field. On gaining focus it notifies the
 * editor's callback, shows the soft keyboard by one of two routes chosen by experiment flags, and
 * logs an optional show command with a state snapshot of the field. On losing focus it notifies
 * the callback, hides the suggestion popup and hides the keyboard. Hiding is skipped when a
 * flag-gated configuration change is in progress; otherwise it may also drop the editor's focus
 * listener and logs an optional hide command. Every collaborator comes in through the constructor
 * and is never reassigned.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


public final class InputFocusListener implements View.OnFocusChangeListener
{

    public final SuggestEditableText editor;
    public final ExperimentFlags experiments;
    public final InputMethodManager inputMethodManager;
    /**
     * May be null; then nothing is logged when focus is gained.
     */
    public final CommandProto showCommand;
    public final CommandConverter2 logger;
    public final SuggestEditWatcher focusHelper;
    public final Activity activity;
    /**
     * May be null; then nothing is logged when focus is lost, though the keyboard is still hidden.
     */
    public final CommandProto hideCommand;

    public InputFocusListener(SuggestEditableText editor, ExperimentFlags experiments, InputMethodManager inputMethodManager, CommandProto showCommand, CommandConverter2 logger, SuggestEditWatcher focusHelper, Activity activity, CommandProto hideCommand)
    {
        this.editor = editor;
        this.experiments = experiments;
        this.inputMethodManager = inputMethodManager;
        this.showCommand = showCommand;
        this.logger = logger;
        this.focusHelper = focusHelper;
        this.activity = activity;
        this.hideCommand = hideCommand;
    }

    @Override
    public final void onFocusChange(View targetView, boolean hasFocus)
    {
        int noFlags = TextStateUtil.NONE;

        ExperimentFlags experiments = this.experiments;
        InputMethodManager inputMethodManager = this.inputMethodManager;
        SuggestEditableText editor = this.editor;
        CommandConverter2 logger = this.logger;

        if (hasFocus)
        {
            noFlags = SuggestEditableText.NO_FLAGS;
            KeyboardVisibilityListener callback = editor.editorCallback;

            // The editor's callback is optional and is skipped when absent.
            if (callback != null)
            {
                callback.onFocusGained(editor);
            }

            // If either experiment flag is on, the keyboard is shown through the editor's own
            // showKeyboard. Otherwise the manager is asked directly with flag 1, SHOW_IMPLICIT.
            if (experiments.getBooleanFlagSafe(16, 45870277L, false) || experiments.getBooleanFlagSafe(18, 45873381L, false))
            {
                editor.showKeyboard(inputMethodManager);
            }
            else
            {
                inputMethodManager.showSoftInput(editor, 1);
            }

            CommandProto showCommand = this.showCommand;

            if (showCommand != null)
            {
                // The snapshot is built from the view that fired the event, cast to
                // SuggestEditableText, so this listener must only be attached to such views.
                // subscribe() starts the conversion and ignores its result.
                logger.convert(showCommand, TextStateUtil.createStateSnapshot((SuggestEditableText) targetView)).subscribe();
            }
        }
        else
        {
            noFlags = SuggestEditableText.NO_FLAGS;
            KeyboardVisibilityListener callback = editor.editorCallback;

            if (callback != null)
            {
                callback.onFocusLost();
            }

            focusHelper.hideSuggestPopup();

            // The block is skipped only when the first flag is on and the activity is being
            // recreated for a configuration change. In every other case the keyboard is hidden.
            if (!experiments.getBooleanFlagSafe(16, 45870277L, false) || !activity.isChangingConfigurations())
            {
                if (experiments.getBooleanFlagSafe(18, 45873381L, false))
                {
                    // Under the second flag, the editor's focus listener is removed before the
                    // keyboard is hidden.
                    editor.removeFocusListener();
                }

                CommandProto hideCommand = this.hideCommand;
                // Flag 0 asks for hiding with no extra options.
                inputMethodManager.hideSoftInputFromWindow(editor.getWindowToken(), 0);

                if (hideCommand != null)
                {
                    logger.convert(hideCommand, TextStateUtil.createStateSnapshot((SuggestEditableText) targetView)).subscribe();
                }
            }
        }
    }
}
