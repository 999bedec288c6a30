/*
 * Static store for the player's options: load reads each value from SharedPreferences, falling
 * back to defaults for absent keys, and keeps the preferences object so each setter can update its
 * field and write it back at once. load must run before any setter or chord select listener, which
 * also use prefs directly, since prefs is null until then.
 */
package br.com.drabevio.realguitar;

import android.content.SharedPreferences;

public final class Settings
{
	static boolean repeat;
	static boolean rkadlEnabled;
	static boolean animated;
	static boolean vibrate;
	static int keyIndex;
	/**
	 * Chord indices are positions in the preferences activity's chordNames array, stored under the
	 * keys chord1 to chord7.
	 */
	static int chord1Index;
	static int chord2Index;
	static int chord3Index;
	static int chord4Index;
	static int chord5Index;
	static int chord6Index;
	static int chord7Index;
	/**
	 * Holds the seek bar progress as passed in by VolumeSeekListener.
	 */
	static int volume;
	static SharedPreferences prefs;
	static boolean immersiveMode;

	public static void setVolume(int volume)
	{
		Settings.volume = volume;
		// commit writes synchronously, so the change is stored before the setter returns.
		prefs.edit().putInt("br.com.drabevio.realguitar.volume", volume).commit();
	}

	public static void load(SharedPreferences pPrefs)
	{
		prefs = pPrefs;
		rkadlEnabled = prefs.getBoolean("br.com.drabevio.realguitar.rkadl", false);
		// The animation flag lives under the key ending in animado; setAnimated writes the same
		// key, so both must change together.
		animated = prefs.getBoolean("br.com.drabevio.realguitar.animado", true);
		repeat = prefs.getBoolean("br.com.drabevio.realguitar.repeat", false);
		vibrate = prefs.getBoolean("br.com.drabevio.realguitar.vibrate", false);
		keyIndex = prefs.getInt("br.com.drabevio.realguitar.key", 7);
		chord1Index = prefs.getInt("br.com.drabevio.realguitar.chord1", 5);
		chord2Index = prefs.getInt("br.com.drabevio.realguitar.chord2", 20);
		chord3Index = prefs.getInt("br.com.drabevio.realguitar.chord3", 34);
		chord4Index = prefs.getInt("br.com.drabevio.realguitar.chord4", 40);
		chord5Index = prefs.getInt("br.com.drabevio.realguitar.chord5", 53);
		chord6Index = prefs.getInt("br.com.drabevio.realguitar.chord6", 69);
		chord7Index = prefs.getInt("br.com.drabevio.realguitar.chord7", 79);
		volume = prefs.getInt("br.com.drabevio.realguitar.volume", 80);
		immersiveMode = prefs.getBoolean("br.com.drabevio.realguitar.immersivemode", true);
	}

	public static void setRkadlEnabled(boolean rkadl)
	{
		rkadlEnabled=rkadl;
		prefs.edit().putBoolean("br.com.drabevio.realguitar.rkadl", rkadl).commit();
	}

	public static void setAnimated(boolean animated)
	{
		Settings.animated = animated;
		prefs.edit().putBoolean("br.com.drabevio.realguitar.animado", animated).commit();
	}

	public static void setRepeat(boolean repeat)
	{
		Settings.repeat = repeat;
		prefs.edit().putBoolean("br.com.drabevio.realguitar.repeat", repeat).commit();
	}

	public static void setVibrate(boolean vibrate)
	{
		Settings.vibrate = vibrate;
		prefs.edit().putBoolean("br.com.drabevio.realguitar.vibrate", vibrate).commit();
	}

	public static void setImmersiveMode(boolean immersiveMode)
	{
		Settings.immersiveMode = immersiveMode;
		prefs.edit().putBoolean("br.com.drabevio.realguitar.immersivemode", immersiveMode).commit();
	}
}
