/*
 * Opens a single-choice dialog of the activity's chord names when the second chord row is tapped,
 * with the stored chord2Index preselected; Chord2SelectListener handles the pick and reaches the
 * row label through this listener.
 */
package br.com.drabevio.realguitar;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

final class Chord2ClickListener implements View.OnClickListener
{
	final PreferencesAdapter adapter;
	final TextView label;

	Chord2ClickListener(PreferencesAdapter adapter, TextView label)
	{
		this.adapter=adapter;
		this.label=label;
	}

	@Override
	public void onClick(View pView)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
		builder.setTitle(R.string.preferences_chords);
		builder.setSingleChoiceItems(adapter.activity.chordNames, Settings.chord2Index, new Chord2SelectListener(this));
		builder.create().show();			
	}	
}
