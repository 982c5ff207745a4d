/*
 * Applies one of twenty-one actions to the accepted argument, picked by an integer kind fixed at
 * construction and using a value captured with it. Kinds 0 to 6 report image-loading events to an
 * ImageLoadingLogger, mostly through logEvent with a short event tag. The other kinds bind dialog
 * data, fill fields of a FlowRequest, dispatch commands, adjust views or drawables, fill protobuf
 * builders, write to a stream, log actions or record a jank event. Both the argument and the value
 * are cast to types that depend on kind, so a mismatched pairing throws ClassCastException.
 * andThen ignores kind and always returns the standard Consumer composition.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;


import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class ImageEventConsumer implements Consumer {
    /**
     * Chooses the branch in accept; any kind outside 0 to 19 falls through to the default branch,
     * which records a jank event.
     */
    private final int kind;
    /**
     * The object captured at construction, whose expected type depends on kind: a String for kinds
     * 0, 2 to 6 and 17, a Uri for kind 1, and other types elsewhere. ZoomLoadCallbacks reads this
     * field directly.
     */
    public final Object value;

    public ImageEventConsumer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        // Each case casts o and value to the types its kind expects, so a mismatch throws
        // ClassCastException at the cast rather than later.
        switch (kind) {
            case 0: {
                ImageLoadingLogger l = (ImageLoadingLogger) o;
                // Kinds 0 and 5 both send the "img_lc" tag, so either one reports the same event.
                l.logEvent((String) this.value, "img_lc");
                break;
            }
            case 1: {
                ImageLoadingLogger l = (ImageLoadingLogger) o;
                // The Uri is converted to its string form so it can use the same logEvent(String,
                // String) call as the other image events.
                l.logEvent(((Uri) this.value).toString(), "img_vv");
                break;
            }
            case 2: {
                ImageLoadingLogger l = (ImageLoadingLogger) o;
                // Unlike the other image kinds, this one calls log with only the value and no
                // event tag.
                l.log((String) this.value);
                break;
            }
            case 3: {
                ImageLoadingLogger l = (ImageLoadingLogger) o;
                l.logEvent((String) this.value, "img_lf");
                break;
            }
            case 4: {
                ImageLoadingLogger l = (ImageLoadingLogger) o;
                l.logEvent((String) this.value, "img_lerr");
                break;
            }
            case 5: {
                ImageLoadingLogger l = (ImageLoadingLogger) o;
                l.logEvent((String) this.value, "img_lc");
                break;
            }
            case 6: {
                ImageLoadingLogger l = (ImageLoadingLogger) o;
                l.logEvent((String) this.value, "img_ls");
                break;
            }
            case 7: {
                AccountDialogController controller = (AccountDialogController) o;
                controller.bind((AccountDialogData) this.value);
                break;
            }
            case 8: {
                ElementsDialogFragment f = (ElementsDialogFragment) o;
                // The zoom dialog is non-null only while a zoom is on screen; otherwise the bytes
                // are dropped without any error.
                Dialog dialog = f.peer().zoomView.zoomDialog;
                if (dialog != null) {
                    byte[] imageResponse = (byte[]) this.value;
                    // The view is looked up inside the dialog by its resource id, and the cast
                    // assumes it is an InlinePlayerView.
                    InlinePlayerView miniplayer = (InlinePlayerView) dialog.findViewById(2131428408);
                    miniplayer.setImageData((byte[]) imageResponse, null);
                }
                break;
            }
            case 9: {
                FlowRequestExtra extra = (FlowRequestExtra) o;
                FlowRequest request = (FlowRequest) this.value;
                // Kinds 9 and 10 write the argument into the captured FlowRequest: the extra here,
                // the token in kind 10.
                request.extra = extra;
                break;
            }
            case 10: {
                String token = (String) o;
                FlowRequest request = (FlowRequest) this.value;
                request.token = token;
                break;
            }
            case 11: {
                CommandProto proto = (CommandProto) o;
                CommandRouter2 router = (CommandRouter2) this.value;
                router.dispatch(proto);
                break;
            }
            case 12: {
                ContainerViewHelper helper = (ContainerViewHelper) o;
                helper.initViewContext((View) this.value);
                break;
            }
            case 13: {
                int padding = (Integer) o;
                TextView textView = (TextView) this.value;
                textView.setCompoundDrawablePadding(padding);
                break;
            }
            case 14: {
                GradientDrawable drawable = (GradientDrawable) o;
                YouTubeAppCompatTextView button = (YouTubeAppCompatTextView) this.value;
                // mutate() gives this drawable its own state, so the corner radius does not carry
                // over to other drawables loaded from the same resource.
                drawable.mutate();
                // The radius is half of the button's j value.
                drawable.setCornerRadius(button.j / 2.0f);
                break;
            }
            case 15: {
                long duration = (Long) o;
                GeneratedMessageLite.Builder timing = (GeneratedMessageLite.Builder) this.value;
                // copyOnWrite must run before the builder's instance is touched, so messages
                // already built from this builder stay unchanged.
                BuilderAccess.copyOnWrite(timing);
                TimingInfo instance = (TimingInfo) BuilderAccess.instance(timing);
                TimingInfo defaultInstance = TimingInfo.DEFAULT_INSTANCE;
                // Bit 32 in bitField0 is set together with the duration field.
                instance.bitField0 |= 32;
                instance.duration = duration;
                break;
            }
            case 16: {
                String str = (String) o;
                ResponseStream responseStream = (ResponseStream) this.value;
                responseStream.write(str);
                break;
            }
            case 17: {
                ActionLoggerInstance logger = (ActionLoggerInstance) o;
                logger.logAction((String) this.value);
                break;
            }
            case 18: {
                ActionLoggerInstance logger = (ActionLoggerInstance) o;
                // Builds a SettingInfo holding the setting's number, attaches it to a fresh
                // ClientConfig2 with bit 33554432 of bitField1 set, and logs the built config as a
                // client event.
                GeneratedMessageLite.Builder clientConfig = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder settingInfo = SettingInfo.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(settingInfo);
                ((SettingInfo) BuilderAccess.instance(settingInfo)).value = ((SettingValue) this.value).number;
                ((SettingInfo) BuilderAccess.instance(settingInfo)).bitField0 |= 1;
                BuilderAccess.copyOnWrite(clientConfig);
                ClientConfig2 clientConfig1 = (ClientConfig2) BuilderAccess.instance(clientConfig);
                SettingInfo value = (SettingInfo) settingInfo.build();
                // getClass() throws NullPointerException if build returned null, before the field
                // is assigned.
                value.getClass();
                clientConfig1.settingInfo = value;
                clientConfig1.bitField1 |= 33554432;
                logger.logClientEvent((ClientConfig2) clientConfig.build());
                break;
            }
            case 19: {
                CollaborationInviteLinkListener listener = (CollaborationInviteLinkListener) this.value;
                // The router is fetched from the resolver's provider at each call, not when this
                // consumer is created.
                InviteLinkResolver resolver = listener.resolver;
                CommandProto command = (CommandProto) o;
                Object commandRouter = resolver.routerProvider.get();
                CommandRouter2 router = (CommandRouter2) commandRouter;
                router.dispatch(command);
                break;
            }
            default: {
                // The argument is a Lazy whose get() yields the PrimesJankCapturer that records
                // the captured JankEvent.
                Lazy provider = (Lazy) o;
                int[] frameLevels = ScrollSessionState.frameLevels;
                Object primes = provider.get();
                PrimesJankCapturer jankCapturer = (PrimesJankCapturer) primes;
                JankEvent event = (JankEvent) this.value;
                jankCapturer.record(event);
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch returns the same default composition, so kind has no effect here.
        switch (kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
