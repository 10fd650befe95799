package com.tornevo.core.model;

public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
