/*
 * Error consumer for loading the currently selected entity model: it logs the failure with its
 * message through the repository's error listener, then still appends an entry for the item with
 * the SELECTED state and null in the fourth argument.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.List;

public final class SelectedEntityErrorHandler implements Consumer {
   public final InputPanelController repository;
   public final ServiceProvider4 itemModel;
   public final String itemId;
   public final String itemType;
   public final String loggingId;
   public final List entityList;
   public final CommandProto entityState;

   public SelectedEntityErrorHandler(InputPanelController repository, ServiceProvider4 itemModel, String itemId, String itemType, String loggingId, List entityList, CommandProto entityState) {
      this.repository = repository;
      this.itemModel = itemModel;
      this.itemId = itemId;
      this.itemType = itemType;
      this.loggingId = loggingId;
      this.entityList = entityList;
      this.entityState = entityState;
   }

   @Override
   public final void accept(Object error) {
      Throwable throwable = (Throwable)error;
      // String.valueOf turns a null localized message into the text "null" instead of failing the
      // concat.
      String message = String.valueOf(throwable.getLocalizedMessage());
      SpanUtils.logError((ClientErrorListener)this.repository.stack, "Error retrieving AssetItemCurrentlySelectedEntityModel, error = ".concat(message), throwable);
      InputPanelController.appendEntry(this.itemModel, this.itemId, null, this.itemType, this.loggingId, this.entityList, this.entityState, AssetItemSelectedState.ASSET_ITEM_SELECTED_STATE_SELECTED);
   }
}
