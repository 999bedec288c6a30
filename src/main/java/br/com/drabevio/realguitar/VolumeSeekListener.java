/*
 * Saves the volume on every progress change of the seek bar, whether made by the user or by code;
 * the start and stop tracking callbacks do nothing.
 */
package br.com.drabevio.realguitar;

import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final PreferencesAdapter adapter;

	VolumeSeekListener(PreferencesAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		Settings.setVolume(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{}

}
