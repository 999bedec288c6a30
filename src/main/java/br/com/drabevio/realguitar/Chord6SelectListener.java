/*
 * Handles a pick in the sixth-chord dialog: closes it, saves the chosen position as chord6Index
 * and under the chord6 key, then shows that chord name in the row's label.
 */
package br.com.drabevio.realguitar;

import android.content.DialogInterface;

final class Chord6SelectListener implements DialogInterface.OnClickListener
{
	final Chord6ClickListener parent;

	Chord6SelectListener(Chord6ClickListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface pDialog, int pValue)
	{
		pDialog.dismiss();
		Settings.chord6Index=pValue;
		Settings.prefs.edit().putInt("br.com.drabevio.realguitar.chord6", Settings.chord6Index).commit();
		parent.label.setText(parent.adapter.activity.chordNames[Settings.chord6Index]);							
	}
}
