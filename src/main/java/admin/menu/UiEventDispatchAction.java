/*
 * Turns a fixed index into the event or events sent to the stored callback, so each button can
 * hold a no-argument action. Indices 0 to 7 and 11 to 16 send NavigationEvent constants, and
 * indices 8 to 10 send a BaseModule carrying no environment, staging or production. Indices 17 to
 * 20, 22, 25 and 27 send paywall navigation events. Indices 21, 23, 24, 26, 28 and every other
 * value send a dismiss with the close-button reason. Index 17 alone sends two events.
 */
package admin.menu;

import kotlin.jvm.functions.Function0;

import callbacks.EventCallback;

import app.core.Environment;

import paywall.DismissRequested;
import paywall.DismissReason;
import paywall.PaywallNavigationEvent;

import kotlin.Unit;

public final class UiEventDispatchAction implements Function0 {
    public final int index;
    /**
     * Called once per invocation, except for index 17, which calls it twice.
     */
    public final EventCallback onEvent;

    public UiEventDispatchAction(final int index, final EventCallback onEvent) {
        this.index = index;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                onEvent.invoke(NavigationEvent.fourteenth);
                break;
            }
            case 1: {
                onEvent.invoke(NavigationEvent.twentieth);
                break;
            }
            case 2: {
                onEvent.invoke(NavigationEvent.ninth);
                break;
            }
            case 3: {
                onEvent.invoke(NavigationEvent.eleventh);
                break;
            }
            case 4: {
                // Indices 7 and 12 both send seventh, so either index triggers the same handling.
                onEvent.invoke(NavigationEvent.eighth);
                break;
            }
            case 5: {
                onEvent.invoke(NavigationEvent.second);
                break;
            }
            case 6: {
                onEvent.invoke(NavigationEvent.thirteenth);
                break;
            }
            case 7: {
                onEvent.invoke(NavigationEvent.seventh);
                break;
            }
            case 8: {
                // A new event object is built on every call, so handlers cannot rely on reference
                // identity for these, unlike the NavigationEvent constants.
                final BaseModule event = new BaseModule(null);
                onEvent.invoke(event);
                break;
            }
            case 9: {
                final BaseModule event = new BaseModule(Environment.STAGING);
                onEvent.invoke(event);
                break;
            }
            case 10: {
                final BaseModule event = new BaseModule(Environment.PRODUCTION);
                onEvent.invoke(event);
                break;
            }
            case 11: {
                onEvent.invoke(NavigationEvent.tenth);
                break;
            }
            case 12: {
                onEvent.invoke(NavigationEvent.seventh);
                break;
            }
            case 13: {
                onEvent.invoke(NavigationEvent.sixteenth);
                break;
            }
            case 14: {
                onEvent.invoke(NavigationEvent.first);
                break;
            }
            case 15: {
                onEvent.invoke(NavigationEvent.seventeenth);
                break;
            }
            case 16: {
                onEvent.invoke(NavigationEvent.fifteenth);
                break;
            }
            case 17: {
                final PaywallNavigationEvent event = PaywallNavigationEvent.first;
                final EventCallback onEvent = this.onEvent;
                // The navigation event is sent before the error dismiss; handlers see them in this
                // order and on the same thread.
                onEvent.invoke(event);
                onEvent.invoke(new DismissRequested(DismissReason.PAYWALL_ERROR));
                break;
            }
            case 18: {
                onEvent.invoke(PaywallNavigationEvent.first);
                break;
            }
            case 19: {
                onEvent.invoke(PaywallNavigationEvent.first);
                break;
            }
            case 20: {
                onEvent.invoke(PaywallNavigationEvent.first);
                break;
            }
            case 21: {
                final DismissRequested dismiss = new DismissRequested(DismissReason.CLOSE_BUTTON_TAPPED);
                onEvent.invoke(dismiss);
                break;
            }
            case 22: {
                onEvent.invoke(PaywallNavigationEvent.second);
                break;
            }
            case 23: {
                final DismissRequested dismiss = new DismissRequested(DismissReason.CLOSE_BUTTON_TAPPED);
                onEvent.invoke(dismiss);
                break;
            }
            case 24: {
                final DismissRequested dismiss = new DismissRequested(DismissReason.CLOSE_BUTTON_TAPPED);
                onEvent.invoke(dismiss);
                break;
            }
            case 25: {
                onEvent.invoke(PaywallNavigationEvent.second);
                break;
            }
            case 26: {
                final DismissRequested dismiss = new DismissRequested(DismissReason.CLOSE_BUTTON_TAPPED);
                onEvent.invoke(dismiss);
                break;
            }
            case 27: {
                onEvent.invoke(PaywallNavigationEvent.second);
                break;
            }
            case 28: {
                final DismissRequested dismiss = new DismissRequested(DismissReason.CLOSE_BUTTON_TAPPED);
                onEvent.invoke(dismiss);
                break;
            }
            // Any index not listed, including one above 28 or below 0, sends a close-button
            // dismiss.
            default: {
                final DismissRequested dismiss = new DismissRequested(DismissReason.CLOSE_BUTTON_TAPPED);
                onEvent.invoke(dismiss);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
