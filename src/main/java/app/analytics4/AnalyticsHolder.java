/*
 * Builds an EventBus from BusConfig.DEFAULT and exposes it as bus. Before that, it hands a new
 * ActionDispatcher3 carrying the value 12 and this holder to LazyFactory.create, so bus is still
 * unset at that moment.
 */
package app.analytics4;

import app.compose.util.LazyFactory;
import app.navigation.ActionDispatcher3;
import config.BusConfig;
import unnamed.EventBus;
import updatefirstname.AnalyticsBridge;

public final class AnalyticsHolder {
	
	public final EventBus bus;
	
	public AnalyticsHolder(AnalyticsBridge bridge) {
		LazyFactory.create(new ActionDispatcher3(12, this));
		this.bus = new EventBus(BusConfig.DEFAULT);
	}
}
