/*
 * Saves the repeat checkbox of a preferences row: each click copies the box's checked state into
 * Settings, which writes it at once.
 */
package br.com.drabevio.realguitar;

import android.view.View;
import android.widget.CheckBox;

final class RepeatToggleListener implements View.OnClickListener
{
	final PreferencesAdapter adapter;
	final CheckBox checkBox;

	RepeatToggleListener(PreferencesAdapter adapter, CheckBox checkBox)
	{
		this.adapter = adapter;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v)
	{
		Settings.setRepeat(checkBox.isChecked());
	}	
}
