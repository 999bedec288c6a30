/*
 * Builds the guitar screen on shared static state. onCreate loads Settings and installs the Sound
 * and ChordPlayer that ChordPad and ChordSlot use. Each onResume builds a fresh ChordMap and a
 * fresh scene from Settings. The options menu opens the preferences, and back either leaves or
 * first offers to rate, depending on a stored flag.
 */
package br.com.drabevio.realguitar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import org.anddev.andengine.SceneView;

/**
 * The guitar screen: seven columns, one a slot, each a chord pad over six strings.
 */
public final class GuitarActivity extends Activity
{
	static final float PAD_HEIGHT = 80;
	/**
	 * All 42 string areas share this region, and its word is null, so strings draw with no label.
	 */
	static final org.anddev.andengine.opengl.c.c.b STRING_REGION = new org.anddev.andengine.opengl.c.c.b(0xFFC8A050, null);
	static final int PAD_COLOR = 0xFF1A3A8A;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Kept for onBackPressed, which reads the rating flag from it.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		Settings.load(prefs);
		ChordPad.sound = new Sound(this);
		ChordSlot.setSound(ChordPad.sound);
		ChordSlot.setChordPlayer(new ChordPlayer(this));
	}

	/** Builds the scene anew, so that chords picked in the preferences show and play on return. */
	@Override
	protected void onResume()
	{
		super.onResume();
		// Must come before any touch, because ChordPlayer.play reads the chords from this map, not
		// from Settings.
		ChordPad.chordMap = new ChordMap();
		String[] chordNames = getResources().getStringArray(R.array.chord_names);
		// Settings is read as it stands, without a reload from prefs, so a change made on the
		// preferences screen shows here only through the shared static Settings.
		int[] chords = {Settings.chord1Index, Settings.chord2Index, Settings.chord3Index, Settings.chord4Index,
				Settings.chord5Index, Settings.chord6Index, Settings.chord7Index};
		SceneView scene = new SceneView(this);
		// Each column is 800 / 7, about 114.3 camera units wide.
		float w = SceneView.CAMERA_WIDTH / 7;
		// The strings share the 400 units below the pads, 66.7 each. String 6 takes the first
		// band, starting at 80, and string 1 the last, starting at 80 + 5 * 66.7 = 413.3.
		float h = (SceneView.CAMERA_HEIGHT - PAD_HEIGHT) / 6;
		for (int slot = 1; slot <= 7; slot++)
		{
			float x = (slot - 1) * w;
			int chord = chords[slot - 1];
			ChordPad pad = new ChordPad(w, PAD_HEIGHT,
					new org.anddev.andengine.opengl.c.c.b(PAD_COLOR, chordNames[chord]), chord);
			// ChordPad is given only a size, so its column is placed on the touch area afterwards.
			pad.touchArea.n = x;
			scene.registerTouchArea(pad.touchArea);
			// string 6 at the top, string 1 at the bottom
			for (int string = 6; string >= 1; string--)
				scene.registerTouchArea(new ChordSlot(x, PAD_HEIGHT + (6 - string) * h, w, h, STRING_REGION, slot, string).touchArea);
		}
		setContentView(scene);
		// When the setting is off, flags of 0 clear immersive mode, since the same decor view
		// outlives a resume.
		getWindow().getDecorView().setSystemUiVisibility(Settings.immersiveMode
				? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
				: 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(R.string.preferences);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The menu has one item, so any selection opens the preferences.
		startActivity(new Intent(this, PreferencesChordsActivity.class));
		return true;
	}

	/** Asks to rate the game until the player has chosen to, then leaves at once. */
	@Override
	public void onBackPressed()
	{
		// Once Rate has been chosen, back leaves without asking.
		if (prefs.getBoolean("rateclicked", false))
		{
			finish();
			return;
		}
		// Dismissing the dialog without pressing a button leaves the game running.
		new AlertDialog.Builder(this)
				.setMessage(R.string.rate_message)
				.setPositiveButton(R.string.rate, new RateClickListener(prefs.edit(), this))
				.setNegativeButton(R.string.exit, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						finish();
					}
				})
				.show();
	}
}
