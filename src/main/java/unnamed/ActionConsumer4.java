/*
 * Applies one of several actions to the value passed to accept and the source captured beside it;
 * the action is chosen by the dispatchId fixed at construction. Each branch casts both objects to
 * the types it expects, so an id paired with the wrong source or value fails with a
 * ClassCastException when accept runs. The actions set fields on protobuf builders, set text
 * colors, route responses, events and commands, append to lists and add views.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.List;
import java.util.function.Consumer;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ActionConsumer4
        implements Consumer {
    /**
     * Ids 0 through 19 have their own case; any other value, negatives included, falls to the
     * default branch.
     */
    private final int dispatchId;
    public final Object source;

    public ActionConsumer4(Object source, int dispatchId) {
        this.dispatchId = dispatchId;
        this.source = source;
    }

    @Override
    public final void accept(Object value) {
        final int dispatchId = this.dispatchId;
        Object source = this.source;
        switch (dispatchId) {
            case 0: {
                GeneratedMessageLite.Builder builder = ((MessageBuilderHolder) source).builder;
                CopiedValue copiedValue = (CopiedValue) value;
                // Runs before the instance is fetched so that the write goes into the builder's
                // own mutable copy of the message.
                BuilderAccess.copyOnWrite(builder);
                ValueMessage instance = (ValueMessage) BuilderAccess.instance(builder);
                ValueMessage defaultInstance = ValueMessage.defaultInstance;
                instance.copiedValue = copiedValue.value;
                // The presence bit is set in the mask b together with the value, so a b of 0x01
                // becomes 0x41.
                instance.b |= 0x40;
                break;
            }
            case 1: {
                ConfigReceiver receiver = (ConfigReceiver) value;
                ConfigProto config = ((ConfigHolder) source).config;
                // A null config is replaced by ConfigProto.defaultInstance, so the receiver never
                // gets null from this branch.
                receiver.apply(config == null ? ConfigProto.defaultInstance : config);
                break;
            }
            case 2: {
                // Cases 2, 3 and 4 do the same thing: the value becomes the text color of the
                // source TextView.
                ColorStateList colors = (ColorStateList) value;
                ((TextView) source).setTextColor(colors);
                break;
            }
            case 3: {
                ColorStateList colors = (ColorStateList) value;
                ((TextView) source).setTextColor(colors);
                break;
            }
            case 4: {
                ColorStateList colors = (ColorStateList) value;
                ((TextView) source).setTextColor(colors);
                break;
            }
            case 5: {
                KeyedResponse response = (KeyedResponse) value;
                String key = response.key;
                // The callback is removed rather than read, so it receives at most one response
                // for each stored entry. A response whose key has no entry is dropped without
                // error.
                ResponseCallback callback = (ResponseCallback) ((PendingRequestTracker) source).pendingCallbacks.remove(key);
                if (callback != null) {
                    callback.onResponse(response);
                }
                break;
            }
            case 6: {
                // Cases 6 and 7 ask the provider for the sink on every call and then send it the
                // event.
                SinkEvent event = (SinkEvent) value;
                ((EventSink) ((EventSinkHolder) source).eventSinkProvider.get()).send(event);
                break;
            }
            case 7: {
                SinkEvent event = (SinkEvent) value;
                ((EventSink) ((EventSinkHolder) source).eventSinkProvider.get()).send(event);
                break;
            }
            case 8: {
                // Cases 8, 9 and 10 look up the executor on every call and run the command with
                // null as the second argument.
                ActionCommand command = (ActionCommand) value;
                ((CommandExecutor) ((CommandExecutorHolder) source).executorProvider.get()).execute(command, null);
                return;
            }
            case 9: {
                ActionCommand command = (ActionCommand) value;
                ((CommandExecutor) ((CommandExecutorHolder) source).executorProvider.get()).execute(command, null);
                return;
            }
            case 10: {
                ActionCommand command = (ActionCommand) value;
                ((CommandExecutor) ((CommandExecutorHolder) source).executorProvider.get()).execute(command, null);
                return;
            }
            case 11: {
                // Cases 11 through 15 all append the item through ListUtils.appendItem.
                ListItem item = (ListItem) value;
                ListUtils.appendItem((List) source, item);
                return;
            }
            case 12: {
                ListItem item = (ListItem) value;
                ListUtils.appendItem((List) source, item);
                return;
            }
            case 13: {
                ListItem item = (ListItem) value;
                ListUtils.appendItem((List) source, item);
                return;
            }
            case 14: {
                ListItem item = (ListItem) value;
                ListUtils.appendItem((List) source, item);
                return;
            }
            case 15: {
                ListItem item = (ListItem) value;
                ListUtils.appendItem((List) source, item);
                return;
            }
            case 16: {
                ItemProto itemProto = (ItemProto) value;
                ItemWrapper wrapper = new ItemWrapper(itemProto);
                ((List) source).add(wrapper);
                return;
            }
            case 17:
                // If bit 0x1000 of bitField is clear, the failure is reported against the source
                // slot; if it is set, nothing is done.
                if ((((ForecastAdResult) value).data.bitField & 0x1000) == 0) {
                    AdslotInfoImpl.reportForecastFailure((AdSlot) source, "Forecasting SASDE not found and no raw ei due to non-existent forecastAd");
                    return;
                }
                break;
            case 18: {
                BinaryPayload payload = (BinaryPayload) value;
                int flags = AdsClientEventLogger.DEFAULT_FLAGS;
                ByteString trailer = payload.trailer;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) source;
                BuilderAccess.copyOnWrite(builder);
                TrailerProto instance = (TrailerProto) BuilderAccess.instance(builder);
                TrailerProto defaultInstance = TrailerProto.defaultInstance;
                // getClass throws a NullPointerException for a null trailer before the instance is
                // changed, so no presence bit is set for a missing value.
                trailer.getClass();
                // As in case 0, the presence bit is set alongside the field, so a code of 0x01
                // becomes 0x11.
                instance.code |= 0x10;
                instance.trailer = trailer;
                return;
            }
            // Here the value is the container and the source holds the factory; each call adds one
            // view from createView.
            case 19:
                ((ViewGroup) value).addView(((ViewProviderHolder) source).viewFactory.createView());
                return;
            // The value is the listener and receives the holder's current state.
            default:
                ((StateListener) value).onState(((StateHolder) source).state);
                return;
        }
    }

    /**
     * Returns the Consumer default, which runs accept first and then the given consumer with the
     * same value.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
