/*
 * Inflates the paired-device RecyclerView and logs the screen's root interaction with a command
 * carrying an empty extension message. It then wires a new adapter whose remove clicks go to
 * ActionClickListener4 branch 3. The controller comes from injection in InjectableFragment8 and
 * receives its adapter here, so refreshList only works once this view exists.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class DeviceListFragment extends InjectableFragment8 {
   public DeviceListController controller;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      DeviceListController listController = this.controller;
      RecyclerView recyclerView = (RecyclerView)inflater.inflate(2131624480, container, false);
      // The command is built through the extendable builder so the empty extension can be attached
      // before building.
      GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      builder.e(EmptyMessageExtensions.EXTENSION, EmptyMessage17.DEFAULT_INSTANCE);
      CommandProto command = (CommandProto)builder.build();
      LayersInteractionLogger logger = listController.logger;
      LoggableElement element = VeTypeRegistry.createDefaultVeType(27857);
      logger.createInteraction(element, command, null);
      // Dispatch 3 is the remove-device branch, which expects this controller as its target.
      ActionClickListener4 clickListener = new ActionClickListener4(listController, 3);
      DeviceListAdapter listAdapter = new DeviceListAdapter(inflater.getContext(), clickListener, logger);
      listController.adapter = listAdapter;
      LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(listController.adapter);
      return recyclerView;
   }
}
