/*
 * Holds three composable content lambdas built once in the static initializer. Each pairs a
 * ContentLambda constant with a false flag and its own fixed integer key, and callers read the
 * static fields directly.
 */
package app.exercise.setup;

import composelambdas.ComposableContentLambda;

public abstract class AnimationSpecs {
  public static final ComposableContentLambda first;
  public static final ComposableContentLambda second;
  public static final ComposableContentLambda third;

  static {
    ContentLambda contentLambda = ContentLambda.FIRST;
    first = new ComposableContentLambda(contentLambda, false, 594499196);
    ContentLambda contentLambda2 = ContentLambda.SECOND;
    second = new ComposableContentLambda(contentLambda2, false, -603299037);
    ContentLambda contentLambda3 = ContentLambda.THIRD;
    third = new ComposableContentLambda(contentLambda3, false, -1681640646);
  }
}
