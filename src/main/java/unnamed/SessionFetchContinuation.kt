/*
 * Implements a one-argument suspend block with two forms, chosen by tag. Tag 0 works on a
 * TextFieldModifier, and any other tag works on a ViewportOwner. Each form commits the input, then
 * passes two current input values to submitHandler's submit, and finally marks the input
 * submitted. label records the step: 0 at start, 1 after commit, 2 after submit. A missing
 * handler, or missing ViewportOwner input, still ends with submitted set to true.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1

class SessionFetchContinuation(data: Any, completion: Continuation<Any?>?, tag: Byte) : fm9(1, completion), Function1<Any?, Any?> {
  val data: Any
  val tag: Byte
  var label : Byte = 0

  init {
    this.data = data
    this.tag = tag
  }

  /**
   * Casts data to the type that matches tag, so data of the other type throws ClassCastException
   * here.
   */
  override fun create(completion: Continuation<Any?>?): Continuation<Any?> {
    when (tag.toInt()) {
      0 -> {
        return SessionFetchContinuation(data as TextFieldModifier, completion, 0)
      }
      else -> {
        return SessionFetchContinuation(data as ViewportOwner, completion, 1)
      }
    }
  }

  override fun invoke(p1: Any?): Any? {
    return (create(p1 as Continuation<Any?>) as SessionFetchContinuation).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (tag.toInt()) {
      0 -> {
        val ft = data as TextFieldModifier
        val co = COROUTINE_SUSPENDED
        when (label.toInt()) {
          0 -> {
            ck1.J(result)
            val u = ft.inputState
            label = 1.toByte()
            // commit is not treated as suspending in this form; after setting label 1, execution
            // goes straight on to the handler step.
            u.commit()
          }
          1 -> ck1.J(result)
          // Resumed after submit, so only the submitted flag is left to set.
          2 -> {
            ck1.J(result)
            ft.inputState.submitted.value = true
            return Unit
          }
          else -> {
            // Any label outside 0..2 means the block was resumed in a state it never sets.
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val ha = ft.submitHandler
        if (ha == null) {
          ft.inputState.submitted.value = true
          return Unit
        }
        // Both arguments for submit come from textFieldState.d(), which is read once for each of
        // them.
        val c = ft.inputState.textFieldState.d().c
        val d = ft.inputState.textFieldState.d().d
        label = 2.toByte()
        val o2 = (ha as SessionCallbackImpl).submit(c, d, this)
        // Reduces submit's result to COROUTINE_SUSPENDED or Unit, so any other value submit
        // returns is dropped.
        val r = if (o2 == co) co else Unit
        if (r == co) { return co }
        ft.inputState.submitted.value = true
        return Unit
      }
      else -> {
        val ov = data as ViewportOwner
        val co = COROUTINE_SUSPENDED
        when (label.toInt()) {
          0 -> {
            ck1.J(result)
            label = 1
            // In this form commit can suspend; resuming at label 1 then continues to the submit
            // step.
            if (ov.commit(this) == co) return co
          }
          1 -> ck1.J(result)
          2 -> {
            ck1.J(result)
            ov.submitted = true
            return Unit
          }
          else -> {
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // currentInput's a must be a String and its b a jy9, whose a supplies the second submit
        // argument; a null input skips submit.
        val q = ov.currentInput()
        if (q == null) {
          ov.submitted = true
          return Unit
        }
        val a1 = q.a as kotlin.String
        val a2 = (q.b as jy9).a
        val i = ov.submitHandler
        if (i == null) {
          ov.submitted = true
          return Unit
        }
        // Set before submit so that a resume after suspension goes to the branch that only marks
        // the input submitted.
        label = 2
        val o2 = (i as SessionCallbackImpl).submit(a1, a2, this)
        val r = if (o2 == co) co else Unit
        if (r == co) { return co }
        ov.submitted = true
        return Unit
      }
    }
  }
}
