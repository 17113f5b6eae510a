/*
 * Immutable holder of a book id, a recommend type and recommend ids. The tests expect them to come
 * out of the recommend parameters as readBookId, recommendType and recommendIds.
 */
package com.alnedex.hmreader.app.bean;

public class TextBooksRecommendedInfo {
    private final String bookId, recommendType, recommendIds;

    public TextBooksRecommendedInfo(String bookId, String recommendType, String recommendIds) {
        this.bookId = bookId;
        this.recommendType = recommendType;
        this.recommendIds = recommendIds;
    }

    public String getBookId() { return bookId; }
    public String getRecommendType() { return recommendType; }
    public String getRecommendIds() { return recommendIds; }
}
