/*
 * Checks that the preferences list writes each toggle and the volume to the default shared
 * preferences at once. It flips the four checkboxes, moves the seek bar, then reloads Settings
 * from storage and builds a row again to read it back.
 */
package br.com.drabevio.realguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesChordsActivityTest
{
	@Test
	public void togglesAndVolumeAreStoredAndReadBack()
	{
		PreferencesChordsActivity activity = Robolectric.buildActivity(PreferencesChordsActivity.class).setup().get();
		ListView list = activity.getListView();
		assertEquals(12, list.getAdapter().getCount());
		// Rows 0, 1, 2 and 11 are the toggles, and one click flips each default. The reads below
		// show that animated and immersive start on, and repeat and vibrate start off.
		for (int position : new int[] {0, 1, 2, 11})
			((CheckBox)list.getAdapter().getView(position, null, list).findViewById(R.id.checkBox)).performClick();
		SeekBar seekBar = (SeekBar)list.getAdapter().getView(3, null, list).findViewById(R.id.seekBar);
		assertEquals(80, seekBar.getProgress());
		// setProgress alone stores the value, with no touch tracking.
		seekBar.setProgress(35);

		Settings.load(PreferenceManager.getDefaultSharedPreferences(activity));
		assertFalse(Settings.animated);
		assertTrue(Settings.repeat);
		assertTrue(Settings.vibrate);
		assertFalse(Settings.immersiveMode);
		assertEquals(35, Settings.volume);
		// A newly built row shows the stored value.
		assertTrue(((CheckBox)list.getAdapter().getView(1, null, list).findViewById(R.id.checkBox)).isChecked());
	}
}
