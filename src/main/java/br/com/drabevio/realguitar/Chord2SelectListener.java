/*
 * Handles a pick in the second-chord dialog: closes it, saves the chosen position as chord2Index
 * and under the chord2 key, then shows that chord name in the row's label.
 */
package br.com.drabevio.realguitar;

import android.content.DialogInterface;

final class Chord2SelectListener implements DialogInterface.OnClickListener
{
	final Chord2ClickListener parent;

	Chord2SelectListener(Chord2ClickListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface pDialog, int pValue)
	{
		pDialog.dismiss();
		Settings.chord2Index=pValue;
		Settings.prefs.edit().putInt("br.com.drabevio.realguitar.chord2", Settings.chord2Index).commit();
		parent.label.setText(parent.adapter.activity.chordNames[Settings.chord2Index]);							
	}
}
