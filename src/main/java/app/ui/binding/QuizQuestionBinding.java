/*
 * Binds an already inflated quiz question layout: bind walks the given view for twenty required
 * children, stops at the first one missing and throws, and otherwise passes all of them with the
 * view itself as root to a constructor that only stores them. The lookups run in a fixed order:
 * choose_option, message, five option texts, five option buttons and five option images numbered 1
 * to 5, then options_holder, question_image and question_text. The id variable always names the
 * lookup in progress, so the exception points to the first absent view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

public final class QuizQuestionBinding {

    /**
     * Every field is final and set once; bind only ever passes non-null values.
     */
    public final TextView chooseOption;
    /**
     * The view handed to bind itself, not a child found by ID.
     */
    public final ScrollView root;
    public final TextView message;
    /**
     * option1 to option5, optionButton1 to optionButton5 and optionImage1 to optionImage5 come
     * from IDs numbered 1 to 5 and are passed in that numbering, so the k-th member of each group
     * shares an index.
     */
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public final TextView option5;
    public final LinearLayout optionButton1;
    public final LinearLayout optionButton2;
    public final LinearLayout optionButton3;
    public final LinearLayout optionButton4;
    public final LinearLayout optionButton5;
    public final ImageView optionImage1;
    public final ImageView optionImage2;
    public final ImageView optionImage3;
    public final ImageView optionImage4;
    public final ImageView optionImage5;
    public final LinearLayout optionsHolder;
    /**
     * questionImage is required like the others; a layout lacking question_image fails to bind
     * rather than leaving the field null.
     */
    public final ImageView questionImage;
    public final TextView questionText;

    /**
     * Stores every argument as given with no check, so a caller other than bind can leave fields
     * null.
     */
    public QuizQuestionBinding(TextView chooseOption, ScrollView root, TextView message, TextView option1, TextView option2, TextView option3, TextView option4, TextView option5, LinearLayout optionButton1, LinearLayout optionButton2, LinearLayout optionButton3, LinearLayout optionButton4, LinearLayout optionButton5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, ImageView optionImage5, LinearLayout optionsHolder, ImageView questionImage, TextView questionText) {
        this.chooseOption = chooseOption;
        this.root = root;
        this.message = message;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.questionText = questionText;
    }

    /**
     * Nothing is inflated here; the caller supplies a tree that must already contain every listed
     * ID.
     */
    public static QuizQuestionBinding bind(View view) {
        int id = R.id.choose_option;
        TextView chooseOption = (TextView) ViewFinder.findChildViewById(view, R.id.choose_option);
        if (chooseOption != null) {
            // The ScrollView cast happens only after choose_option is found, so a view missing
            // choose_option gets the missing-view message while one with a non-ScrollView root
            // gets a ClassCastException instead.
            ScrollView root = (ScrollView) view;
            // The message ID comes from com.razorpay.R rather than the app's own R class.
            id = com.razorpay.R.id.message;
            TextView message = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.message);
            if (message != null) {
                // option_1 to option_5 are found in ascending order, so when several are missing
                // the lowest absent number is reported.
                id = R.id.option_1;
                TextView option1 = (TextView) ViewFinder.findChildViewById(view, R.id.option_1);
                if (option1 != null) {
                    id = R.id.option_2;
                    TextView option2 = (TextView) ViewFinder.findChildViewById(view, R.id.option_2);
                    if (option2 != null) {
                        id = R.id.option_3;
                        TextView option3 = (TextView) ViewFinder.findChildViewById(view, R.id.option_3);
                        if (option3 != null) {
                            id = R.id.option_4;
                            TextView option4 = (TextView) ViewFinder.findChildViewById(view, R.id.option_4);
                            if (option4 != null) {
                                id = R.id.option_5;
                                TextView option5 = (TextView) ViewFinder.findChildViewById(view, R.id.option_5);
                                if (option5 != null) {
                                    // The same set-then-look-up pattern repeats for each numbered
                                    // button; e.g. if option_button_3 is absent, id already equals
                                    // option_button_3 when the lookup returns null, every
                                    // remaining lookup is skipped and the throw names it.
                                    id = R.id.option_button_1;
                                    LinearLayout optionButton1 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_1);
                                    if (optionButton1 != null) {
                                        id = R.id.option_button_2;
                                        LinearLayout optionButton2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_2);
                                        if (optionButton2 != null) {
                                            id = R.id.option_button_3;
                                            LinearLayout optionButton3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_3);
                                            if (optionButton3 != null) {
                                                id = R.id.option_button_4;
                                                LinearLayout optionButton4 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_4);
                                                if (optionButton4 != null) {
                                                    id = R.id.option_button_5;
                                                    LinearLayout optionButton5 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_5);
                                                    if (optionButton5 != null) {
                                                        // Option images are looked up only after all five
                                                        // texts and all five buttons have been found.
                                                        id = R.id.option_image_1;
                                                        ImageView optionImage1 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_1);
                                                        if (optionImage1 != null) {
                                                            id = R.id.option_image_2;
                                                            ImageView optionImage2 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_2);
                                                            if (optionImage2 != null) {
                                                                id = R.id.option_image_3;
                                                                ImageView optionImage3 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_3);
                                                                if (optionImage3 != null) {
                                                                    id = R.id.option_image_4;
                                                                    ImageView optionImage4 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_4);
                                                                    if (optionImage4 != null) {
                                                                        id = R.id.option_image_5;
                                                                        ImageView optionImage5 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_5);
                                                                        if (optionImage5 != null) {
                                                                            id = R.id.options_holder;
                                                                            LinearLayout optionsHolder = (LinearLayout) ViewFinder.findChildViewById(view, R.id.options_holder);
                                                                            if (optionsHolder != null) {
                                                                                id = R.id.question_image;
                                                                                ImageView questionImage = (ImageView) ViewFinder.findChildViewById(view, R.id.question_image);
                                                                                if (questionImage != null) {
                                                                                    id = R.id.question_text;
                                                                                    TextView questionText = (TextView) ViewFinder.findChildViewById(view, R.id.question_text);
                                                                                    if (questionText != null) {
                                                                                        // Reached only when all twenty lookups succeed;
                                                                                        // argument order matches the constructor's parameter
                                                                                        // order one to one.
                                                                                        return new QuizQuestionBinding(chooseOption, root, message, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, optionsHolder, questionImage, questionText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null, since every success path returns earlier;
        // getResourceName turns the numeric id into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
