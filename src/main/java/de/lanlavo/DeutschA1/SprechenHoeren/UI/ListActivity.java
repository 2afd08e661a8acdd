/*
 * Shows the lessons of one chapter in a vertical list through ItemAdapter. The chapter is chosen
 * by the "pos" index that CategoryAdapter puts in the launching intent.
 */
package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.german.lessons.common.adapter.ItemAdapter;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

public class ListActivity extends AppCompatActivity{
    ItemAdapter adapter;
    RecyclerView recyclerView;
    int position;

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getSupportActionBar().setTitle(R.string.app_name);

        try{
            // If the extras or the key are absent, the exception is caught and position keeps its
            // default of 0, so the first chapter's lessons are shown.
            position = (int) getIntent().getExtras().get("pos");
        }
        catch (Exception e){
            Toast.makeText(this, "Loading faild", Toast.LENGTH_SHORT).show();
        }

        // Reads the static list filled by MainActivity.loadChapters, so the index must be below
        // that list's size.
        adapter = new ItemAdapter(this, MainActivity.chapters.get(position));
        recyclerView = findViewById(R.id.recycler_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
