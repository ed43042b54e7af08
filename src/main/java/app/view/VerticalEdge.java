/*
 * Names the two vertical edges, TOP and BOTTOM, as enum constants.
 */
package app.view;

public enum VerticalEdge {
    TOP,
    BOTTOM
}
