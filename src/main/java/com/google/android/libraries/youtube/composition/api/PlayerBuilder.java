package com.google.android.libraries.youtube.composition.api;

/** Builder of a player, made by {@link CompositionRuntime#createPlayerBuilder}. The code calls none of its members. */
public class PlayerBuilder {
}
