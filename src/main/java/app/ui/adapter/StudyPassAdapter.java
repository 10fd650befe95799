/*
 * Shows study pass entries for MainActivity in a RecyclerView, with a null entry standing for a
 * loading row. getItemViewType maps null to type 1 and everything else to type 0.
 * onCreateViewHolder inflates item_instructor for type 0 and item_loading otherwise, and
 * onBindViewHolder fills only type-0 rows with picture and name. A row click goes to
 * ActionClickListener3 case 3, which stores the pass's API URL and opens StudyPassActivity.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.OptionItemBinding;
import app.util.ImageLoader;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class StudyPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final MainActivity activity;
	/**
	 * Starts empty, and no method in this adapter adds to it, so rows appear only from code that
	 * writes to this public list. A null element marks a loading row.
	 */
	public final ArrayList items;


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) != 1) {
			StudyPassAdapter.ItemViewHolder viewHolder = (StudyPassAdapter.ItemViewHolder) holder;
			Object item = this.items.get(position);
			Objects.requireNonNull(item);
			StudyPassDataModel model = (StudyPassDataModel) item;
			OptionItemBinding binding = viewHolder.binding;
			ImageLoader.loadImage(binding.getCardRoot().getContext(), (CircleImageView) binding.layout, model.getPicture());
			((TextView) binding.text).setText(model.getName());
			((TextView) binding.number).setVisibility(View.GONE);
			// Case 3 expects the model first and the adapter second, the reverse of most pairs in
			// ActionClickListener3.
			binding.getCardRoot().setOnClickListener(new ActionClickListener3(model, this, 3));

		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any viewType other than 0 gets a loading holder, which keeps no binding.
		return viewType == 0 ? (RecyclerView.ViewHolder) (new StudyPassAdapter.ItemViewHolder(ViewUtils.inflate(parent, R.layout.item_instructor, parent, false, "from(parent.context).inf…nstructor, parent, false)"))) : (RecyclerView.ViewHolder) (new StudyPassAdapter.LoadingViewHolder(ViewUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context).inf…m_loading, parent, false)")));
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Null elements are type 1 (loading) and all others are type 0, the value
		// ItemViewHolder.ITEM_VIEW_TYPE holds.
		return this.items.get(position) == null ? 1 : 0;
	}

	public StudyPassAdapter(MainActivity activity) {
		super();
		this.activity = activity;
		this.items = new ArrayList();
	}

	public final class ItemViewHolder extends RecyclerView.ViewHolder {
		public final OptionItemBinding binding;
		public static final int ITEM_VIEW_TYPE = 0;

		public ItemViewHolder(View itemView) {
			super(itemView);
			// Looks up every required view of item_instructor and reports the first one that is missing.
			int missingId = R.id.features;
			TextView featuresView = (TextView) ViewBindings.findChildViewById(itemView, R.id.features);
			if (featuresView != null) {
				missingId = com.razorpay.R.id.image;
				CircleImageView imageView = (CircleImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
				if (imageView != null) {
					missingId = R.id.main_layout;
					LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.main_layout);
					if (mainLayout != null) {
						missingId = R.id.name;
						TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
						if (nameView != null) {
							missingId = R.id.verified;
							ImageView verifiedView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.verified);
							if (verifiedView != null) {
								this.binding = new OptionItemBinding((CardView) itemView, featuresView, imageView, mainLayout, nameView, verifiedView);
								return;
							}
						}
					}
				}
			}
			// missingId always holds the id checked last, so the exception names the first absent
			// view. For example, a layout lacking R.id.name reports that id's resource name. The
			// binding is built only when all five views are found.
			String resourceName = itemView.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	public final class LoadingViewHolder extends RecyclerView.ViewHolder {
		public LoadingViewHolder(View itemView) {
			super(itemView);
		}
	}}
