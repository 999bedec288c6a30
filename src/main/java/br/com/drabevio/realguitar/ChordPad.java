/*
 * Holds one chord pad's touch area; the static chord map and sound are shared by every pad.
 */
package br.com.drabevio.realguitar;

import org.anddev.andengine.d.e.b;

public final class ChordPad
{
	static ChordMap chordMap;
	static Sound sound;
	b touchArea;

	public ChordPad(float w, float h, org.anddev.andengine.opengl.c.c.b pTextureRegion, int pChord)
	{
		touchArea = new ChordPadTouch(this, w, h, pTextureRegion, pChord);
		touchArea.F=true;
	}

}
