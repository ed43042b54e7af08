/*
 * Search action for a tapped suggestion; equality and hash depend only on the suggestion text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionTapped extends SearchAction {

    public final String suggestion;

    public SearchSuggestionTapped(String s) {

        super();
        this.suggestion = s;
    }

    @Override
    public final String toString() {

        return nd7.q("SearchSuggestionTapped(suggestion=", suggestion, ")");
    }

    @Override
    public final int hashCode() {
        // suggestion must be non-null for hashing; equals compares it with Intrinsics.areEqual,
        // which also accepts null.
        return this.suggestion.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof SearchSuggestionTapped)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.suggestion, ((SearchSuggestionTapped) obj).suggestion)) {
                return false;
            }
        }

        return true;
    }

}
