/*
 * Turns a slot and a string into a pitched sample. The slot's chord index, read from the current
 * ChordPad.chordMap, splits into a root (index / 7) and a kind (index % 7). fret then finds the
 * lowest fret that reaches a tone of that chord, and play raises the string's sample by that many
 * semitones. Each string keeps a single stream, so a new stroke cuts off the note it rang before.
 */
package br.com.drabevio.realguitar;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays each string of a slot's chord: one sample per open string, pitched up to the lowest fret
 * at which that string sounds a tone of the chord.
 */
public final class ChordPlayer
{
	/** Semitones over the root of each chord kind, in the order of the chord names (index % 7). */
	static final int[][] KIND_TONES = {
		{0, 3, 7, 10}, {0, 4, 7, 11}, {0, 3, 6}, {0, 5, 7}, {0, 4, 7, 10}, {0, 4, 7}, {0, 3, 7}};
	/** Open strings 1 to 6, E B G D A E, in semitones over C. */
	static final int[] OPEN_STRINGS = {4, 11, 7, 2, 9, 4};

	/**
	 * Six streams at most, one for each string.
	 */
	final SoundPool soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
	final int[] samples = new int[6];
	final int[] streams = new int[6];

	public ChordPlayer(Context context)
	{
		int[] raw = {R.raw.string1, R.raw.string2, R.raw.string3, R.raw.string4, R.raw.string5, R.raw.string6};
		for (int i = 0; i < 6; i++)
			samples[i] = soundPool.load(context, raw[i], 1);
	}

	/** Sounds string (1-6) of slot's (1-7) chord, looping when repeat, and stops what it played before. */
	void play(int slot, int string, boolean repeat)
	{
		ChordMap map = ChordPad.chordMap;
		int[] chords = {map.chord1, map.chord2, map.chord3, map.chord4, map.chord5, map.chord6, map.chord7};
		int chord = chords[slot - 1];
		// Example: chord 20 is root 2 (D) and kind 6, with tones {0, 3, 7}. On string 1 (open 4),
		// fret 1 gives 4 + 1 - 2 - 3 = 0, so that string plays at fret 1.
		int fret = fret(chord / 7, KIND_TONES[chord % 7], OPEN_STRINGS[string - 1]);
		float volume = Settings.volume / 100f;
		// The stream id is 0 before the string's first play, and 0 matches no stream.
		soundPool.stop(streams[string - 1]);
		// A rate of 2^(fret / 12) raises the pitch one semitone per fret, so fret 3 gives about
		// 1.19. A loop of -1 repeats until stopped, and 0 plays once.
		streams[string - 1] = soundPool.play(samples[string - 1], volume, volume, 1, repeat ? -1 : 0,
				(float)Math.pow(2, fret / 12.0));
	}

	/**
	 * Always returns 0 to 11: every kind holds tone 0, and twelve frets pass through every
	 * remainder. A negative difference still matches when it is a multiple of 12, because Java's %
	 * gives 0 then.
	 */
	static int fret(int root, int[] tones, int open)
	{
		for (int fret = 0; ; fret++)
			for (int tone : tones)
				if ((open + fret - root - tone) % 12 == 0)
					return fret;
	}
}
