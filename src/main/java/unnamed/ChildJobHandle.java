/*
 * Links a child Cancellable to its job in both directions: childCancelled passes a child's cause
 * to the job through cancelFromChild, and onCancelled passes the job's cancellation to the child
 * through cancelByParent. isCancelling returns true unconditionally.
 */
package unnamed;

public final class ChildJobHandle extends JobNode implements ChildJob {
  public final Cancellable scope;

  public ChildJobHandle(Cancellable scope) {
    this.scope = scope;
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    return this.getJob().cancelFromChild(cause);
  }

  @Override
  public final ErrorLogger getParent() {
    return this.getJob();
  }

  @Override
  public final boolean isCancelling() {
    return true;
  }

  @Override
  public final void onCancelled(Throwable throwable) {
    this.scope.cancelByParent(this.getJob());
  }
}
