/*
 * Drives the Search screen that Start's button4 opens, after the list has filled projectdb. Typing
 * into editText1 filters the rows by title, and choosing radio1 makes the same text match entry
 * bodies instead; tapping a result opens Mataleb with its Project.
 */
package com.belrelor.dadashi.project.zero;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.belrelor.dadashi.project.database.Project;

import org.junit.Test;

import ir.r.d.foot.fan.mor.poo.st.R;

public class SearchTest extends AppTest {
	/** Search opened from Start, after the list's first run has filled projectdb. */
	static Activity search() throws ClassNotFoundException {
		// Its result is dropped: the call only makes MainActivity's first run copy the entries.
		list();
		return fromStart(R.id.button4).get();
	}

	@Test
	public void typingSearchesTitlesAndOpensAResult() throws Exception {
		Activity search = search();
		assertEquals(4, rows(search).getCount());
		EditText field = (EditText) search.findViewById(R.id.editText1);
		field.setText("کتاب");
		assertEquals(1, rows(search).getCount());
		assertEquals("کتابخانه محله", title(rows(search), 0));
		// Text ending in a quote gives an empty list rather than failing.
		field.setText("هیچ'");
		assertEquals(0, rows(search).getCount());
		// Emptying the field lists all four again.
		field.setText("");
		assertEquals(4, rows(search).getCount());
		Project opened = (Project) tap(search, 3).getIntent().getSerializableExtra("matlab");
		assertEquals("نان تازه", opened.getOnvan());
	}

	@Test
	public void secondRadioSearchesTexts() throws Exception {
		Activity search = search();
		EditText field = (EditText) search.findViewById(R.id.editText1);
		field.setText("ستاره");
		assertEquals(0, rows(search).getCount());
		// The word matches no title but one body; it is typed again after the switch.
		search.findViewById(R.id.radio1).performClick();
		field.setText("ستاره");
		assertEquals(1, rows(search).getCount());
		assertEquals("سفر به کویر", title(rows(search), 0));
	}
}
