/*
 * Abstract base that makes its subclasses Coil image targets and adds no members.
 */
package app.imagepainter;

import coil.target.Target;

public abstract class ImageNode implements Target {
}
