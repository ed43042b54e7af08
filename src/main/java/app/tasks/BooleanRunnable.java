/*
 * Carries a boolean flag into one of three Appboy static calls when run. Mode 0 calls v, mode 1
 * calls t, and any other mode calls q, each receiving the same flag.
 */
package app.tasks;

import com.appboy.Appboy;

public final class BooleanRunnable implements Runnable
{
	public final int mode;
	public final boolean flag;
	public final Appboy appboy; 

	public BooleanRunnable(final Appboy appboy, final boolean flag, final int mode)
	{
		this.mode = mode;
		this.appboy = appboy;
		this.flag = flag;
	}

	@Override
	public final void run()
	{
		switch (mode)
		{
        	case 0:
            		Appboy.v(appboy, flag);
            	break;
        	case 1:
            		Appboy.t(appboy, flag);
            	break;
        	default:
            		Appboy.q(appboy, flag);
        	}
    	}
}
