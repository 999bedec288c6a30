/*
 * Handles a pick in the fourth-chord dialog: closes it, saves the chosen position as chord4Index
 * and under the chord4 key, then shows that chord name in the row's label.
 */
package br.com.drabevio.realguitar;

import android.content.DialogInterface;

final class Chord4SelectListener implements DialogInterface.OnClickListener
{
	final Chord4ClickListener parent;

	Chord4SelectListener(Chord4ClickListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface pDialog, int pValue)
	{
		pDialog.dismiss();
		Settings.chord4Index=pValue;
		Settings.prefs.edit().putInt("br.com.drabevio.realguitar.chord4", Settings.chord4Index).commit();
		parent.label.setText(parent.adapter.activity.chordNames[Settings.chord4Index]);							
	}
}
