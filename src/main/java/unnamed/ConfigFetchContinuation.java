/*
 * Serves as three unrelated callbacks that share five untyped slots, each method casting them to
 * the types it needs. As a purchases listener it forwards the slots with the billing result and
 * list to QueryPurchasesByTypeUseCase.d. As a task continuation it turns the installation ID and
 * auth token tasks into a backend fetch and, for a zero status, a chain over the fetched configs.
 * As a failure listener it routes the exception by tag to one of three credential controller
 * handlers.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigFetchContinuation implements PurchasesListener, TaskContinuation, FailureListener {

    /**
     * Read only by onFailure: 1 and 2 select specific handlers, and every other value selects the
     * GetCredentialController one.
     */
    public final byte tag;
    /**
     * Slot names match the continueFetch use only; a slot holding the wrong type for the callback
     * that runs fails with ClassCastException.
     */
    public final Object owner;
    public final Object installationId;
    public final Object authToken;
    public final Object fetchTime;
    public final Object customSignals;

    public ConfigFetchContinuation(Object owner, Object installationId, Object authToken, Object fetchTime, Object customSignals, byte tag) {
        this.tag = tag;
        this.owner = owner;
        this.installationId = installationId;
        this.authToken = authToken;
        this.fetchTime = fetchTime;
        this.customSignals = customSignals;
    }

    @Override
    public final void onPurchasesQueried(BillingResult billingResult, List list) {
        QueryPurchasesByTypeUseCase.d((AtomicBoolean) this.owner, (QueryPurchasesByTypeUseCase) this.installationId, (String) this.authToken, (Date) this.fetchTime, (FailureListener) this.customSignals, billingResult, list);
    }

    @Override
    public final Object continueFetch(Task task) {
        PlayerHolder playerHolder = (PlayerHolder) this.owner;
        TaskResult task2 = (TaskResult) this.installationId;
        TaskResult task3 = (TaskResult) this.authToken;
        Date date = (Date) this.fetchTime;
        HashMap map = (HashMap) this.customSignals;

        // The ID task is checked before the token task, so when both failed only the ID failure is
        // reported, with that task's exception as the cause.
        if (!task2.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", task2.getException()));
        }
        if (!task3.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", task3.getException()));
        } else {
            String fid = (String) task2.getResult();
            String authToken = ((AuthTokenResult) task3.getResult()).token;
            try {
                // A FirebaseRemoteConfigException from the backend call is returned as a failed
                // task rather than thrown to the caller.
                FetchResponse fetchResponse = playerHolder.fetchFromBackend(fid, authToken, date, map);
                // A nonzero status returns the response unchanged; status 0 runs FetchTaskHandler
                // and then ConfigApplier on the config cache's executor, and finally wraps the
                // response in a ResultWrapper on the holder's executor.
                return fetchResponse.status != 0 ? Tasks.forResult(fetchResponse) : Tasks.call(((FetchConfig) playerHolder.configCache).executor, new FetchTaskHandler((FetchConfig) playerHolder.configCache, fetchResponse.fetchedConfigs, (byte) 0)).p(((FetchConfig) playerHolder.configCache).executor, new ConfigApplier((FetchConfig) playerHolder.configCache, fetchResponse.fetchedConfigs, (byte) 2)).p((Executor) playerHolder.executor, new ResultWrapper((byte) 13, fetchResponse));
            } catch (FirebaseRemoteConfigException e) {
                return Tasks.forException(e);
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Each branch passes the five slots and the exception to a static handler, in an argument
        // order that differs per handler.
        switch (this.tag) {
            case 1:
                CreatePasswordCredentialController.$r8$lambda$DJEqwFtCu3SiJzcgWm1FPupNekc((CreatePasswordCredentialController) this.owner, (PasswordRequest) this.installationId, (ResultCallback) this.authToken, (Executor) this.fetchTime, (CancellationSignal) this.customSignals, e);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl) this.owner, (CredentialRequest) this.installationId, (CancellationSignal) this.authToken, (Executor) this.fetchTime, (ResultCallback) this.customSignals, e);
                return;
            default:
                GetCredentialController.$r8$lambda$uOxAj9j1JzqXonniXxyEcP_Y2CA((ControllerHandle) this.owner, (GetCredentialController) this.installationId, (ResultCallback) this.authToken, (Executor) this.fetchTime, (CancellationSignal) this.customSignals, e);
                return;
        }
    }
}
