/*
 * Operations on a protobuf message: convert it, test it for validity or emptiness, and derive a
 * response context or event from it.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface MessageConverter {

    MessageLite convert(MessageLite proto);

    boolean isValid(MessageLite proto);

    boolean isEmpty(MessageLite proto);

    ResponseContext buildResponseContext(MessageLite proto);

    EventMessage buildEvent(MessageLite proto);
}
