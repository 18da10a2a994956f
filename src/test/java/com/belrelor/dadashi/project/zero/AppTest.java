package com.belrelor.dadashi.project.zero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ir.r.d.foot.fan.mor.poo.st.R;

/** Starts the app from the manifest's launcher entry and follows the intents it sends. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static Activity launch() throws ClassNotFoundException {
		Intent i = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.r.d.foot.fan.mor.poo.st");
		return open(i).get();
	}

	/** The activity that from started last, created and resumed as Android would. */
	static ActivityController<? extends Activity> next(Activity from) throws ClassNotFoundException {
		return open(shadowOf(from).getNextStartedActivity());
	}

	static ActivityController<? extends Activity> open(Intent i) throws ClassNotFoundException {
		Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, i).setup();
	}

	/** The screen that one of Start's buttons opens. */
	static ActivityController<? extends Activity> fromStart(int button) throws ClassNotFoundException {
		Activity start = launch();
		start.findViewById(button).performClick();
		return next(start);
	}

	/** MainActivity opened from Start's list button. */
	static ActivityController<? extends Activity> list() throws ClassNotFoundException {
		return fromStart(R.id.button5);
	}

	static ListView rows(Activity a) {
		return ((ListActivity) a).getListView();
	}

	static String title(ListView rows, int position) {
		return ((TextView) rows.getAdapter().getView(position, null, rows)
				.findViewById(R.id.itm_namDastan)).getText().toString();
	}

	/** Taps a row and opens the Mataleb it starts. */
	static ActivityController<? extends Activity> tap(Activity a, int position) throws ClassNotFoundException {
		shadowOf(rows(a)).performItemClick(position);
		return next(a);
	}
}
