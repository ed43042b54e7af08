/*
 * Zero-argument function that forwards one predefined event object to a one-argument callback and
 * returns Unit. The variant byte given at construction picks the event. Values 0 to 28 each have
 * their own case, and every other value falls to the default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a fixed event, chosen by {@code variant}, to the wrapped callback.
 */
public final class EventDispatcher implements Function0 {
   /**
    * Values outside 0 to 28, including negative bytes, all send ShowLessEvent.
    */
   public final byte variant;
   public final Function1 callback;

   public EventDispatcher(Function1 callback, byte variant) {
      this.callback = callback;
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      // Every case returns the same Unit, so the caller learns nothing about which event was sent.
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      // Cases 9, 11 and 12 send the same SimpleUiEvent. Case 10 sends it too, and then a second
      // event.
      switch(variant) {
      case 0:
         callback.invoke(CloseEvent.INSTANCE);
         return unit;
      case 1:
         callback.invoke(BackEvent.INSTANCE);
         return unit;
      case 2:
         callback.invoke(ContinueEvent.INSTANCE);
         return unit;
      case 3:
         callback.invoke(SkipEvent.INSTANCE);
         return unit;
      case 4:
         callback.invoke(RetryEvent.INSTANCE);
         return unit;
      case 5:
         callback.invoke(DoneEvent.INSTANCE);
         return unit;
      case 6:
         callback.invoke(ConfirmEvent.INSTANCE);
         return unit;
      case 7:
         callback.invoke(CancelEvent.INSTANCE);
         return unit;
      case 8:
         callback.invoke(DismissRequestEvent.INSTANCE);
         return unit;
      case 9:
         callback.invoke(SimpleUiEvent.INSTANCE);
         return unit;
      case 10:
         callback.invoke(SimpleUiEvent.INSTANCE);
         // This is the only variant that invokes the callback twice: first the plain UI event,
         // then a dismiss event tagged with the paywall error source.
         callback.invoke(new DismissEvent(ErrorSource.PAYWALL_ERROR));
         return unit;
      case 11:
         callback.invoke(SimpleUiEvent.INSTANCE);
         return unit;
      case 12:
         callback.invoke(SimpleUiEvent.INSTANCE);
         return unit;
      case 13:
         callback.invoke(ToggleEvent.ON);
         return unit;
      case 14:
         callback.invoke(ToggleEvent.OFF);
         return unit;
      case 15:
         callback.invoke(RatingEvent.HIGH);
         return unit;
      case 16:
         callback.invoke(RatingEvent.MEDIUM);
         return unit;
      case 17:
         callback.invoke(RatingEvent.LOW);
         return unit;
      case 18:
         callback.invoke(OpenSettingsEvent.INSTANCE);
         return unit;
      case 19:
         // This case passes Unit itself as the event, not a dedicated event object.
         callback.invoke(Unit.INSTANCE);
         return unit;
      case 20:
         callback.invoke(PageEvent.NEXT);
         return unit;
      case 21:
         callback.invoke(PageEvent.PREVIOUS);
         return unit;
      case 22:
         callback.invoke(RefreshEvent.INSTANCE);
         return unit;
      case 23:
         callback.invoke(PlayEvent.INSTANCE);
         return unit;
      case 24:
         callback.invoke(PauseEvent.INSTANCE);
         return unit;
      case 25:
         callback.invoke(StopEvent.INSTANCE);
         return unit;
      case 26:
         callback.invoke(ReplayEvent.INSTANCE);
         return unit;
      case 27:
         callback.invoke(FavoriteEvent.INSTANCE);
         return unit;
      case 28:
         callback.invoke(ShowMoreEvent.INSTANCE);
         return unit;
      default:
         callback.invoke(ShowLessEvent.INSTANCE);
         return unit;
      }
   }
}
