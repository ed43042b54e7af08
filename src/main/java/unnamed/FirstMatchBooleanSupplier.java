/*
 * Answers a Boolean when asked. It streams container.items and keeps the first item passing a
 * KeyMatchPredicate for key, then maps that item through a ValueExtractor for value. It falls back
 * to FALSE when nothing matches or the mapping yields null.
 */
package unnamed;

import java.util.function.Supplier;

public final class FirstMatchBooleanSupplier implements Supplier {
    public final ItemHolder container;
    public final String key;
    public final String value;

    public FirstMatchBooleanSupplier(ItemHolder container, String key, String value) {
        this.container = container;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object get() {
        ItemHolder holder = container;
        return (Boolean) holder.items.stream()
                .filter(new KeyMatchPredicate((byte)0, key))
                .findFirst()
                .map(new ValueExtractor(holder, value))
                .orElse(Boolean.FALSE);
    }
}
