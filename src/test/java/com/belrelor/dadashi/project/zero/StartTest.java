/*
 * Checks Start, the activity the launcher intent opens. On launch it shows a rating dialog: its
 * negative button only dismisses, its positive one starts an ACTION_EDIT intent, and when no
 * activity can take that intent Start must keep running. Buttons 5, 4 and 3 open MainActivity,
 * Search and Setting, button2 shows the about dialog, and button1 finishes Start and then calls
 * System.exit(0), which the last test turns into an exception so the test run survives.
 */
package com.belrelor.dadashi.project.zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ir.r.d.foot.fan.mor.poo.st.R;

import java.security.Permission;

public class StartTest extends AppTest {
	@Test
	public void ratingPromptDismissesOrSendsStoreLink() throws Exception {
		Activity start = launch();
		assertTrue(start instanceof Start);
		// The dialog is already showing once launch() returns.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("حمایت از ما", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dismissal run before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(null, shadowOf(start).getNextStartedActivity());

		// The same dialog is shown again for the positive button.
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, store.getAction());
		assertEquals("bazaar://details?id=ir.r.d.foot.fan.mor.poo.st", store.getDataString());

		// with no store app installed the tap must not crash the app
		shadowOf(start.getApplication()).checkActivities(true);
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(start.isFinishing());
	}

	@Test
	public void buttonsOpenListSearchAndSettings() throws Exception {
		Activity start = launch();
		int[] buttons = { R.id.button5, R.id.button4, R.id.button3 };
		Class<?>[] screens = { MainActivity.class, Search.class, Setting.class };
		for (int k = 0; k < buttons.length; k++) {
			// Each click starts one intent, which next() consumes and opens.
			start.findViewById(buttons[k]).performClick();
			assertEquals(screens[k], next(start).get().getClass());
		}
	}

	@Test
	public void aboutShowsItsDialog() throws Exception {
		Activity start = launch();
		start.findViewById(R.id.button2).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("درباره نرم افزار", shadowOf(about).getTitle().toString());
	}

	@Test
	public void exitFinishesAndEndsTheProcess() throws Exception {
		Activity start = launch();
		SecurityManager before = System.getSecurityManager();
		// checkPermission does nothing so every other check passes, including setting the old
		// manager back; checkExit throws, turning System.exit into a SecurityException that
		// carries the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			start.findViewById(R.id.button1).performClick();
			// Reached only if the click returned without calling System.exit.
			fail("System.exit was not called");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored in finally so later tests run under the previous manager.
			System.setSecurityManager(before);
		}
		// The exit threw before anything after it could run, so Start must have called finish
		// first.
		assertTrue(start.isFinishing());
	}
}
