/*
 * RxJava Consumer that routes each emitted value to a stored target, with an integer case id
 * choosing how the value is interpreted and which target type it is cast to. Cases cover view
 * enabling, the filter picker's buttons, plain Function1 callbacks, effect and entity selection
 * refreshes, and the removal and update of entities in an AssetItemSelectionPresenter. The caller
 * must pair the case id with a target of the matching type and a stream of the matching value
 * type, or a cast fails at run time.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class OverlayActionHandler implements Consumer {
    public final Object target;
    private final int caseId;

    public OverlayActionHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 enable the target view on true and disable it on false.
                // CreationOverlayPanel uses case 1 for its cancel button.
                boolean state0 = (Boolean) value;
                ((View) this.target).setEnabled(state0);
                break;
            case 1:
                boolean state1 = (Boolean) value;
                ((View) this.target).setEnabled(state1);
                break;
            case 2:
                // The Optional itself is not read. Each emission only relabels the picker's
                // primary button and asks its controller to observe state, and each step is
                // skipped if the picker has not created that object yet.
                Optional opt2 = (Optional) value;
                ServerFilterPicker picker2 = (ServerFilterPicker) this.target;
                CreationButtonView btn2 = picker2.button;
                if (btn2 != null) {
                    btn2.label = "server_driven_filter_picker";
                }
                ToolbarButtonsController pc2 = picker2.pickerController;
                if (pc2 != null) {
                    pc2.observeState();
                }
                break;
            case 3:
                boolean state3 = (Boolean) value;
                CreationButtonView btn3 = ((ServerFilterPicker) this.target).secondaryButton;
                if (btn3 != null) {
                    // Inverts the value: true disables the secondary button and false enables it.
                    btn3.updateEnabledState(!state3);
                }
                break;
            case 4:
                ((Function1) this.target).invoke(value);
                break;
            case 5:
                ((Function1) this.target).invoke(value);
                break;
            case 6:
                Object val6 = value;
                EffectDescriptor c6 = EffectDefaults.DEFAULT;
                ((Function1) this.target).invoke(val6);
                break;
            case 7:
                Object val7 = value;
                EffectDescriptor c7 = EffectDefaults.DEFAULT;
                ((Function1) this.target).invoke(val7);
                break;
            case 8:
                ((Function1) this.target).invoke(value);
                break;
            case 9:
                ((Function1) this.target).invoke(value);
                break;
            case 10:
                ((Function1) this.target).invoke(value);
                break;
            case 11:
                ((Function1) this.target).invoke(value);
                break;
            case 12:
                ((Function1) this.target).invoke(value);
                break;
            case 13:
                Object items13 = value;
                ((ImmutableList) items13).stream().forEach(new DispatchConsumer6(this.target, 12));
                break;
            case 14:
                Object val14 = value;
                ImmutableList c14 = (ImmutableList) val14;
                ((EffectSelectionController) this.target).publishEffectState();
                break;
            case 15:
                Object val15 = value;
                ((Function1) this.target).invoke(val15);
                break;
            case 16:
                // Requests assets only when the emitted value is false. True emissions do nothing.
                if (!(Boolean) value) {
                    Object target16 = this.target;
                    ((SelectedEntityObserver) target16).requestAssets();
                }
                break;
            case 17:
                Integer intVal17 = (Integer) value;
                AssetItemSelectionPresenter presenter17 = (AssetItemSelectionPresenter) this.target;
                presenter17.scheduleRefresh();
                break;
            case 18:
                GroupProto group18 = (GroupProto) value;
                AssetItemSelectionPresenter presenter18 = (AssetItemSelectionPresenter) this.target;
                presenter18.onEntitiesReceived(group18);
                break;
            case 19:
                AssetRemoval removal = (AssetRemoval) value;
                // Removal without tags drops a whole entity, while removal with tags drops each
                // tagged entry separately.
                if (removal.tags.isEmpty()) {
                    Object target19 = this.target;
                    AssetItemSelectionPresenter presenter19 = (AssetItemSelectionPresenter) target19;
                    // With logging enabled and an empty asset id, every entity is removed.
                    // Otherwise only the entity that resolves from this asset id goes.
                    if (presenter19.loggingEnabled && removal.assetId.isEmpty()) {
                        presenter19.removeAllEntities();
                    } else {
                        String resolveEntityId = presenter19.resolveEntityId(removal.assetId, null);
                        presenter19.entityRepository.deleteEntity(resolveEntityId);
                        presenter19.entityIds.remove(resolveEntityId);
                        ArrayList toRemove = new ArrayList();
                        ConcurrentHashMap entities19 = presenter19.entitiesById;
                        // Also drops every cached group whose own label and key resolve to the
                        // same entity id. Keys are collected first and removed after the scan. For
                        // example, for asset "a", both key "k1" and key "k2" are removed if each
                        // resolves to the same id as "a".
                        for (String key : (Set<String>) entities19.keySet()) {
                            GroupProto gp = (GroupProto) entities19.get(key);
                            if (gp != null &&
                                presenter19.resolveEntityId(gp.label, key).equals(resolveEntityId)) {
                                toRemove.add(key);
                            }
                        }
                        int sz19 = toRemove.size();
                        for (int idx19 = 0; idx19 < sz19; idx19++) {
                            entities19.remove((String) toRemove.get(idx19));
                        }
                    }
                    EffectSelectionCallback sink19 = presenter19.activeSink;
                    if (sink19 != null) {
                        // With logging enabled and a non-empty asset id, the sink is told which
                        // asset was selected. In every other case it is cleared.
                        if (presenter19.loggingEnabled && !removal.assetId.isEmpty()) {
                            sink19.onAssetSelected(removal.assetId);
                        } else {
                            sink19.onClear();
                        }
                    }
                } else {
                    Object target19i = this.target;
                    for (String tag19 : (Iterable<String>) removal.tags) {
                        String assetId19 = removal.assetId;
                        AssetItemSelectionPresenter presenter19i = (AssetItemSelectionPresenter) target19i;
                        // For each tag, the entity id is resolved from the asset id together with
                        // that tag. The tag is deleted from the repository, reported to the sink
                        // through onError, and then removed from both the id set and the group
                        // map.
                        String resolveEntityId = presenter19i.resolveEntityId(assetId19, tag19);
                        presenter19i.entityRepository.deleteEntityTag(resolveEntityId, tag19);
                        EffectSelectionCallback sink19i = presenter19i.activeSink;
                        if (sink19i != null) {
                            sink19i.onError(tag19);
                        }
                        if (presenter19i.hasLoaded) {
                            GroupProto gp19i = presenter19i.getEntity(tag19);
                            if (gp19i != null) {
                                Iterator iterator19i = gp19i.primaryItems.iterator();
                                while (iterator19i.hasNext()) {
                                    String name19i = ((AssetItemProto) iterator19i.next()).name;
                                }
                            }
                        }
                        presenter19i.entityIds.remove(resolveEntityId);
                        presenter19i.entitiesById.remove(tag19);
                    }
                }
                break;
            default:
                Optional opt = (Optional) value;
                // An empty Optional is ignored. A present update is applied before isReady is set,
                // so readers that check isReady see the applied data.
                if (opt.isPresent()) {
                    Object target0 = this.target;
                    EntityUpdate entity0 = (EntityUpdate) opt.get();
                    AssetItemSelectionPresenter presenter0 = (AssetItemSelectionPresenter) target0;
                    presenter0.applyEntityUpdate(entity0);
                    presenter0.isReady = true;
                }
                break;
        }
    }
}
