/*
 * Binder interface, an IInterface, for a remote backend service. Every method except logEvent and
 * exportBytes takes a ClientToken naming the calling client. The five methods that return data
 * (queryItems, fetchName, exportBytes, getResult and listItems) declare RemoteException. The void
 * calls start, stop, pause and resume work, register listeners, set configuration and deliver
 * events.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IBackendService extends IInterface {
    void attachListener(ClientToken token, ListenerHandle listener);

    void dispose(ClientToken token);

    void disconnect(ClientToken token);

    void enqueue(EnqueueRequest request, ClientToken token);

    List queryItems(String name, String filter, boolean includeAll, ClientToken token) throws RemoteException;

    void flush(ClientToken token);

    String fetchName(ClientToken token) throws RemoteException;

    byte[] exportBytes(EventParcel event, String name) throws RemoteException;

    void logEvent(long timestamp, String name, String origin, String value);

    void pause(ClientToken token);

    void registerListener(ClientToken token);

    void resume(ClientToken token);

    void send(EventParcel event, ClientToken token);

    void updateFlags(ClientToken token, List flags);

    void unregisterListener(ClientToken token);

    void startWithExtras(Bundle extras, ClientToken token);

    void subscribe(ClientToken token, SubscriptionRequest request, IResultListener listener);

    void stop(ClientToken token);

    ResultParcel getResult(ClientToken token) throws RemoteException;

    void setConfig(ConfigParcel config, ClientToken token);

    List listItems(String name, String filter, ClientToken token) throws RemoteException;
}
