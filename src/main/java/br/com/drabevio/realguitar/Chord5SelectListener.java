/*
 * Handles a pick in the fifth-chord dialog: closes it, saves the chosen position as chord5Index
 * and under the chord5 key, then shows that chord name in the row's label.
 */
package br.com.drabevio.realguitar;

import android.content.DialogInterface;

final class Chord5SelectListener implements DialogInterface.OnClickListener
{
	final Chord5ClickListener parent;

	Chord5SelectListener(Chord5ClickListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface pDialog, int pValue)
	{
		pDialog.dismiss();
		Settings.chord5Index=pValue;
		Settings.prefs.edit().putInt("br.com.drabevio.realguitar.chord5", Settings.chord5Index).commit();
		parent.label.setText(parent.adapter.activity.chordNames[Settings.chord5Index]);							
	}
}
