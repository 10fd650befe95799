/*
 * Lists the subjective tests of one test series in a RecyclerView, with null entries drawn as
 * loading rows. onCreateViewHolder wraps element_test_subjective views in an AllCourseBinding for
 * type 0, and uses item_loading otherwise. onBindViewHolder fills in title, question, mark and
 * minute counts; when content lock is on, it dims and marks locked tests that are not free for an
 * unpaid series. setup clears the list and addItems appends to it, each followed by a full
 * refresh. A click goes to ActionClickListener3 case 7, which checks the lock rule again and then
 * calls the TestSeriesView callback.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AllCourseBinding;
import app.ui.binding.LoadingBinding;
import app.util.ImageLoader;
import app.view.TestSeriesView;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class TestSubjectiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	/**
	 * Only the string "0" marks the series as unpaid; null or any other value leaves every test
	 * unlocked, both when binding and on click.
	 */
	public final String isPaid;
	public final Context context;
	public final TestSeriesView callback;
	/**
	 * Reassigned by setup; null entries show loading rows.
	 */
	public List<TestSubjectiveModel> subjectiveItems = new ArrayList<>();
	/**
	 * May be null, in which case no logo is loaded into rows.
	 */
	public TestSeriesModel testSeries;
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		switch (viewType) {
			case 0: {
				View view = inflater.inflate(R.layout.element_test_subjective, parent, false);
				// Looks up every required view of element_test_subjective and reports the first one that is missing.
				int missingId = R.id.attempt;
				LinearLayout attemptLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.attempt);
				if (attemptLayout != null) {
					missingId = com.razorpay.R.id.image;
					ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
					if (logoImage != null) {
						missingId = R.id.lock;
						ImageView lockImage = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
						if (lockImage != null) {
							missingId = R.id.main_card;
							CardView mainCard = (CardView) ViewBindings.findChildViewById(view, R.id.main_card);
							if (mainCard != null) {
								missingId = R.id.marks;
								TextView marksText = (TextView) ViewBindings.findChildViewById(view, R.id.marks);
								if (marksText != null) {
									missingId = R.id.minutes;
									TextView minutesText = (TextView) ViewBindings.findChildViewById(view, R.id.minutes);
									if (minutesText != null) {
										missingId = R.id.name;
										TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.name);
										if (nameText != null) {
											missingId = R.id.questions;
											TextView questionsText = (TextView) ViewBindings.findChildViewById(view, R.id.questions);
											if (questionsText != null) {
												missingId = R.id.subtitle;
												TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
												if (subtitleText != null) {
													RelativeLayout rootView = (RelativeLayout) view;
													AllCourseBinding binding = new AllCourseBinding(rootView, attemptLayout, logoImage, lockImage, mainCard, marksText,
															minutesText, nameText, questionsText, subtitleText);
													return new SubjectiveViewHolder(binding);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// missingId holds the id checked last, so the message names the first absent view.
				// All nine views must be found before a holder is built.
				String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
				throw new NullPointerException(message);
			}
			default: {
				LoadingBinding binding = LoadingBinding.bind(inflater.inflate(R.layout.item_loading, parent, false));
				return new LoadingViewHolder(binding);
			}
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		// Null entries become type 1, so they reach the default branch of onCreateViewHolder and
		// get loading holders.
		return subjectiveItems.get(position) == null ? 1 : 0;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Loading holders are left untouched; only SubjectiveViewHolder rows are filled.
		if (holder instanceof SubjectiveViewHolder) {
			SubjectiveViewHolder itemViewHolder = (SubjectiveViewHolder) holder;
			TestSubjectiveModel subjectiveModel = subjectiveItems.get(position);
			
			if (testSeries != null) {
				// With no test series, no logo is loaded.
				ImageLoader.loadImage(context, itemViewHolder.binding.noCourseImage, testSeries.getLogo());
			}
			((TextView) itemViewHolder.binding.noCourseLayout).setText(subjectiveModel.getTitle());
			((TextView) itemViewHolder.binding.noPurchaseText).setText(subjectiveModel.getTitle());
			((TextView) itemViewHolder.binding.noPurchaseText).setVisibility(View.GONE);
			((TextView) itemViewHolder.binding.courseList).setText(String.format("%s Questions", subjectiveModel.getQuestions()));
			itemViewHolder.binding.browseCourse.setText(String.format("%s Marks", subjectiveModel.getMarks()));
			((TextView) itemViewHolder.binding.title).setText(String.format("%s Minutes", subjectiveModel.getTime()));
			// A new listener is attached on every bind, so a click always carries the model of the
			// row's current position.
			itemViewHolder.binding.root.setOnClickListener(new ActionClickListener3(this, subjectiveModel, 7));
			
			// With content lock off, neither branch runs, and the views keep whatever lock styling
			// they already have.
			if(AppConfig.isContentLockEnabled()) {
				// A test is locked when its free flag is "0" and isPaid is "0". Then the lock icon
				// shows, the card drops to 0.8 alpha, noCourseImage hides and the background turns
				// gray. Any other combination restores full alpha and the yellow background.
				if ("0".equals(subjectiveModel.getFreeFlag()) && isPaid != null && "0".equals(isPaid)) {
					((ImageView) itemViewHolder.binding.noNetworkLayout).setVisibility(View.VISIBLE);
					((CardView) itemViewHolder.binding.tapToRetry).setAlpha(0.8F);
					itemViewHolder.binding.noCourseImage.setVisibility(View.GONE);
					itemViewHolder.binding.root.setBackgroundColor(context.getResources().getColor(R.color.gray));
				} else {
					((ImageView) itemViewHolder.binding.noNetworkLayout).setVisibility(View.GONE);
					((CardView) itemViewHolder.binding.tapToRetry).setAlpha(1);
					itemViewHolder.binding.noCourseImage.setVisibility(View.VISIBLE);
					itemViewHolder.binding.root.setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
				}
			}
		}
	}
	
	/**
	 * Replaces the list with a new empty one and redraws; addItems only appends, so this is the
	 * way to start a fresh set.
	 */
	public void setup() {
		subjectiveItems = new ArrayList<>();
		notifyDataSetChanged();
	}
	
	public void addItems(List<TestSubjectiveModel> models) {
		// Appends to the current list, keeping any duplicates; a null list makes addAll throw
		// NullPointerException.
		subjectiveItems.addAll(models);
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount() {
		return this.subjectiveItems.size();
	}
	
	/**
	 * The context also drives inflation and colour lookups. isPaid is fixed for the adapter's
	 * lifetime, while testSeries can be reassigned.
	 */
	public TestSubjectiveAdapter(Context context, TestSeriesView fragment, TestSeriesModel model, String isPaid) {
		this.context = context;
		callback = fragment;
		testSeries = model;
		this.isPaid = isPaid;
	}
	
	public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
		
		public LoadingViewHolder(LoadingBinding binding) {
			// The binding's root becomes the item view; the binding itself is not kept.
			super(binding.root);
		}
	}
	
	public static final class SubjectiveViewHolder extends RecyclerView.ViewHolder {
		
		public final AllCourseBinding binding;
		
		public SubjectiveViewHolder(AllCourseBinding binding) {
			// getRelativeRoot supplies the item view, and the binding is kept so onBindViewHolder
			// can reach its views.
			super(binding.getRelativeRoot());
			this.binding = binding;
		}
	}
}
