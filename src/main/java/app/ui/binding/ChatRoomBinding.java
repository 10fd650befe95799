/*
 * Binds the chat room layout by looking up each required child under a RelativeLayout root and
 * storing the references in one immutable holder. bind visits the ids in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out, and the shared id variable then
 * names that view in a NullPointerException. Two children become sub-bindings: the poll view is
 * wrapped in a NoDataLayoutProvider built in place, and the pinned layout goes through
 * CommentItemBinding.bind. Callers use the widgets only through the public final fields once bind
 * has returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import views.ViewFinder;

public final class ChatRoomBinding {

  public final RelativeLayout rootView;

  public final Button send;

  public final com.jaredrummler.materialspinner.MaterialSpinner chatMode;

  public final TextView liveChatText;

  public final View marginViewOne;

  public final View marginViewTwo;

  public final RelativeLayout chatLayout;

  public final LinearLayout bottomLayout;

  public final RecyclerView chatList;

  public final RelativeLayout liveChat;

  public final LinearLayout infoLayout;

  public final EditText commentBox;

  /**
   * Wraps the live_class_poll LinearLayout with its options list, question text and image, using
   * variant 3 of NoDataLayoutProvider.
   */
  public final NoDataLayoutProvider livePoll;

  public final TextView overlayText;

  public final TextView disabledText;

  public final TextView hideText;

  /**
   * Sub-binding made from the pinned_layout child view.
   */
  public final CommentItemBinding layoutTest;

  /**
   * The parameter order differs from the field order, and bind passes its arguments in exactly
   * this order, so change both together or views end up in the wrong fields.
   */
  public ChatRoomBinding(RelativeLayout rootView, LinearLayout bottomLayout,
      RelativeLayout chatLayout, RecyclerView chatList,
      com.jaredrummler.materialspinner.MaterialSpinner chatMode,
      EditText commentBox, TextView disabledText, TextView hideText,
      LinearLayout infoLayout, RelativeLayout liveChat,
      TextView liveChatText, NoDataLayoutProvider livePoll,
      TextView overlayText, CommentItemBinding layoutTest,
      Button send, View marginViewOne, View marginViewTwo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.chatMode = chatMode;
    this.commentBox = commentBox;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.infoLayout = infoLayout;
    this.liveChat = liveChat;
    this.liveChatText = liveChatText;
    this.livePoll = livePoll;
    this.overlayText = overlayText;
    this.layoutTest = layoutTest;
    this.send = send;
      this.marginViewOne = marginViewOne;
      this.marginViewTwo = marginViewTwo;
  }

  /**
   * Returns a fully populated binding or throws; it never returns null. rootView must be a
   * RelativeLayout, because it is cast once the first lookup succeeds.
   */
  public static ChatRoomBinding bind(View rootView) {

    // Holds the id of the lookup in progress, so the throw after the block reports the missing
    // view. For example, if chat_mode is absent, id equals R.id.chat_mode when the break runs.
    int id;
    // Every break out of this block skips the return and falls through to the throw below; only a
    // complete pass reaches the constructor.
    missingId: {
    id = R.id.bottom_layout;
    LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bottom_layout);
    if (bottomLayout == null)
      break missingId;
    // The root itself is later passed as the chatLayout argument.
    RelativeLayout rootView1 = (RelativeLayout) rootView;
    id = R.id.chat_list;
    RecyclerView chatList = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.chat_list);
    if (chatList == null)
      break missingId;
    id = R.id.chat_mode;
    com.jaredrummler.materialspinner.MaterialSpinner chatMode = (MaterialSpinner)ViewFinder.findChildViewById(rootView, R.id.chat_mode);
    if (chatMode == null)
      break missingId;
    id = R.id.comment_box;
    EditText commentBox = (EditText) ViewFinder.findChildViewById(rootView, R.id.comment_box);
    if (commentBox == null)
        break missingId;
      id = R.id.disabled_text;
      TextView disabledText = (TextView) ViewFinder.findChildViewById(rootView, R.id.disabled_text);
      if (disabledText == null)
          break missingId;
      id = R.id.hide;
      TextView hideText = (TextView) ViewFinder.findChildViewById(rootView, R.id.hide);
      if (hideText == null)
          break missingId;
      // This id comes from the com.razorpay R class, not the app's R, so the layout must use that
      // id for the info container.
      id = com.razorpay.R.id.info;
      LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, com.razorpay.R.id.info);
      if (infoLayout == null)
          break missingId;
      id = R.id.live_chat;
      RelativeLayout liveChat = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.live_chat);
      if (liveChat == null)
          break missingId;
      id = R.id.live_chat_text;
      TextView liveChatText = (TextView) ViewFinder.findChildViewById(rootView, R.id.live_chat_text);
      if (liveChatText == null)
          break missingId;
      id = R.id.live_class_poll;
      View livePoll = ViewFinder.findChildViewById(rootView, R.id.live_class_poll);
      if (livePoll == null)
          break missingId;
      // The poll layout is bound in place; a missing child is reported against the poll view.
      NoDataLayoutProvider binding_livePoll = null;
      // pollId advances with each nested lookup, just as id does for the outer ones. The nested
      // ifs leave binding_livePoll null at the first missing poll child.
      int pollId = R.id.options;
      RecyclerView pollOptions = (RecyclerView) ViewFinder.findChildViewById(livePoll, R.id.options);
      if (pollOptions != null) {
        pollId = R.id.question_text;
        TextView pollQuestion = (TextView) ViewFinder.findChildViewById(livePoll, R.id.question_text);
        if (pollQuestion != null) {
          pollId = R.id.view;
          ImageView pollImage = (ImageView) ViewFinder.findChildViewById(livePoll, R.id.view);
          if (pollImage != null) {
            binding_livePoll = new NoDataLayoutProvider((LinearLayout) livePoll, pollOptions, pollQuestion,
                pollImage, 3);
          }
        }
      }
      // Thrown directly instead of breaking, because id still holds R.id.live_class_poll. pollId
      // is resolved through livePoll's resources so the message names the poll child.
      if (binding_livePoll == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(livePoll.getResources().getResourceName(pollId)));
      }
    id = R.id.overlay_text;
    TextView overlayText = (TextView) ViewFinder.findChildViewById(rootView, R.id.overlay_text);
    if (overlayText == null)
        break missingId;
    id = R.id.pinned_layout;
    View layoutTest = ViewFinder.findChildViewById(rootView, R.id.pinned_layout);
    if (layoutTest == null)
        break missingId;
    // pinned_layout is only checked for null here; CommentItemBinding.bind handles the views
    // inside it.
    CommentItemBinding binding_layoutTest = CommentItemBinding.bind(layoutTest);
      id = R.id.send;
      Button send = (Button) ViewFinder.findChildViewById(rootView, R.id.send);
      if (send == null)
          break missingId;
      id = R.id.simple_margin_view_1;
      View marginViewOne = ViewFinder.findChildViewById(rootView, R.id.simple_margin_view_1);
      if (marginViewOne == null)
          break missingId;
      id = R.id.simple_margin_view_2;
      View marginViewTwo = ViewFinder.findChildViewById(rootView, R.id.simple_margin_view_2);
      if (marginViewTwo == null)
          break missingId;
      // text_layout must be present or bind fails, although the reference is not stored in the
      // binding.
      id = R.id.text_layout;
      RelativeLayout textLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.text_layout);
      if (textLayout == null)
          break missingId;
      // Arguments follow the constructor's parameter order; rootView1 fills the chatLayout slot.
      return new ChatRoomBinding((RelativeLayout) rootView, bottomLayout, rootView1, chatList, chatMode, commentBox, disabledText, hideText, infoLayout, liveChat, liveChatText, binding_livePoll, overlayText, binding_layoutTest, send, marginViewOne, marginViewTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
