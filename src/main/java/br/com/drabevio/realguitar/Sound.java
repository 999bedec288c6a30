/*
 * Gives touch feedback, reading Settings at each call. It vibrates for 20 ms per kind and grows
 * the sprite to 1.2, then a main-thread handler puts the scale back after 100 ms.
 */
package br.com.drabevio.realguitar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import org.anddev.andengine.d.e.b;

/**
 * A touch's feedback, as the preferences set it: a vibration and a short grow of the touched
 * sprite.
 */
public final class Sound
{
	final Vibrator vibrator;
	final Handler handler = new Handler(Looper.getMainLooper());

	public Sound(Context context)
	{
		vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	/** kind is 1 for a string, 2 for a chord pad: the pad vibrates twice as long. */
	void play(final b sprite, int kind)
	{
		if (Settings.vibrate)
			vibrator.vibrate(20 * kind);
		if (Settings.animated)
		{
			sprite.scale = 1.2f;
			// Each touch posts its own reset, so after a second touch within 100 ms the sprite
			// shrinks back when the first touch's reset runs.
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					sprite.scale = 1;
				}
			}, 100);
		}
	}
}
