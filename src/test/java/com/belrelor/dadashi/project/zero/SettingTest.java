/*
 * Exercises the Setting screen that Start's button3 opens, reading the same "setting" preferences
 * the app writes. setting() idles the main looper so the spinner's first selection callback, which
 * is posted rather than run at once, has arrived before any check. The tests cover the six font
 * names in order, the preview changing with the choice, the choice saved under "font?" on pause, a
 * saved font preselecting its position, and the size buttons, whose result is saved under "size?"
 * and used by an entry opened later.
 */
package com.belrelor.dadashi.project.zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ir.r.d.foot.fan.mor.poo.st.R;

public class SettingTest extends AppTest {
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	/** Setting opened from Start, with its spinner's first selection delivered. */
	static ActivityController<? extends Activity> setting() throws ClassNotFoundException {
		ActivityController<? extends Activity> setting = fromStart(R.id.button3);
		// Without this idle the first onItemSelected would not yet have run.
		shadowOf(Looper.getMainLooper()).idle();
		return setting;
	}

	@Test
	public void spinnerListsTheFontsAndPreviewsTheChoice() throws Exception {
		ActivityController<? extends Activity> setting = setting();
		Spinner fonts = (Spinner) setting.get().findViewById(R.id.spinner1);
		String[] names = { "Far_Badr", "Far_Neirizi", "Far_Aria", "Far_AridiNaskhBlack", "Far_DastNevis", "q_ghafoori" };
		assertEquals(names.length, fonts.getCount());
		for (int k = 0; k < names.length; k++) {
			assertEquals(names[k], fonts.getItemAtPosition(k));
		}
		// With no saved font the spinner starts at position 0.
		assertEquals(0, fonts.getSelectedItemPosition());
		TextView preview = (TextView) setting.get().findViewById(R.id.textView2);
		Typeface before = preview.getTypeface();
		fonts.setSelection(4);
		// The new selection's callback is posted too, so the looper is idled again before the
		// preview is read.
		shadowOf(Looper.getMainLooper()).idle();
		// assertNotSame checks that the preview now holds a different Typeface object.
		assertNotSame(before, preview.getTypeface());
		// Pausing is what writes the chosen name.
		setting.pause();
		assertEquals("Far_DastNevis", prefs().getString("font?", null));
	}

	@Test
	public void savedFontPreselectsItsPosition() throws Exception {
		// Saved before Setting opens, so the spinner starts at position 5; pausing without a
		// change keeps the same name.
		prefs().edit().putString("font?", "q_ghafoori").commit();
		ActivityController<? extends Activity> setting = setting();
		assertEquals(5, ((Spinner) setting.get().findViewById(R.id.spinner1)).getSelectedItemPosition());
		setting.pause();
		assertEquals("q_ghafoori", prefs().getString("font?", null));
	}

	@Test
	public void sizeButtonsChangeThePreviewAndEntriesOpenWithIt() throws Exception {
		ActivityController<? extends Activity> setting = setting();
		setting.get().findViewById(R.id.imageView4).performClick();
		setting.get().findViewById(R.id.imageView4).performClick();
		// Two taps on imageView4 and one on imageView3 leave the preview at 21.
		setting.get().findViewById(R.id.imageView3).performClick();
		assertEquals(21f, ((TextView) setting.get().findViewById(R.id.textView2)).getTextSize(), 0.01f);
		setting.pause();
		assertEquals(21, prefs().getInt("size?", 0));
		// An entry opened afterwards shows its body at the same 21.
		Activity entry = tap(list().get(), 0).get();
		assertEquals(21f, ((TextView) entry.findViewById(R.id.show_matn)).getTextSize(), 0.01f);
	}
}
