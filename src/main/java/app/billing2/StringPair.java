/*
 * Copies a PairBuilder's two values as strings; non-string values throw ClassCastException, and
 * null passes through.
 */
package app.billing2;

import app.pairs.PairBuilder;

public final class StringPair
{
	public final String first;

	public final String second;

	public StringPair( PairBuilder pairBuilder )
	{
		first = (String)pairBuilder.first;
		second = (String)pairBuilder.second;
	}
}
