/*
 * Copies the seven slot chords out of Settings when it is built, so a chord picked later sounds
 * only after a new map replaces this one. selectString hands a touch on to the shared ChordPlayer.
 */
package br.com.drabevio.realguitar;

/**
 * The chord of each of the seven slots, as Settings holds them when the map is made.
 */
public final class ChordMap
{
	final int chord1 = Settings.chord1Index;
	final int chord2 = Settings.chord2Index;
	final int chord3 = Settings.chord3Index;
	final int chord4 = Settings.chord4Index;
	final int chord5 = Settings.chord5Index;
	final int chord6 = Settings.chord6Index;
	final int chord7 = Settings.chord7Index;

	/** Sounds one string (1-6) of a slot's (1-7) chord, ringing on while Repeat is set. */
	void selectString(int slot, int string)
	{
		// Repeat is read from Settings at each call, unlike the chords, which stay as they were
		// when the map was built.
		ChordSlot.chordPlayer.play(slot, string, Settings.repeat);
	}
}
