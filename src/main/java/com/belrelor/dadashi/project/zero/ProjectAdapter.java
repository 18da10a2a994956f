/*
 * Turns a list of entries into list rows by inflating the item layout for each position and
 * showing only the entry's title. The list passed to the constructor is the one getView reads, and
 * it is also handed to ArrayAdapter, which takes the row count from it.
 */
package com.belrelor.dadashi.project.zero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrelor.dadashi.project.database.Project;

import ir.r.d.foot.fan.mor.poo.st.R;

import java.util.List;

public class ProjectAdapter extends ArrayAdapter<Project> {
	List<Project> projectdb;
	Context c;
	public ProjectAdapter(Context context, List<Project> b) {
		super(context, android.R.id.content, b);
	c=context;
	projectdb=b;
	
	}
	@Override
	public View getView(int position,View v, ViewGroup parent){
		LayoutInflater inflater=(LayoutInflater)c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The recycled view v is ignored, so each call inflates a new row.
		View itemView=inflater.inflate(R.layout.item,null);
		Project project =projectdb.get(position);
		TextView tvdastan=(TextView)itemView.findViewById(R.id.itm_namDastan);
		tvdastan.setText(project.getOnvan());
		
		
		return itemView;
	}

}
