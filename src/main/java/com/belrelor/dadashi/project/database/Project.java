package com.belrelor.dadashi.project.database;

import java.io.Serializable;

/**
 * One entry: title (onvan), text (matn) and favourite flag (fav, 0 or 1); travels between screens
 * as the "matlab" extra.
 */
public class Project implements Serializable {
	private static final long serialVersionUID = 1L;
	private long id;
	private String onvan;
	private String matn;
	private int fav;

	public Project(long id, String onvan, String matn, int fav) {
		this.id = id;
		this.onvan = onvan;
		this.matn = matn;
		this.fav = fav;
	}

	public long getId() {
		return id;
	}

	public String getOnvan() {
		return onvan;
	}

	public String getMatn() {
		return matn;
	}

	public int getFav() {
		return fav;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}
}
