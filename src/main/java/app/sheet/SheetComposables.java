/*
 * Holds two shared ComposableBlock wrappers, built once at class load around the icon and text
 * SheetContentLambda singletons, for reuse by sheet composables.
 */
package app.sheet;

import composables.ComposableBlock;

public abstract class SheetComposables {
    public static final ComposableBlock lambdaOne;
    public static final ComposableBlock lambdaTwo;

    static {
        lambdaOne = new ComposableBlock(SheetContentLambda.iconContent,
                false, -1023542895);
        lambdaTwo = new ComposableBlock(SheetContentLambda.textContent,
                false, 458629140);
    }

}
