package app.imagepainter;

import target.ImageTarget;

/**
 * Base type for image targets; it declares no members of its own.
 */
public abstract class ImageNode implements ImageTarget {
}
