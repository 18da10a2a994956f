/*
 * Drives MainActivity and the entry screen it opens, using AppTest's helpers: list() launches
 * Start and follows its list button, tap() clicks a row and builds the Mataleb it starts, and
 * image() reads which favourite drawable is shown. The tests check the bundled rows in _id order,
 * the all and favourite buttons, the "matlab" extra, the saved font and size, sharing, and the
 * favourite flag. The last test opens the list twice and relies on projectdb keeping its rows, and
 * the flag written when the entry pauses, between the two starts.
 */
package com.belrelor.dadashi.project.zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrelor.dadashi.project.database.Project;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import ir.r.d.foot.fan.mor.poo.st.R;

public class MainActivityTest extends AppTest {
	@Test
	public void firstRunCopiesTheBundledEntries() throws Exception {
		// Going through Start means MainActivity's first run has copied the asset, so four rows
		// appear, sorted by _id; the first and fourth titles pin that order.
		ListView rows = rows(list().get());
		assertEquals(4, rows.getCount());
		assertEquals("باران پاییزی", title(rows, 0));
		assertEquals("نان تازه", title(rows, 3));
	}

	@Test
	public void allAndFavouriteButtonsAndMenu() throws Exception {
		Activity main = list().get();
		// None of the bundled rows is marked, so button3 shows an empty list and button4 brings
		// back all four.
		main.findViewById(R.id.button3).performClick();
		assertEquals(0, rows(main).getCount());
		main.findViewById(R.id.button4).performClick();
		assertEquals(4, rows(main).getCount());
		RoboMenu menu = new RoboMenu(main);
		// onCreateOptionsMenu is called by hand on a RoboMenu; the first item must be
		// action_settings.
		main.onCreateOptionsMenu(menu);
		assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
	}

	@Test
	public void tappingARowOpensItsEntry() throws Exception {
		Activity main = list().get();
		// Row 2 is the third entry; the intent that built the new screen names Mataleb and carries
		// the Project, which comes back intact because Project is Serializable.
		Intent opened = tap(main, 2).getIntent();
		assertEquals(Mataleb.class.getName(), opened.getComponent().getClassName());
		assertEquals("سفر به کویر", ((Project) opened.getSerializableExtra("matlab")).getOnvan());
	}

	@Test
	public void entryShowsTitleAndTextInTheSavedFontAndSize() throws Exception {
		Activity main = list().get();
		// Written before the tap because the entry reads "size?" and "font?" when it is created;
		// these are the keys Setting saves under.
		main.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("size?", 30).putString("font?", "Far_Aria").commit();
		Activity entry = tap(main, 0).get();
		TextView text = (TextView) entry.findViewById(R.id.show_matn);
		assertEquals("باران پاییزی", ((TextView) entry.findViewById(R.id.show_name)).getText().toString());
		// Only the first line of the body is compared.
		assertEquals("باران آرام بر شیشه می‌زد.", text.getText().toString().split("\n")[0]);
		// A stored size of 30 comes back as 30f from getTextSize, within the 0.01 tolerance.
		assertEquals(30f, text.getTextSize(), 0.01f);
		assertNotEquals(Typeface.DEFAULT, text.getTypeface());
	}

	@Test
	public void shareSendsTitleAndTextThroughAChooser() throws Exception {
		Activity entry = tap(list().get(), 3).get();
		entry.findViewById(R.id.show_share).performClick();
		// Sharing starts a chooser that wraps an ACTION_SEND of plain text; its text is the title,
		// a newline, then the whole body with its own newlines.
		Intent chooser = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("نان تازه\nصف نانوایی صبح زود شلوغ بود.\nبوی نان تازه تا سر کوچه می‌رسید\n"
				+ "و همه با نان داغ به خانه برگشتند.", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Returns the resource id the show_fav drawable was created from, which tells itm_isfav from
	 * itm_nofav.
	 */
	static int image(Activity entry) {
		return shadowOf(((ImageView) entry.findViewById(R.id.show_fav)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void favouriteIsSavedOnLeavingAndKeptOnTheNextStart() throws Exception {
		ActivityController<? extends Activity> entry = tap(list().get(), 1);
		entry.get().findViewById(R.id.show_fav).performClick();
		assertEquals(R.drawable.itm_isfav, image(entry.get()));
		// Pausing the entry is what saves the flag; nothing is written on the click alone.
		entry.pause();

		// a second start reads projectdb as it is, without copying the asset again
		ActivityController<? extends Activity> main = list();
		// Only the row marked above, the second entry, is now a favourite.
		main.get().findViewById(R.id.button3).performClick();
		assertEquals(1, rows(main.get()).getCount());
		assertEquals("کتابخانه محله", title(rows(main.get()), 0));

		// unmarked again, it leaves the favourites list shown on return
		entry = tap(main.get(), 0);
		// Opened from the favourites list, the entry starts marked.
		assertEquals(R.drawable.itm_isfav, image(entry.get()));
		entry.get().findViewById(R.id.show_fav).performClick();
		assertEquals(R.drawable.itm_nofav, image(entry.get()));
		entry.pause();
		// Pausing and resuming makes MainActivity read the rows again; the favourites list it
		// still shows is now empty.
		main.pause().resume();
		assertEquals(0, rows(main.get()).getCount());
	}
}
