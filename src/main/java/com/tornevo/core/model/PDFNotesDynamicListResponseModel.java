package com.tornevo.core.model;

import java.util.List;

public class PDFNotesDynamicListResponseModel {
    private int status;
    private String message;
    private List<PDFNotesDynamicListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
