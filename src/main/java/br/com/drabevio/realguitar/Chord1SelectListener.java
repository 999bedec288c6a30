/*
 * Handles a pick in the first-chord dialog: closes it, saves the chosen position as chord1Index
 * and under the chord1 key, then shows that chord name in the row's label.
 */
package br.com.drabevio.realguitar;

import android.content.DialogInterface;

final class Chord1SelectListener implements DialogInterface.OnClickListener
{
	final Chord1ClickListener parent;

	Chord1SelectListener(Chord1ClickListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface pDialog, int pValue)
	{
		pDialog.dismiss();
		Settings.chord1Index=pValue;
		Settings.prefs.edit().putInt("br.com.drabevio.realguitar.chord1", Settings.chord1Index).commit();
		parent.label.setText(parent.adapter.activity.chordNames[Settings.chord1Index]);							
	}
}
