package unnamed;


import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Consumer whose behaviour is selected by {@code id}: reports a drag to a swipe callback, or logs a
 * web view flow event.
 */
public final class IndexedConsumer implements Consumer {
private final int id;
public final int index;
public final Object source;
/**
 * The constructors take their arguments in different orders. A WebViewEvent source serves the
 * default case, and a SwipeDragCallback2 source serves cases 0 and 1.
 */
public IndexedConsumer(int index, WebViewEvent source, int id) 
   {
     this.id = id;
     this.index=index;
     this.source = source;
   } // end constructor IndexedConsumer

public IndexedConsumer(SwipeDragCallback2 source, int index, int id) 
   {
     this.id = id;
     this.source = source;
     this.index=index;
   } // end constructor IndexedConsumer

   // Cases 0 and 1 report the drag from index to the source's current left edge; the default
   // case logs a web view flow event whose metadata carries the source event's number.
     @Override
     public final void accept(Object var) 
     {
       switch(this.id) {
         case 0:
           ((SwipeDragCallback) var).onSwiped(this.index,((SwipeDragCallback2) this.source).dragStartLeft);
            break;
         case 1:
           ((SwipeDragCallback) var).onSwiped(this.index,((SwipeDragCallback2) this.source).dragStartLeft);
            break;
         default:
          {FlowEventLogger logger = (FlowEventLogger) var;
              // The event's first argument is one less than index; for example, index 1 gives 0.
              FlowEvent flowEvent = new FlowEvent((this.index - 1), 32);
GeneratedMessageLite.Builder metadataBuilder = FlowEventMetadata.DEFAULT_INSTANCE.newBuilderForType();
          GeneratedMessageLite.Builder webViewInfoBuilder = WebViewInfo.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(webViewInfoBuilder);
          WebViewInfo webViewInfo = (WebViewInfo) BuilderAccess.instance(webViewInfoBuilder);
          WebViewEvent webViewEvent = (WebViewEvent) this.source;
          webViewInfo.eventType = (webViewEvent.number);
          webViewInfo.presenceBits |= 2;
          // The inner info is built before it is stored, so later writes to its builder do not
          // reach the metadata.
          WebViewInfo builtWebViewInfo = (WebViewInfo) webViewInfoBuilder.build();
          BuilderAccess.copyOnWrite(metadataBuilder);
          FlowEventMetadata metadata = (FlowEventMetadata) BuilderAccess.instance(metadataBuilder);
          // A null built info would throw here, before the metadata is touched.
          builtWebViewInfo.getClass();
          metadata.webViewInfo = builtWebViewInfo;
          metadata.presenceBits |= 0x200000;
          FlowEventMetadata builtMetadata = (FlowEventMetadata) metadataBuilder.build();
          flowEvent.metadata = builtMetadata;
          FlowType flowType = FlowType.FLOW_TYPE_WEB_VIEW;
           logger.logFlowEvent(flowEvent, flowType);
            }          
     } // end switch
   } // end method accept
     
    @Override
    public final Consumer andThen(Consumer consumer) {
        return switch(this.id) {
            case 0 -> Consumer.super.andThen(consumer);
            case 1 -> Consumer.super.andThen(consumer);
            default -> Consumer.super.andThen(consumer);
        };
    } // end method andThen    
} // end IndexedConsumer
