/*
 * Contract for an effect editor that combines selection callbacks, host and data-source roles. It
 * adds setters for its collaborators, request submission, and factories that turn a consumer into
 * edit, remove or reorder actions.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public interface EffectEditor extends EffectSelectionCallback, CreationHost, EffectDataSource {
  EffectDescriptor getDescriptor();

  void setSelectionProvider(EffectRegistry providerProvider);

  void setListener(EffectListener callback2);

  boolean isEnabled();

  void submitRequest(EffectSelectionRequest request, AssetInfo config,
                     AssetRuntimeData databaseRecord, ImmutableList pairId,
                     EffectRestorer callback);

  EffectCallback2 buildEditAction(DispatchConsumer6 clickListener);

  EffectCallback2 buildRemoveAction(DispatchConsumer6 callback);

  EffectCallback2 buildReorderAction(DispatchConsumer6 callback);

  void setCompositionListener(SessionHolder2 facade);

  void setEffectUtils(AdStateMapper utils);
}
