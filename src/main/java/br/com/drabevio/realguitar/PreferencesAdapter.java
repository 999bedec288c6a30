/*
 * Builds the preference rows for positions 0 to 11 from one shared row layout, giving each a
 * title, an icon and the single control it needs, wired to a listener that writes changes into
 * Settings. Toggle rows keep only the checkbox, the volume row only the seek bar, and the chord
 * rows only a summary label with the stored chord name plus a row click that opens that chord's
 * dialog.
 */
package br.com.drabevio.realguitar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

/**
 * The items list only sets how many rows exist; each row's content is chosen by its position, not
 * by the item.
 */
public final class PreferencesAdapter extends ArrayAdapter
{
	final PreferencesChordsActivity activity;

	@SuppressWarnings("unchecked")
	public PreferencesAdapter(PreferencesChordsActivity activity, Context context, List items)
	{
		super(context,R.layout.preferences_row,items);
		this.activity=activity;
	}

	/**
	 * convertView is ignored, so every call inflates a new row through createRow.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		return createRow(position,parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return createRow(position, parent);
	}

	/**
	 * Inflates the row detached from parent, sets the title from activity.titles, which needs an
	 * entry at this position, then per position removes the widgets that row does not use.
	 * Positions outside 0 to 11 match no case and keep every widget with no listener.
	 */
	private View createRow(final int position, ViewGroup parent)
	{
		LayoutInflater inflater = activity.getLayoutInflater();
		final View row = inflater.inflate(R.layout.preferences_row, parent, false);
		final ImageView imageView = row.findViewById(R.id.imageView);
		final TextView textView = row.findViewById(R.id.textView);
		textView.setText(activity.titles.get(position));
		final TextView summaryView = row.findViewById(R.id.summaryView);
		final CheckBox checkBox = row.findViewById(R.id.checkBox);
		final SeekBar seekBar = row.findViewById(R.id.seekBar);

		// Each removal casts the widget's parent to LinearLayout, so the row layout must nest
		// these widgets in LinearLayouts or the cast throws.
		switch (position)
		{
		// Toggle rows 0 to 2 and 11 drop the summary and seek bar, check the box from the stored
		// flag, and save on each click.
		case 0:
			imageView.setImageResource(R.drawable.animation);
			((LinearLayout)summaryView.getParent()).removeView(summaryView);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			checkBox.setChecked(Settings.animated);
			checkBox.setOnClickListener(new AnimatedToggleListener(this,checkBox));
			break;

		case 1:
			imageView.setImageResource(R.drawable.repeat);
			((LinearLayout)summaryView.getParent()).removeView(summaryView);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			checkBox.setChecked(Settings.repeat);
			checkBox.setOnClickListener(new RepeatToggleListener(this,checkBox));
			break;

		case 2:
			imageView.setImageResource(R.drawable.vibrate);
			((LinearLayout)summaryView.getParent()).removeView(summaryView);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			checkBox.setChecked(Settings.vibrate);
			checkBox.setOnClickListener(new VibrateToggleListener(this,checkBox));
			break;

		// The volume row drops checkbox and summary; the seek bar starts at the stored volume, set
		// before its listener so that no save is fired.
		case 3:
			imageView.setImageResource(R.drawable.volume);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			((LinearLayout)summaryView.getParent()).removeView(summaryView);
			seekBar.setProgress(Settings.volume);
			seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
			break;

		// Chord rows 4 to 10 map to chord settings 1 to 7; the summary shows chordNames at the
		// stored index, which must lie inside the array, and a tap anywhere on the row opens the
		// dialog. For example position 6 reads chord3Index and uses Chord3ClickListener.
		case 4:
			imageView.setImageResource(R.drawable.chord);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			summaryView.setText(activity.chordNames[Settings.chord1Index]);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			row.setOnClickListener(new Chord1ClickListener(this,summaryView));
			break;

		case 5:
			imageView.setImageResource(R.drawable.chord);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			summaryView.setText(activity.chordNames[Settings.chord2Index]);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			row.setOnClickListener(new Chord2ClickListener(this,summaryView));
			break;

		case 6:
			imageView.setImageResource(R.drawable.chord);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			summaryView.setText(activity.chordNames[Settings.chord3Index]);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			row.setOnClickListener(new Chord3ClickListener(this,summaryView));
			break;

		case 7:
			imageView.setImageResource(R.drawable.chord);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			summaryView.setText(activity.chordNames[Settings.chord4Index]);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			row.setOnClickListener(new Chord4ClickListener(this,summaryView));
			break;

		case 8:
			imageView.setImageResource(R.drawable.chord);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			summaryView.setText(activity.chordNames[Settings.chord5Index]);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			row.setOnClickListener(new Chord5ClickListener(this,summaryView));
			break;

		case 9:
			imageView.setImageResource(R.drawable.chord);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			summaryView.setText(activity.chordNames[Settings.chord6Index]);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			row.setOnClickListener(new Chord6ClickListener(this,summaryView));
			break;

		case 10:
			imageView.setImageResource(R.drawable.chord);
			((LinearLayout)checkBox.getParent()).removeView(checkBox);
			summaryView.setText(activity.chordNames[Settings.chord7Index]);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			row.setOnClickListener(new Chord7ClickListener(this,summaryView));
			break;

		// Position 11 reuses the animation icon but drives the immersive-mode flag.
		case 11:
			imageView.setImageResource(R.drawable.animation);
			((LinearLayout)summaryView.getParent()).removeView(summaryView);
			((LinearLayout)seekBar.getParent()).removeView(seekBar);
			checkBox.setChecked(Settings.immersiveMode);
			checkBox.setOnClickListener(new ImmersiveToggleListener(this,checkBox));
			break;
		}

		return row;
	}
}
