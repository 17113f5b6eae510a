/*
 * Opens a book's detail page in the web screen with an empty title, appending the common user
 * query string and the bookId.
 */
package com.alnedex.hmreader.app.book.controller;

import android.content.Context;

import com.alnedex.hmreader.app.common.controller.a_2;
import com.alnedex.hmreader.common.util.q;

public class aq {
    public static void a(Context context, String bookId) {
        a_2.c(context, "", q.c("pages/book/detail.html?") + q.e() + "&bookId=" + bookId);
    }
}
