/*
 * Dialog button handler that closes the dialog, records in the given editor that rating was
 * chosen, and opens the app's store page through a market-scheme view intent built from the
 * package name.
 */
package br.com.drabevio.realguitar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class RateClickListener implements DialogInterface.OnClickListener
{
	final Context context;
	final SharedPreferences.Editor editor;

	RateClickListener(SharedPreferences.Editor editor, Context context)
	{
		this.editor = editor;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// A null editor skips the flag, yet the store page still opens.
		if (editor != null)
		{
			editor.putBoolean("rateclicked", true);
			editor.commit();
		}

		// With no installed app for the market scheme, the player stays in the game.
		String url = "market://details?id=" + context.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		try
		{
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
		}
	}

}
