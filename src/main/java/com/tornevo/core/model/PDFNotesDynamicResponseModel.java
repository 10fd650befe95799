package com.tornevo.core.model;

import java.util.List;

public class PDFNotesDynamicResponseModel {
    private int status;
    private String message;
    private List<PDFNotesDynamicDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
