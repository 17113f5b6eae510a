/*
 * Runs two bridge calls against the test fixture, printing the base parameters built for bookId 7
 * and the screen that newPage started.
 */
package com.alnedex.hmreader.app.common;

import org.junit.Test;

/** The README's start. */
public class Example extends JSInterfaceTest {
    @Test
    public void run() {
        System.out.println("baseParams: " + js.baseParams("{\"bookId\":\"7\"}"));
        js.newPage("pages/a.html|A");
        System.out.println("newPage opened: " + started());
    }
}
