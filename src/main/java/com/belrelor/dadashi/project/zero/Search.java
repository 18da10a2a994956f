/*
 * Searches entries as the user types, lists the matches and opens the detail screen for a tapped
 * row. After every edit the full text goes to findProjects, with "onvan" when the first radio
 * button is checked and "matn" otherwise. The result replaces projectdb, and refreshDisplay
 * rebuilds the list adapter from it.
 */
package com.belrelor.dadashi.project.zero;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.belrelor.dadashi.project.database.DBAdapter;
import com.belrelor.dadashi.project.database.Project;

import ir.r.d.foot.fan.mor.poo.st.R;

import java.util.List;

public class Search extends ListActivity {
	DBAdapter db;
	ListView lst;
	EditText ed;
	RadioButton rdbo;
	List<Project> projectdb;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_search);
	db=new DBAdapter(getBaseContext());
	db.open();
	lst=getListView();
	ed=(EditText)findViewById(R.id.editText1);
	rdbo=(RadioButton)findViewById(R.id.radio0);
	ed.addTextChangedListener(new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			// search by title or by text, depending on the radio button
			if (rdbo.isChecked()) {
				// The radio state is read only here and in onResume, so switching buttons does not
				// rerun the search until the text changes or the screen resumes.
				projectdb=db.findProjects(ed.getText().toString(),"onvan");
			}
			else
			{
				projectdb=db.findProjects(ed.getText().toString(),"matn");
			}
			refreshDisplay();
			
		}
	});
	

}


@Override
protected void onListItemClick(ListView l, View v, int position, long id) {
	super.onListItemClick(l, v, position, id);
	// projectdb is the list behind the current adapter; onResume has always set it before any row
	// can be tapped.
	Project q= projectdb.get(position);
	Intent i=new Intent(Search.this,Mataleb.class);
	i.putExtra("matlab", q);
	startActivity(i);
}
public void refreshDisplay(){
	
	Log.i("Project Zero", projectdb.size()+" = number of titles");
	setListAdapter(new ProjectAdapter(this, projectdb));
	
}
/**
 * Reruns the current query on return, which also fills the list before the first keystroke, using
 * whatever findProjects returns for an empty string.
 */
@Override
protected void onResume() {
	super.onResume();
	if (rdbo.isChecked()) {
		projectdb=db.findProjects(ed.getText().toString(),"onvan");
	}
	else
	{
		projectdb=db.findProjects(ed.getText().toString(),"matn");
	}
	refreshDisplay();
}
@Override
protected void onDestroy() {
	super.onDestroy();
	db.close();
}
}
