/*
 * Pairs a ranking with the model item it scored.
 */
package search

import app.session2.ParcelableModel

data class SearchMatchWithRanking(val ranking: SearchRanking, val exerciseWrapper: ParcelableModel)
