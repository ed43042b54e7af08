/*
 * Holds the query string a QueryJoiner had when this object was built.
 */
package app.billing2;

import app.billing.QueryJoiner;

public final class TokenHolder
{
	public final String token;

	public TokenHolder( QueryJoiner acknowledgePurchaseParamsBuilder )
	{
		token = acknowledgePurchaseParamsBuilder.query;
	}
}
