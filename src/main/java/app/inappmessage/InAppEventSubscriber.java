/*
 * Event callback that feeds InAppMessageManager, with kind choosing its role. Kind 0 handles a
 * reset by emptying the message stack and clearing the pending message and event. Any other kind
 * records the incoming event against its message, pushes the message on the stack and asks the
 * manager to display the next one.
 */
package app.inappmessage;

import cards.event.InAppMessageEvent;

import com.braze.events.IEventSubscriber;

import inapp.InAppMessage;

public final class InAppEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final InAppMessageManager manager;

    public InAppEventSubscriber(InAppMessageManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object o) {
        switch (kind) {

            case 0:
                // The reset event carries no payload.
                if (o != null)
                    throw new ClassCastException();
                InAppMessageManager manager1 = manager;
                manager1.messageStack.clear();
                manager1.pendingMessage = null;
                manager1.pendingEvent = null;
                break;


            default:
                // Any payload that is not an InAppMessageEvent throws ClassCastException here,
                // before the manager is touched.
                InAppMessageEvent event = (InAppMessageEvent) o;
                InAppMessage msg = event.message;
                InAppMessageManager msgManager = manager;
                msgManager.messageEvents.put(msg, event);
                msgManager.messageStack.push(msg);
                msgManager.displayNext();
        }
    }
}
