/*
 * Handles a pick in the seventh-chord dialog: closes it, saves the chosen position as chord7Index
 * and under the chord7 key, then shows that chord name in the row's label.
 */
package br.com.drabevio.realguitar;

import android.content.DialogInterface;

final class Chord7SelectListener implements DialogInterface.OnClickListener
{
	final Chord7ClickListener parent;

	Chord7SelectListener(Chord7ClickListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface pDialog, int pValue)
	{
		pDialog.dismiss();
		Settings.chord7Index=pValue;
		Settings.prefs.edit().putInt("br.com.drabevio.realguitar.chord7", Settings.chord7Index).commit();
		parent.label.setText(parent.adapter.activity.chordNames[Settings.chord7Index]);							
	}
}
