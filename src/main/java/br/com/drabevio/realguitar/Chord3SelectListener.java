/*
 * Handles a pick in the third-chord dialog: closes it, saves the chosen position as chord3Index
 * and under the chord3 key, then shows that chord name in the row's label.
 */
package br.com.drabevio.realguitar;

import android.content.DialogInterface;

final class Chord3SelectListener implements DialogInterface.OnClickListener
{
	final Chord3ClickListener parent;

	Chord3SelectListener(Chord3ClickListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface pDialog, int pValue)
	{
		pDialog.dismiss();
		Settings.chord3Index=pValue;
		Settings.prefs.edit().putInt("br.com.drabevio.realguitar.chord3", Settings.chord3Index).commit();
		parent.label.setText(parent.adapter.activity.chordNames[Settings.chord3Index]);							
	}
}
