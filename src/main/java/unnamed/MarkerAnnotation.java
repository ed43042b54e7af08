/*
 * An annotation type with no members; without @Retention it is kept in class files but is not
 * visible to reflection at runtime.
 */
package unnamed;

public @interface MarkerAnnotation {
}
