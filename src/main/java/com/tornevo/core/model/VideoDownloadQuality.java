package com.tornevo.core.model;

public enum VideoDownloadQuality {
    DEFAULT_QUALITY,
    HIGH_QUALITY
}
