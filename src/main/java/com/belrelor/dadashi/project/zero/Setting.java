/*
 * Lets the user pick a font from a spinner and change the text size with two buttons, previewing
 * both on a sample text, then saves them to the "setting" preferences that the detail screen
 * reads. Size and font load with defaults 20 and Far_Badr, the spinner moves to the saved font,
 * and onPause commits whatever the fields hold at that moment.
 */
package com.belrelor.dadashi.project.zero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import ir.r.d.foot.fan.mor.poo.st.R;

public class Setting extends Activity {
SharedPreferences sh;
int size;
String font;
Typeface fontd;
TextView matnnemone;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_setting);
	ImageView mosbat=(ImageView)findViewById(R.id.imageView4);
	ImageView manfi=(ImageView)findViewById(R.id.imageView3);
	Spinner fonta=(Spinner)findViewById(R.id.spinner1);
	matnnemone=(TextView)findViewById(R.id.textView2);
	
	
	// Registered before the saved selection is applied, so the selection callback also fires for
	// it and sets font from the spinner entry's text.
	fonta.setOnItemSelectedListener(new cOnItemSelectedListener());
	
	sh=getSharedPreferences("setting",MODE_PRIVATE);
	size=sh.getInt("size?", 20);
	font=sh.getString("font?", "Far_Badr");
	fontd=Typeface.createFromAsset(getAssets(),font+".ttf");
	// These positions 0 to 5 have to match the order of the spinner's entries; a saved name not
	// listed here leaves the spinner at its default position.
	if (font.equals("Far_Neirizi")) {
		fonta.setSelection(1);
	}
	else if (font.equals("Far_Aria")) {
		fonta.setSelection(2);
	}
	else if (font.equals("Far_AridiNaskhBlack")) {
		fonta.setSelection(3);
	}
	else if (font.equals("Far_Badr")) {
		fonta.setSelection(0);
	}
	else if (font.equals("Far_DastNevis")) {
		fonta.setSelection(4);
	}
	else if (font.equals("q_ghafoori")) {
		fonta.setSelection(5);
	}
	matnnemone.setTextSize(size);
	matnnemone.setTypeface(fontd);
	
	mosbat.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// size has no bound in either direction and is saved as it is in onPause.
			size++;
			Log.i("Project Zero", "size ="+size);
			matnnemone.setTextSize(size);
			
			
		}
	});
	manfi.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			size--;
			Log.i("Project Zero", "size ="+size);
			matnnemone.setTextSize(size);
			
		}
	});
	
	
}



@Override
protected void onPause() {
	super.onPause();
	SharedPreferences.Editor ed=sh.edit();
	ed.putInt("size?", size);
	ed.putString("font?", font);
	Log.i("Project Zero", "size ="+size+"font ="+font);
	ed.commit();
}
public class cOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The entry's text becomes both the saved font name and the asset file name, so every
		// spinner entry must match the base name of a .ttf asset.
		font=parent.getItemAtPosition(position).toString();
		Log.i("Project Zero", font);
		fontd=Typeface.createFromAsset(getAssets(),font+".ttf");
		matnnemone.setTypeface(fontd);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
}
}
