/*
 * Packs one of two deferred RxJava actions behind a switchId chosen at construction, and run casts
 * the six shared Object fields back. Case 0 uses the field layout of the second constructor to
 * append an entry with a null selection entity and the SELECTED state. The default branch uses the
 * first constructor's layout to dispatch a layout command for a view.
 */
package unnamed;

import io.reactivex.functions.Action;

import android.view.View;

import java.util.OptionalInt;

import java.util.List;

public final class AssetSelectionTask implements Action {
    public final Object owner;
    public final Object request;
    public final Object view;
    public final Object widthOverride;
    public final Object heightOverride;
    public final Object marginOverride;
    private final int switchId;


    public AssetSelectionTask(CommandHandler5 owner, CommandLayout request, View view, OptionalInt widthOverride, OptionalInt heightOverride, OptionalInt marginOverride, int type) {
        this.switchId = type;
        this.owner = owner;
        this.request = request;
        this.view = view;
        this.widthOverride = widthOverride;
        this.heightOverride = heightOverride;
        this.marginOverride = marginOverride;
    }

    public AssetSelectionTask(ServiceProvider4 serviceProvider, String command, String visualEntity, String messageId, List entityIdRegistry, CommandProto payload, int type) {
        this.switchId = type;
        this.view = serviceProvider;
        this.request = command;
        this.widthOverride = visualEntity;
        this.heightOverride = messageId;
        this.marginOverride = entityIdRegistry;
        this.owner = payload;
    }

    @Override
    public final void run() {
        // switchId selects which of the captured calls to run.
        switch (switchId) {
            case 0:
                InputPanelController.appendEntry((ServiceProvider4) view, (String) request, (AssetItemSelectionEntity) null, (String) widthOverride, (String) heightOverride, (List) marginOverride, (CommandProto) owner, AssetItemSelectedState.ASSET_ITEM_SELECTED_STATE_SELECTED);
                break;
            default:
                // A missing command falls back to the default instance, so dispatch receives the
                // default rather than null; the three OptionalInt overrides are passed through
                // unchanged, empty ones included.
                LayoutCommand command = ((CommandLayout) request).command;
                if (command == null) {
                    command = LayoutCommand.DEFAULT_INSTANCE;
                }
                // The dispatch below requires owner's host to be a CommandDispatcher.
                OptionalInt optionalInt = (OptionalInt) heightOverride;
                ((CommandDispatcher) ((CommandHandler5) owner).host).dispatch(command, (View) view, (OptionalInt) widthOverride, optionalInt, (OptionalInt) marginOverride);
                break;
        }
    }
}
