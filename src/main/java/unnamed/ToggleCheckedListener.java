/*
 * Reacts to a toggle by storing the new checked state in the bound SelectionState, routing the
 * matching checked or unchecked command when one is present, and refreshing the presenter's
 * description.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.BuilderAccess;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionState item;
    public final PresentContext bindingContext;
    public final ToggleButtonPresenter2 presenter;

    public ToggleCheckedListener(ToggleButtonPresenter2 presenter,
                                 SelectionState item,
                                 PresentContext bindingContext) {
        this.presenter = presenter;
        this.item = item;
        this.bindingContext = bindingContext;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DisplayOptionsBuilder mutableOptions;
        CommandProto command;
        // The message is copied through its builder, presence bit 2 and checked are set on the
        // copy, and the rebuilt message is passed to setSource.
        mutableOptions = ((DisplayOptionsMessage) this.item.value).toBuilder();
        BuilderAccess.copyOnWrite(mutableOptions);
        ((DisplayOptions2) BuilderAccess.instance(mutableOptions)).b |= 2;
        ((DisplayOptions2) BuilderAccess.instance(mutableOptions)).checked = isChecked;
        this.item.setSource((DisplayOptions2) mutableOptions.build());
        if (isChecked) {
            // Bit 512 gates the checked command and bit 32768 the unchecked one; without the bit,
            // only the description is refreshed.
            if ((((DisplayOptions2) this.item.value).b & 512) == 0) {
                this.presenter.updateDescription((DisplayOptions2) this.item.value);
                return;
            }
            command = ((DisplayOptions2) this.item.value).checkedCommand;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }
        } else if ((((DisplayOptions2) this.item.value).b & 32768) == 0) {
            this.presenter.updateDescription((DisplayOptions2) this.item.value);
            return;
        } else {
            command = ((DisplayOptions2) this.item.value).uncheckedCommand;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }
        }
        // The routed map carries the item under the endpoint tag key, plus the section list
        // controller when the bound context has one. The description is refreshed after routing.
        Map<String, Object> map = new HashMap();
        map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", this.item);
        Object obj = this.bindingContext.get("sectionListController");
        if (obj != null) {
            map.put("sectionListController", obj);
        }
        this.presenter.commandHandler.route(command, map);
        this.presenter.updateDescription((DisplayOptions2) this.item.value);
    }
}
