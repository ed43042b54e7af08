/*
 * Text value given by a resource id. Two instances are equal exactly when their ids match, and the
 * hash is the id itself.
 */
package app.ui.settings;

import A0.TextType;

import text.PrefKeys;

public final class TextId extends TextType {
    public final int textId;

    public TextId(int textId) {
        this.textId = textId;
    }


    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity is the fast path; after that, only a TextId with the same id matches, and null
        // or any other type does not.
        if (this != obj) {
            return (obj instanceof TextId) && this.textId == ((TextId) obj).textId;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.textId);
    }


    @Override // java.lang.Object
    public final String toString() {
        return PrefKeys.format(this.textId, "TextId(textId=", ")");
    }
}
