// Stand-in for the elements runtime's native node-tree processor (a JNI-backed class whose work is done
// by native code that can't be had): it does no native work. It is only the type that the code passes
// around (processor lists and arrays, the layout state's add/remove hooks); nothing in the code creates one.
package com.google.android.libraries.multiplatform.elements.runtime;

public class NodeTreeProcessorImpl {
}
