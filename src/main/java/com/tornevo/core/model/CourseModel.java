package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {
    private String price;
    private ProductDataItem bookModel;
    private String bookId;
    private String studyMaterialID;
    private StudyModel studyMaterial;
    private String isDoubtsAttached;
    private String examCategory;
    private String installmentAmount;
    private String isFeatured;
    private String id;
    private String isPaid;
    private String courseName;
    private String courseThumbnail;
    private String test_series_id;
    private String courseDescription;
    private String mrp;
    private String courseDemoVideo;
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;
    private String studyMaterialCompulsory;
    private String priceKicker;
    private String courseDemoPdf;
    private int showEmiPay;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String bookCompulsory;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String startDate;
    private String endDate;
    private String accessRequested;
    private String examLogo;
    private String liveClassCount;
    private String gifdisplay;
    private String small_course_logo;
    private String subCategory;
    private String examName;
    private String categories;
    private String folderWiseCourse;
    private ProductDataItem book;
    private String typeFlag;
    private String itemId;
    private String url;
    private String title;
    private List<CourseInstallationModel> installationModels;
    private String expiryDate;
    private String type;
    private String teacherName;
    private String teacherId;
    private String teacherImage;

    public CourseModel(PurchasedCourseModel purchasedCourseModel) {
        this.id = purchasedCourseModel.getId();
        this.courseName = purchasedCourseModel.getCourseName();
        this.courseThumbnail = purchasedCourseModel.getCourseThumbnail();
        this.test_series_id = purchasedCourseModel.getTestid();
        this.isPaid = "1";
    }

    public CourseModel() {
    }

    public String getPrice() {
        return price;
    }

    public ProductDataItem getBookModel() {
        return bookModel;
    }

    public String getBookId() {
        return bookId;
    }

    public String getStudyMaterialID() {
        return studyMaterialID;
    }

    public StudyModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getIsDoubtsAttached() {
        return isDoubtsAttached;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getMrp() {
        return mrp;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getExamName() {
        return examName;
    }

    public String getCategories() {
        return categories;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public ProductDataItem getBook() {
        return book;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getType() {
        return type;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherImage() {
        return teacherImage;
    }
}
