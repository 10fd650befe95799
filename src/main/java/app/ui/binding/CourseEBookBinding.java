/*
 * Holds either the child views of a course e-book layout or, in mode 3, the matrices and float
 * buffers a chart uses to convert between data values and pixels. Every field is typed Object and
 * means what the constructor that set mode put in it, so each getter's cast fits only some modes.
 * In mode 3, setScale and resetContentMatrix fill the value and offset matrices, which start as
 * identity. mapPointsForward then applies root, the chart's touchMatrix and contentMatrix in that
 * order, and mapPointsInverse undoes them in reverse.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import chart.ChartView;
import chart.PointD;
import views.ViewFinder;

public class CourseEBookBinding {
    /**
     * Slots are shared across modes; for example root is a Matrix in mode 3 but the top layout
     * view otherwise.
     */
    public Object chart;
    public Object root;
    public Object scratchA;
    public Object scratchB;
    public Object scratchX;
    public Object scratchY;
    public Object contentMatrix;
    public Object invertMatrix;
    public Object rectMatrix;
    public Object tmpMatrix;
    public Object point;
    /**
     * 0 for the instance inflate returns, 1 for the CardView variant, 2 for the other
     * RelativeLayout variant, 3 for chart transforms; getRoot branches on it.
     */
    public final int mode;

    // mode 3 constructor: the fields hold matrices and point buffers for the chart
    public CourseEBookBinding(ChartView chart) {
        this.mode = 3;
        this.root = new Matrix();
        this.contentMatrix = new Matrix();
        this.scratchA = new float[1];
        this.scratchB = new float[1];
        this.scratchX = new float[1];
        this.scratchY = new float[1];
        this.tmpMatrix = new Matrix();
        this.point = new float[2];
        this.rectMatrix = new Matrix();
        this.invertMatrix = new Matrix();
        this.chart = chart;
    }

    // inflate method
    public static CourseEBookBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.course_e_book_layout, null, false);
        // resId is advanced before each lookup, so a null result makes the exception below name
        // exactly that first missing id; the constructor is reached only when all ten views are
        // found.
        int resId = R.id.comboBookHeading;
        TextView comboBookHeading = (TextView) ViewFinder.findChildViewById(view, R.id.comboBookHeading);
        if (comboBookHeading != null) {
            resId = R.id.comboBookImage;
            ImageView comboBookImage = (ImageView) ViewFinder.findChildViewById(view, R.id.comboBookImage);
            if (comboBookImage != null) {
                resId = R.id.comboBookOfferPrice;
                TextView comboBookOfferPrice = (TextView) ViewFinder.findChildViewById(view, R.id.comboBookOfferPrice);
                if (comboBookOfferPrice != null) {
                    resId = R.id.comboBookPrice;
                    TextView comboBookPrice = (TextView) ViewFinder.findChildViewById(view, R.id.comboBookPrice);
                    if (comboBookPrice != null) {
                        resId = R.id.comboBookPriceImage;
                        ImageView comboBookPriceImage = (ImageView) ViewFinder.findChildViewById(view, R.id.comboBookPriceImage);
                        if (comboBookPriceImage != null) {
                            resId = R.id.comboBookPriceImage2;
                            ImageView comboBookPriceImage2 = (ImageView) ViewFinder.findChildViewById(view, R.id.comboBookPriceImage2);
                            if (comboBookPriceImage2 != null) {
                                resId = R.id.comboBookProceed;
                                Button comboBookProceed = (Button) ViewFinder.findChildViewById(view, R.id.comboBookProceed);
                                if (comboBookProceed != null) {
                                    resId = R.id.comboBookSkip;
                                    Button comboBookSkip = (Button) ViewFinder.findChildViewById(view, R.id.comboBookSkip);
                                    if (comboBookSkip != null) {
                                        resId = R.id.comboBookTitle;
                                        TextView comboBookTitle = (TextView) ViewFinder.findChildViewById(view, R.id.comboBookTitle);
                                        if (comboBookTitle != null) {
                                            resId = R.id.header;
                                            FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(view, R.id.header);
                                            if (header != null) {
                                                return new CourseEBookBinding((RelativeLayout) view, comboBookHeading, comboBookImage, comboBookOfferPrice, comboBookPrice, comboBookPriceImage, comboBookPriceImage2, comboBookProceed, comboBookSkip, comboBookTitle, header);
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
        // getResourceName turns the numeric id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // root view of the inflated layout
    public final View getRoot() {
        // Modes 0 and 2 both store a RelativeLayout, so the default branch covers mode 2.
        switch (this.mode) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (CardView) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    // point and rect mapping used in mode 3
    public final void mapPointInto(float f, float f2, PointD pointD) {
        ((float[]) this.point)[0] = f;
        ((float[]) this.point)[1] = f2;
        // Pixel coordinates are converted to data values in place in the shared point buffer, then
        // copied into the caller's PointD.
        mapPointsInverse((float[]) this.point);
        pointD.x = ((float[]) this.point)[0];
        pointD.y = ((float[]) this.point)[1];
    }

    /**
     * Applies the three inverses in reverse order of mapPointsForward: content offset, then
     * touchMatrix, then the value scale. One tmpMatrix is reused for each inverse and is reset
     * before the first.
     */
    public final void mapPointsInverse(float[] fArr) {
        Matrix matrix = (Matrix) this.tmpMatrix;
        matrix.reset();
        ((Matrix) this.contentMatrix).invert(matrix);
        matrix.mapPoints(fArr);
        ChartView chartView = (ChartView) this.chart;
        chartView.touchMatrix.invert(matrix);
        matrix.mapPoints(fArr);
        ((Matrix) this.root).invert(matrix);
        matrix.mapPoints(fArr);
    }

    /**
     * Places value f4 from setScale on the line chartHeight minus offsetBottom() and x value f on
     * contentRect.left; with the negative y scale, larger y values rise above that line.
     */
    public void resetContentMatrix() {
        ((Matrix) this.contentMatrix).reset();
        ((Matrix) this.contentMatrix).postTranslate(((ChartView) this.chart).contentRect.left, ((ChartView) this.chart).chartHeight - ((ChartView) this.chart).offsetBottom());
    }

    /**
     * Data to pixels; mapPointNew below goes the other way into a PointD obtained from getInstance
     * at 0,0.
     */
    public final PointD mapPoint(float f, float f2) {
        float[] fArr = (float[]) this.point;
        fArr[0] = f;
        fArr[1] = f2;
        mapPointsForward(fArr);
        return PointD.getInstance(((float[]) this.point)[0], ((float[]) this.point)[1]);
    }

    public final PointD mapPointNew(float f, float f2) {
        PointD pointD = PointD.getInstance(0.0d, 0.0d);
        mapPointInto(f, f2, pointD);
        return pointD;
    }

    /**
     * Shifts by f and f4 so that those values map to 0, then scales by pixels per unit, negating y
     * because screen y grows downward. Example: content width 400 and f2 = 100 give scaleX 4, so x
     * = f + 25 becomes 100 before touchMatrix and the content offset.
     */
    public final void setScale(float f, float f2, float f3, float f4) {
        float scaleX = ((ChartView) this.chart).contentWidth() / f2;
        float height = ((ChartView) this.chart).contentRect.height() / f3;
        // A zero range with a nonzero content size divides to infinity; the scale then falls back
        // to 0, collapsing points onto the origin.
        if (Float.isInfinite(scaleX)) scaleX = 0.0f;
        if (Float.isInfinite(height)) height = 0.0f;
        ((Matrix) this.root).reset();
        ((Matrix) this.root).postTranslate(-f, -f4);
        ((Matrix) this.root).postScale(scaleX, -height);
    }

    /**
     * Data values are scaled by root first, touchMatrix then acts in pixel space, and
     * contentMatrix adds the content offset last.
     */
    public final void mapPointsForward(float[] fArr) {
        ((Matrix) this.root).mapPoints(fArr);
        ((ChartView) this.chart).touchMatrix.mapPoints(fArr);
        ((Matrix) this.contentMatrix).mapPoints(fArr);
    }

    public final void mapRectForward(RectF rectF) {
        ((Matrix) this.root).mapRect(rectF);
        ((ChartView) this.chart).touchMatrix.mapRect(rectF);
        ((Matrix) this.contentMatrix).mapRect(rectF);
    }

    // constructor for mode 1
    public CourseEBookBinding(CardView root, Button comboBookHeading, CardView comboBookImage, ImageView comboBookOfferPrice, ImageView comboBookPrice, LinearLayout comboBookPriceImage, TextView comboBookPriceImage2, TextView comboBookProceed, Button comboBookSkip, Button comboBookTitle, Button header) {
        // root is the CardView that getRoot returns for mode 1; point, rectMatrix, tmpMatrix and
        // invertMatrix take the four Button arguments.
        this.mode = 1;
        this.root = root;
        this.point = comboBookHeading;
        this.scratchA = comboBookImage;
        this.scratchX = comboBookOfferPrice;
        this.scratchY = comboBookPrice;
        this.scratchB = comboBookPriceImage;
        this.contentMatrix = comboBookPriceImage2;
        this.chart = comboBookProceed;
        this.rectMatrix = comboBookSkip;
        this.tmpMatrix = comboBookTitle;
        this.invertMatrix = header;
    }

    // constructor for mode 2
    public CourseEBookBinding(RelativeLayout root, LinearLayout comboBookHeading, LinearLayout comboBookImage, ImageView comboBookOfferPrice, LinearLayout comboBookPrice, ImageButton comboBookPriceImage, RelativeLayout comboBookPriceImage2, ImageView comboBookProceed, Button comboBookSkip, ImageButton comboBookTitle, Button header) {
        // point and rectMatrix take the two Button arguments, so the Button getters return
        // comboBookSkip and header in this mode.
        this.mode = 2;
        this.root = root;
        this.contentMatrix = comboBookHeading;
        this.chart = comboBookImage;
        this.scratchX = comboBookOfferPrice;
        this.scratchA = comboBookPrice;
        this.scratchB = comboBookPriceImage;
        this.tmpMatrix = comboBookPriceImage2;
        this.scratchY = comboBookProceed;
        this.point = comboBookSkip;
        this.invertMatrix = comboBookTitle;
        this.rectMatrix = header;
    }

    // constructor for mode 0
    public CourseEBookBinding(RelativeLayout root, TextView comboBookHeading, ImageView comboBookImage, TextView comboBookOfferPrice, TextView comboBookPrice, ImageView comboBookPriceImage, ImageView comboBookPriceImage2, Button comboBookProceed, Button comboBookSkip, TextView comboBookTitle, FrameLayout header) {
        // Slot layout the getters read: scratchB title, scratchA price, chart offer price,
        // scratchX image, point proceed, rectMatrix skip.
        this.mode = 0;
        this.root = root;
        this.contentMatrix = comboBookHeading;
        this.scratchX = comboBookImage;
        this.chart = comboBookOfferPrice;
        this.scratchA = comboBookPrice;
        this.scratchY = comboBookPriceImage;
        this.tmpMatrix = comboBookPriceImage2;
        this.point = comboBookProceed;
        this.rectMatrix = comboBookSkip;
        this.scratchB = comboBookTitle;
        this.invertMatrix = header;
    }

    /**
     * Same slot as getTitle.
     */
    public TextView getTitleText() {
        return (TextView) scratchB;
    }

    public TextView getPriceText() {
        return (TextView) scratchA;
    }

    /**
     * Returns the image view in scratchX, not the layout root.
     */
    public ImageView getRootLayout() {
        return (ImageView) scratchX;
    }

    /**
     * point is the proceed Button in mode 0, also returned by getPrimaryButton and
     * getPositiveButton.
     */
    public Button getApplyCoupon() {
        return (Button) point;
    }

    /**
     * rectMatrix is the skip Button in mode 0, also returned by getSecondaryButton and
     * getNegativeButton.
     */
    public Button getRazorpayLayout() {
        return (Button) rectMatrix;
    }

    public TextView getTitle() {
        return (TextView) scratchB;
    }

    public TextView getPrice() {
        return (TextView) scratchA;
    }

    /**
     * chart holds the offer-price TextView in mode 0, not a ChartView.
     */
    public TextView getDiscountPrice() {
        return (TextView) chart;
    }

    public ImageView getImage() {
        return (ImageView) scratchX;
    }

    public Button getPrimaryButton() {
        return (Button) point;
    }

    public Button getSecondaryButton() {
        return (Button) rectMatrix;
    }

    public Button getPositiveButton() {
        return (Button) point;
    }

    public Button getNegativeButton() {
        return (Button) rectMatrix;
    }
}
