/*
 * A single click listener class serves several views, and clickCase decides how to read target and
 * payload and which commands to route. Case 0 reads a ButtonRowViewHolder's endpoints at click
 * time. Case 1 routes a ClickPayload's primary and secondary commands, and case 2 routes a text
 * block's inline command when accessibility is on. Case 3 calls a() on a Snackbar, and any other
 * value forwards the click and reports an action.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import android.view.View;

import com.google.android.libraries.quantum.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the casts in onClick hold only when the target and payload types
     * match the case.
     */
    private final int clickCase;
    final Object target;
    final Object payload;

    public ItemClickListener(ButtonRowViewHolder buttonrowviewholder, CommandRouter2 commandRouter2, int i) {
        this.clickCase = i;
        this.target = commandRouter2;
        this.payload = buttonrowviewholder;
    }

    public ItemClickListener(Object target, GeneratedMessageLite payload, int i) {
        this.clickCase = i;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument order is swapped compared with the previous constructor: payload comes first
     * here.
     */
    public ItemClickListener(Object payload, Object target, int i) {
        this.clickCase = i;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickCase) {
            case 0:
                ButtonRowViewHolder row = (ButtonRowViewHolder)this.payload;
                CommandProto tapCommand = row.tapEndpoint;
                CommandRouter2 router = (CommandRouter2)this.target;
                // Both endpoints can fire on one click, tap first; a null field, as after
                // setAdapter, is skipped.
                if (tapCommand != null) {
                    router.route(tapCommand, null);
                }
                CommandProto longPressCommand = row.longPressEndpoint;
                if (longPressCommand != null) {
                    router.route(longPressCommand, null);
                }
                break;
            case 1:
                // Bits 0x10 and 0x20 are checked separately, so a payload with both set routes
                // primary and then secondary, with params built using true and false respectively.
                // A set bit with a null command routes the default instance.
                if ((((ClickPayload) payload).bitField & 0x10) != 0) {
                    Map params = ParamsBuilder.buildParams(payload, true);
                    CommandProto primaryCommand = ((ClickPayload) payload).primaryCommand;
                    ((ClickContext)target).commandRouter.route(primaryCommand == null ? CommandProto.DEFAULT_INSTANCE : primaryCommand, params);
                }
                if ((((ClickPayload) payload).bitField & 0x20) != 0) {
                    Map params = ParamsBuilder.buildParams(payload, false);
                    CommandProto secondaryCommand = ((ClickPayload) payload).secondaryCommand;
                    ((ClickContext)target).commandRouter.route(secondaryCommand == null ? CommandProto.DEFAULT_INSTANCE : secondaryCommand, params);
                }
                break;
            case 2:
                // Without accessibility enabled, this case routes nothing.
                if (AccessibilityUtils2.isAccessibilityEnabled(view.getContext())) {
                    CommandProto clickCommand = null;
                    TextProto content = ((TextBlockProto)payload).actionText;
                    if (content == null) {
                        content = TextProto.DEFAULT_INSTANCE;
                    }
                    // The first item with bit 0x800 wins and stops the loop. A flagged item
                    // without a timing command yields the default instance, and if no item is
                    // flagged, nothing is routed.
                    Iterator iterator = content.items.iterator();
                    while (iterator.hasNext()) {
                        ItemProto item = (ItemProto)iterator.next();
                        if ((item.bitField0_ & 0x800) != 0) {
                            if (item.timing == null) {
                                clickCommand = CommandProto.DEFAULT_INSTANCE;
                                break;
                            } else {
                                clickCommand = item.timing;
                                break;
                            }
                        }
                    }
                    if (clickCommand != null) {
                        ((TextBlockViewHolder) target).commandRouter.route(clickCommand, null);
                    }
                }
                break;
            case 3:
                Map map = new HashMap();
                Object object = this.payload;
                map.putAll(((ResolvedCommand) object).extras);
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", ((EndpointTag) ((BaseEndpoint) object).endpointTag).getTag());
                ((Snackbar) this.target).a();
                break;
            default:
                ((View.OnClickListener)target).onClick(view);

                ((ActionSink)payload).onAction(1);
                break;

        }

    }

}
