package unnamed;

import kotlin.Unit;

public final class RiveSessionHostFunction implements awwb {
   public final RiveHost host;

   public RiveSessionHostFunction(RiveHost host) {
      this.host = host;
   }

   @Override
   public final Object a(Object name, Object index, Object type, Object bytes) {
      String listPath = (String)name;
      int viewModelIndex = (Integer)index;
      String flowId = (String)type;
      File file = (File)bytes;
      // getClass throws NullPointerException at once for a null listPath or file. A null index
      // already fails while unboxing.
      listPath.getClass();
      file.getClass();
      FileFieldValue state = new FileFieldValue(file);
      this.host.controller.setListItemProperty(listPath, viewModelIndex, flowId, state);
      return Unit.INSTANCE;
   }
}
