/*
 * Declares four fixed event-origin constants with no fields or behavior.
 */
package unnamed;

public enum EventOrigin {
   Start,
   End,
   Inner, NotByUser;
}
