package com.belrelor.dadashi.project.zero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
}
