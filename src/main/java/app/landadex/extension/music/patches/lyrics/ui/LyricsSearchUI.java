/*
 * Builds the styled one-line autocomplete field of the lyrics search sheet and gives it a
 * drop-down list of suggestions.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.landadex.extension.shared.ui.Dim;

import java.util.List;

/** Input fields of the lyrics search sheet. */
final class LyricsSearchUI {

    private LyricsSearchUI() {
    }

    /** A one-line text field with a hint that offers suggestions from the first typed letter. */
    static AutoCompleteTextView createSearchInput(Context context, String hint) {
        AutoCompleteTextView input = new AutoCompleteTextView(context);
        input.setHint(hint);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // The keyboard's action key moves focus on to the next field rather than finishing the
        // input.
        input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // With a threshold of 1, the drop-down can open as soon as one character has been typed.
        input.setThreshold(1);
        input.setTextColor(Color.WHITE);
        // The hint is the text's white at 0x80 alpha, about half opacity.
        input.setHintTextColor(0x80FFFFFF);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x1FFFFFFF);
        background.setCornerRadius(Dim.dp12);
        input.setBackground(background);
        input.setPadding(Dim.dp16, Dim.dp12, Dim.dp16, Dim.dp12);
        return input;
    }

    /** Offers the suggestions in the field's drop-down. */
    static void setSuggestionAdapter(Context context, AutoCompleteTextView input, List<String> suggestions) {
        input.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, suggestions));
        // Setting an adapter alone does not open the list. When the suggestions arrive after the
        // user has already typed into the focused field, the list is shown directly; an empty
        // field shows none.
        if (input.hasFocus() && input.getText().length() > 0) input.showDropDown();
    }
}
