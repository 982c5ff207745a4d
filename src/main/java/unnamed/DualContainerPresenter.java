/*
 * Presents up to two renderers in two containers under one root view. Each renderer comes from the
 * actionExtension of one of the item's two optional container messages. setAdapter hides the root
 * and both containers and empties them. onBindItem then reveals the root and each container that
 * receives a renderer, so the whole view stays GONE when neither does.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

public final class DualContainerPresenter extends BasePresenter {
    private final ItemAdapter dispatcher;
    private final ViewWrapper viewHolder;
    private final View rootView;
    private final ViewGroup container1;
    private final ViewGroup container2;

    public DualContainerPresenter(Context context, ItemAdapter itemAdapter) {
        this.dispatcher = itemAdapter;
        this.viewHolder = new FrameViewHolder(context);
        this.rootView = View.inflate(context, 2131624608, null);
        this.container1 = (ViewGroup) this.rootView.findViewById(2131427849);
        this.container2 = (ViewGroup) this.rootView.findViewById(2131427437);
        this.viewHolder.setView(this.rootView);
    }

    @Override
    public final View getView() {
        return ((FrameViewHolder) this.viewHolder).view;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        this.rootView.setVisibility(8);
        this.container1.setVisibility(8);
        this.container2.setVisibility(8);
        // onBindItem only adds views, so emptying both containers here keeps children from an
        // earlier item from piling up.
        UiHelpers3.removeAllChildren(this.container1, itemAdapter);
        UiHelpers3.removeAllChildren(this.container2, itemAdapter);
    }

    @Override
    public final void onBindItem(ItemBundle itemBundle, Object obj) {
        TitledItemProto titledItemProto = (TitledItemProto) obj;
        ProtoMessage protoMessage = null;
        // Bit 1 of bitField marks firstContainer as set. When the bit is clear, protoMessage stays
        // null and is passed to getExtensionOptional as null.
        if ((titledItemProto.bitField & 1) != 0) {
            protoMessage = titledItemProto.firstContainer;
            if (protoMessage == null) {
                protoMessage = ProtoMessage.DEFAULT_INSTANCE;
            }
        }
        Optional extensionOptional = UiHelpers3.getExtensionOptional(protoMessage, ExtensionDeclarations.actionExtension);
        if (extensionOptional.isPresent()) {
            this.rootView.setVisibility(0);
            ViewGroup viewGroup = this.container1;
            viewGroup.setVisibility(0);
            UiHelpers3.bindAndAddView((LargeRendererRequest) extensionOptional.get(), viewGroup, this.dispatcher, itemBundle);
        }
        ProtoMessage protoMessage2 = null;
        // Bit 2 plays the same role for secondContainer. The two halves are checked independently,
        // so an item can fill either container, both, or none.
        if ((titledItemProto.bitField & 2) != 0) {
            protoMessage2 = titledItemProto.secondContainer;
            if (protoMessage2 == null) {
                protoMessage2 = ProtoMessage.DEFAULT_INSTANCE;
            }
        }
        Optional extensionOptional2 = UiHelpers3.getExtensionOptional(protoMessage2, ExtensionDeclarations.actionExtension);
        if (extensionOptional2.isPresent()) {
            this.rootView.setVisibility(0);
            ViewGroup viewGroup2 = this.container2;
            viewGroup2.setVisibility(0);
            UiHelpers3.bindAndAddView((LargeRendererRequest) extensionOptional2.get(), viewGroup2, this.dispatcher, itemBundle);
        }
        // createView runs after both containers are handled, even when neither received a
        // renderer.
        this.viewHolder.createView(itemBundle);
    }

    @Override
    public final byte[] serialize(Object obj) {
        TitledItemProto titledItemProto = (TitledItemProto) obj;
        return null;
    }
}
