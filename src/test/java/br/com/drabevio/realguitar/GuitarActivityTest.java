/*
 * Drives the guitar screen through Robolectric. Touches go to the SceneView in camera coordinates,
 * scaled to view pixels. Played notes are read back from the shadow SoundPool as frets, by
 * inverting the pitch rate. Each test starts from a set-up activity with default preferences, so
 * the expected frets follow from the default chords, C in slot 1 and Dm in slot 2. frets() clears
 * what it read, so each check sees only the plays since the one before.
 */
package br.com.drabevio.realguitar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.SceneView;
import org.anddev.andengine.d.e.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GuitarActivityTest
{
	static final int[] RAW = {R.raw.string1, R.raw.string2, R.raw.string3, R.raw.string4, R.raw.string5, R.raw.string6};
	/**
	 * Camera y 40 lies in the first 80 units, above the first string band, which starts at 80.
	 */
	static final float PAD = 40;
	/**
	 * setup() runs create, start and resume, so the scene exists before any test touches it.
	 */
	final ActivityController<GuitarActivity> controller = Robolectric.buildActivity(GuitarActivity.class).setup();
	final GuitarActivity activity = controller.get();

	SceneView scene()
	{
		return (SceneView)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Sends a MotionEvent at camera y in slot's column. */
	void touch(int action, int slot, float y)
	{
		SceneView scene = scene();
		// The middle of the column: slot 1 gives 0.5 * 800 / 7 = 57.1 camera units, which is then
		// scaled by the view's width over 800.
		float x = (slot - 0.5f) * 800 / 7;
		scene.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * scene.getWidth() / 800, y * scene.getHeight() / 480, 0));
	}

	static float string(int string)
	{
		// The middle of a string's band: string 6 gives 80 + 0.5 * 66.7 = 113.3, and string 1
		// gives 446.7.
		return 80 + (6.5f - string) * 400 / 6;
	}

	/** Clicks the latest dialog's button, and runs what it posts. */
	static void click(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs anything the click posted before the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap(int slot, float y)
	{
		touch(MotionEvent.ACTION_DOWN, slot, y);
		touch(MotionEvent.ACTION_UP, slot, y);
	}

	ShadowSoundPool soundPool()
	{
		return shadowOf(ChordSlot.chordPlayer.soundPool);
	}

	/** The fret each string 1 to 6 was played at (-1: not played, 99: more than once); then forgets the plays. */
	int[] frets()
	{
		int[] frets = new int[6];
		for (int i = 0; i < 6; i++)
		{
			List<ShadowSoundPool.Playback> plays = soundPool().getResourcePlaybacks(RAW[i]);
			// Inverts rate = 2^(fret / 12): a rate of about 1.189 gives 12 * 0.25 = 3.
			frets[i] = plays.isEmpty() ? -1 : plays.size() > 1 ? 99 : Math.round(12 * (float)(Math.log(plays.get(0).rate) / Math.log(2)));
		}
		soundPool().clearPlayed();
		return frets;
	}

	List<String> padWords()
	{
		List<String> words = new ArrayList<String>();
		// Only pads carry a word, because the string region has none, so this lists the pad labels
		// in the order they were registered.
		for (b area : scene().touchAreas)
			if (area.region.word != null)
				words.add(area.region.word);
		return words;
	}

	@Test
	public void startShowsTheChordsAndAPadTapStrumsItsChord()
	{
		assertEquals(List.of("C", "Dm", "Em", "F", "G7", "Am", "Bdim"), padWords());
		tap(1, PAD);
		ShadowSoundPool.Playback play = soundPool().getResourcePlaybacks(R.raw.string1).get(0);
		// 0.8 is the default volume of 80 divided by 100.
		assertEquals(0.8f, play.leftVolume, 0.001);
		assertEquals(0.8f, play.rightVolume, 0.001);
		assertEquals(0, play.loop);
		// C's frets for strings 1 to 6, each played exactly once, so a single pad tap strums all
		// six strings.
		assertArrayEquals(new int[] {0, 1, 0, 2, 3, 0}, frets());
	}

	@Test
	public void strumDownAColumnSoundsEachStringOnce()
	{
		touch(MotionEvent.ACTION_DOWN, 2, string(6));
		for (int string = 5; string >= 1; string--)
			touch(MotionEvent.ACTION_MOVE, 2, string(string));
		touch(MotionEvent.ACTION_UP, 2, string(1));
		// These are Dm's frets, and none is 99, so each move onto a new string sounded it exactly
		// once.
		assertArrayEquals(new int[] {1, 3, 2, 0, 0, 1}, frets());
	}

	@Test
	public void liftOverThePadsReleasesTheLastString()
	{
		touch(MotionEvent.ACTION_DOWN, 1, string(1));
		for (int string = 2; string <= 6; string++)
			touch(MotionEvent.ACTION_MOVE, 1, string(string));
		touch(MotionEvent.ACTION_MOVE, 1, PAD);
		touch(MotionEvent.ACTION_UP, 1, PAD);
		// Throws away the first gesture's plays.
		frets();
		touch(MotionEvent.ACTION_DOWN, 1, string(4));
		touch(MotionEvent.ACTION_MOVE, 1, string(5));
		touch(MotionEvent.ACTION_MOVE, 1, string(6));
		// Only strings 4 to 6 sound, at C's frets. String 6, where the first gesture was before it
		// moved onto the pad, sounds again.
		assertArrayEquals(new int[] {-1, -1, -1, 2, 3, 0}, frets());
	}

	@Test
	public void repeatLoopsThePadsChordButNotAString()
	{
		// With Repeat set, a pad's strum loops every string (-1), while a tapped string still
		// plays once (0).
		Settings.setRepeat(true);
		tap(1, PAD);
		for (int raw : RAW)
			assertEquals(-1, soundPool().getResourcePlaybacks(raw).get(0).loop);
		soundPool().clearPlayed();
		tap(1, string(1));
		assertEquals(0, soundPool().getResourcePlaybacks(R.raw.string1).get(0).loop);
	}

	@Test
	public void feedbackFollowsVibrateAndAnimation()
	{
		Vibrator vibrator = activity.getSystemService(Vibrator.class);
		// Index 0 is slot 1's pad, the first area onResume registers.
		b pad = scene().touchAreas.get(0);
		tap(1, PAD);
		// By default vibration is off and animation is on.
		assertFalse(shadowOf(vibrator).isVibrating());
		assertEquals(1.2f, pad.scale, 0);
		// Advances the clock by the 100 ms after which Sound's reset runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(1f, pad.scale, 0);

		Settings.setVibrate(true);
		Settings.setAnimated(false);
		tap(1, PAD);
		// A pad (kind 2) vibrates for 40 ms, and a string (kind 1) for 20 ms below.
		assertEquals(40, shadowOf(vibrator).getMilliseconds());
		// With animation off the scale stays at 1.
		assertEquals(1f, pad.scale, 0);
		tap(1, string(1));
		assertEquals(20, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void chordPickedInThePreferencesShowsAndSoundsAfterResume()
	{
		PreferencesChordsActivity preferences = Robolectric.buildActivity(PreferencesChordsActivity.class).setup().get();
		ListView list = preferences.getListView();
		// Row 4 holds slot 1's chord.
		View row = list.getAdapter().getView(4, null, list);
		row.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 20 is chord index 20, root 20 / 7 = 2 and kind 6, shown as Dm.
		shadowOf(dialog).clickOnItem(20);
		assertEquals("Dm", ((TextView)row.findViewById(R.id.summaryView)).getText().toString());
		// Picking an item updates the row's summary and closes the list dialog.
		assertFalse(dialog.isShowing());

		// Only a resume rebuilds the scene, so the new chord shows after it.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Dm", padWords().get(0));
		tap(1, PAD);
		// Dm's frets, now played from slot 1.
		assertArrayEquals(new int[] {1, 3, 2, 0, 0, 1}, frets());
		// Reloading from the stored preferences shows the choice was saved, not only set in
		// Settings.
		Settings.load(activity.prefs);
		assertEquals(20, Settings.chord1Index);
	}

	@Test
	public void immersiveModeFollowsTheSetting()
	{
		View decor = activity.getWindow().getDecorView();
		// Immersive mode is on by default.
		assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
				decor.getSystemUiVisibility());
		Settings.setImmersiveMode(false);
		// The resume applies the flags again; onCreate does not run a second time.
		controller.pause().resume();
		assertEquals(0, decor.getSystemUiVisibility());
	}

	@Test
	public void menuOpensThePreferences()
	{
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		activity.onOptionsItemSelected(menu.getItem(0));
		// Robolectric records the started intent instead of launching it.
		assertEquals(PreferencesChordsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksToRateUntilRated()
	{
		activity.onBackPressed();
		// Exit finishes the activity without storing anything.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());

		// The second activity uses the same default preferences, which still hold no rating flag.
		GuitarActivity next = Robolectric.buildActivity(GuitarActivity.class).setup().get();
		next.onBackPressed();
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(next.prefs.getBoolean("rateclicked", false));
		// Rate stores the flag, starts the store's details intent for this package and keeps the
		// game open.
		Intent market = shadowOf(next).getNextStartedActivity();
		assertEquals("market://details?id=br.com.drabevio.realguitar", market.getDataString());
		assertFalse(next.isFinishing());
		// With the flag stored, back finishes at once.
		next.onBackPressed();
		assertTrue(next.isFinishing());

		// With no app for the market scheme, Rate leaves the player in the game.
		GuitarActivity noMarket = Robolectric.buildActivity(GuitarActivity.class).setup().get();
		// Clears the flag stored above, so the dialog shows again.
		noMarket.prefs.edit().clear().commit();
		// checkActivities makes startActivity throw when no activity resolves the intent, as on a
		// device without a store app.
		shadowOf(noMarket.getApplication()).checkActivities(true);
		noMarket.onBackPressed();
		click(DialogInterface.BUTTON_POSITIVE);
		assertFalse(noMarket.isFinishing());
	}
}
