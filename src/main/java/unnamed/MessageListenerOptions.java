/*
 * Options for listening to session messages: a listener plus a connection behavior fixed at 1,
 * which toString reports as RECONNECT. Equality and hashing combine both fields. Because the
 * behavior never varies, two options are equal exactly when their listeners are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListenerOptions
    {
    public final CloudSessionJsonParser messageListener;
    public final int connectionBehavior = 1; //RECONNECT

    public MessageListenerOptions(CloudSessionJsonParser messageListener)
        {
        this.messageListener = messageListener;
        }

    @Override
    public final boolean equals(Object obj)
        {
        if (this == obj)
            {
            return true;
            }
        if (!(obj instanceof MessageListenerOptions))
            {
            return false;
            }
        MessageListenerOptions other = (MessageListenerOptions) obj;
        return
            Intrinsics.areEqual(this.messageListener, other.messageListener) &&
            this.connectionBehavior == other.connectionBehavior;
        }

    @Override
    public final int hashCode()
        {
        // A null listener makes hashCode throw NullPointerException, while equals accepts it
        // through areEqual.
        return ((this.messageListener.hashCode() * 31) + this.connectionBehavior);
        }

    @Override
    public final String toString()
        {
        return "ConnectOptions(messageListener=" + this.messageListener + ", existingConnectionBehavior=RECONNECT)";
        }
    }
