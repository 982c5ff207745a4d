/*
 * Message-less IOException subtype, told apart from others only by its class.
 */
package unnamed;

import java.io.IOException;

public final class MediaFormatException extends IOException {}
