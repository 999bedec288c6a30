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
		// Any exception, such as an unset chordMap or sound, falls through to return false.
		try
		{
			// A negative chord skips the whole handler and returns false.
			if ((event.e()) && (chord >= 0))
			{
				final int f = this.chord;
				final ChordMap c = ChordPad.chordMap;
				// Stays 0 when no slot matches. Sound still plays and true is returned. If two
				// slots hold the same chord, the lower slot wins.
				int chord = 0;

				// find which of the seven slots holds this chord
				if (f == c.chord1)
					chord = 1;
				else if (f == c.chord2)
					chord = 2;
				else if (f == c.chord3)
					chord = 3;
				else if (f == c.chord4)
					chord = 4;
				else if (f == c.chord5)
					chord = 5;
				else if (f == c.chord6)
					chord = 6;
				else if (f == c.chord7)
					chord = 7;

				if (chord > 0)
				{
					c.selectString(chord, 1);
					c.selectString(chord, 2);
					c.selectString(chord, 3);
					c.selectString(chord, 4);
					c.selectString(chord, 5);
					c.selectString(chord, 6);
				}

				ChordPad.sound.play(owner.touchArea, 2);
				return true;
			}
		} catch (Exception e)
		{}

		return false;
	}
}
