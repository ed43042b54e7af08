/*
 * Tracks one node of a tree of value transitions: a target state, the initial/target pair being
 * animated, and lists of animated values and child holders that nearly every method walks
 * recursively. Play time lives only on the root, and children read it through parent. startTime
 * holds Long.MIN_VALUE until the first seekTo or updateToTime, which is what isStarted tests, and
 * finish and setValues put it back. Normal playback goes through updateToTime, which calls finish
 * once every value and child has settled. Seeking goes through setValues, seekTo, start and
 * updateFrame, where start stores each running animation so that updateFrame can blend from it.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public abstract class CallbackHolder
{
  /**
   * Holder of the current state, read as the start of a transition and written by setTargetValue,
   * and by setValues and finish only when it is a DismissState; its runningState flag is set by
   * updateToTime and cleared by setValues and finish.
   */
  public final AnimationTarget target;
  /**
   * Null for the root; when set, getPlayTime reads the parent's value and setPlayTime does
   * nothing.
   */
  public final CallbackHolder parent;
  /**
   * State the transition heads toward; it starts equal to the target's current state.
   */
  public final MutableState targetState;
  public final MutableState pendingValue;
  /**
   * Initial and target pair; both ends start at the current state, so no transition is pending
   * after construction.
   */
  public final MutableState transitionPairState;
  /**
   * Written only on the root, through setPlayTime.
   */
  public final AnimatedLong playTime;
  /**
   * Long.MIN_VALUE means not started; isStarted, seekTo and updateToTime test this sentinel.
   */
  public final AnimatedLong startTime;
  public final MutableState seekingState;
  public final TransitionList animatedValues;
  public final TransitionList subTransitions;
  /**
   * Becomes true in setValues and is not cleared in this class; while true, animate stops applying
   * target values and setValues on a parent re-applies this holder's own pair.
   */
  public final MutableState activeState;
  /**
   * Derived lazily from Computation kind 1 and read by getDuration.
   */
  public final DerivedValue duration;
  
  public CallbackHolder(AnimationTarget transitionHolder, CallbackHolder callbackHolder)
  {
    target = transitionHolder;
    parent = callbackHolder;
    targetState = StateFactory.create(transitionHolder.getCurrentState());
    pendingValue = StateFactory.create(null);
    transitionPairState = StateFactory.create(new TransitionPair(transitionHolder.getCurrentState(), transitionHolder.getCurrentState()));
    playTime = new AnimatedLong(0L);
    startTime = new AnimatedLong(Long.MIN_VALUE);
    Boolean initial = Boolean.FALSE;
    seekingState = StateFactory.create(initial);
    animatedValues = new TransitionList();
    subTransitions = new TransitionList();
    activeState = StateFactory.create(initial);
    duration = LazyFactory.create(new Computation(this, (byte)1));
    // Registers this holder with the target after every field has been assigned.
    transitionHolder.attach(this);
  }
  
  /**
   * Composable entry point: records in the flag bits whether targetValue and this changed, skips
   * the body when neither did, and otherwise sets the target value and may launch an effect in a
   * remembered coroutine scope.
   */
  public final void animate(Object targetValue, Composer composer, int flag)
  {
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(-1493585151);
    int k;
    if ((flag & 0x6) == 0)
    {
      // Bits 0x6 being empty means the caller did not say whether targetValue changed, so it is
      // compared here: 4 for changed, 2 for unchanged. Bit 0x8 selects changedInstance over
      // changed.
      k = (((flag & 0x8) == 0 ? composerImpl.changed(targetValue) : composerImpl.changedInstance(targetValue)) ? 4 : 2) | flag;
    }
    else
    {
      k = flag;
    }
    if ((flag & 0x30) == 0) {
      // Bits 0x30 do the same for this holder: 32 for changed, 16 for unchanged.
      k |= composerImpl.changed(this) ? 32 : 16;
    }
    // The body is skipped only when (k & 0x13) is 18, meaning both inputs are unchanged (2 | 16)
    // and bit 0x1 is clear. For example, k = 0x12 skips, while k = 0x14 runs because targetValue
    // changed.
    if (composerImpl.shouldExecute(k & 0x1, (k & 0x13) != 18))
    {
      // After setValues marks the holder active, composition no longer drives the target; the
      // empty replace group with its own key keeps the group layout consistent between branches.
      if (!isActive())
      {
        composerImpl.startReplaceGroup(466062241);
        setTargetValue(targetValue);
        int thisChanged = k & 0x70;
        int cond1 = thisChanged == 32 ? 1 : 0;
        Object value2 = composerImpl.rememberedValue();
        Object empty = ComposeEmpty.EMPTY;
        // The derived state is rebuilt when this holder changed, or on first composition while the
        // slot still holds ComposeEmpty.EMPTY.
        if ((cond1 != 0) || (value2 == empty))
        {
          value2 = LazyFactory.create(new Computation(this, (byte)2));
          composerImpl.updateRememberedValue(value2);
        }
        if ((Boolean)((ComposeState)value2).getValue())
        {
          composerImpl.startReplaceGroup(466470356);
          Object composeState = composerImpl.rememberedValue();
          if (composeState == empty)
          {
            // The scope is created once and kept in the slot table.
            composeState = ComposeRuntime.createScope(composerImpl);
            composerImpl.updateRememberedValue(composeState);
          }
          CoroutineScope scope = (CoroutineScope)composeState;
          // The effect function is rebuilt when the scope instance or the holder changes.
          boolean changed = composerImpl.changedInstance(scope) | (thisChanged == 32);
          Object effect = composerImpl.rememberedValue();
          if (changed || effect == empty)
          {
            effect = new SwitchingFunction(scope, this, (byte)16);
            composerImpl.updateRememberedValue(effect);
          }
          ComposeRuntime.launchEffect(scope, this, (ActionFunction)effect, composerImpl);
          composerImpl.endGroup(false);
        }
        else
        {
          composerImpl.startReplaceGroup(467712929);
          composerImpl.endGroup(false);
        }
        composerImpl.endGroup(false);
      }
      else
      {
        composerImpl.startReplaceGroup(467722849);
        composerImpl.endGroup(false);
      }
    }
    else
    {
      composerImpl.skipToGroupEnd();
    }
    // Null when nothing in the group needs recomposing; otherwise the block reruns animate with
    // the same targetValue and flag.
    RecomposeScope recomposeScope = composerImpl.endRestartGroup();
    if (recomposeScope != null)
    {
      recomposeScope.block = new RecomposeLambda(this, targetValue, flag, (byte)17);
    }
  }
  
  public final long getDuration()
  {
    return ((Number)duration.getValue()).longValue();
  }
  
  /**
   * Largest durationState among this holder's values and, recursively, all child holders; 0 when
   * both lists are empty. For example, values of 300 and 500 with a child whose maximum is 700
   * give 700.
   */
  public final long getMaxDuration()
  {
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int count = values.getSize();
    long maxValue = 0L;
    int j = 0;
    for (int i = 0; i < count; i++)
    {
      maxValue = Math.max(maxValue, ((TransitionAnimationState)values.get(i)).durationState.getLongValue());
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    for (; j < childCount; j++)
    {
      maxValue = Math.max(maxValue, ((CallbackHolder)children.get(j)).getMaxDuration());
    }
    return maxValue;
  }
  
  /**
   * Climbs to the root, so every holder in a tree reports the root's play time.
   */
  public final long getPlayTime()
  {
    CallbackHolder parent = this.parent;
    if (parent != null) {
      return parent.getPlayTime();
    }
    return playTime.getLongValue();
  }
  
  public final TransitionState2 getTransitionState()
  {
    return (TransitionState2)transitionPairState.getValue();
  }
  
  // -4 snaps every value to its target, -5 to its initial value.
  public final void onFrame(float frame)
  {
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int count = values.getSize();
    int j = 0;
    for (int i = 0; i < count; i++)
    {
      TransitionAnimationState animatedValue = (TransitionAnimationState)values.get(i);
      animatedValue.getClass();
      // Any other frame, including the -2 that setTargetValue writes, is only stored in
      // resetValue; updateFrame later tests it against -2.
      if ((frame != -4.0F) && (frame != -5.0F))
      {
        animatedValue.resetValue.setFloatValue(frame);
      }
      else
      {
        TransitionSnapshot previous = animatedValue.previousAnimation;
        if (previous != null)
        {
          // A pending previous animation is dropped first and its end value restored, so the
          // snap starts from a settled animation.
          animatedValue.getAnimation().setInitialValue(previous.targetValue);
          animatedValue.animationArgs = null;
          animatedValue.previousAnimation = null;
        }
        Object snapValue;
        if (frame == -4.0F) {
          snapValue = animatedValue.getAnimation().targetValue;
        } else {
          snapValue = animatedValue.getAnimation().initialValue;
        }
        // Initial and target are set to the same value so the animation sits at the chosen end,
        // and durationState is then refreshed from that animation.
        animatedValue.getAnimation().setInitialValue(snapValue);
        animatedValue.getAnimation().setTargetValue(snapValue);
        animatedValue.updateValue(snapValue);
        long l = animatedValue.getAnimation().getDurationNanos();
        animatedValue.durationState.setLongValue(l);
      }
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    // Children receive the same frame.
    for (; j < childCount; j++) {
      ((CallbackHolder)children.get(j)).onFrame(frame);
    }
  }
  
  public final void setSeeking(boolean seeking)
  {
    seekingState.setValue(Boolean.valueOf(seeking));
  }
  
  /**
   * Starts a seek between two states: clears startTime and the running flag, applies the pair only
   * when the holder was inactive or either end differs, re-applies every active child with its own
   * pair, and seeks every value to 0.
   */
  public final void setValues(Object initialValue, Object targetValue)
  {
    startTime.setLongValue(Long.MIN_VALUE);
    AnimationTarget target = this.target;
    ((MutableState)target.runningState).setValue(Boolean.FALSE);
    boolean active = isActive();
    MutableState targetState = this.targetState;
    if ((!active) || (!Intrinsics.areEqual(target.getCurrentState(), initialValue)) || (!Intrinsics.areEqual(targetState.getValue(), targetValue)))
    {
      // Only a DismissState target has its current state overwritten with initialValue here.
      if ((!Intrinsics.areEqual(target.getCurrentState(), initialValue)) && (target instanceof DismissState)) {
        target.setCurrentState(initialValue);
      }
      targetState.setValue(targetValue);
      activeState.setValue(Boolean.TRUE);
      TransitionPair transitionPair = new TransitionPair(initialValue, targetValue);
      transitionPairState.setValue(transitionPair);
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    int j = 0;
    for (int i = 0; i < childCount; i++)
    {
      CallbackHolder holder = (CallbackHolder)children.get(i);
      holder.getClass();
      if (holder.isActive()) {
        holder.setValues(holder.target.getCurrentState(), holder.targetState.getValue());
      }
    }
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int count = values.getSize();
    // Every value is then evaluated at time 0 of the new pair.
    for (; j < count; j++) {
      ((TransitionAnimationState)values.get(j)).seekTo(0L);
    }
  }
  
  @Override
  public final String toString()
  {
    // Each value is followed by ", ", so a non-empty result ends with that separator, and an empty
    // list yields only the prefix.
    TransitionList animatedValues = this.animatedValues;
    int size = animatedValues.size();
    String str = "Transition animation values: ";
    for (int i = 0; i < size; i++)
    {
      TransitionAnimationState animatedValue = (TransitionAnimationState)animatedValues.get(i);
      str = new StringBuilder(str).append(animatedValue).append(", ").toString();
    }
    return str;
  }
  
  /**
   * Advances values that start stored for blending: each pending value reads where its previous
   * animation stands at the given progress and uses that point as its new starting value.
   */
  public final void updateFrame()
  {
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int count = values.getSize();
    int j = 0;
    for (int i = 0; i < count; i++)
    {
      TransitionAnimationState animatedValue = (TransitionAnimationState)values.get(i);
      AnimationArgs animationArgs = animatedValue.animationArgs;
      if (animationArgs != null)
      {
        TransitionSnapshot previous = animatedValue.previousAnimation;
        if (previous != null)
        {
          // Point reached in the previous animation, rounded to nanos; with durationNanos
          // 400,000,000 and progress 0.25, this is 100,000,000.
          long l = MathUtils.roundToLong((double)animationArgs.durationNanos * animationArgs.progress);
          Object current = previous.getValueFromNanos(l);
          // While seeking, the target is pinned to the same point, so the value holds still
          // instead of animating onward.
          if (animatedValue.seeking) {
            animatedValue.getAnimation().setTargetValue(current);
          }
          animatedValue.getAnimation().setInitialValue(current);
          long b = animatedValue.getAnimation().getDurationNanos();
          animatedValue.durationState.setLongValue(b);
          // A resetValue of -2, set by setTargetValue, or an active seek means the value is
          // written directly; otherwise it is re-evaluated at the transition's play time.
          if ((animatedValue.resetValue.getFloatValue() != -2.0F) && (!animatedValue.seeking)) {
            animatedValue.seekTo(animatedValue.transition.getPlayTime());
          } else {
            animatedValue.updateValue(current);
          }
          // Once the previous animation's end is reached, the pending state is dropped, which
          // makes hasPending false for this value; otherwise complete is cleared.
          if (l >= animationArgs.durationNanos)
          {
            animatedValue.animationArgs = null;
            animatedValue.previousAnimation = null;
          }
          else
          {
            animationArgs.complete = false;
          }
        }
      }
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    for (; j < childCount; j++) {
      ((CallbackHolder)children.get(j)).updateFrame();
    }
  }
  
  /**
   * Clears pending blends and the seeking flag on every value in the tree; states and times are
   * left untouched.
   */
  public final void reset()
  {
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int length = values.size();
    int j = 0;
    for (int i = 0; i < length; i++)
    {
      TransitionAnimationState animatedValue = (TransitionAnimationState)values.get(i);
      animatedValue.previousAnimation = null;
      animatedValue.animationArgs = null;
      animatedValue.seeking = false;
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.size();
    for (; j < childCount; j++) {
      ((CallbackHolder)children.get(j)).reset();
    }
  }
  
  /**
   * Records the first seek time as startTime, updates the root play time, clears seeking and seeks
   * every value; a child is seeked only while its target differs from its current state.
   */
  public final void seekTo(long time)
  {
    AnimatedLong startTime = this.startTime;
    if (startTime.getLongValue() == Long.MIN_VALUE) {
      startTime.setLongValue(time);
    }
    setPlayTime(time);
    int j = 0;
    setSeeking(false);
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int count = values.getSize();
    for (int i = 0; i < count; i++) {
      ((TransitionAnimationState)values.get(i)).seekTo(time);
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    for (; j < childCount; j++)
    {
      CallbackHolder transition = (CallbackHolder)children.get(j);
      if (!Intrinsics.areEqual(transition.targetState.getValue(), transition.target.getCurrentState())) {
        transition.seekTo(time);
      }
    }
  }
  
  /**
   * Freezes every value where it stands. A value still moving from one end to the other keeps its
   * animation as previousAnimation along with args. It then gets a new snapshot whose initial and
   * target are both the current value, carrying its velocity vector, and updateFrame later blends
   * from the stored animation.
   */
  public final void start(AnimationArgs args)
  {
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int count = values.getSize();
    int j = 0;
    for (int i = 0; i < count; i++)
    {
      TransitionAnimationState animatedValue = (TransitionAnimationState)values.get(i);
      MutableState currentTransitionValue = animatedValue.valueState;
      if (!Intrinsics.areEqual(animatedValue.getAnimation().initialValue, animatedValue.getAnimation().targetValue))
      {
        animatedValue.previousAnimation = animatedValue.getAnimation();
        animatedValue.animationArgs = args;
      }
      TransitionSnapshot snapshot = new TransitionSnapshot(animatedValue.animationSpec, animatedValue.typeConverter, currentTransitionValue.getValue(), currentTransitionValue.getValue(), animatedValue.velocityVector.copy());
      animatedValue.animationState.setValue(snapshot);
      long l = animatedValue.getAnimation().getDurationNanos();
      animatedValue.durationState.setLongValue(l);
      // Seeking makes updateFrame pin the target as well as the initial value.
      animatedValue.seeking = true;
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    for (; j < childCount; j++) {
      ((CallbackHolder)children.get(j)).start(args);
    }
  }
  
  /**
   * Advances normal playback to playTimeNanos and calls finish when all values report finished and
   * every child has reached its target.
   */
  public final void updateToTime(long playTimeNanos, boolean forceSeek)
  {
    AnimatedLong startTime = this.startTime;
    long l = startTime.getLongValue();
    AnimationTarget target = this.target;
    // The first call records the start time; later calls only re-set the running flag if something
    // cleared it.
    if (l == Long.MIN_VALUE) {
      startTime.setLongValue(playTimeNanos);
      ((MutableState)target.runningState).setValue(Boolean.TRUE);
    } else if (!(Boolean)((MutableState)target.runningState).getValue()) {
      ((MutableState)target.runningState).setValue(Boolean.TRUE);
    }
    setSeeking(false);
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int count = values.getSize();
    boolean allFinished = true;
    for (int i = 0; i < count; i++)
    {
      TransitionAnimationState animatedValue = (TransitionAnimationState)values.get(i);
      MutableState finished = animatedValue.finished;
      // Values already finished are not re-evaluated but still count toward allFinished.
      if (!(Boolean)finished.getValue())
      {
        long l5 = playTimeNanos;
        // forceSeek evaluates each value at its own full duration, so the value jumps to its end
        // instead of following the shared play time.
        if (forceSeek) {
          l5 = animatedValue.getAnimation().getDurationNanos();
        }
        animatedValue.updateValue(animatedValue.getAnimation().getValueFromNanos(l5));
        animatedValue.velocityVector = animatedValue.getAnimation().getVelocityVectorFromNanos(l5);
        if (animatedValue.getAnimation().isFinishedFromNanos(l5)) {
          finished.setValue(Boolean.TRUE);
        }
      }
      if (!(Boolean)finished.getValue()) {
        allFinished = false;
      }
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    for (int i = 0; i < childCount; i++)
    {
      CallbackHolder child = (CallbackHolder)children.get(i);
      AnimationTarget childTarget = child.target;
      // A child is advanced only while its target differs from its current state.
      if (!Intrinsics.areEqual(child.targetState.getValue(), childTarget.getCurrentState()))
      {
        child.updateToTime(playTimeNanos, forceSeek);
      }
      // Checked again after the update, because the child's finish may have moved a DismissState
      // target onto its target state.
      if (!Intrinsics.areEqual(child.targetState.getValue(), childTarget.getCurrentState())) {
        allFinished = false;
      }
    }
    // With no values and no unsettled children, allFinished stays true and the first call finishes
    // at once.
    if (allFinished) {
      finish();
    }
  }
  
  /**
   * Applies a new target from composition only when it differs: the old target becomes both the
   * pair's initial value and the target's current state. For example, targetState A with new value
   * B gives pair (A, B) and current state A.
   */
  public final void setTargetValue(Object targetValue)
  {
    MutableState targetState = this.targetState;
    Object value = targetState.getValue();
    if (!Intrinsics.areEqual(value, targetValue))
    {
      TransitionPair transitionPair = new TransitionPair(value, targetValue);
      transitionPairState.setValue(transitionPair);
      target.setCurrentState(value);
      targetState.setValue(targetValue);
      // Before the first start, the holder is marked as seeking.
      if (!isStarted()) {
        setSeeking(true);
      }
      // A list copy is taken before each value is marked with -2, which updateFrame reads as an
      // instruction to write the value directly.
      List transitionValues = CollectionsKt.toList(animatedValues);
      int size = transitionValues.size();
      for (int i = 0; i < size; i++) {
        ((TransitionAnimationState)transitionValues.get(i)).resetValue.setFloatValue(-2.0F);
      }
    }
  }
  
  /**
   * True when any value in the tree has args stored by start and not yet released by updateFrame
   * or reset; the search stops at the first hit.
   */
  public final boolean hasPending()
  {
    TransitionList animatedValues = this.animatedValues;
    animatedValues.getClass();
    ItemList values = SnapshotList.readable(animatedValues).items;
    int size = values.size();
    for (int i = 0; i < size; i++)
    {
      if (((TransitionAnimationState)values.get(i)).animationArgs != null) {
        return true;
      }
    }
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.size();
    for (int i = 0; i < childCount; i++)
    {
      if (((CallbackHolder)children.get(i)).hasPending()) {
        return true;
      }
    }
    return false;
  }
  
  public final boolean isActive()
  {
    return (Boolean)activeState.getValue();
  }
  
  public final boolean isStarted()
  {
    return startTime.getLongValue() != Long.MIN_VALUE;
  }
  
  /**
   * Only the root stores play time; getPlayTime on a child reads its parent instead.
   */
  public final void setPlayTime(long time)
  {
    if (parent == null) {
      playTime.setLongValue(time);
    }
  }
  
  /**
   * Ends a run: clears startTime so the next seekTo or updateToTime records a new start, moves a
   * DismissState target to the target state, zeroes the root's play time, clears running, and
   * finishes every child whether or not it had settled.
   */
  public final void finish()
  {
    startTime.setLongValue(Long.MIN_VALUE);
    AnimationTarget target = this.target;
    if (target instanceof DismissState) {
      target.setCurrentState(this.targetState.getValue());
    }
    setPlayTime(0L);
    ((MutableState)target.runningState).setValue(Boolean.FALSE);
    TransitionList subTransitions = this.subTransitions;
    subTransitions.getClass();
    ItemList children = SnapshotList.readable(subTransitions).items;
    int childCount = children.getSize();
    for (int i = 0; i < childCount; i++) {
      ((CallbackHolder)children.get(i)).finish();
    }
  }
}
