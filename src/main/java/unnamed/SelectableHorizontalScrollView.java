/*
 * Abstract horizontal scroll view that also handles adapter item selection; it is built with a
 * null context.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

  protected SelectableHorizontalScrollView() {
    super(null);
  }
}
