/*
 * Accumulates property values, ordered items and a label into an ObjectSchema, copying its
 * collections on write after a build. build marks the collections shared and passes the values
 * list itself, while orderedItems is copied into a new list. The next addProperty calls
 * ensureOwned, which copies both collections before mutating them. That way this builder never
 * changes a list already handed to an earlier schema.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.collection.ArraySet;

public final class PropertyBuilder
{
	public String label;
	private final String name;
	private ArrayList values;
	public LinkedHashSet orderedItems;
	/**
	 * Not copied or cleared by ensureOwned, so names added before a build still count as
	 * duplicates afterwards.
	 */
	private final Set propertyNames;
	private boolean shared;

	public PropertyBuilder(String name) {
		super();
		this.label = "";
		this.values = new ArrayList();
		this.orderedItems = new LinkedHashSet();
		this.propertyNames = new ArraySet(0);
		this.shared = false;
		// Throws NullPointerException for a null name; the defaults above are assigned before the
		// check.
		Preconditions.checkNotNull(name);
		this.name = name;
	}

	public final ObjectSchema build() {
		this.shared = true;
		ArrayList values = this.values;
		LinkedHashSet orderedItems = this.orderedItems;
		ArrayList list = new ArrayList(orderedItems);
		String name = this.name;
		String label = this.label;
		return new ObjectSchema(name, values, list, label);
	}

	// Copies the collections once they have been handed out by build().
	public final void ensureOwned() {
		if (this.shared) {
			this.values = new ArrayList(this.values);
			this.orderedItems = new LinkedHashSet(this.orderedItems);
			this.shared = false;
		}
	}

	public final void addProperty(LayoutBase layoutBase) {
		this.ensureOwned();
		Set propertyNames = this.propertyNames;
		String name = layoutBase.getName();
		// Set.add returns false for a name already present, which leads to the duplicate-property
		// exception with the name appended.
		if (propertyNames.add(name)) {
			ArrayList values = this.values;
			values.add(layoutBase.value);
			return;
		}
		String message = "Property defined more than once: ".concat(name);
		throw new TtsArgumentException(message);
	}
}
