/*
 * Wraps one of four Appboy static calls that take only the instance as a Runnable, picked by mode.
 * Modes 0, 1 and 2 select e, k and m, and every other value selects s.
 */
package app.tasks;

import com.appboy.Appboy;

public final class AppboyRunnable implements Runnable
{
	public final int mode;
	public final Appboy appboy; 

	public AppboyRunnable(final Appboy appboy, final int mode)
	{
		this.mode = mode;
		this.appboy = appboy;
	}

	@Override
	public final void run()
	{
		switch (mode)
		{
        	case 0:
            		Appboy.e(appboy);
            	break;
        	case 1:
            		Appboy.k(appboy);
            	break;
        	case 2:
            		Appboy.m(appboy);
            	break;
        	default:
            		Appboy.s(appboy);
        	}
    	}
}
