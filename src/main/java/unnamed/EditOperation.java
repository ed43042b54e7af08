/*
 * The three kinds of text edit: insert, delete and replace.
 */
package unnamed;

public enum EditOperation
{
    Insert, 
    Delete, 
    Replace;
}
