package com.rennolix.icons.creature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	@Test
	public void browseShowsOneImagePerIconFile() {
		Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.grid);
		int files = new File("src/main/assets/icons").list().length;
		assertEquals(files, grid.getAdapter().getCount());
		ImageView item = (ImageView) grid.getAdapter().getView(0, null, grid);
		assertNotNull(item.getDrawable());
	}

	@Test
	public void everyDrawableResolvesByNameToItsId() throws Exception {
		Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
		for (Field f : R.drawable.class.getFields()) {
			int id = gallery.getResources().getIdentifier(f.getName(), "drawable", gallery.getPackageName());
			assertEquals(f.getName(), f.getInt(null), id);
			Drawable d = gallery.getResources().getDrawable(id, null);
			assertTrue(f.getName(), d.getIntrinsicWidth() > 0);
		}
	}
}
