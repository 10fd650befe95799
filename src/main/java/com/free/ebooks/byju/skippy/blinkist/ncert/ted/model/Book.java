package com.free.ebooks.byju.skippy.blinkist.ncert.ted.model;

public class Book {
    public String title;
    public String file;
    public int cover;

    public Book(String title, String file, int cover) {
        this.title = title;
        this.file = file;
        this.cover = cover;
    }
}
