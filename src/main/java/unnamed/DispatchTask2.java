/*
 * Runnable that posts one analytics event through the player's analytics handler, with kind
 * picking the event code and event object. Each constructor fixes kind. Apart from the kind
 * argument, none of the extra constructor arguments is stored.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
  /**
   * Branch selector for run. Values 0 to 5 pick specific events, and any other value, including 6,
   * falls to the default branch.
   */
  public final byte kind;
  public final Experiment2 holder;

  /**
   * The timestamp is ignored and kind is set to 1.
   */
  public DispatchTask2(Experiment2 experiment, long timestamp) {
    this.kind = (byte) 1;
    this.holder = experiment;
  }

  /**
   * Only this constructor takes kind directly, and obj is not used.
   */
  public DispatchTask2(Experiment2 experiment, Object obj, byte kind) {
    this.kind = kind;
    this.holder = experiment;
  }

  public DispatchTask2(Experiment2 experiment, ColorSpec colorSpec, DecodeStats stats) {
    this.kind = (byte) 6;
    this.holder = experiment;
  }

  public DispatchTask2(Experiment2 experiment, String str, long startTime, long endTime) {
    this.kind = (byte) 3;
    this.holder = experiment;
  }

  @Override
  public final void run() {
    // Every branch reaches the analytics handler through holder.listener, which must be a
    // ConnectionHolder. The event is stamped with currentEventTime at the moment run executes, not
    // when the task was built.
    switch (this.kind) {
      case 0:
        ConnectionHolder connection = (ConnectionHolder)this.holder.listener;
        String str = TimeUtils.TAG;
        SessionHandler handler = connection.player.analytics;
        handler.sendEvent(handler.currentEventTime(), 1029, new PlayerEvent((byte) 17));
        return;
      case 1:
        ConnectionHolder connection2 = (ConnectionHolder)this.holder.listener;
        String str2 = TimeUtils.TAG;
        SessionHandler handler2 = connection2.player.analytics;
        handler2.sendEvent(handler2.currentEventTime(), 1010, new ListenerEvent((byte) 23));
        return;
      case 2:
        ConnectionHolder connection3 = (ConnectionHolder)this.holder.listener;
        String str3 = TimeUtils.TAG;
        SessionHandler handler3 = connection3.player.analytics;
        handler3.sendEvent(handler3.currentEventTime(), 1032, new ListenerEvent((byte) 26));
        return;
      case 3:
        ConnectionHolder connection4 = (ConnectionHolder)this.holder.listener;
        String str4 = TimeUtils.TAG;
        SessionHandler handler4 = connection4.player.analytics;
        handler4.sendEvent(handler4.currentEventTime(), 1008, new PlayerEvent((byte) 7));
        return;
      case 4:
        ConnectionHolder connection5 = (ConnectionHolder)this.holder.listener;
        String str5 = TimeUtils.TAG;
        SessionHandler handler5 = connection5.player.analytics;
        handler5.sendEvent(handler5.currentEventTime(), 1012, new ListenerEvent((byte) 20));
        return;
      case 5:
        ConnectionHolder connection6 = (ConnectionHolder)this.holder.listener;
        String str6 = TimeUtils.TAG;
        SessionHandler handler6 = connection6.player.analytics;
        handler6.sendEvent(handler6.currentEventTime(), 1007, new PlayerEvent((byte) 22));
        return;
      // Kind 6 from the ColorSpec constructor, and any unlisted kind, ends here with code 1009.
      default:
        ConnectionHolder connection7 = (ConnectionHolder)this.holder.listener;
        String str7 = TimeUtils.TAG;
        SessionHandler handler7 = connection7.player.analytics;
        handler7.sendEvent(handler7.currentEventTime(), 1009, new ListenerEvent((byte) 7));
        return;
    }
  }
}
