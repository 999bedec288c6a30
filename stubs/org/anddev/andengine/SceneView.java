// Stand-in for the game engine's camera, scene and render surface; no registry serves the engine.
// A camera of 800 x 480, scaled to the view's size. It draws each registered touch area as a solid
// rectangle in its texture region's colour, at the area's scale, and hands each pointer's down,
// move and up, in camera coordinates, to the touch areas under it, the last registered first,
// until one takes it.
package org.anddev.andengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.e.b;
import org.anddev.andengine.f.a.a_2;

public class SceneView extends View
{
	public static final float CAMERA_WIDTH = 800;
	public static final float CAMERA_HEIGHT = 480;
	public final List<b> touchAreas = new ArrayList<b>();
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SceneView(Context context)
	{
		super(context);
		setBackgroundColor(Color.BLACK);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(28);
	}

	public void registerTouchArea(b area)
	{
		touchAreas.add(area);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.scale(getWidth() / CAMERA_WIDTH, getHeight() / CAMERA_HEIGHT);
		for (b area : touchAreas)
		{
			canvas.save();
			canvas.scale(area.scale, area.scale, area.n + area.A / 2, area.o + area.B / 2);
			paint.setColor(area.region.color);
			canvas.drawRect(area.n + 1, area.o + 1, area.n + area.A - 1, area.o + area.B - 1, paint);
			if (area.region.word != null)
			{
				paint.setColor(Color.WHITE);
				canvas.drawText(area.region.word, area.n + area.A / 2, area.o + area.B / 2 + 10, paint);
			}
			canvas.restore();
		}
		// Like the engine's render loop, draws again at the next frame, so that a scale change shows.
		postInvalidateOnAnimation();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			dispatch(MotionEvent.ACTION_DOWN, event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++)
				dispatch(MotionEvent.ACTION_MOVE, event, i);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			dispatch(MotionEvent.ACTION_UP, event, event.getActionIndex());
			break;
		}
		return true;
	}

	void dispatch(int action, MotionEvent event, int index)
	{
		float x = event.getX(index) * CAMERA_WIDTH / getWidth();
		float y = event.getY(index) * CAMERA_HEIGHT / getHeight();
		a_2 touch = new a_2(action, x, y, event.getPointerId(index));
		for (int i = touchAreas.size() - 1; i >= 0; i--)
			if (touchAreas.get(i).contains(x, y) && touchAreas.get(i).a(touch))
				return;
	}
}
