/*
 * Shows a spinner of ordering options and keeps it tied to a model stream. The constructor
 * inflates the layout, wires the spinner to its adapter and accessibility delegate, and builds one
 * selection listener that every bind reuses. Each bind refills the adapter from the message's
 * options and selects the option flagged as selected. It also records which option carries the
 * set-video-order command, and subscribes to the model when no live subscription exists.
 * setAdapter acts as the reset: it empties the adapter and disposes that subscription, so the next
 * bind subscribes again.
 */
package unnamed;
import io.reactivex.internal.disposables.DisposableHelper;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class PlaylistOrderPresenter implements Presenter {
    public final AppCompatSpinner spinner;
    public final CommandRouter commandRouter;
    public final Spinner2MassiveRoulette adapter;
    public final OrderSelectionListener itemSelectedListener;
    private final Flowable model;
    private final ViewGroup rootView;
    private Disposable pendingSubscription;
    public int selectedIndex;

    public PlaylistOrderPresenter(Context context, CommandRouter commandRouter, Flowable model, ColorResolver componentSelector) {
        this.commandRouter = commandRouter;
        this.model = model;
        // The layout is inflated with no parent and is not attached; callers place it through
        // getView2.
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(2131624967, null, false);
        this.spinner = (AppCompatSpinner) this.rootView.findViewById(R.id.spinner_view);
        this.adapter = new Spinner2MassiveRoulette(context, componentSelector.getSecondaryColor(ColorAttribute.ORDER_SPINNER_COLOR));
        this.spinner.setAdapter(this.adapter);
        this.spinner.setAccessibilityDelegate(new SpinnerAccessibilityDelegate());
        this.itemSelectedListener = new OrderSelectionListener(this);
        // Stays -1 until a bind finds an option that carries the set-order command.
        this.selectedIndex = -1;
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(RecycleContext adapter) {
        this.adapter.clear();
        // Only a live subscription is disposed, and bind's own null-or-disposed check then lets
        // the next bind resubscribe.
        if (this.pendingSubscription != null && !this.pendingSubscription.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.pendingSubscription);
        }
    }

    @Override
    public final void bind(PresentContext adapter, Object data) {
        AppCompatSpinner spinner = this.spinner;
        ListMessage3 listMessage3 = (ListMessage3) data;
        // The listener is detached before the adapter and selection change, so the programmatic
        // setSelection below cannot reach it.
        spinner.setOnItemSelectedListener(null);
        Spinner2MassiveRoulette roulette = this.adapter;
        roulette.clear();
        roulette.addAll(listMessage3.options);
        // First option marked as selected, or 0 when none is.
        List options = listMessage3.options;
        int selectedIndex = 0;
        // For example, options [unselected, selected, unselected] stop at index 1, while an empty
        // list or one with no flagged option ends at 0.
        while (true) {
            if (selectedIndex >= options.size()) {
                selectedIndex = 0;
                break;
            }
            if (((ConfigMessage11) options.get(selectedIndex)).selected) {
                break;
            }
            selectedIndex++;
        }
        // First option whose command sets the playlist video order, or -1 when none does.
        List commands = listMessage3.options;
        int selectedPosition = 0;
        while (true) {
            if (selectedPosition >= commands.size()) {
                selectedPosition = -1;
                break;
            }
            // Only options whose command case is 5 are examined; every other case moves on to the
            // next index.
            if (((ConfigMessage11) commands.get(selectedPosition)).commandCase == 5) {
                ConfigMessage11 config = (ConfigMessage11) commands.get(selectedPosition);
                GeneratedMessageLite.ExtendableMessage command;
                if (config.commandCase == 5) {
                    // With command case 5, the command field holds a CommandProto.
                    command = (CommandProto) config.command;
                } else {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension version = ExtensionAccess.checkIsLite(PlaylistEditCommand.COMMAND_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(command, version);
                // The command must carry the PlaylistEditCommand extension, and the verify calls
                // check that the extension belongs to this message type.
                if (ExtensionAccess.hasField(command, version)) {
                    GeneratedMessageLite.GeneratedExtension version2 = ExtensionAccess.checkIsLite(PlaylistEditCommand.COMMAND_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(command, version2);
                    Object extendedValue = ExtensionAccess.getField(command, version2);
                    // An absent value yields the extension's default; otherwise the stored value
                    // is converted back to its message form.
                    PlaylistEditCommand editCommand = (PlaylistEditCommand) (extendedValue == null ? version2.getDefaultValue() : ExtensionAccess.fromFieldSetType(version2, extendedValue));
                    // Only the first edit action is inspected, and only when mask 1 is set in its
                    // flags.
                    if (editCommand.actions.size() > 0 && (((PlaylistEditAction) editCommand.actions.get(0)).bitField0 & 1) != 0) {
                        // An unrecognised number becomes ACTION_UNKNOWN, which never matches the
                        // check below.
                        PlaylistAction actionType = PlaylistAction.forNumber(((PlaylistEditAction) editCommand.actions.get(0)).segmentIndex);
                        if (actionType == null) {
                            actionType = PlaylistAction.ACTION_UNKNOWN;
                        }
                        // A match needs the set-order type, mask 32768 set in the flags and an
                        // endTime of exactly 0; for example, an endTime of 5 moves the search on
                        // to the next option.
                        if (actionType == PlaylistAction.ACTION_SET_PLAYLIST_VIDEO_ORDER
                                && (((PlaylistEditAction) editCommand.actions.get(0)).bitField0 & 32768) != 0
                                && ((PlaylistEditAction) editCommand.actions.get(0)).endTime == 0) {
                            break;
                        }
                    }
                }
            }
            selectedPosition++;
        }
        // The field keeps the command match, while the spinner shows the flagged option from the
        // first loop, and the two can differ.
        this.selectedIndex = selectedPosition;
        spinner.setSelection(selectedIndex, false);
        OrderSelectionListener itemSelectedListener = this.itemSelectedListener;
        // The listener receives the starting position before it is reattached.
        itemSelectedListener.position = selectedIndex;
        spinner.setOnItemSelectedListener(itemSelectedListener);
        // Subscribing only when no live subscription exists keeps repeated binds from stacking
        // subscriptions, and distinctUntilChanged passes a model value on only when it differs
        // from the previous one.
        if (this.pendingSubscription == null || this.pendingSubscription.isDisposed()) {
            this.pendingSubscription = model.distinctUntilChanged().j(new SwitchPredicate(1)).an(new SwitchConsumer8(this, 9), new EventConsumer3(2));
        }
    }
}
