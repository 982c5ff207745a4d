/*
 * Defines a versioned group of named files: reading a file's bytes by name, giving the parsed
 * manifest and group id, and finding or testing manifest entries by extension key.
 */
package unnamed;
import com.google.protobuf.ExtensionLite;

import java.util.List;

public interface FileGroup3 {
    byte[] readBytes(String str);

    ManifestProto getManifest();

    String getGroupId();

    List findMatching(ExtensionLite resourceKey);

    boolean hasMatch(ExtensionLite resourceKey);

    long getVersion();
}
