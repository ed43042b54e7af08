/*
 * Implements HttpRequestExecutor around a set of collaborators handed in at construction, and uses
 * a variant byte to pick both the factory type behind three LazyHolder fields and the task code
 * that reportError posts. Error reports and login requests do not run inline: each is wrapped in a
 * task and posted to mainHandler, so it runs later on that handler's thread. release pushes
 * Unit.INSTANCE into successSubject. getHandler, getClient and getSession return the stored
 * handler, scheduler and preferences whatever the variant is.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import kotlin.Unit;

public final class ApplicationController implements HttpRequestExecutor {
    /**
     * Fixed at construction. In the constructor, 1, 2 and 3 select ProviderFactory,
     * ProviderFactory2 and ProviderFactory3, and every other value, 0 included, selects
     * FlowSelector. reportError switches on 0, 1, 2 and a default instead.
     */
    public final byte variant;
    public final AnalyticsManager preferences;
    public final CacheHolder scheduler;
    public final Handler handler;
    public final Handler mainHandler;
    public final IApplication application;
    public final StateHolder6 analyticsSink;
    /**
     * Each of these three holders wraps a factory built with this controller and its own code: 0
     * for loadingState, 1 for errorState and 2 for retryState.
     */
    public final LazyHolder loadingState;
    public final LazyHolder errorState;
    public final LazyHolder retryState;
    /**
     * release pushes into successSubject. failureSubject and cancelSubject are created here and
     * are not read anywhere else in this class.
     */
    public final DisposableSet successSubject;
    public final DisposableSet failureSubject;
    public final DisposableSet cancelSubject;

    public ApplicationController(AnalyticsManager preferences, CacheHolder scheduler, Handler handler, Handler mainHandler, IApplication application, StateHolder6 analyticsSink, byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                // Only scheduler, mainHandler and application go through
                // BundleUtils.requireNonNull. preferences, handler and analyticsSink are stored
                // without any check.
                BundleUtils.requireNonNull(scheduler, mainHandler, application);
                this.preferences = preferences;
                this.scheduler = scheduler;
                this.handler = handler;
                this.mainHandler = mainHandler;
                this.application = application;
                this.analyticsSink = analyticsSink;
                // The factories get a reference to this controller before the constructor has
                // finished. At this point successSubject, failureSubject and cancelSubject are
                // still unassigned, so a factory that reads them this early would see null.
                ProviderFactory loading = new ProviderFactory(this, (byte) 0);
                this.loadingState = new LazyHolder(loading);
                ProviderFactory error = new ProviderFactory(this, (byte) 1);
                this.errorState = new LazyHolder(error);
                ProviderFactory retry = new ProviderFactory(this, (byte) 2);
                this.retryState = new LazyHolder(retry);
                this.successSubject = new DisposableSet();
                this.failureSubject = new DisposableSet();
                this.cancelSubject = new DisposableSet();
                break;
            }
            case 2: {
                BundleUtils.requireNonNull(scheduler, mainHandler, application);
                this.preferences = preferences;
                this.scheduler = scheduler;
                this.handler = handler;
                this.mainHandler = mainHandler;
                this.application = application;
                this.analyticsSink = analyticsSink;
                ProviderFactory2 loading = new ProviderFactory2(this, (byte) 0);
                this.loadingState = new LazyHolder(loading);
                ProviderFactory2 error = new ProviderFactory2(this, (byte) 1);
                this.errorState = new LazyHolder(error);
                ProviderFactory2 retry = new ProviderFactory2(this, (byte) 2);
                this.retryState = new LazyHolder(retry);
                this.successSubject = new DisposableSet();
                this.failureSubject = new DisposableSet();
                this.cancelSubject = new DisposableSet();
                break;
            }
            case 3: {
                BundleUtils.requireNonNull(scheduler, mainHandler, application);
                this.preferences = preferences;
                this.scheduler = scheduler;
                this.handler = handler;
                this.mainHandler = mainHandler;
                this.application = application;
                this.analyticsSink = analyticsSink;
                ProviderFactory3 loading = new ProviderFactory3(this, (byte) 0);
                this.loadingState = new LazyHolder(loading);
                ProviderFactory3 error = new ProviderFactory3(this, (byte) 1);
                this.errorState = new LazyHolder(error);
                ProviderFactory3 retry = new ProviderFactory3(this, (byte) 2);
                this.retryState = new LazyHolder(retry);
                this.successSubject = new DisposableSet();
                this.failureSubject = new DisposableSet();
                this.cancelSubject = new DisposableSet();
                break;
            }
            // Reached for variant 0 and for any byte outside 1 to 3.
            default: {
                BundleUtils.requireNonNull(scheduler, mainHandler, application);
                this.preferences = preferences;
                this.scheduler = scheduler;
                this.handler = handler;
                this.mainHandler = mainHandler;
                this.application = application;
                this.analyticsSink = analyticsSink;
                FlowSelector loading = new FlowSelector(this, (byte) 0);
                this.loadingState = new LazyHolder(loading);
                FlowSelector error = new FlowSelector(this, (byte) 1);
                this.errorState = new LazyHolder(error);
                FlowSelector retry = new FlowSelector(this, (byte) 2);
                this.retryState = new LazyHolder(retry);
                this.successSubject = new DisposableSet();
                this.failureSubject = new DisposableSet();
                this.cancelSubject = new DisposableSet();
                break;
            }
        }
    }

    @Override
    public final void reportError(int statusCode, String responseBodyJson) {
        switch (this.variant) {
            case 0:
                this.mainHandler.post(new ResponseTask(this, responseBodyJson, statusCode, (byte) 7));
                break;
            case 1:
                this.mainHandler.post(new ResponseTask(this, responseBodyJson, statusCode, (byte) 10));
                break;
            case 2:
                this.mainHandler.post(new ResponseTask(this, responseBodyJson, statusCode, (byte) 12));
                break;
            default:
                this.mainHandler.post(new ResponseTask(this, responseBodyJson, statusCode, (byte) 23));
                break;
        }
    }

    @Override
    public final Handler getHandler() {
        // The switch has no cases, so the stored handler is returned for every variant.
        switch (this.variant) {
        }
        return this.handler;
    }

    @Override
    public final void release() {
        switch (this.variant) {
            case 0: {
                DisposableSet disposableSet5 = this.successSubject;
                Unit unit50 = Unit.INSTANCE;
                disposableSet5.onNext(unit50);
                return;
            }
            case 1: {
                DisposableSet disposableSet5 = this.successSubject;
                Unit unit50 = Unit.INSTANCE;
                disposableSet5.onNext(unit50);
                return;
            }
            case 2: {
                DisposableSet disposableSet5 = this.successSubject;
                Unit unit50 = Unit.INSTANCE;
                disposableSet5.onNext(unit50);
                return;
            }
            default: {
                DisposableSet disposableSet5 = this.successSubject;
                Unit unit50 = Unit.INSTANCE;
                disposableSet5.onNext(unit50);
                return;
            }
        }
    }

    @Override
    public final CacheHolder getClient() {
        switch (this.variant) {
            case 0:
                return this.scheduler;
            case 1:
                return this.scheduler;
            case 2:
                return this.scheduler;
            default:
                return this.scheduler;
        }
    }

    @Override
    public final AnalyticsManager getSession() {
        switch (this.variant) {
        }
        return this.preferences;
    }

    /**
     * provider.getClass() throws right away when provider is null, before anything is logged or
     * posted. providerToken and url2 are not checked. Unlike the other methods, the posted
     * PostedTask always carries code 6, whatever the variant.
     */
    public final void startLoginRequest(String provider, String providerToken, String url2) {
        provider.getClass();
        Logger2.INSTANCE.log("[CREDENTIAL_DEBUG] startLoginRequest");
        PostedTask task = new PostedTask(this, provider, providerToken, url2, (byte) 6);
        this.mainHandler.post(task);
    }
}
