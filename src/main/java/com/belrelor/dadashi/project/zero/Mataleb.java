/*
 * Shows one entry passed in the "matlab" extra, lets the user share its title and text or toggle
 * its favourite flag, and writes the entry back on pause. Text size and font come from the
 * "setting" preferences, defaulting to 20 and Far_Badr, and the font is loaded from the .ttf asset
 * of that name. The database adapter is opened in onCreate, closed in onPause right after
 * updateProject, and reopened in onResume, so each pause saves the current favourite state.
 */
package com.belrelor.dadashi.project.zero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.dadashi.project.database.DBAdapter;
import com.belrelor.dadashi.project.database.Project;

import ir.r.d.foot.fan.mor.poo.st.R;

public class Mataleb extends Activity {
	DBAdapter db;
	Project project;
	Context c;
	boolean roshan;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_mataleb);
	// Same preferences file and keys that Setting saves, so changes made there apply the next time
	// this screen is created.
	sh=getSharedPreferences("setting", MODE_PRIVATE);
	size=sh.getInt("size?", 20);
	font=sh.getString("font?", "Far_Badr");
	fontd=Typeface.createFromAsset(getAssets(),font+".ttf");
	c=getBaseContext();
	db=new DBAdapter(c);
	db.open();
	// Throws if the activity is started without extras, because getExtras then returns null;
	// MainActivity and Search both add "matlab".
	project=(Project) getIntent().getExtras().get("matlab");
	Log.i("Project Zero", "title gotten:"+project.getOnvan());
	TextView matn=(TextView)findViewById(R.id.show_matn);
	 TextView onvan=(TextView)findViewById(R.id.show_name);
	 ImageView share=(ImageView) findViewById(R.id.show_share);
	 final ImageView favo =(ImageView)findViewById(R.id.show_fav);
	 matn.setTextSize(size);
	matn.setTypeface(fontd);
	if (roshan) {
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 Log.i("Project Zero", "screen on");
	}
		

		
		matn.setText(project.getMatn());
		matn.setMovementMethod(new ScrollingMovementMethod()); 
		onvan.setText(project.getOnvan());
		// Only a value of exactly 1 shows the filled icon, while the toggle below treats any
		// nonzero value as set, so a value of 2 shows as unfilled but the first tap clears it to
		// 0.
		if (project.getFav()==1) {
			favo.setImageResource(R.drawable.itm_isfav);
			

			
		}
	
	
	share.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// Title and text are joined with a newline into a single plain-text message for the
			// chooser.
			sendIntent.putExtra(Intent.EXTRA_TEXT, project.getOnvan()+"\n"+ project.getMatn());
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
		}
	});

	favo.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Only the in-memory entry changes here; onPause saves it through updateProject.
			if(project.getFav()==0){
			project.setFav(1);
			favo.setImageResource(R.drawable.itm_isfav);
            }
			else{
				project.setFav(0);
				favo.setImageResource(R.drawable.itm_nofav);
			}
		}
	});
	    
}
SharedPreferences sh;
int size;
String font;
Typeface fontd;
@Override
protected void onPause() {
	super.onPause();
	// Saves before closing; because onResume reopens the adapter, it is open whenever this screen
	// is in the foreground.
	db.updateProject(project);
	db.close();
}

@Override
protected void onResume() {
	super.onResume();
	db.open();
	
}

}
