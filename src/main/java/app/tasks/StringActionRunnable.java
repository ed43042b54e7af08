/*
 * Defers a two-string call on an Appboy instance, with mode choosing the target. Mode 0 calls x,
 * mode 1 calls o, and any other mode calls g, each receiving first and second in the order given
 * at construction.
 */
package app.tasks;

import com.appboy.Appboy;

public final class StringActionRunnable implements Runnable
{
	public final int mode;
	public final String first;
	public final String second;
	public final Appboy appboy; 

	public StringActionRunnable(final Appboy appboy, final String first, final String second, final int mode)
	{
		this.mode = mode;
		this.appboy = appboy;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run()
	{
		switch (mode)
		{
        	case 0:
            		Appboy.x(appboy, first, second);
            	break;
        	case 1:
            		Appboy.o(appboy, first, second);
            	break;
        	default:
            		Appboy.g(appboy, first, second);
        	}
    	}
}
