// Stand-in for the obfuscated game engine's sprite that is a touch area; no registry serves the
// engine. It keeps the members the game uses and the scale that SceneView draws it at.
package org.anddev.andengine.d.e;

import org.anddev.andengine.f.a.a_2;

public class b
{
	/** x, y, width and height in camera coordinates. */
	public float n, o, A, B;
	public float m;
	public boolean F;
	public float scale = 1;
	public final org.anddev.andengine.opengl.c.c.b region;

	public b(float x, float y, float w, float h, org.anddev.andengine.opengl.c.c.b pTextureRegion)
	{
		n = x;
		o = y;
		A = w;
		B = h;
		region = pTextureRegion;
	}

	public boolean contains(float x, float y)
	{
		return x >= n && x <= n + A && y >= o && y <= o + B;
	}

	/** The touch handler: true when the area took the event. */
	public boolean a(a_2 event)
	{
		return false;
	}
}
