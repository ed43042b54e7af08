/*
 * A plain pair of an option id and its text. It does not override equals or hashCode, so two
 * instances with the same values still compare by identity.
 */
package com.dalnolix.geonosis.djinni_interfaces;

/** One answer the post-exercise feedback offers. */
public final class ExerciseFeedbackOption {

    /*package*/ final String id;

    /*package*/ final String text;

    public ExerciseFeedbackOption(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "ExerciseFeedbackOption{id=" + id + ",text=" + text + "}";
    }
}
