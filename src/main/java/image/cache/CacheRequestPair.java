/*
 * Pairs an ImageCache with a TaggedHolder in final fields, so both travel together as one value.
 */
package image.cache;

import app.sync.TaggedHolder;

public final class CacheRequestPair {
    public final ImageCache cache;
    public final TaggedHolder fetcher;

    public CacheRequestPair(ImageCache imageCache, TaggedHolder taggedHolder) {
        this.cache = imageCache;
        this.fetcher = taggedHolder;
    }
}
