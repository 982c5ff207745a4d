/*
 * Inflates a card holding a vertical list of action rows and keeps its adapter in step with the
 * bound item. bind hands the row-type array from a FeatureRegistry to the adapter, and setAdapter
 * empties that array again. Taps on the overflow button and on the forgot-password button both go
 * to onClick, which asks the controller to hide.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ActionRowsView implements View.OnClickListener, ViewPresenter {
    private final InlineAuthController presenter;
    private final View rootView;
    private final ActionRowsAdapter adapter;
    private final RecyclerView recyclerView;

    public ActionRowsView(Context applicationContext, InlineAuthController presenter, ViewGroup parent) {
        this.presenter = presenter;
        this.rootView = LayoutInflater.from(applicationContext).inflate(R.layout.action_rows_card, parent, false);
        this.adapter = new ActionRowsAdapter(applicationContext, presenter);
        this.rootView.findViewById(R.id.overflow_button).setOnClickListener(this);
        this.rootView.findViewById(R.id.shared_password_forgot_pwd_button).setOnClickListener(this);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.row_list_view);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(applicationContext));
        this.recyclerView.aI(new RowDivider(applicationContext));
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(PresenterRegistry adapter) {
        ActionRowsAdapter adapterInstance = this.adapter;
        // With a null array getItemCount returns 0, so a recycled card shows no stale rows after
        // the refresh.
        adapterInstance.itemTypes = null;
        adapterInstance.notifyDataSetChanged();
    }

    @Override
    public final void bind(PresentContext args, Object item) {
        // item must be a FeatureRegistry whose rowTypes holds an int array, or the casts throw
        // ClassCastException.
        Object types = ((FeatureRegistry) item).rowTypes;
        ActionRowsAdapter adapter = this.adapter;
        adapter.itemTypes = (int[]) types;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View view) {
        // Both buttons share this handler, so the tapped view is ignored and either one hides the
        // controller.
        this.presenter.onHide();
    }
}
