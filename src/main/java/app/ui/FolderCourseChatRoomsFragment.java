/*
 * Lists the chat rooms of the currently selected folder course and opens a chat screen when one is
 * tapped. onCreateView binds the RecyclerView. onViewCreated creates both view models and the
 * adapter, then asks the chat room view model for the selected course's rooms, passing this
 * fragment as the view. Results come back through showChatRooms, which hands them to the adapter.
 * A tap stores the chosen room in the view model before FolderCourseChatActivity is started.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import app.ui.adapter.FolderCourseChatRoomAdapter;
import app.ui.binding.FolderChatRoomsBinding;
import app.view.FolderChatRoomsView;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class FolderCourseChatRoomsFragment extends BaseFragment implements FolderChatRoomsView, FolderCourseChatRoomAdapter.ChatRoomClickListener
{
    /**
     * Set in onCreateView and read in onViewCreated.
     */
    public FolderChatRoomsBinding binding;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Created in onViewCreated with this fragment as its click listener, so showChatRooms before
     * that point throws.
     */
    public FolderCourseChatRoomAdapter chatRoomAdapter;
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Hands the list to the adapter's differ, which replaces what the RecyclerView shows.
     */
    @Override
    public final void showChatRooms(List<?extends FolderCourseChatRoomModel> chatRooms)
    {
        FolderCourseChatRoomAdapter adapter = this.chatRoomAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }

        adapter.differ.submitList((List<FolderCourseChatRoomModel>) chatRooms);
    }

    /**
     * The room is stored in the view model before the activity starts, so it is already set when
     * FolderCourseChatActivity launches.
     */
    @Override
    public final void onChatRoomClicked(FolderCourseChatRoomModel chatRoom)
    {
        FolderCourseChatRoomViewModel viewModel = this.chatRoomViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }

        viewModel.setChatRoom(chatRoom);
        this.startActivity(new Intent(this.context, FolderCourseChatActivity.class));
    }

    /**
     * Fails fast with the resource name when the chat_rooms RecyclerView is absent from the
     * layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_folder_course_chat_rooms, null, false);
        RecyclerView chatRooms = (RecyclerView) ViewFinder.findChildViewById(view, R.id.chat_rooms);
        if (chatRooms != null) {
            LinearLayout root = (LinearLayout) view;
            this.binding = new FolderChatRoomsBinding((LinearLayout) view, chatRooms, 1);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return (View) root;
        } else {
            String resourceName = view.getResources().getResourceName(R.id.chat_rooms);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The setup order matters: the adapter and layout manager are attached before rooms are
     * requested, so showChatRooms finds an adapter.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.chatRoomViewModel = (FolderCourseChatRoomViewModel) (new ViewModelProvider(this)).get(FolderCourseChatRoomViewModel.class);
        this.folderCourseViewModel = (FolderCourseViewModel) (new ViewModelProvider(this)).get(FolderCourseViewModel.class);
        this.chatRoomAdapter = new FolderCourseChatRoomAdapter(this);
        FolderChatRoomsBinding roomsBinding = this.binding;
        if (roomsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        roomsBinding.chatRooms.setLayoutManager(new LinearLayoutManager(this.context));
        roomsBinding = this.binding;
        if (roomsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView chatRooms = roomsBinding.chatRooms;
        FolderCourseChatRoomAdapter adapter = this.chatRoomAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }

        chatRooms.setAdapter(adapter);
        FolderCourseViewModel courseViewModel = this.folderCourseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }

        CourseModel selectedCourse = courseViewModel.getSelectedCourse();
        FolderCourseChatRoomViewModel roomViewModel = this.chatRoomViewModel;
        if (roomViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }

        // Without a selected course no request is made, and an uninitialized-property exception
        // naming selectedCourseModel is thrown instead.
        if (selectedCourse != null) {
            String courseId = selectedCourse.getId();
            Intrinsics.checkNotNullExpressionValue(courseId, "selectedCourseModel.id");
            // Passing this lets the view model report the rooms back through showChatRooms.
            roomViewModel.getChatRooms(this, courseId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedCourseModel");
            throw null;
        }
    }

    /**
     * Only the view cache is cleared; binding keeps its last value.
     */
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public FolderCourseChatRoomsFragment()
    {
    }
}
