/*
 * Shows entries from the database in a list, either all of them or only favourites, and opens the
 * detail screen for a tapped row. onCreate opens the adapter and, when the first query comes back
 * empty, copies the asset named database to databases/projectdb under the app's data directory and
 * queries again. projectdb always holds the list behind the current adapter: the two buttons and
 * onResume replace it and then call refreshDisplay. isAll records which query onResume should
 * rerun, and the adapter stays open until onDestroy.
 */
package com.belrelor.dadashi.project.zero;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.belrelor.dadashi.project.database.DBAdapter;
import com.belrelor.dadashi.project.database.Project;

import ir.r.d.foot.fan.mor.poo.st.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MainActivity extends ListActivity {
	DBAdapter db;
	ListView lst;
	boolean isAll;
	List<Project> projectdb;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Button all = (Button) findViewById(R.id.button4);
		Button favr = (Button) findViewById(R.id.button3);
		isAll = true;
		
		lst = this.getListView();
		db = new DBAdapter(this.getBaseContext());
		db.open();
		projectdb = db.getAllProjects();
		if (projectdb.size() == 0) {
			// empty database: copy the bundled one from the assets
			String destPath = getApplicationInfo().dataDir + "/databases";

			InputStream in = null;
			OutputStream out = null;
			try {
				in = this.getBaseContext().getAssets().open("database");
				// Opening this stream throws FileNotFoundException if the databases directory does
				// not exist yet; the exception is only printed and the list stays empty.
				out = new FileOutputStream(destPath + "/projectdb");
				CopyDB(in, out);
				Log.i("Project Zero", "db copied");
				// Re-reads through the adapter that is already open instead of reopening it.
				projectdb = db.getAllProjects();
				refreshDisplay();
				Log.i("Project Zero", projectdb.size() + " = number of titles");
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			refreshDisplay();
		}
		
		all.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				projectdb = db.getAllProjects();
				isAll = true;
				refreshDisplay();
				
			}
		});
		 favr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				projectdb = db.findFavProjects();
				isAll = false;
				refreshDisplay();
				
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// position indexes projectdb directly, which works because the current list adapter was
		// built from this same list.
		Project q = projectdb.get(position);
		Intent i = new Intent(MainActivity.this, Mataleb.class);
		// The whole Project object goes into the extras, so Project has to be Serializable or
		// Parcelable.
		i.putExtra("matlab", q);
		startActivity(i);
	}

	/**
	 * Copies in 1024-byte chunks until read returns 0 or -1, then closes both streams itself, so
	 * callers must not reuse them; if read or write throws, the closes are skipped.
	 */
	public void CopyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}

	/**
	 * Builds a new ProjectAdapter over projectdb on each call rather than updating the old one, so
	 * callers assign projectdb first.
	 */
	public void refreshDisplay() {

		Log.i("Project Zero", projectdb.size() + " = number of titles");
		setListAdapter(new ProjectAdapter(this, projectdb));
		
	

}



	/**
	 * Also runs right after onCreate, so the list is queried and set a second time at start; on
	 * return from the detail screen it picks up the favourite flag that screen saved in its
	 * onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (isAll) {
			projectdb = db.getAllProjects();
		} else {
			projectdb = db.findFavProjects();
		}
		refreshDisplay();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	

}
