package unnamed;

import java.util.ArrayList;

public class ElementList extends LayoutElement {
	public LayoutElement[] elements = new LayoutElement[4];
	/**
	 * Only the first numElements slots of elements are read.
	 */
	public int numElements = 0;

	public final void writeChildren(
			ArrayList elementList,
			int elementType,
			ChildWriter childGenerator
			)
	{
		int i = 0;
		for (i = 0; i < numElements; i++) {
			childGenerator.add(elements[i]);
		}
		// All direct elements are added before any collect call runs.
		for (i = 0; i < numElements; i++) {
			LayoutElement realElementsOfType = elements[i];
			ElementGrouping.collect(realElementsOfType, elementType, elementList, childGenerator);
		}
	}
}
