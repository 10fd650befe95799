/*
 * Shows a fixed catalogue of book entries as a three-column grid. During onCreate the activity
 * inflates its layout, builds the list in memory, then hands it to BooksAdapter along with a
 * GridLayoutManager on the RecyclerView. The base context is wrapped through ViewPump so that the
 * font interceptor registered at application start applies to the views this screen inflates.
 */
package com.free.ebooks.byju.skippy.blinkist.ncert.ted;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.adapter.BooksAdapter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.model.Book;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    /**
     * Grid view from activity_home; it is assigned in onCreate after setContentView, so it is null
     * before that point.
     */
    public RecyclerView rvBooks;
    public BooksAdapter booksAdapter;
    /**
     * Filled once per onCreate in the order shown, which is also the order the grid displays.
     */
    public ArrayList<Book> booksList;
    public RecyclerView rvBooks2;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        rvBooks = findViewById(R.id.rvBooks);

        // Each entry pairs two strings with a drawable resource id, and list order is display
        // order, left to right and then downward.
        booksList = new ArrayList<>();
        booksList.add(new Book("Title 1", "4_hour_work_week", R.drawable.a_4_hour_work_week));
        booksList.add(new Book("Title 1", "10_happier", R.drawable.a10_happier));
        booksList.add(new Book("Title 1", "100_Ways_To_Motivate_Others", R.drawable.a_100_ways_to_motivate_others));
        booksList.add(new Book("Title 1", "A_CURIOUS_MIND", R.drawable.a_curious_mind));
        booksList.add(new Book("Title 1", "A_SHORT_GUIDE_TO_A_HAPPY_LIFE", R.drawable.a_short_guide_to_a_happy_life));
        booksList.add(new Book("Title 1", "a_technique_for_Producing_Ideas", R.drawable.a_technique_for_producing_ideas_book_cover));
        booksList.add(new Book("Title 1", "An_Artist_s_way", R.drawable.an_artists_way));
        booksList.add(new Book("Title 1", "anything_you_want", R.drawable.anything_you_want));
        booksList.add(new Book("Title 1", "are_you_fully_charged_", R.drawable.are_you_fully_charged));
        booksList.add(new Book("Title 1", "As_A_Man_Thinketh", R.drawable.as_a_man_thinketh));
        booksList.add(new Book("Title 1", "BARKING_UP_THE_WRONG_TREE", R.drawable.barking_up_the_wrong_tree));
        booksList.add(new Book("Title 1", "Paradox_of_Choice", R.drawable.bary_schwartz_a_paradox_of_choice));
        booksList.add(new Book("Title 1", "BATTLE_HYMN_OF_THE_TIGER_MOTHER", R.drawable.battle_hymn_of_the_tiger_mother));
        booksList.add(new Book("Title 1", "BEING HUMAN", R.drawable.being_human));
        booksList.add(new Book("Title 1", "Being strategic", R.drawable.being_strategic));
        booksList.add(new Book("Title 1", "Bird By Bird", R.drawable.bird_by_bird));
        booksList.add(new Book("Title 1", "Black box thinking", R.drawable.black_box_thinking));
        booksList.add(new Book("Title 1", "BORN FOR THIS", R.drawable.born_for_this));
        booksList.add(new Book("Title 1", "born standing up", R.drawable.born_standing_up));
        booksList.add(new Book("Title 1", "Built to Last", R.drawable.built_to_last));
        booksList.add(new Book("Title 1", "Capitalism and Freedom", R.drawable.capitalism_and_freedom));
        booksList.add(new Book("Title 1", "Common Sense Economics", R.drawable.common_sense_economics));
        booksList.add(new Book("Title 1", "Copy of The 5 choices", R.drawable.copy_of_the_5_choises));
        booksList.add(new Book("Title 1", "DEEP WORK", R.drawable.deep_work));


        // Three columns: the 24 entries above fill 8 rows, so position 4 lands in the second row,
        // middle column.
        rvBooks.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built after the list is complete, so it sees every entry on the first
        // layout pass.
        booksAdapter = new BooksAdapter(this, booksList);
        rvBooks.setAdapter(booksAdapter);
    }
}
