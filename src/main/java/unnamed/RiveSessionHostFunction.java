/*
 * Adapts a four-argument callback into a list-item file update: the arguments are cast to a list
 * path, an item index, a property path and a File. The file is wrapped in FileFieldValue and
 * passed to the host controller's setListItemProperty.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class RiveSessionHostFunction implements Function4 {
   public final RiveHost host;

   public RiveSessionHostFunction(RiveHost host) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object name, Object index, Object type, Object bytes) {
      String listPath = (String)name;
      int viewModelIndex = (Integer)index;
      String flowId = (String)type;
      File file = (File)bytes;
      // A null list path or file throws here before any update. A null index also fails when it is
      // unboxed.
      listPath.getClass();
      file.getClass();
      FileFieldValue state = new FileFieldValue(file);
      this.host.controller.setListItemProperty(listPath, viewModelIndex, flowId, state);
      return Unit.INSTANCE;
   }
}
