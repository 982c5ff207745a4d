/*
 * Holds one event as a code, a payload, a priority and optional product data. Equality and hashing
 * both cover all four fields, so equal events always hash alike, and toString prints a priority of
 * 1 as "DEFAULT".
 */
package unnamed;

public final class TransportEvent {
    public final Integer code;
    public final Object payload;
    public final int priority;
    private final ProductData productData;

    public TransportEvent(Integer code, Object payload, int priority, ProductData productData)
    {
        this.code = code;
        if (payload == null)
        {
            // Payload is the only field checked here; equals, hashCode and toString call its
            // methods without a null guard.
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    public final boolean equals(Object o)
    {
        boolean z = true;
        if (o != this)
        {
            if (o instanceof TransportEvent)
            {
                TransportEvent event = (TransportEvent) o;
                Integer num = this.code;

                if ((num == null ? event.code == null : num.equals(event.code)) && this.payload.equals(event.payload))
                {
                    if (this.priority == event.priority)
                    {
                        ProductData productData = this.productData;

                        if (productData == null ? event.productData == null : productData.equals(event.productData)) {
                            return z;
                        }

                    }
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode()
    {
        Integer num = this.code;
        // Each field is folded in by XOR, then multiplied by 1000003; a null code or product data
        // counts as 0.
        int hashCode = (((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ ( this.payload.hashCode());
        int i = this.priority;
        ProductData productData = this.productData;

        return ((((hashCode * 1000003) ^ i) * 1000003) ^ (productData != null ? productData.hashCode() : 0)) * 1000003;
    }

    public final String toString()
    {
        int i = this.priority;

        String payload = this.payload.toString();
        // Any priority but 1 prints as empty, so an event from create shows "priority=".
        String str = i != 1 ? "" : "DEFAULT";
        Integer num = this.code;
        String valueOf = String.valueOf(this.productData);
        return "TransportEvent{code=" + num + ", payload=" + payload + ", priority=" + str + ", productData=" + valueOf + ", eventContext=null}";
    }

    public static TransportEvent create( int code, Object object ) {
        // The code is boxed, and the priority is fixed at 2 with no product data.
        return new TransportEvent( code, object, 2, null );
    }

    public TransportEvent() {
        // Throwing here leaves the four-argument constructor and create as the only ways to get an
        // instance.
        throw null;
    }
}
