package com.google.android.libraries.multiplatform.elements;

/** Failure in building or rendering Elements content. Unchecked. */
public class ElementsException extends RuntimeException {

  public ElementsException(String message) {
    super(message);
  }
}
