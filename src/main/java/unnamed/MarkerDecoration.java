/*
 * Abstract accessors for a marker's label, its icon, and its start and end times in milliseconds.
 */
package unnamed;

public abstract class MarkerDecoration {
        public abstract CharSequence getLabel();

        public abstract IconType getIcon();

        public abstract long getStartTimeMs();

        public abstract long getEndTimeMs();
}
