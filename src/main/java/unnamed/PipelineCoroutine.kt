/*
 * Keeps the arguments of one of two constructors in shared untyped fields, and kind records which
 * constructor was used. run casts the fields back for that kind. Kind 0 waits for a down from
 * np9.b in the rc7.Initial pass and gives it, with every stored value, to dca.I0. Other kinds
 * start a job in the stored scope and tie later np9.f launches to it. Which launches happen
 * depends on whether the first callback is np9.a and whether np9.i returns null. The second
 * callback is invoked only on the non-null path.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class PipelineCoroutine {
    private var kind: Byte = 0
    private var owner: Any? = null
    private var options: Any? = null
    private var firstCallback: Any? = null
    private var secondCallback: Any? = null
    private var state: Any? = null

    /**
     * The kind 0 constructor fills all five fields, including options.
     */
    constructor(
        coroutineScope: qf2,
        exoPlayer_android_exoplayerVideo_Asset: va,
        measuredWidth: Function2,
        measuredHeight: Function0,
        valueAnimator: xa2
    ) {
        kind = 0
        this.owner = coroutineScope
        this.options = exoPlayer_android_exoplayerVideo_Asset
        this.firstCallback = measuredWidth
        this.secondCallback = measuredHeight
        this.state = valueAnimator
    }

    /**
     * The kind 1 constructor leaves options null, and run never reads options for this kind.
     */
    constructor(
        coroutineScope: CoroutineScope,
        calendar: b24,
        iArchitecture: Function1,
        preferences: pj7
    ) {
        kind = 1
        this.owner = coroutineScope
        this.firstCallback = calendar
        this.secondCallback = iArchitecture
        this.state = preferences
    }

    suspend fun run(q: lm9) {
        when (kind) {
            0.toByte() -> {
                val coroutineScope = owner as qf2
                val exoPlayer_android_exoplayerVideo_Asset = options as va
                val measuredWidth = firstCallback as Function2
                val measuredHeight = secondCallback as Function0
                val valueAnimator = state as xa2

                // Wait for the first down in the initial pass, then hand it on
                val down = np9.b(q, false, rc7.Initial)
                dca.I0(
                    q,
                    down,
                    coroutineScope,
                    exoPlayer_android_exoplayerVideo_Asset,
                    measuredWidth,
                    measuredHeight,
                    valueAnimator
                )
            }

            else -> {
                val coroutineScope = owner as CoroutineScope
                val measuredWidth = firstCallback as b24
                val measuredHeight = secondCallback as Function1
                val preferences = state as pj7

                // The job returned here is passed to each later np9.f call in this branch.
                val continuousAdRefreshJob = u22.B(
                    coroutineScope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    hp9(preferences, null, 0),
                    1
                )

                val down = np9.a(q, 3)
                down.a()

                // Only run the start callback when it isn't the default one
                if (measuredWidth !== np9.a) {
                    np9.f(
                        coroutineScope,
                        continuousAdRefreshJob,
                        uk6(measuredWidth, preferences, down, null, 19)
                    )
                }

                val immediateDeadline = np9.i(q, rc7.Main)

                // If np9.i returns null, only gp9 with 0 is launched and the branch returns
                // without calling measuredHeight. Otherwise a() is called on the result, gp9 with
                // 1 is launched, and measuredHeight receives lu6 built from the result's c.
                if (immediateDeadline == null) {
                    np9.f(
                        coroutineScope,
                        continuousAdRefreshJob,
                        gp9(preferences, null, 0)
                    )
                    return
                }

                immediateDeadline.a()
                np9.f(
                    coroutineScope,
                    continuousAdRefreshJob,
                    gp9(preferences, null, 1)
                )

                measuredHeight.invoke(lu6(immediateDeadline.c))
            }
        }
    }
}
