/*
 * Robolectric tests drive the Gallery activity through its grid. In browse mode the grid holds one
 * image per asset icon file, and every drawable resource field resolves by name to the same id. A
 * pick intent returns the tapped icon as a bitmap and finishes the activity, while a launcher
 * start shows a yes/no dialog instead. Each test builds a fresh activity, and decode reads the
 * asset file named by an adapter item so bitmaps can be compared pixel by pixel.
 */
package com.rennolix.icons.creature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	@Test
	public void browseShowsOneImagePerIconFile() {
		Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
		GridView grid = gallery.findViewById(R.id.grid);
		// Counts the entries in the assets icons directory, relative to the working directory, so
		// any extra file placed there changes the expected count.
		int files = new File("src/main/assets/icons").list().length;
		assertEquals(files, grid.getAdapter().getCount());
		// A null convertView makes the adapter build a new ImageView for position 0.
		ImageView item = (ImageView) grid.getAdapter().getView(0, null, grid);
		assertNotNull(item.getDrawable());
	}

	@Test
	public void everyDrawableResolvesByNameToItsId() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Reflects over R.drawable's fields, where f.getInt(null) reads each static id; the field
		// name is the assertion message, so a failure names the resource.
		for (Field f : R.drawable.class.getFields()) {
			int id = res.getIdentifier(f.getName(), "drawable", "com.rennolix.icons.creature");
			assertEquals(f.getName(), f.getInt(null), id);
			Drawable d = res.getDrawable(id, null);
			// A positive intrinsic width shows the resource decodes to a real image.
			assertTrue(f.getName(), d.getIntrinsicWidth() > 0);
		}
	}

	@Test
	public void pickReturnsTheTappedIconAsBitmapAndFinishes() {
		Intent pick = new Intent("com.rennolix.launcher2.icons.PICK_ICON_ACTION");
		// Checks that the manifest routes the pick action to Gallery.
		assertEquals(Gallery.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(pick, 0).activityInfo.name);

		Gallery gallery = Robolectric.buildActivity(Gallery.class, pick).setup().get();
		GridView grid = gallery.findViewById(R.id.grid);
		// Position 1 is tapped, not 0, so the later mismatch against item 0 proves the tapped
		// position is the one returned.
		grid.performItemClick(null, 1, 1);

		ShadowActivity shadow = shadowOf(gallery);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		Bitmap picked = shadow.getResultIntent().getParcelableExtra("data");
		// sameAs compares size and pixels against the asset file the adapter reports for that
		// position.
		assertTrue(picked.sameAs(decode(grid, 1)));
		assertFalse(picked.sameAs(decode(grid, 0)));
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void tapFromHomeOffersDownloadYesOpensMarketNoOnlyCloses() {
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Gallery gallery = Robolectric.buildActivity(Gallery.class, home).setup().get();
		GridView grid = gallery.findViewById(R.id.grid);

		// Without a pick intent, a tap shows a dialog rather than returning an icon.
		grid.performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to download BetterCut and Open Home - Full?",
				shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the click before started activities are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://market.android.com/search?q=pub:\"Example Publisher\""), started.getData());

		grid.performItemClick(null, 0, 0);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The negative button must start nothing, close the dialog and leave the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(gallery).getNextStartedActivity());
		assertFalse(dialog.isShowing());
		assertFalse(gallery.isFinishing());
	}

	/**
	 * getItem must return a file name relative to the icons directory for this path to resolve.
	 */
	private static Bitmap decode(GridView grid, int idx) {
		return BitmapFactory.decodeFile("src/main/assets/icons/" + grid.getAdapter().getItem(idx));
	}
}
