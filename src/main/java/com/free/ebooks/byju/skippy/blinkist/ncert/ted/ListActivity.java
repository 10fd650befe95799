/*
 * Shows a vertical list of chapter titles under a toolbar whose up arrow returns to the previous
 * screen. onCreate installs the toolbar as the support action bar, fills chapterList and then
 * binds it to ChapterAdapter. onOptionsItemSelected turns the up arrow into a back press.
 */
package com.free.ebooks.byju.skippy.blinkist.ncert.ted;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.adapter.ChapterAdapter;

import java.util.ArrayList;

public class ListActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public ActionBar actionBar;
    public RecyclerView rvChapters;
    public ChapterAdapter chapterAdapter;
    public ArrayList<String> chapterList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar is read, or
        // the calls below have no bar to configure.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        rvChapters=findViewById(R.id.rvChapters);
        // The first entry reads like a heading, but it is passed to the adapter as an ordinary
        // item at position 0.
        chapterList.add("Table of Contents");
        chapterList.add("Method of Indefined Integration");
        chapterList.add("Integration by Rational Functions");
        chapterList.add("Integration by Partial Fraction");
        chapterList.add("Integration by Parts");
        chapterList.add("Integration by Special Functions");
        chapterAdapter = new ChapterAdapter(this, chapterList);
        rvChapters.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvChapters.setAdapter(chapterAdapter);
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The up arrow enabled in onCreate reports this id, and any other id falls through to
            // the default handling.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
