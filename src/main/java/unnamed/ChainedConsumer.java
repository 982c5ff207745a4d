/*
 * Runs one of four behaviours, fixed by the case id given at construction, against the stored
 * source object whenever a result arrives. Cases 0 to 2 copy form data from the source onto an
 * incoming request and use FormData.DEFAULT_INSTANCE when the source holds none. Any other id
 * treats the result as a URL string and loads it through the source. The source's runtime type
 * must match what the case casts it to, or the call throws ClassCastException.
 */
package unnamed;

public final class ChainedConsumer implements BitmapCallback
{
    
	public final Object source;
	private final int caseId;
	
	public ChainedConsumer(Object source, int caseId)
	{
		this.caseId = caseId;
		this.source = source;
	}

    // The case id selects which of the shared behaviours runs.
    @Override
    public final void onResult(Object p)
    {
    	switch (caseId) {
    	case 0: {
    		// A request that is none of the three types checked below is left unchanged.
    		InnerTubeRequest request = (InnerTubeRequest) p;
    		if (request instanceof PanelRequest2)
    			((PanelRequest2)request).setFormData(((FormContext)source).flagSet == null ? FormData.DEFAULT_INSTANCE : ((FormContext)source).flagSet);
                    
	        else if (request instanceof FormRequest)
	        	((FormRequest)request).formData = ((FormContext)source).flagSet == null ? FormData.DEFAULT_INSTANCE : ((FormContext)source).flagSet;
	        
	        else if (request instanceof SearchRequest3)
	        	((SearchRequest3)request).genericFormData = ((FormContext)source).flagSet == null ? FormData.DEFAULT_INSTANCE : ((FormContext)source).flagSet;
	        break;
    	}
	        
        case 1: {
        	InnerTubeRequest request = (InnerTubeRequest) p;
        	FormFlags flags = (FormFlags) source;
        	// Needs bit 2 of the flags' id and a FormRequest. For example, id 3 passes the test,
        	// while id 1 or id 4 leaves the request untouched.
        	if ((flags.id & 2)!= 0 && request instanceof FormRequest) {
                	((FormRequest)request).formData = flags.meta == null ? FormData.DEFAULT_INSTANCE : flags.meta;
        	}
        	break;
        }
        
        case 2: {
        	InnerTubeRequest request = (InnerTubeRequest) p;
        	// Unlike case 0, there is no SearchRequest3 branch here, so such requests are left as
        	// they are.
        	if (request instanceof PanelRequest2)
        		((PanelRequest2)request).setFormData(((StatusReport6)source).source == null ? FormData.DEFAULT_INSTANCE : ((StatusReport6)source).source);
                
		    else if (request instanceof FormRequest)
		        ((FormRequest)request).formData =((StatusReport6)source).source == null ? FormData.DEFAULT_INSTANCE : ((StatusReport6)source).source;
		   break;
        }
		   
		// Every id other than 0, 1 and 2 lands here, for example 7. In that case p must be a
		// String and the source a WebViewManager.
		default:
			((WebViewManager)source).loadUrl((String) p);
		break;
		
        }
    }
}
