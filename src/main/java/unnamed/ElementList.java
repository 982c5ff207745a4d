/*
 * Keeps a small array of constraint widgets and puts the first numElements of them into a widget
 * group, then has Grouping collect each one's dependents of the given type.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;
import java.util.ArrayList;

public class ElementList extends ConstraintWidget {
	public ConstraintWidget[] elements = new ConstraintWidget[4];
	/**
	 * Only slots below this count are read; at zero, writeChildren changes nothing.
	 */
	public int numElements = 0;

	public final void writeChildren(
			ArrayList elementList,
			int elementType,
			WidgetGroup childGenerator
			)
	{
		int i = 0;
		// Every element joins the group before the second loop begins, so each findDependents call
		// runs with all of them already added.
		for (i = 0; i < numElements; i++) {
			childGenerator.add(elements[i]);
		}
		for (i = 0; i < numElements; i++) {
			ConstraintWidget realElementsOfType = elements[i];
			Grouping.findDependents(realElementsOfType, elementType, elementList, childGenerator);
		}
	}
}
