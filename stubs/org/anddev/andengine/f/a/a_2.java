// Stand-in for the obfuscated game engine's touch event; no registry serves the engine.
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

public class a_2
{
	final int action;
	final float x, y;
	final int pointerId;

	/** action is MotionEvent.ACTION_DOWN, ACTION_UP or ACTION_MOVE; x and y in camera coordinates. */
	public a_2(int action, float x, float y, int pointerId)
	{
		this.action = action;
		this.x = x;
		this.y = y;
		this.pointerId = pointerId;
	}

	public float a() { return x; }
	public float b() { return y; }
	public int c() { return pointerId; }
	public boolean e() { return action == MotionEvent.ACTION_DOWN; }
	public boolean f() { return action == MotionEvent.ACTION_UP; }
	public boolean g() { return action == MotionEvent.ACTION_MOVE; }
}
