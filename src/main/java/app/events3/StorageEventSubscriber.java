/*
 * Maps a mode number to one of thirteen static handlers on z0_2, so a single subscriber class can
 * carry any of them. Each trigger casts the event to the type its handler takes and passes the
 * owner along.
 */
package app.events3;

import bo.app.c3_2;
import bo.app.c6_2;
import bo.app.e5_2;
import bo.app.e6_2;
import bo.app.g5_2;
import bo.app.k3_2;
import bo.app.l6_2;
import bo.app.m5_2;
import bo.app.n0_2;
import bo.app.n1_2;
import bo.app.n6_2;
import bo.app.p0_2;
import bo.app.z0_2;
import bo.app.z4;

import com.braze.events.IEventSubscriber;

public final class StorageEventSubscriber implements IEventSubscriber
{
	public final int mode;
	public final z0_2 owner;

	public StorageEventSubscriber(final z0_2 owner, final int mode)
	{
		this.mode = mode;
		this.owner = owner;
    	}

	@Override
	public final void trigger(final Object object)
	{
		// Case 0 is listed after 11, but case order has no effect in a switch; only modes outside
		// 0 to 11 reach the default.
		switch (mode)
		{
        	case 1:
            		z0_2.j(owner, (p0_2) object);
            	break;
        	case 2:
            		z0_2.f(owner, (e5_2) object);
            	break;
        	case 3:
            		z0_2.h(owner, (z4) object);
            	break;
        	case 4:
            		z0_2.o(owner, (n6_2) object);
            	break;
        	case 5:
            		z0_2.g(owner, (n1_2) object);
            	break;
        	case 6:
            		z0_2.k(owner, (c6_2) object);
            	break;
        	case 7:
            		z0_2.n(owner, (m5_2) object);
            	break;
        	case 8:
            		z0_2.l(owner, (n0_2) object);
            	break;
        	case 9:
			z0_2.c(owner, (k3_2) object);
		break;
		case 10:
			z0_2.d(owner, (e6_2) object);
		break;
		case 11:
			z0_2.e(owner, (g5_2) object);
		break;
		case 0:
			z0_2.i(owner, (l6_2) object);
		break;
       	 	// Any unlisted mode, including negative ones, treats the event as a c3_2, so a
       	 	// mistyped mode shows up as a ClassCastException here.
       	 	default:
            		z0_2.m(owner, (c3_2) object);
        }
    }
}
