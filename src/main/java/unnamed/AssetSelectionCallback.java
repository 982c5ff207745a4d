/*
 * Packs one of three callbacks into a single RxJava Consumer. The constructor stores its arguments
 * in six untyped fields plus a switchId, and accept casts those fields back according to switchId.
 * The second constructor's field layout matches the casts in case 0, the third matches case 1 and
 * the first matches the default branch. A switchId that disagrees with the constructor used
 * therefore fails with ClassCastException once accept runs.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AssetSelectionCallback implements Consumer {
    /**
     * The six Object fields hold different things per constructor; for example, context is a
     * ServiceProvider4 in the second constructor but a LikeCommandResolver in the third.
     */
    public final Object context;
    public final Object assetId;
    public final Object itemList;
    public final Object selectionState;
    public final Object target;
    public final Object label;
    private final int switchId;

    public AssetSelectionCallback(PlayabilityPolicyBase target, PlaybackParams assetId, PlayerInterstitialData itemList, NamedValue6 selectionState, Callback9 context, String label, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.assetId = assetId;
        this.itemList = itemList;
        this.selectionState = selectionState;
        this.context = context;
        this.label = label;
    }

    public AssetSelectionCallback(ServiceProvider4 serviceProvider, String command, String visualEntity, String messageId, List entityIdRegistry, CommandProto payload, int type) {
        this.switchId = type;
        this.context = serviceProvider;
        this.itemList = command;
        this.assetId = visualEntity;
        this.selectionState = messageId;
        this.label = entityIdRegistry;
        this.target = payload;
    }

    public AssetSelectionCallback(LikeCommandResolver itemList, Entity2 label, EntityStore5 selectionState, String assetId, CommandProto switchId, Identity type, int dispatchType) {
        this.switchId = dispatchType;
        this.context = itemList;
        this.target = label;
        this.itemList = selectionState;
        this.label = assetId;
        this.selectionState = switchId;
        this.assetId = type;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.switchId) {
            case 0:
                // Case 0 hands the received selection entity, together with the captured strings,
                // list and command, to appendEntry with the state forced to SELECTED.
                AssetItemSelectionEntity state = (AssetItemSelectionEntity) arg;
                InputPanelController.appendEntry((ServiceProvider4) this.context, (String) this.itemList, state, (String) this.assetId, (String) this.selectionState, (List) this.label, (CommandProto) this.target, AssetItemSelectedState.ASSET_ITEM_SELECTED_STATE_SELECTED);
                break;
            case 1:
                // Case 1 runs on a failure: the pending entity is removed from the store, by
                // object when target holds one and by the key in label otherwise. The change is
                // saved, and only then is the error reported.
                Throwable error = (Throwable) arg;
                Object itemList = this.itemList;
                Object data = this.target;
                if (data != null) {
                    EntityEditor editor = ((EntityStore5) itemList).getEditor();
                    editor.remove((Entity2) data);
                    ReferenceDisposer.dispose((AtomicReference) editor.saveAll().subscribe());
                } else {
                    EntityEditor editor = ((EntityStore5) itemList).getEditor();
                    editor.delete((String) this.label);
                    ReferenceDisposer.dispose((AtomicReference) editor.saveAll().subscribe());
                }
                ((LikeCommandResolver) this.context).reportLikeError(error);
                break;
            default:
                // A false value skips the playability request, and a null arg would throw on
                // unboxing.
                if ((Boolean) arg) {
                    ((PlayabilityPolicyBase) this.target).requestPlayability((PlaybackParams) this.assetId, (PlayerInterstitialData) this.itemList, (NamedValue6) this.selectionState, (Callback9) this.context, (String) this.label);
                    break;
                }
                break;
        }
    }
}
