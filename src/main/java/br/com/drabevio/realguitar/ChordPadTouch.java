/*
 * Touch handler for a chord pad: on a qualifying event it finds which of the chord map's seven
 * slots holds this pad's chord, selects strings 1 to 6 of that slot, and plays sound 2 on the pad.
 * Any exception thrown on the way is swallowed and the touch is reported as not handled.
 */
package br.com.drabevio.realguitar;

import org.anddev.andengine.d.e.b;

final class ChordPadTouch extends b
{
	final int chord;
	final ChordPad owner;

	ChordPadTouch(ChordPad owner, float w, float h, org.anddev.andengine.opengl.c.c.b pTextureRegion, int pChord)
	{
		super(0, 0, w, h, pTextureRegion);
		this.owner = owner;
		this.chord = pChord;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event)
	{
		try
		{
			// A negative chord skips all handling, so such a pad never plays and returns false.
			if ((event.e()) && (chord >= 0))
			{
				final ChordMap chordMap = ChordPad.chordMap;
				int slot = 0;

				// find which of the seven slots holds this chord
				if (chord == chordMap.chord1)
					slot = 1;
				else if (chord == chordMap.chord2)
					slot = 2;
				else if (chord == chordMap.chord3)
					slot = 3;
				else if (chord == chordMap.chord4)
					slot = 4;
				else if (chord == chordMap.chord5)
					slot = 5;
				else if (chord == chordMap.chord6)
					slot = 6;
				else if (chord == chordMap.chord7)
					slot = 7;

				// If the chord sits in no slot, slot stays 0 and no strings are selected, yet the
				// sound still plays and the touch counts as handled.
				if (slot > 0)
				{
					chordMap.selectString(slot, 1);
					chordMap.selectString(slot, 2);
					chordMap.selectString(slot, 3);
					chordMap.selectString(slot, 4);
					chordMap.selectString(slot, 5);
					chordMap.selectString(slot, 6);
				}

				ChordPad.sound.play(owner.touchArea, 2);
				return true;
			}
		} catch (Exception e)
		{}

		return false;
	}
}
