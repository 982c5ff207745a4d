/*
 * IOException subtype with no fields, recognised solely by its class type.
 */
package unnamed;

import java.io.IOException;

public final class MediaManifestException extends IOException {}
