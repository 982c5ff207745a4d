/*
 * Provides one Consumer class whose accept runs one of several actions, chosen by the kind given
 * at construction, applying the consumed object to the stored target. The runtime types expected
 * for both the argument and the target depend on kind, and a mismatch fails with
 * ClassCastException. Many kinds write one field plus its presence bit into the message behind a
 * protobuf builder target. Others forward the argument to a manager, logger, router or list held
 * as target, and kinds 18 and 19 build a new LayoutParams message and hand it to the target
 * builder.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MutationConsumer implements Consumer {
	/**
	 * Selects the branch in accept; any value outside 0 to 19 falls to the default branch.
	 */
	private final int kind;
    /**
     * Public so callers such as MusicQueueRequest can reach the builder directly without going
     * through accept.
     */
    public final Object target;

    public MutationConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Kinds 0, 1 and 2 write the QueueState fields defaultSettings (bit 16), settings (bit
            // 8) and details (bit 128), the same writes MusicQueueRequest performs.
            case 0:
                ChatItem chatItem = (ChatItem)obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)target;
                BuilderAccess.copyOnWrite(builder);
                QueueState state = (QueueState) BuilderAccess.instance(builder);
                // getClass throws NullPointerException on a null item, so a null argument never
                // sets the presence bit, although the builder copy has already happened by then.
                chatItem.getClass();
                state.bitField0 |= 16;
                state.defaultSettings = chatItem;
                break;
                
            case 1:
            	ChatItem chatItem2 = (ChatItem)obj;
                GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder)target;
                BuilderAccess.copyOnWrite(builder2);
                QueueState state2 = (QueueState) BuilderAccess.instance(builder2);
                chatItem2.getClass();
                state2.bitField0 |= 8;
                state2.settings = chatItem2;
                break;
                
            case 2:
            	ItemDetails itemDetails = (ItemDetails)obj;
                GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder)target;
                BuilderAccess.copyOnWrite(builder3);
                QueueState queueState3 = (QueueState) BuilderAccess.instance(builder3);
                itemDetails.getClass();
                queueState3.details = itemDetails;
                queueState3.bitField0 |= 128;
            	break;
            	
            // Sets details on a ContextRequestWithItems builder; for this message the presence
            // flag 8 is kept in the field named count.
            case 3:
            	DetailsMessage detailsMessage = (DetailsMessage)obj;
                GeneratedMessageLite.Builder builder4 = (GeneratedMessageLite.Builder)target;
                BuilderAccess.copyOnWrite(builder4);
                ContextRequestWithItems withItems = (ContextRequestWithItems) BuilderAccess.instance(builder4);
                detailsMessage.getClass();
                withItems.details = detailsMessage;
                withItems.count |= 8;
                break;
                
            case 4:
              LayersInteractionLogger layersInteractionLogger = (LayersInteractionLogger)obj;
              
              // Passes a VisualElementWrapper built from the target's d field and null to the
              // logger's onElement.
              layersInteractionLogger.onElement(new VisualElementWrapper(((DetailContainer)target).d, null));
                break;
                
            case 5:
            	WidgetProto widgetProto = (WidgetProto)obj;
              
              InteractivityWidgetManager interactivityWidgetManager = (InteractivityWidgetManager)target;
              // addWidget always runs before showNextWidget, so the new widget is already with the
              // manager when the next widget is requested.
              interactivityWidgetManager.addWidget(widgetProto);
              interactivityWidgetManager.showNextWidget();
                break;
                
            case 6:
            	String str4 = (String)obj;
            	((InteractivityWidgetManager2)target).removeWidgetChain(str4);
                break;
                
            case 7:
            	WidgetInfo widgetInfo = (WidgetInfo)obj;
              
              // The companion key is derived from the widget's own key, and both optional
              // arguments to showWidget are left empty.
              String companionKey = InteractivityWidgetManager2.companionKey(widgetInfo.key);
              InteractivityWidgetManager2 interactivityWidgetManager2 = (InteractivityWidgetManager2)target;
              Optional empty = Optional.empty();
              Optional empty2 = Optional.empty();
              interactivityWidgetManager2.showWidget(widgetInfo, companionKey, empty, empty2);
                break;
                
            case 8:
            	CommandProto commandProto = (CommandProto)obj;
            	((CommandRouter2)target).dispatch(commandProto);
                break;
            case 9:
            	// Appends to a List target in place, so the list must accept additions.
            	CacheKey8 cache = (CacheKey8)obj;
              
            	((List)target).add(cache);
                break;
            case 10:
            	// Kinds 10 and 11 configure the consumed logger from the target, as a
            	// ClientConfig2 for kind 10 or as the name string for kind 11.
            	ActionLoggerInstance actionLoggerInstance = (ActionLoggerInstance)obj;
                
            	int DEFAULT_SAMPLE = ImageLoadingLogger.DEFAULT_SAMPLE;
                actionLoggerInstance.setClientConfig((ClientConfig2)target);
                break;
                
            case 11:
            	ActionLoggerInstance actionLoggerInstance2 = (ActionLoggerInstance)obj;
              
            	int i11 = ImageLoadingLogger.DEFAULT_SAMPLE;
                actionLoggerInstance2.setName((String)target);
                break;
                
            // Kinds 12 through 17 each copy one value from the argument into a ClientSettings or
            // ClientConfig2 builder together with its presence bit; for example kind 14 sets limit
            // with bit 262144, and kind 13 sets serviceId with bit 65536 in the second bit field.
            case 12:
            	ContentRef contentRef = (ContentRef)obj;

                GeneratedMessageLite.Builder builder8 = (GeneratedMessageLite.Builder)target;
                BuilderAccess.copyOnWrite(builder8);
                ClientSettings clientSettings8 = (ClientSettings) BuilderAccess.instance(builder8);
                clientSettings8.contentId = contentRef.id;
                clientSettings8.bitField0 |= 16;
                break;
                
            case 13:
            	ValueHolder valueHolder = (ValueHolder) obj;
            	GeneratedMessageLite.Builder builder10 = (GeneratedMessageLite.Builder) target;
            	BuilderAccess.copyOnWrite(builder10);
            	
            	ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(builder10);
            	clientConfig2.serviceId = valueHolder.value;
            	clientConfig2.bitField1 |= 65536;
            	
            	break;
            	
            case 14:
            	LimitHolder limitHolder = (LimitHolder) obj;
                
                GeneratedMessageLite.Builder builder11 = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(builder11);
                ClientSettings settings = (ClientSettings) BuilderAccess.instance(builder11);
                settings.limit = limitHolder.value;
                settings.bitField0 |= 262144;
                
            	break;
            	
            case 15:
            	PreloadType preloadType = (PreloadType)obj;
            	// Only the numeric type code is stored, not the PreloadType object.
            	int i12 = preloadType.typeCode;
                GeneratedMessageLite.Builder builder12 = (GeneratedMessageLite.Builder)target;
                BuilderAccess.copyOnWrite(builder12);
                ClientSettings clientSettings12 = (ClientSettings) BuilderAccess.instance(builder12);
                clientSettings12.preload = i12;
                clientSettings12.bitField0 =  clientSettings12.bitField0 | 128;
                break;
            	
            case 16:
            	ItemKind kind = (ItemKind)obj;
            	int i13 = kind.number;
                GeneratedMessageLite.Builder builder13 = (GeneratedMessageLite.Builder)target;
                BuilderAccess.copyOnWrite(builder13);
                ClientConfig2 clientConfig13 = (ClientConfig2) BuilderAccess.instance(builder13);
                clientConfig13.clientKind = i13;
                clientConfig13.bitField0 |= 1;
                break;
                
            case 17:
            	ModeHolder modeHolder = (ModeHolder)obj;
            	int i14 = modeHolder.value;
            	BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
            	ClientSettings clientSettings14 = (ClientSettings) BuilderAccess.instance(((GeneratedMessageLite.Builder) target));
            	clientSettings14.mode = i14;
            	clientSettings14.bitField0 |= 4;
            	break;
            	
            case 18:
            	// Kinds 18 and 19 each build a fresh LayoutParams instead of editing the target's:
            	// 18 sets enabled false (bit 1) and levelValue (bit 4), while 19 sets enabled true
            	// (bit 1) and priorityValue (bit 2). The built message then replaces the target's
            	// layout params.
            	EnumValueA enumVal = (EnumValueA) obj;

               GeneratedMessageLite.Builder builder15 = LayoutParams.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(builder15);
               LayoutParams layoutParams15 = (LayoutParams) BuilderAccess.instance(builder15);
               layoutParams15.b |= 1;
               layoutParams15.enabled = false;
               
               // The enum's number is stored, not the enum object itself.
               int i15 = enumVal.getNumber();
               BuilderAccess.copyOnWrite(builder15);
               LayoutParams layoutParams = (LayoutParams) BuilderAccess.instance(builder15);
               layoutParams.levelValue = i15;
               layoutParams.b |= 4;
               
               LayoutParams layoutParams15_2 = (LayoutParams)builder15.build();
               ((GeneratedMessageLite.Builder)target).setLayoutParams(layoutParams15_2);
              break;
            	
            case 19:
            	 EnumValueB enumValueB = (EnumValueB) obj;
           	 
              GeneratedMessageLite.Builder builder16 = LayoutParams.DEFAULT_INSTANCE.newBuilderForType();
              BuilderAccess.copyOnWrite(builder16);
              LayoutParams layoutParams16 = (LayoutParams) BuilderAccess.instance(builder16);
              layoutParams16.b |= 1;
              layoutParams16.enabled = true;
              
              int i16 = enumValueB.getNumber();
              BuilderAccess.copyOnWrite(builder16);
              LayoutParams layoutParams_copy = (LayoutParams) BuilderAccess.instance(builder16);
              layoutParams_copy.priorityValue = i16;
              layoutParams_copy.b |= 2;
              
              LayoutParams layoutParams16_2 = (LayoutParams)builder16.build();
              ((GeneratedMessageLite.Builder)target).setLayoutParams(layoutParams16_2);
           	 
           	break;
            	
            // Any unlisted kind treats the argument as a SessionHolder2 and reports a stop for the
            // ChannelRequest target.
            default:
            	SessionHolder2 holder = (SessionHolder2)obj;
            	
                holder.reportStop((ChannelRequest)target);
                
            }
    }

	/**
	 * Delegates to Consumer's default andThen, which runs this consumer first and then the given
	 * one.
	 */
	@Override
	public final Consumer andThen(Consumer consumer) {
		return Consumer.super.andThen(consumer);
	}
}
