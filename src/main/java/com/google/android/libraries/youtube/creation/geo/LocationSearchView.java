/*
 * A search panel that inflates a back button, text input, clear button, results list and empty
 * view, and acts as the TextWatcher for its own input. Each text change goes to the
 * ResultsController's filterer once a controller is set, and it also shows or hides the clear
 * button. showResults swaps the adapter's items and shows the list in place of the empty view.
 * setSearchFocused switches the input's cursor and focusability on or off and hides the keyboard
 * when disabling.
 */
package com.google.android.libraries.youtube.creation.geo;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.CloseConfirmationHost;
import unnamed.ClickHandler6;
import unnamed.MultiActionClickListener;
import unnamed.ResultsAdapter;
import unnamed.ResultsController;
import unnamed.UiUtil;

public final class LocationSearchView extends LinearLayout implements TextWatcher {
    public final EditText searchInput;
    public final TextView emptyView;
    public final RecyclerView resultsList;
    public final ResultsAdapter resultsAdapter;
    /**
     * Assigned from outside after construction; while it is null, typing only toggles the clear
     * button.
     */
    public ResultsController resultsController;
    private final ImageButton backButton;
    private final ImageButton clearButton;

    public LocationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(2131624533, this);
        backButton = this.findViewById(2131427686);
        searchInput = this.findViewById(2131427668);
        clearButton = this.findViewById(2131430123);
        resultsList = this.findViewById(2131427667);
        emptyView = this.findViewById(2131427666);
        resultsAdapter = new ResultsAdapter(inflater, new CloseConfirmationHost(searchInput, null) );
        resultsList.setAdapter(resultsAdapter);
        resultsList.setLayoutManager(new LinearLayoutManager(context));
        backButton.setOnClickListener(new MultiActionClickListener((Object) this, (Object) searchInput, 20, (char[]) null));
        searchInput.addTextChangedListener(this);
        clearButton.setOnClickListener(new ClickHandler6(this, 1));
    }

    /**
     * Does nothing for a null field. With disabled true, the input loses cursor and focus and the
     * soft keyboard is hidden; with false, focus is re-enabled but the keyboard is not shown.
     */
    public static void setSearchFocused(EditText editText, boolean disabled) {
        if (editText == null) {
            return;
        }

        editText.setCursorVisible(!disabled);
        editText.setFocusable(!disabled);
        editText.setFocusableInTouchMode(!disabled);
        if (!disabled)
            return;

        UiUtil.hideSoftInput(editText);
    }

    @Override
    public final void afterTextChanged(Editable input) {
        if (resultsController != null) {
            resultsController.filterer.filter(input);
        }

        // GONE rather than INVISIBLE, so an empty query also frees the clear button's space.
        if (input.length() == 0) {
            clearButton.setVisibility(GONE);
        } else {
            clearButton.setVisibility(VISIBLE);
        }
    }

    public final void showResults(List items) {
        ResultsAdapter adapter = this.resultsAdapter;
        // The adapter keeps the given list itself, and a full data-set notify redraws every row.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        resultsList.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
