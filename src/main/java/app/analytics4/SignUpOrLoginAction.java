package app.analytics4;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineBuildersKt;
import kotlin.jvm.functions.Function0;
import logging.Logger2;
import logging.Logger;

/**
 * Runs on the caller's thread, and runBlocking holds that thread until the variant fetch
 * completes.
 */
public final class SignUpOrLoginAction implements Function0 {
	
	public final int index;
	public final AnalyticsIntegration owner;
	public final SignUpOrLoginSources sources;
	
	public SignUpOrLoginAction(AnalyticsIntegration owner, SignUpOrLoginSources sources, int index) {
		this.index = index;
		this.owner = owner;
		this.sources = sources;
	}
	
	public final Object invoke() {
		Logger2 logger;
		// Sign-up (0) posts its event before fetching variants. Login (any other index) posts only
		// after the fetch finishes.
		switch (this.index) {
			case 0:
				this.owner.tatooineHandler.post(new SignUpEventRunnable(this.owner, this.sources, 1));
				logger = Logger.logger;
				logger.tag("Experiment");
				logger.log("userSignedUp, fetching variants...");
				// Null completion: runBlocking starts the coroutine fresh.
				CoroutineBuildersKt.runBlocking(new ExperimentSyncCoroutine(this.owner, (Continuation) null));
				logger = Logger.logger;
				logger.tag("Experiment");
				logger.log("...finished fetching variants");
				break;
			default:
				logger = Logger.logger;
				logger.tag("Experiment");
				logger.log("userLoggedIn, fetching variants...");
				CoroutineBuildersKt.runBlocking(new ExperimentFetchCoroutine(this.owner, (Continuation) null));
				logger = Logger.logger;
				logger.tag("Experiment");
				logger.log("...finished fetching variants");
				this.owner.tatooineHandler.post(new SignUpEventRunnable(this.owner, this.sources, 0));
				break;
		}
		
		return Unit.INSTANCE;
	}
}
