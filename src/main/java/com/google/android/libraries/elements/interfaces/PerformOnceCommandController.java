package com.google.android.libraries.elements.interfaces;

/** Remembers the names of commands that are to run only once. */
public abstract class PerformOnceCommandController {

  /**
   * The int is ignored.
   */
  public PerformOnceCommandController(int i) {}

  public abstract void clear();

  public abstract boolean contains(String name);

  public abstract void insert(String name);
}
