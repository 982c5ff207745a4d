/*
 * Fills a RecyclerView with up to two kinds of text rows, driven by the itemTypes array that its
 * owner assigns before asking for a refresh. Both labels are read from string resources and both
 * click listeners wrap the same controller, all fixed in the constructor. Binding therefore only
 * swaps the text and the listener on a recycled TextView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView.Adapter;

final class ActionRowsAdapter extends Adapter {
    /**
     * Null means an empty list. Each entry picks a row kind: 0 gives the first label and listener,
     * 1 the second.
     */
    public int[] itemTypes;

    private final String firstLabel;
    private final String secondLabel;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public ActionRowsAdapter(Context context, InlineAuthController presenter) {
        this.firstLabel = context.getResources().getString(R.string.change_setting_controls_labels);
        this.secondLabel  = context.getResources().getString(R.string.manage_settings_activity_title);
        // Both listeners wrap the same controller and differ only in their code: 8 for the first
        // row and 9 for the second.
        this.firstClickListener = new ParentToolsClickListener(presenter, 8);
        this.secondClickListener = new ParentToolsClickListener(presenter, 9);
    }

    @Override
    public final int getItemCount() {
        return this.itemTypes == null ? 0 : this.itemTypes.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.card_row_list_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextRowViewHolder itemHolder = (TextRowViewHolder) holder;
        int typeKey = this.itemTypes[position];
        // Any other value matches no case, so the recycled row keeps the text and listener from
        // its last bind.
        switch (typeKey) {
            case 0:
                View mainRowLayout = itemHolder.rowView;
                String labelText = this.firstLabel;
                TextView mainRowText = (TextView) mainRowLayout;
                mainRowText.setText(labelText);
                mainRowText.setOnClickListener(this.firstClickListener);
                break;
            case 1:
                View upgradeRowLayout = itemHolder.rowView;
                String upgradeLabel = this.secondLabel;
                TextView upgradeRowText = (TextView) upgradeRowLayout;
                upgradeRowText.setText(upgradeLabel);
                upgradeRowText.setOnClickListener(this.secondClickListener);
        }
    }
}
