/*
 * Runs the work after sign-up (index 0) or login (any other index) and returns Unit. Each branch
 * blocks the calling thread in runBlocking while an experiment coroutine fetches variants, logging
 * under the Experiment tag before and after. Each branch also posts a SignUpEventRunnable to the
 * owner's tatooineHandler; the branches differ only in whether that post comes before or after the
 * fetch.
 */
package app.analytics4;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import logging.Logger;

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
		Logger logger;
		switch (this.index) {
			case 0:
				// Sign-up queues its event first, so the event is posted even if the fetch below
				// throws.
				this.owner.tatooineHandler.post(new SignUpEventRunnable(this.owner, this.sources, 1));
				logger = Logger.INSTANCE;
				logger.tag("Experiment");
				logger.log("userSignedUp, fetching variants...");
				runBlocking(new ExperimentSyncCoroutine(this.owner));
				logger = Logger.INSTANCE;
				logger.tag("Experiment");
				logger.log("...finished fetching variants");
				break;
			default:
				logger = Logger.INSTANCE;
				logger.tag("Experiment");
				logger.log("userLoggedIn, fetching variants...");
				runBlocking(new ExperimentFetchCoroutine(this.owner));
				logger = Logger.INSTANCE;
				logger.tag("Experiment");
				logger.log("...finished fetching variants");
				// Login posts only after runBlocking returns, so an exception from the fetch means
				// no login event is posted.
				this.owner.tatooineHandler.post(new SignUpEventRunnable(this.owner, this.sources, 0));
				break;
		}
		
		return Unit.INSTANCE;
	}

	/** Kotlin's runBlocking; its InterruptedException passes through unchanged, as in Kotlin. */
	private static void runBlocking(Function2 block) {
		try {
			BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
		} catch (InterruptedException e) {
			throw SignUpOrLoginAction.<RuntimeException>rethrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable leaves as it is. The caller's throw
		// exists only for the compiler, since this method never returns.
		throw (T) thrown;
	}
}
