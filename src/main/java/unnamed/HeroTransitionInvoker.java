/*
 * Turns a tap on a home hero item into one of two events and passes it to the stored callback. An
 * exercise item whose id is daily-meditation produces a DailyMeditationTappedEvent. Everything
 * else produces a HeroTappedEvent carrying the transition data, item and position. Both events
 * carry the index that HomeSections finds for section_hero in the stored view.
 */
package unnamed;

import android.graphics.RectF;

import com.dalnolix.geonosis.features.home.exercise_setup.HeroTransition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeroTransitionInvoker implements Function1 {

    public final HomeItem item;
    public final Function1 callback;
    public final Cursor2 view;
    public final Holder sourceBounds;
    public final TransitionSource metrics;
    public final String transitionName;
    public final int position;

    public HeroTransitionInvoker(HomeItem item, Function1 callback, Cursor2 view, Holder sourceBounds, TransitionSource metrics, String transitionName, int position) {
        this.item = item;
        this.callback = callback;
        this.view = view;
        this.sourceBounds = sourceBounds;
        this.metrics = metrics;
        this.transitionName = transitionName;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1) {
        ExerciseItem dailyMeditation = null;

        ((TransitionSource)p1).getClass();

        if ((this.item) instanceof ExerciseItem) {
            dailyMeditation = ((ExerciseItem)(this.item));
        }
        // areEqual tolerates the null id of a non-exercise item, so such an item always takes the
        // hero branch.
        boolean m = Intrinsics.areEqual(dailyMeditation !=  null? dailyMeditation.exercise.id : null, "daily-meditation");
        if (m) {
            ((Function1)this.callback).invoke(
                new DailyMeditationTappedEvent(
                    HomeSections.findIndexOfItem((Cursor2)this.view, "section_hero"),
                    ((ExerciseItem)(this.item)).exercise
                )
            );
        }
        else {
            // An empty holder gives an empty RectF, and a null transitionName becomes an empty
            // string, so HeroTransition never receives null for either.
            RectF rect = ((Holder)(this.sourceBounds)).value != null ? (RectF)((Holder)(this.sourceBounds)).value : new RectF();
            ((Function1)(this.callback)).invoke(
                new HeroTappedEvent(
                    new HeroTransition(rect, this.metrics.value(), this.transitionName != null ? this.transitionName : ""),
                    HomeSections.findIndexOfItem((Cursor2)(this.view), "section_hero"),
                    this.item,
                    this.position
                )
            );
        }
        return Unit.INSTANCE;
    }
}
