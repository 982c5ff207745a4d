/*
 * Builds WebLoginHelper transports from the stored Context. It accepts only an encoding equal to a
 * fresh Encoding, the "proto" one, and rejects any other with IllegalArgumentException.
 */
package unnamed;

import android.content.Context;

final class FirelogTransportFactory implements TransportFactory
{
    private final Context context;

    public FirelogTransportFactory(Context context)
    {
        this.context = context;
    }

    @Override
    public final WebLoginHelper create(String str, Encoding encoding, Transformer2 transformer)
    {
        if (new Encoding().equals(encoding))
        {
            Context context = this.context;
            return new WebLoginHelper(context, str, transformer);
        }
        throw new IllegalArgumentException("Only \"proto\" encoding is supported by firelog1p. Got: " + encoding.toString());
    }
}
