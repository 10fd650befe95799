package com.tornevo.core.model;

public class DoubtCommentModel {
    private int approvalFlag;

    public int getApprovalFlag() {
        return approvalFlag;
    }
}
