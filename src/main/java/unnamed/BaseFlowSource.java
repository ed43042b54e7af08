/*
 * Abstract RxJava Observable that also implements ut6 and declares no members of its own.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public abstract class BaseFlowSource extends Observable implements ut6 {
}
