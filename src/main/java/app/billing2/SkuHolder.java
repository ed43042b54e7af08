/*
 * Copies a SkuBuilder's sku at construction; later builder changes do not reach it.
 */
package app.billing2;

import app.skus.SkuBuilder;

public final class SkuHolder
{
	public final String sku;

	public SkuHolder( SkuBuilder skuOnlyBuilder )
	{
		sku = skuOnlyBuilder.sku;
	}
}
