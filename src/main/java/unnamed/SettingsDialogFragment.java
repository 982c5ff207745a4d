/*
 * Dialog that lists accounts. onCreateView inflates the layout, wires the toolbar's navigation
 * click to dismiss, points the presenter registry's listener references at this fragment, builds
 * an adapter over the disposables list and calls reload, which shows the loading view and fetches
 * accounts. Item clicks come back through onItemSelected, which dismisses the dialog, and
 * onAccountChanged, which either starts the result's intent or reloads. The injected fields are
 * filled by the base class on attach, and the dialog is dismissed on pause.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import java.lang.ref.WeakReference;

public final class SettingsDialogFragment
        extends InjectedFragment2
        implements View.OnClickListener, OnItemSelectedListener, OnAccountChangedListener {

    /**
     * May be null; a selection still dismisses the dialog, just without forwarding.
     */
    public OnItemSelectedListener parentListener;
    public ResponseCallback4 callback;
    public CommandProto visualElement;
    public View loadingView;
    public AdapterFactory adapterFactory;
    public WebLoginHelper dataHolder;
    public LayersInteractionLogger eventLogger;
    public PresenterRegistry presenterBinder;
    public final ObservedList disposables = new ObservedList();
    public int themeRes;
    public int layoutRes;

    @Override
    public final void onItemSelected(AccountListItem item) {
        if (this.parentListener != null) {
            this.parentListener.onItemSelected(item);
        }
        dismiss();
    }

    @Override
    public final void onAccountChanged(IntentResult result) {
        if (result.intent != null) {
            RunnableWrapper.startActivity(requireActivity(), result.intent);
        } else {
            reload();
        }
    }

    /**
     * Clears the shown items and shows the loading view before each fetch, and stores a fresh
     * FlowStepCallback each time. The identity passed on is null when the identity source has
     * none. It is first called from onCreateView, after loadingView has been looked up.
     */
    public final void reload() {
        this.disposables.clear();
        CommonUtils.setVisibleOrGone(loadingView, true);
        callback = new FlowStepCallback(this, 1);

        WebLoginHelper helper = this.dataHolder;
        FlowStepCallback stepCallback = (FlowStepCallback) callback;
        AccountIdentity identity = ((ResultSource3) helper.identitySource).hasIdentity()
                ? (AccountIdentity) ((ResultSource3) helper.identitySource).getIdentity()
                : null;
        ((AccountServiceRequestAggregator) helper.requestAggregator).fetchAccounts(identity, stepCallback);
    }

    @Override
    public final void onClick(View view) {
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // themeRes must be set before onCreate, because it is applied here as the dialog style.
        applyStyle(0, this.themeRes);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        eventLogger.log(VeTypeRegistry.createDefaultVeType(14586), this.visualElement, null);
        View inflate = layoutInflater.inflate(this.layoutRes, viewGroup, false);
        Toolbar toolbar = (Toolbar) inflate.findViewById(2131430822);
        toolbar.D();
        toolbar.setNavigationOnClickListener(this);
        toolbar.setBackgroundColor(requireContext().getColor(2131099738));
        ListView listView = (ListView) inflate.findViewById(2131427414);
        this.loadingView = inflate.findViewById(2131427422);
        // Both references must be set before bindClass, which copies them into the binders, and
        // the adapter must be built after it, because bindClass replaces the registry map.
        this.presenterBinder.itemListenerRef = new WeakReference(this);
        this.presenterBinder.accountListenerRef = new WeakReference(this);
        this.presenterBinder.bindClass(AccountsState.class);
        RecyclingListAdapter adapter = this.adapterFactory.createAdapter(this.presenterBinder.registry);
        adapter.addItemListener(new OverlayQueue(this.eventLogger, 0));
        // The adapter shows the disposables list, so clearing that list in reload or onDestroyView
        // empties the list view.
        adapter.setItems(this.disposables);
        listView.setAdapter(adapter);
        reload();
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        this.disposables.clear();
        this.loadingView = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, such as leaving the app, closes the dialog.
        dismiss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2132083735);
                window.setTitle(getResources().getString(2132017398));
                window.setStatusBarColor(requireContext().getColor(2131099738));
                window.setNavigationBarColor(window.getStatusBarColor());
            }
        }
    }
}
