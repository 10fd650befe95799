/*
 * Broad product-screen contract: separate callbacks show products, free courses, purchased
 * courses, test series, all records and YouTube classes, alongside signals for no data, errors,
 * messages, swipe refresh, test series clicks and hiding the loader. Because each kind of content
 * has its own method, an implementer must handle every one of them, even on screens that show only
 * some.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface ProductView extends BaseView {
    void showProducts(List<ProductDataItem> products);
    void showFreeCourses(List<CourseModel> courses);
    void showTestSeriesList(List<TestSeriesModel> testSeries);
    void showPurchasedCourses(List<CourseModel> courses);
    void showAllRecords(List<AllRecordModel> records);
    void showYoutubeClasses(List<AllRecordYoutubeClassModel> classes);
    void showNoData();
    void showProductError();
    void showMessage(String message);
    void setSwipeRefresh(boolean enabled);
    void onTestSeriesClicked(TestSeriesModel testSeries);
    void hideLoader();
}
