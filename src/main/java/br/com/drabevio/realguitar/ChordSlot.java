/*
 * Pairs a slot-and-string touch area with a held flag, and records in a shared 20-entry array
 * which slot each touch pointer index holds; sound and chord player are static and shared by every
 * slot.
 */
package br.com.drabevio.realguitar;

import org.anddev.andengine.d.e.b;

public final class ChordSlot
{
	static Sound sound;
	static ChordPlayer chordPlayer;
	// slot currently held by each touch pointer
	static ChordSlot slots[] = new ChordSlot[20];
	b touchArea;
	boolean held;

	public ChordSlot(float x, float y, float w, float h, org.anddev.andengine.opengl.c.c.b pTextureRegion, int slot, int string) 
	{
		touchArea = new SlotDragArea(this,x,y,w,h, pTextureRegion,slot,string);
		touchArea.m=0;
		touchArea.F=true;
	}

	/**
	 * Clears the held flag of the slot this pointer held before, unless that slot is this one; an
	 * empty entry is left alone.
	 */
	void releaseSlot(int pFinger)
	{
		if (slots[pFinger]==null)
			return;

		if (!slots[pFinger].equals(this))
			slots[pFinger].held=false;
	}

	public static void setSound(Sound pSound)
	{
		sound = pSound;
	}
	public static void setChordPlayer(ChordPlayer chordPlayer)
	{
		ChordSlot.chordPlayer = chordPlayer;
	}
}
