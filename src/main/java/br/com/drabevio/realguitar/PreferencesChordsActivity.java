/*
 * Lists the twelve preference rows. It first loads Settings from the default preferences, so the
 * rows start from the stored values, and it keeps the chord names and row titles in fields for the
 * adapter it is handed to.
 */
package br.com.drabevio.realguitar;

import android.app.ListActivity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;

/**
 * The preferences screen: a list of PreferencesAdapter's twelve rows.
 */
public final class PreferencesChordsActivity extends ListActivity
{
	String[] chordNames;
	List<String> titles;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Settings.load(PreferenceManager.getDefaultSharedPreferences(this));
		chordNames = getResources().getStringArray(R.array.chord_names);
		// Arrays.asList gives a fixed-size list backed by the resource array.
		titles = Arrays.asList(getResources().getStringArray(R.array.preferences_titles));
		setListAdapter(new PreferencesAdapter(this, this, titles));
	}
}
