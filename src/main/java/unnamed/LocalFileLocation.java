/*
 * Holds a local file path as a value: two instances are equal exactly when their paths are equal,
 * and toString prints Local(path=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocalFileLocation extends ElementsUtil3 {
        public final String path;

        /**
         * Constructs a LocalFileLocation.
         *
         * @param path path to a local file
         */
       public LocalFileLocation(String path) {
                this.path = path;
        }

        @Override
        public final boolean equals(Object obj) {
                boolean ret;

                if (this == obj) {
                        ret = true;
                } else {
                        boolean equals = obj instanceof LocalFileLocation;

                        ret = false;
                        if (equals) {
                                // areEqual tolerates null paths, but hashCode calls path.hashCode
                                // and throws for a null path.
                                ret = Intrinsics.areEqual(path,
                                    (((LocalFileLocation) obj).path));
                        }
                }

                return ret;
        }

        @Override
        public final int hashCode() {
                return path.hashCode();
        }

        @Override
        public final String toString() {
                String path = this.path;

                StringBuilder builder = new StringBuilder();

                builder.append("Local(path=");
                builder.append(path);
                builder.append(")");

                return builder.toString();
        }
}
