/*
 * Home screen that shows a rating request dialog each time it is created, then wires five buttons
 * that open the list, the search screen, settings or an about dialog, or quit. The dialog's
 * negative button only dismisses it.
 */
package com.belrelor.dadashi.project.zero;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ir.r.d.foot.fan.mor.poo.st.R;

public class Start extends Activity {

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_start);
	
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setMessage("این برنامه به صورت کاملا رایگان در اختیار شما قرار داده شده است. \n"+
	" برای دلگرمی ما لطفا نظر دهید!")
	       .setTitle("حمایت از ما");
	builder.setNegativeButton("بعدا!!!!", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			
		}
	});
	builder.setPositiveButton("باشه هین الان :)", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Opens this package's store details page through a custom URI scheme; without an app
			// that handles it, the tap does nothing.
			Intent i = new Intent(
				    Intent.ACTION_EDIT,
				    Uri.parse("bazaar://details?id=ir.r.d.foot.fan.mor.poo.st")
				);

				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
				}
			
		}
	});
	
	
// Built and shown from onCreate, so the dialog appears again whenever the activity is recreated,
// for example after a rotation.
AlertDialog alert = builder.create();
	
	alert.show();
	
	Button fehr=(Button) findViewById(R.id.button5);
	fehr.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i =new Intent(Start.this,MainActivity.class);
			startActivity(i);
		}
	});
	Button jost = (Button) findViewById(R.id.button4);
	jost.setOnClickListener(new View.OnClickListener() {
	
		@Override
		public void onClick(View v) {
			Intent i = new Intent(getBaseContext(),Search.class);
			startActivity(i);
			
		}
	});
	 Button tanzim = (Button) findViewById(R.id.button3);
	 tanzim.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i = new Intent(Start.this,Setting.class);
			startActivity(i);
			
		}
	});
	 Button darbare = (Button) findViewById(R.id.button2);
	 darbare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap builds a new Dialog from the about layout, and nothing keeps a
				// reference to it after it is shown.
				final Dialog dialog = new Dialog(Start.this);
				dialog.setContentView(R.layout.about);
				dialog.setTitle("درباره نرم افزار");
				dialog.show();
				
				
			}
		});
	 Button khoruj = (Button) findViewById(R.id.button1);
	 khoruj.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// After finish is requested, System.exit(0) stops the whole process with status 0.
			Start.this.finish();
			System.exit(0);
			
		}
	});
}

}
