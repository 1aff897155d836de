/*
 * Shows each file in the assets "icons" folder in a grid, and a tap either returns that icon to
 * the caller or offers a download prompt. onCreate lists the asset names once. The click listener
 * and the adapter share that array and the AssetManager, so position idx refers to the same file
 * in both. If the launching intent carries the pick-icon action, a tap decodes the asset and
 * finishes with it as the result. Otherwise the tap shows the dialog built in onCreateDialog.
 */
package com.rennolix.icons.creature;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Gallery extends Activity {
	private static final int DOWNLOAD_DIALOG = 100;

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog d;
		// Only DOWNLOAD_DIALOG is built here; any other id goes to the default implementation.
		if (id == DOWNLOAD_DIALOG) {

			d = new AlertDialog.Builder(Gallery.this)
					.setTitle(
							"Do you want to download BetterCut and Open Home - Full?")
					.setMessage(
							"This icon pack only works with BetterCut and Open Home - Full, do you want to download them from the market?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setData(Uri.parse("http://market.android.com/search?q=pub:\"Example Publisher\""));
									startActivity(intent);
								}
					}).setNegativeButton("No", null).create();
		}
		else {
			d = super.onCreateDialog(id);
		}
		return d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The constant is compared against the action, so a null action gives false instead of
		// throwing.
		final boolean pickicon = "com.rennolix.launcher2.icons.PICK_ICON_ACTION".equals(getIntent().getAction());

		GridView grid = findViewById(R.id.grid);
		// If listing the assets fails, no listener or adapter is set and the grid stays empty.
		try {
			final String[] icons = getAssets().list("icons");
			final AssetManager am = getAssets();

			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(
						AdapterView<?> parent,
						View itemView,
						int idx,
						long id) {

					if (pickicon) {
						Intent data = new Intent();

						try (InputStream in = am.open("icons/" + icons[idx]))
						{
							// The decoded Bitmap travels as extra "data"; finish() runs whether or
							// not opening the asset succeeded.
							data.putExtra("data", BitmapFactory.decodeStream(in));
							setResult(RESULT_OK, data);
						}
						catch (IOException e)
						{
							setResult(RESULT_CANCELED);
						}
						finish();
					}
					else {
						showDialog(DOWNLOAD_DIALOG);
					}
				}
			});
			grid.setAdapter(new BaseAdapter() {
				public int getCount() {
					return icons.length;
				}

				public Object getItem(int idx) {
					return icons[idx];
				}

				public long getItemId(int idx) {
					return idx;
				}

				public View getView(int idx, View convertedView, ViewGroup parent) {
					// A recycled view is reused; only a null one gets a new ImageView, and the
					// asset is reopened and decoded on every call.
					if (convertedView == null)
					{
						convertedView = new ImageView(Gallery.this);
					}
					ImageView iv = (ImageView) convertedView;
					try (InputStream in = am.open("icons/" + icons[idx])) {
						iv.setImageDrawable(Drawable.createFromStream(in, null));
					} catch (IOException e) {
						// On failure a recycled view keeps the image it showed before.
						e.printStackTrace();
					}
					return convertedView;
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
