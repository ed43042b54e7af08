package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import kotlin.Unit;

/**
 * Dispatches {@link IApplication} events on the given handlers.
 */
public final class EventDispatcher2 implements HttpRequestExecutor {

	/**
	 * Create an {@link EventDispatcher2} instance.
	 *
	 * @param session the {@link AnalyticsManager} to hold
	 * @param client the {@link CacheHolder} to hold
	 * @param handler the {@link Handler} returned by {@link #getHandler()}
	 * @param eventHandler the {@link Handler} that errors are posted to
	 * @param application the {@link IApplication} to hold
	 */
	public EventDispatcher2(final AnalyticsManager session, final CacheHolder client, final Handler handler,
	                        final Handler eventHandler, final IApplication application) {

		// session and handler are not checked, so either may be null.
		BundleUtils.checkNotNull(client, eventHandler, application);

		this.container = session;
		this.sessionStore = client;
		this.uiHandler = handler;
		this.workerHandler = eventHandler;
		this.application = application;

		// Make the lazily created states
		hostState = new Lazy(new DispatcherStateFactory(this, (byte) 0));

		// All three states are lazy and are built by one factory class, differing only in the kind
		// byte.
		playbackState = new Lazy(new DispatcherStateFactory(this, (byte) 1));

		queueState = new Lazy(new DispatcherStateFactory(this, (byte) 2));

		this.doneSubject = new DisposableSet();
		this.errorSubject = new DisposableSet();
		this.stateSubject = new DisposableSet();
	}

	/**
	 * Post the error to the worker handler.
	 *
	 * @param code the error code
	 * @param verboseCode more information about the error
	 */
	@Override
	public final void reportError(final int code, final String verboseCode) {

		// The error is not handled inline. It runs later on the worker handler's thread.
		final TaggedRunnable taggedRunnable = new TaggedRunnable(this, verboseCode, code, (byte) 22);

		// The result of post is ignored, so an error posted after the handler's looper quits is
		// dropped.
		this.workerHandler.post(taggedRunnable);
	}

	/**
	 * Obtain the {@link Handler} given as the UI handler.
	 *
	 * @return the {@link Handler}
	 */
	@Override
	public final Handler getHandler() {
		return this.uiHandler;
	}

	/**
	 * Signal completion to the {@link #doneSubject}.
	 */
	@Override
	public final void release() {
		// Every call emits one more Unit, so repeated releases each signal completion.
		this.doneSubject.onNext(Unit.INSTANCE);
	}

	/**
	 * Obtain the {@link CacheHolder}.
	 *
	 * @return the {@link CacheHolder}
	 */
	@Override
	public final CacheHolder getClient() {
		return this.sessionStore;
	}

	/**
	 * Obtain the {@link AnalyticsManager}.
	 *
	 * @return the {@link AnalyticsManager}
	 */
	@Override
	public final AnalyticsManager getSession() {
		return this.container;
	}

	/**
	 * Signals that the work is done.
	 */
	public final DisposableSet doneSubject;

	public final DisposableSet errorSubject;

	public final DisposableSet stateSubject;

	public final AnalyticsManager container;

	public final CacheHolder sessionStore;

	public final Lazy hostState;

	public final Lazy playbackState;

	public final Lazy queueState;

	/**
	 * This may be null, because the constructor does not check it.
	 */
	public final Handler uiHandler;

	/**
	 * The {@link Handler} that errors are posted to.
	 */
	public final Handler workerHandler;

	public final IApplication application;
}
