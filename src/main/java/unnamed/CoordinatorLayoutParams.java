/*
 * Holds per-child layout settings for a coordinator layout: gravity, anchor, keyline, inset edges
 * and an optional behavior. Only the attribute-set constructor reads XML. It resolves a
 * layout_behavior class name to a full class name and instantiates it through a per-thread cache
 * of reflective constructors. It then attaches the behavior to these params. The other
 * constructors copy only size and margins from their argument and reset every coordinator field to
 * its default, leaving behavior null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * True only when the XML had a layout_behavior attribute, even if its value was empty and no
     * behavior was created. Every non-XML constructor leaves it false.
     */
    public boolean behaviorResolved;
    public CoordinatorBehavior behavior;
    public int keyline;
    public int gravity;
    public int anchorId;
    public int anchorGravity;
    public int offsetX;
    public int offsetY;
    public View anchorView;
    public boolean didAcceptNestedScroll;
    public boolean didBlockInteraction;
    public View insetView;
    /**
     * Scratch rectangle allocated once per params object so it can be reused without new
     * allocations.
     */
    public final Rect tempRect;
    public int insetEdge;
    public int dodgeInsetEdges;

    /**
     * Type 0 returns didBlockInteraction and type 1 returns didAcceptNestedScroll. Any other value
     * returns false.
     */
    public final boolean isBlockedInteraction(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didAcceptNestedScroll;
        }
        return this.didBlockInteraction;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        // -1 is the unset value for keyline and anchorId; the XML reads below use the same -1 as
        // their fallback.
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        // Records whether the attribute is present, before its value is checked for emptiness.
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            String widgetPackageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            boolean empty = TextUtils.isEmpty(string);
            CoordinatorBehavior parsedBehavior = null;
            if (!empty) {
                // A leading dot is relative to the app package, a bare class name to the widget package.
                if (string.startsWith(".")) {
                    // For example, ".ui.MyBehavior" with app package "p.q" becomes
                    // "p.q.ui.MyBehavior".
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(packageName)) {
                        string = packageName + "." + string;
                    }
                }
                try {
                    // The map from class name to constructor is kept per thread. Repeated
                    // inflation of the same behavior therefore skips the class lookup, and no
                    // locking is needed.
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // Loads the class through the context's class loader. It requires a public
                        // constructor matching CONSTRUCTOR_PARAMS, which must accept the (context,
                        // attributeSet) pair passed to newInstance below.
                        constructor = Class.forName(string, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    // The cast also fails inside this try if the class is not a
                    // CoordinatorBehavior, so that case reaches the same error path.
                    parsedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure, such as a missing class, a missing constructor, a constructor
                    // exception or a wrong type, is reported with the resolved class name. Because
                    // throw null follows, the constructor never completes with a half-resolved
                    // behavior.
                    ThrowHelper.runtimeError("Could not inflate Behavior subclass ".concat(string), e);
                    throw null;
                }
            }
            this.behavior = parsedBehavior;
        }
        // The typed array is recycled only after every attribute is read. Reading from it after
        // this point is not allowed.
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        if (coordinatorBehavior != null) {
            // The behavior is told about its params only after all fields above are set, so it
            // sees the final gravity, anchor and inset values.
            coordinatorBehavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        // Only the margin and size values come from the source; the source's behavior, anchor and
        // gravity are not carried over.
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }
}
