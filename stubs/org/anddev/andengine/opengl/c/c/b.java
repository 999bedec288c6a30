// Stand-in for the obfuscated game engine's texture region; no registry serves the engine. It
// carries the placeholder art: a solid colour, and a word for a button (or null).
package org.anddev.andengine.opengl.c.c;

public class b
{
	public final int color;
	public final String word;

	public b(int color, String word)
	{
		this.color = color;
		this.word = word;
	}
}
