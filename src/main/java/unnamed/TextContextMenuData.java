/*
 * Holder for a list of menu components, with a shared instance b built from Empty.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData b = new TextContextMenuData(Empty.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and tab, so each appears on its own indented line.
        return StringConcat.concat("TextContextMenuData(components=", Joining.joinToString(this.components, "\n\t", null, 56), ")");
    }
}
