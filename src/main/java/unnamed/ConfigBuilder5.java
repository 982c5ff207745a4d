package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// Builder class for TaskConfig2; the items list is copied on the first change after build()
public final class ConfigBuilder5 {
    private List items = new ArrayList<>();
    private boolean enabled;
    public String name;
    public PermissionRequestBuilder filterSet;
    /**
     * -1 when built from a tag. When built from a config, priority is copied.
     */
    public int limit = -1;  // Default limit
    private boolean copyOnWrite;

    // Constructor from existing TaskConfig2
    public ConfigBuilder5(TaskConfig2 config) {
        Objects.requireNonNull(config);
        this.name = config.tag;
        this.enabled = config.persistent;
        this.filterSet = new PermissionRequestBuilder(config.policy);
        // The config's own list is taken without copying.
        this.items = config.constraints;
        this.copyOnWrite = true;
        this.limit = config.priority;
    }

    // Constructor from tag name
    public ConfigBuilder5(String tag) {
        Objects.requireNonNull(tag);
        this.name = tag;
        this.filterSet = new PermissionRequestBuilder();
    }

    // Add item to constraints list
    public final void addItem(TrackingSpec item) {
        Objects.requireNonNull(item);
        ensureMutable();
        this.items.add(item);
    }

    // Add permission rule to filterSet
    public final void addRule(PackageSignature rule) {
        ensureMutable();
        this.filterSet.addPermission(rule);
    }

    // Add all rules from another set
    public final void addRuleSet(Set rules) {
        ensureMutable();
        this.filterSet.addPermissionSet(rules);
    }

    // Set enabled flag
    public final void setEnabled(boolean enable) {
        ensureMutable();
        this.enabled = enable;
    }

    public final void removeRule(PackageSignature policy) {
        ensureMutable();
        this.filterSet.setPolicy(policy);
    }

    // Build final TaskConfig2 immutable object
    public final TaskConfig2 build() {
        // The built config receives this.items itself. The flag makes the next mutating call swap
        // in a copy before writing.
        this.copyOnWrite = true;
        return new TaskConfig2(this.name, this.enabled, this.filterSet.build(),
                               this.items, this.limit);
    }

    // Copy-on-write protection - ensure items list is mutable
    public final void ensureMutable() {
        // After build() with 3 items, addItem copies the list and adds to the copy. The list
        // handed to build() keeps its 3 entries.
        if (this.copyOnWrite) {
            ArrayList newList = new ArrayList(this.items);
            this.items = newList;
            this.copyOnWrite = false;
        }
    }
}
