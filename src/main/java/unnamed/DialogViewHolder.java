/*
 * Shows a dialog layer with a title, a subtitle, a divider and one button, and routes the button's
 * click through a ClickableViewBinder. The constructor may give the request's DialogBinder the
 * divider and an icon payload, and it applies them once. bind fills the texts from a button-row
 * proto and hands the dismiss action to the button binder under an endpoint tag key. When the
 * proto's wrapper lacks its first flag bit, the whole view is hidden.
 */
package unnamed;
import androidx.collection.ArrayMap;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

public final class DialogViewHolder implements ItemViewHolder {
    private final TextView buttonView;
    private final ClickableViewBinder buttonPresenter;
    private final CommandRouter2 commandRouter;
    private final Runnable dismissAction;
    private final View dividerView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final View rootView;
    private final LayersInteractionLogger listener;

    public DialogViewHolder(Context context, CommandRouter2 commandRouter, ExtrasProvider extrasProvider, LayersInteractionLogger listener, DialogRequest dialogRequest, Runnable dismissAction) {
        this.listener = listener;
        this.dismissAction = dismissAction;
        this.commandRouter = commandRouter;
        this.rootView = View.inflate(context, R.layout.layer_dialog_view, null);
        ViewUtils.prepare(this.rootView);
        this.titleView = (TextView) this.rootView.findViewById(R.id.title);
        this.subtitleView = (TextView) this.rootView.findViewById(R.id.subtitle);
        this.buttonView = (TextView) this.rootView.findViewById(R.id.dialog_button);
        this.dividerView = this.rootView.findViewById(R.id.divider);
        this.buttonPresenter = new ClickableViewBinder(commandRouter, extrasProvider, this.buttonView, null);
        UiUtil.setBackgroundWithTint(this.buttonView, this.buttonView.getBackground(), 0);
        // Only renderers of this type carry an icon payload for the binder
        if ((dialogRequest.proto.renderer == null ? RendererProto.DEFAULT_INSTANCE : dialogRequest.proto.renderer).type == 102716411) {
            DialogBinder binder = dialogRequest.binder;
            // This type check repeats the enclosing one, so the payload cast is always the branch
            // taken here.
            binder.icon = (dialogRequest.proto.renderer == null ? RendererProto.DEFAULT_INSTANCE : dialogRequest.proto.renderer).type == 102716411 ? (IconProto) (dialogRequest.proto.renderer == null ? RendererProto.DEFAULT_INSTANCE : dialogRequest.proto.renderer).payload : IconProto.DEFAULT_INSTANCE;
            // Both binder fields are assigned before apply, which runs only in the constructor and
            // not again on bind.
            binder.dividerView = this.dividerView;
            binder.apply();
        }
    }

    @Override
    public View getView2() {
        return this.rootView;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
    }

    @Override
    public void bind(BindParams params, Object data) {
        ButtonRowProto boundData = (ButtonRowProto) data;
        // 0 is View.VISIBLE; this undoes a GONE set by an earlier bind whose wrapper flag was
        // clear.
        this.rootView.setVisibility(0);
        // A missing third wrapper becomes a default instance whose bitField0_ has this bit clear,
        // so such protos hide the dialog.
        if ((1 & ((boundData.third == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : boundData.third).bitField0_)) != 0) {
            TextView textView = this.titleView;
            // kind bit 1 gates the title and bit 2 gates the subtitle. The subtitle goes through
            // CommandSpans with the router so its spans can carry commands, while the title is
            // plain formatted text.
            TextProto textProto = (boundData.kind & 1) != 0 ? boundData.first == null ? TextProto.DEFAULT_INSTANCE : boundData.first : null;
            textView.setText(TextFormatter.format(null, textProto, null, false));
            textView = this.subtitleView;
            textProto = (boundData.kind & 2) != 0 ? boundData.second == null ? TextProto.DEFAULT_INSTANCE : boundData.second : null;
            textView.setText(CommandSpans.createSpanned(null, textProto, this.commandRouter, false));
            LargeRendererRequest request = (boundData.third == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : boundData.third).request == null ? LargeRendererRequest.DEFAULT_INSTANCE : (boundData.third == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : boundData.third).request;
            textView = this.buttonView;
            // The button label comes from the request's config only when flag 0x40 is set;
            // otherwise null is formatted.
            textProto = (request.requestFlags & 0x40) != 0 ? request.requestConfig == null ? TextProto.DEFAULT_INSTANCE : request.requestConfig : null;
            textView.setText(TextFormatter.format(null, textProto, null, false));
            // A new single-entry map on each bind carries the dismiss Runnable under the endpoint
            // tag key into the button binder, along with the request and the logger.
            Map arrayMap = new ArrayMap(1);
            arrayMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", this.dismissAction);
            this.buttonPresenter.bind(request, this.listener, arrayMap);
            return;
        }
        // 8 is View.GONE, so the hidden dialog takes no layout space.
        this.rootView.setVisibility(8);
    }
}
