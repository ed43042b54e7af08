/*
 * Mutable paging record: page, page size, total count, more-remaining flag.
 */
package unnamed;

public final class PaginationState {

    public int page;

    public boolean hasMore;

    public int totalCount;

    public int pageSize;
}
