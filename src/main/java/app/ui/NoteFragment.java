/*
 * Inflates the notes screen, finds its list view, gets a view model scoped to this fragment and
 * asks it for notes matching a filter string, passing the fragment itself. The filter comes from
 * the fragment arguments, so it must be set through the one-argument constructor before the view
 * is created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.viewmodel.NoteViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.PdfProductAdapter;
import app.view.MarkerViewI;

public class NoteFragment extends BaseFragment implements MarkerViewI {

    public String noteFilter = "";
    public NoteFragment thisFragment;
    public NoteViewModel noteViewModel;
    public RecyclerView notesRecyclerView;
    public PdfProductAdapter notesAdapter;

    public NoteFragment() {
        // Required empty public constructor
    }

    public NoteFragment(String noteFilter) {
        this.noteFilter = noteFilter;
        // The filter is also kept in the arguments because the framework recreates fragments
        // through the empty constructor and restores only their arguments.
        Bundle args = new Bundle();
        args.putString("noteFilter", noteFilter);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        thisFragment = this;
        noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        notesRecyclerView = view.findViewById(R.id.list);
        // A fragment built with the empty constructor has no arguments, so the filter stays the
        // empty string.
        if (getArguments() != null) {
            noteFilter = getArguments().getString("noteFilter");
        }
        // The fragment itself is passed, typed as this class, along with the filter read just
        // above.
        noteViewModel.getNotes(thisFragment, noteFilter);
        return view;
    }
}
