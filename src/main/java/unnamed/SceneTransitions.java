/*
 * Runs delayed view transitions on scene roots. A static list keeps any root from running two
 * delayed transitions at once. A per-thread weakly held map tracks the transitions running for
 * each root. Starting a transition first calls `y` on every transition listed for that root in the
 * map, then plays a clone of the requested or default set. A single listener then watches both
 * attach state and pre-draw for the root.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SceneTransitions {
    /**
     * Plays its three transitions one after another, because `playTogether` is false.
     */
    public static final DefaultTransitionSet DEFAULT_TRANSITION;
    /**
     * Each thread keeps only a weak reference, so its map can be collected and is rebuilt on the
     * next lookup.
     */
    public static final ThreadLocal runningTransitions;
    public static final ArrayList sceneRootsInTransition;

    static {
        DefaultTransitionSet transitionSet = new DefaultTransitionSet();
        transitionSet.playTogether = false;
        transitionSet.addTransition(new androidx.transition.c(2));
        transitionSet.addTransition(new androidx.transition.a());
        transitionSet.addTransition(new androidx.transition.c(1));
        DEFAULT_TRANSITION = transitionSet;
        runningTransitions = new ThreadLocal();
        sceneRootsInTransition = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, androidx.transition.d transition) {
        ArrayList arrayList = sceneRootsInTransition;
        // Returns silently if the root is already in a delayed transition or has not been laid out
        // yet.
        if (arrayList.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        arrayList.add(sceneRoot);
        if (transition == null) {
            transition = DEFAULT_TRANSITION;
        }
        // Clones so the shared default or the caller's transition is never mutated by this run.
        androidx.transition.d clone = transition.clone();
        playTransition(sceneRoot, clone);
        sceneRoot.setTag(R.id.transition_current_scene, null);
        SceneChangeListener listener = new SceneChangeListener();
        listener.transition = clone;
        listener.sceneRoot = sceneRoot;
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    /**
     * Returns the thread's map, creating and caching a new empty one when none exists or the old
     * one was collected.
     */
    public static TransitionMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            TransitionMap transitionMap = (TransitionMap) weakReference.get();
            if (transitionMap != null) {
                return transitionMap;
            }
        }
        TransitionMap transitionMap = new TransitionMap(0);
        threadLocal.set(new WeakReference(transitionMap));
        return transitionMap;
    }

    public static void playTransition(ViewGroup sceneRoot, androidx.transition.d transition) {
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((androidx.transition.d) it.next()).y(sceneRoot);
            }
        }
        if (transition != null) {
            transition.i(sceneRoot, true);
        }
        // The current-scene tag must be null after playing; any other value fails the
        // precondition.
        if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
            Preconditions.fail();
        }
    }
}
