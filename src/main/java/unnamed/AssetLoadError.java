/*
 * Two failure kinds for loading an asset: unreadable, or anything else.
 */
package unnamed;

public enum AssetLoadError {

    UNREADABLE_ASSET,

    OTHER;

    AssetLoadError() {}
}
