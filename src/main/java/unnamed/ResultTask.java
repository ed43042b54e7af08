/*
 * Runs a remote API call and settles a TaskCompletion with its outcome. register records the
 * pending completion in the tracker and adds a listener to its task. execute invokes the call with
 * the connection's client, and failures arrive through reportStatus or reportException. The
 * feature, auto-resolve and method-key queries read straight from the registered call.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ResultTask extends ApiTask {
  public final TaskCompletion completionSource;
  public final TaskApiCall registration;
  public final Dispatcher featureSet;

  public ResultTask(int kind, TaskApiCall call, TaskCompletion completion, Dispatcher dispatcher) {
    super(kind);
    this.completionSource = completion;
    this.registration = call;
    this.featureSet = dispatcher;
    // A kind of 2 must not be combined with auto-resolving missing features, and such a call is
    // rejected at construction.
    if (kind == 2 && call.autoResolveMissingFeatures) {
      Errors.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      throw null;
    }
  }

  @Override
  public final void reportStatus(Status status) {
    this.featureSet.getClass();
    this.completionSource.trySetException(DigitPadder.toApiException(status));
  }

  @Override
  public final void reportException(RuntimeException runtimeException) {
    this.completionSource.trySetException(runtimeException);
  }

  @Override
  public final void register(TaskTracker tracker, boolean autoResolve) {
    ((Map) tracker.pendingTasks).put(this.completionSource, Boolean.valueOf(autoResolve));
    this.completionSource.task.addListener(new ListenerRemoval(tracker, this.completionSource));
  }

  @Override
  public final void execute(ClientConnection connection) {
    try {
      try {
        ((RemoteCall) ((TaskApiCall) this.registration.call).call).accept(connection.client, this.completionSource);
      } catch (DeadObjectException e) {
        throw e;
      } catch (RemoteException e) {
        reportStatus(StatusUtils.fromRemoteException(e));
      } catch (RuntimeException e) {
        this.completionSource.trySetException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  @Override
  public final TelemetryFeature[] getFeatures(ClientConnection connection) {
    return this.registration.features;
  }

  @Override
  public final boolean shouldAutoResolve(ClientConnection connection) {
    return this.registration.autoResolveMissingFeatures;
  }
 
  @Override
  public final int getMethodKey(ClientConnection connection) {
    return this.registration.methodKey;
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
