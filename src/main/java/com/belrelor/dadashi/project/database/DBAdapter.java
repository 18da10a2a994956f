package com.belrelor.dadashi.project.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries in database "projectdb", created empty on first open; MainActivity then copies the
 * bundled asset "database" (same table, same user_version) over it.
 */
public class DBAdapter {
	static final String DATABASE_NAME = "projectdb";
	static final int DATABASE_VERSION = 1;
	static final String TABLE = "project";
	static final String[] COLUMNS = { "_id", "onvan", "matn", "fav" };

	final SQLiteOpenHelper helper;
	SQLiteDatabase db;

	public DBAdapter(Context context) {
		helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE project (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ " onvan TEXT NOT NULL, matn TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	public List<Project> getAllProjects() {
		return query(null, null);
	}

	public List<Project> findFavProjects() {
		return query("fav = ?", new String[] { "1" });
	}

	/** Entries whose column ("onvan" or "matn") holds text anywhere; "" gives all. */
	public List<Project> findProjects(String text, String column) {
		return query(column + " LIKE ?", new String[] { "%" + text + "%" });
	}

	/** Writes the entry's favourite flag back to its row. */
	public void updateProject(Project project) {
		ContentValues values = new ContentValues();
		values.put("fav", project.getFav());
		db.update(TABLE, values, "_id = ?", new String[] { String.valueOf(project.getId()) });
	}

	private List<Project> query(String selection, String[] args) {
		List<Project> projects = new ArrayList<Project>();
		Cursor cursor = db.query(TABLE, COLUMNS, selection, args, null, null, "_id");
		while (cursor.moveToNext()) {
			projects.add(new Project(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
					cursor.getInt(3)));
		}
		cursor.close();
		return projects;
	}
}
