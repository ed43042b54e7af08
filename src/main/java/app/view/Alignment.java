/*
 * Declares three alignment positions as enum constants: START, CENTER and END.
 */
package app.view;

public enum Alignment {
    START,
    CENTER,
    END
}
